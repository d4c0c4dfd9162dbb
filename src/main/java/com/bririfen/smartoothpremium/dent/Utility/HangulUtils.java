/*
 * Matches a search term against a Hangul name, where the term may mix whole syllables with bare
 * initial consonants. The first match found, scanning from the left, is overwritten in the name by
 * the term itself.
 */
package com.bririfen.smartoothpremium.dent.Utility;

/**
 * 한글 초성 검색
 */
public class HangulUtils {

    /**
     * HANGUL_BEGIN and HANGUL_END bound the precomposed syllable block, which holds 19 initials ×
     * 21 medials × 28 finals syllables.
     */
    private static final char HANGUL_BEGIN = 0xAC00;
    private static final char HANGUL_END = 0xD7A3;
    /**
     * Listed in the block's own order, so dividing a syllable's offset by 588 gives its index
     * here.
     */
    private static final char[] INITIAL_SOUND = {'ㄱ', 'ㄲ', 'ㄴ', 'ㄷ', 'ㄸ', 'ㄹ', 'ㅁ', 'ㅂ', 'ㅃ', 'ㅅ', 'ㅆ', 'ㅇ', 'ㅈ', 'ㅉ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ'};

    /**
     * 이름에서 검색어와 맞는 부분을 검색어의 모양(음절 또는 초성)으로 바꾼 이름을 돌려준다.
     * 맞는 부분이 없으면 이름 그대로 돌려준다.
     */
    public static String getHangulInitialSound(String name, String search) {
        // Null or empty terms, and terms longer than the name, never match; a null name becomes
        // "".
        if (name == null || search == null || search.length() == 0 || search.length() > name.length())
            return name == null ? "" : name;
        // Tries each start where the whole term still fits. Example: a 3-letter name with a
        // 2-letter term tries starts 0 and 1.
        for (int start = 0; start + search.length() <= name.length(); start++) {
            int i = 0;
            while (i < search.length() && isMatch(name.charAt(start + i), search.charAt(i)))
                i++;
            if (i == search.length())
                return name.substring(0, start) + search + name.substring(start + search.length());
        }
        return name;
    }

    private static boolean isMatch(char letter, char search) {
        // An exact character always matches; a bare initial in the term also matches any syllable
        // that begins with it.
        return letter == search || (isInitialSound(search) && getInitialSound(letter) == search);
    }

    private static boolean isInitialSound(char c) {
        for (char initial : INITIAL_SOUND) {
            if (initial == c)
                return true;
        }
        return false;
    }

    private static char getInitialSound(char c) {
        if (c < HANGUL_BEGIN || c > HANGUL_END)
            return c;
        // '철' is 8352 past HANGUL_BEGIN; 8352 / 588 = 14, which gives 'ㅊ'. Characters outside the
        // block are returned unchanged, so they only match exactly.
        return INITIAL_SOUND[(c - HANGUL_BEGIN) / (21 * 28)];
    }
}
