/*
 * Turns the server's JSON response strings into ObjFactory result objects for login and for user
 * lists. Both static methods read the top-level "code" field and, only when it equals "000", parse
 * a nested payload that arrives as a JSON string and so is parsed a second time. A JSONException
 * is printed and swallowed, so on null, empty or malformed input the caller still gets a non-null
 * object or list, possibly empty or only partly filled.
 */
package com.bririfen.smartoothpremium.dent.retrofit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {

    /**
     * 로그인 결과 파싱
     * @param result 서버로부터 받은 json 데이타
     */
    public static ObjFactory.LoginResultObj loginParser(String result) {
        // Created before any check, so null or empty input returns this object with none of its
        // fields set.
        ObjFactory.LoginResultObj loginData = new ObjFactory.LoginResultObj();
        if (result != null && !result.equals("")) {
            try {
                JSONObject jParser = new JSONObject(result);
                // A missing code becomes "" and so takes the failure branch, since only the exact
                // text "000" counts as success.
                String jCode = jParser.optString("code", "");
                if(jCode.equals("000")) {
                    loginData.setCode(jCode);                                                          // 리턴코드
                    // On success the server's msg field carries the payload rather than text, so
                    // the message is set to a fixed word instead.
                    loginData.setMsg("success");
                    String jMsg = jParser.optString("msg", "");
                    // Skips the nested parse when msg is absent, empty or the text "null", which
                    // leaves token and school_grade unset on a success result.
                    if (jMsg != null && !jMsg.equals("") && !jMsg.equals("null")) {
                        // For example, msg "{\"token\":\"t1\",\"school_grade\":\"3\"}" yields
                        // token "t1" and school_grade "3"; invalid JSON here throws after code and
                        // msg were already set.
                        JSONObject jParser1 = new JSONObject(jMsg);
                        loginData.setToken(jParser1.optString("token", ""));                                     // 토큰
                        loginData.setSchool_grade(jParser1.optString("school_grade", ""));                                       // 학년
                    }
                } else {
                    // Copies the server's msg as the error text and blanks token and grade, so
                    // callers can read them without null checks.
                    loginData.setCode(jCode);
                    loginData.setMsg(jParser.optString("msg", ""));
                    loginData.setToken("");
                    loginData.setSchool_grade("");
                }
            } catch (JSONException e) {
                // The object goes back as filled so far; a top-level parse failure leaves even
                // code unset.
                e.printStackTrace();
            }
        }
        return loginData;
    }

    /**
     * 유저정보 가져오기
     * @param result 서버로부터 받은 json 데이타
     * @return 유저정보 목록
     */
    public static ArrayList<ObjFactory.UserInfo> memberParser(String result) {
        // Stays empty for null or empty input, a code other than "000", or a failure before the
        // first element.
        ArrayList<ObjFactory.UserInfo> user = new ArrayList<>();
        if (result != null && !result.equals("")) {
            try {
                JSONObject jParser = new JSONObject(result);
                String jCode = jParser.optString("code", "");

                if(jCode.equals("000")) {

                    // A missing userInfo becomes "", which makes the JSONArray constructor throw,
                    // so the catch below yields an empty list.
                    String jMsg = jParser.optString("userInfo", "");

                    JSONArray jDataParser = new JSONArray(jMsg);
                    for (int i=0; i<jDataParser.length(); i++) {
                        JSONObject parserData = jDataParser.getJSONObject(i);
                        // Arguments are positional, so their order must match the UserInfo
                        // constructor; if element i throws, users before it are kept and the rest
                        // are dropped.
                        user.add(new ObjFactory.UserInfo(
                                parserData.optString("seqNo", ""),                   // 시리얼넘버
                                parserData.optString("userNo", ""),                  // 유저넘버
                                parserData.optString("userId", ""),                  // 아이디
                                parserData.optString("userNm", ""),                  // 유져 이름
                                parserData.optString("userPwd", ""),                 // 패스워드
                                parserData.optString("userType", ""),                // 유져 타입
                                parserData.optString("userBirthday", ""),            // 생일
                                parserData.optString("userCountry", ""),             // 국적
                                parserData.optString("userState", ""),               // 상태
                                parserData.optString("userAddress", ""),             // 주소
                                parserData.optString("userTelNo", ""),               // 유져 전화번호
                                parserData.optString("userSex", ""),                 // 성별
                                parserData.optString("userRgstDt", ""),              // 등록일
                                parserData.optString("pushToken", ""),                // 푸시 토큰
                                parserData.optString("userDeleteYn", ""),            // 삭제 여부
                                parserData.optString("userDeleteDt", ""),            // 삭제된 날짜
                                parserData.optString("loginDt", ""),                 // 로그인 날짜
                                parserData.optString("userEmailYn", ""),             // 이메일 여부
                                parserData.optString("loginCk", ""),                 // 로그인 여부인증
                                parserData.optString("userAuthToken", ""),           // 유저 인증 토큰
                                parserData.optString("isMeasuring",""),              // 측정중 여부
                                parserData.optString("teacherId",""),                // 선생 아이디
                                parserData.optString("cavityCnt",""),                // 충치 개수
                                parserData.optString("schoolCode",""),               // 학교 코드
                                parserData.optString("logclassDepthinCk",""),
                                parserData.optString("studentId","")
                        ));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return user;
    }
}
