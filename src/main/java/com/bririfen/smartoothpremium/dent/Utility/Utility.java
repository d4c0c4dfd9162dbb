/*
 * Collects the app's shared helpers behind one lazily created instance: number and date text
 * formatting, preference storage, lookups in MainManager's customer, dentist and notice lists,
 * version comparison, notice download with local image saving, and parsing of bracket-tagged text
 * messages from a connected device. getInstance stores the given Context in a static field that
 * the preference, display and size helpers all read, so it must run with a non-null Context before
 * those methods, and each later call swaps that Context. Decode turns one device message into
 * MainManager state plus a result string. getNoticeData fetches notices over Retrofit, fills
 * MainManager.noticeList and hands each image URL to downlaodImage, which saves it through Glide
 * into the app files folder. Many of the parsers catch their own exceptions and fall back to a
 * default value instead of throwing.
 */
package com.bririfen.smartoothpremium.dent.Utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bririfen.smartoothpremium.dent.CustomerDataInfo;
import com.bririfen.smartoothpremium.dent.DoctorDataInfo;
import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.NoticeDataInfo;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.bririfen.smartoothpremium.dent.retrofit.RetrofitClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every caller shares the single instance from getInstance, so instance fields such as
 * firmware_version and mLastClickTime hold one app-wide value.
 */
public class Utility {

    /**
     * Replaced by the package name whenever getInstance gets a non-null Context; being static,
     * setStaticLog uses it too.
     */
    private static String LOG_TAG = "Utility";
    private static Dialog dialog;

    /**
     * Constant gate for all three log helpers; while it is true every message goes out at error
     * level through Log.e.
     */
    private static final boolean isLogView = true;

    /**
     * Evaluated once, when the singleton is built, from the device width with integer arithmetic:
     * a width of 1536 gives 1536 * 100 / 768 = 200. Building the instance therefore needs the
     * static context already set, which getInstance does before construction.
     */
    public float pixelGab = getDeviceWidth() * 100 / 768;
    public int  nCardViewWidth = 150;

    public static int MIN_CLICK_INTERVAL = 1000;
    /**
     * Pattern for a 14-digit timestamp; getTime reads hour, minute and second from positions 8 to
     * 13 of strings in this shape.
     */
    public static String DATA_FORMAT = "yyyyMMddHHmmss";
    public static boolean isAutoConnect = false;

    /**
     * Cached by the first getDeviceWidth or getDeviceHeight call and never refreshed, so both keep
     * reporting the display found at that moment.
     */
    private Display display = null;

    /**
     * Read by every method that uses preferences, resources or system services; getInstance
     * overwrites it on each call, so it holds the last Context passed in.
     */
    private static Context context;
    private static Utility singleton = null;

    /**
     * An InputFilter that returns an empty string drops the inserted text, and one that returns
     * null keeps it as typed. The pattern is checked against the inserted text only and allows
     * Hangul jamo and syllables, Latin letters, digits and the characters @ . _ -. An empty
     * insertion, as a deletion gives, matches the * and is kept.
     */
    public InputFilter inputFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern ps = Pattern.compile("^[ㄱ-ㅎㅏ-ㅣ가-힣a-zA-Z0-9@._-]*$");
            if (!ps.matcher(source).matches()) {
                return "";
            }
            return null;
        }
    };

    /**
     * Checks only the inserted text, not the resulting field: it must hold at least one Latin
     * letter, one digit and one of the listed symbols, and be 4 to 16 characters long. Otherwise
     * the insertion is replaced by an empty string.
     */
    public InputFilter inputFilterPassword = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern ps = Pattern.compile("^(?=.*[a-zA-Z])(?=.*[0-9])(?=.*[$`~!@$!%*#^?&\\\\(\\\\)\\-_=+]).{4,16}$");
            if (!ps.matcher(source).matches()) {
                return "";
            }
            return null;
        }
    };

    /**
     * Starts at "-", is set from a [V] device message in Decode and is reset to "-" by a [P]PWOFF
     * message.
     */
    public String firmware_version = "-";
    public Long mLastClickTime = 0L;

    /**
     * Reads the width in pixels from the cached default display; the first call needs the static
     * context to be set.
     */
    public int getDeviceWidth() {

        if (display == null) {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            display = manager.getDefaultDisplay();
        }

        return display.getWidth();
    }

    public int getDeviceHeight() {

        if (display == null) {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            display = manager.getDefaultDisplay();
        }

        return display.getHeight();
    }

    /**
     * Sets the shared context before the null check, so a first call builds the instance with a
     * Context in place; its pixelGab initializer calls getDeviceWidth. A first call with null
     * therefore fails inside that initializer. Later calls return the same object and only replace
     * the context and the log tag.
     */
    public static Utility getInstance(Context ctx) {

        context = ctx;

        if (context != null) {
            LOG_TAG = context.getPackageName();
        }

        if (singleton == null) {
            singleton = new Utility();
        }

        return singleton;
    }

    /**
     * Null messages are dropped rather than passed to Log.e.
     */
    public void setLog(String msg) {

        if (!isLogView || msg == null) {
            return;
        }

        Log.e(LOG_TAG, msg);
    }

    /**
     * Logs the number as text; a null is skipped.
     */
    public void setLog(Integer cnt) {

        if (!isLogView || cnt == null) {
            return;
        }

        Log.e(LOG_TAG, cnt + "");
    }

    /**
     * Static twin of setLog for code without an instance; it still uses the tag last set by
     * getInstance.
     */
    public static void setStaticLog(String msg) {

        if (!isLogView || msg == null) {
            return;
        }

        Log.e(LOG_TAG, msg);
    }

    /**
     * Uses the Context passed in, not the stored one; a null message shows nothing.
     */
    public void showToast(Context context, String msg) {

        if (msg == null) {
            return;
        }

        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns -1 for null, empty, non-numeric or out-of-int-range text, so a parsed "-1" can't be
     * told apart from a failure.
     */
    public int getInt(String val) {

        int retval = -1;

        try {
            retval = Integer.parseInt(val);
        } catch (Exception e) { }

        return retval;
    }

    /**
     * Same as getInt(String), but failures give defaultVal; Decode passes 0 here so that a bad
     * timeout field is ignored.
     */
    public int getInt(String val, int defaultVal) {

        int retval = defaultVal;

        try {
            retval = Integer.parseInt(val);
        } catch (Exception e) { }

        return retval;
    }

    /**
     * Parses with Long.parseLong, so values past the int range still count, as does a leading + or
     * -. Surrounding spaces make it false because only the emptiness check trims. A null val
     * throws at trim.
     */
    public boolean isInteger(String val) {

        if (val.trim().equals("")) { return false; }

        boolean retval = true;

        try {
            Long n = Long.parseLong(val);
        } catch (Exception e) { retval = false; }

        return retval;
    }

    /**
     * Returns defaultVal whenever parsing fails, null input included.
     */
    public double getDouble(String val, double defaultVal) {

        double retval = defaultVal;

        try {
            retval = Double.parseDouble(val);
        } catch (Exception e) { }

        return retval;
    }

    /**
     * Double.parseDouble trims surrounding whitespace itself and accepts forms such as "1e3".
     * Blank text gives false, and a null val throws at trim.
     */
    public boolean isDouble(String val) {

        if (val.trim().equals("")) { return false; }

        boolean retval = true;

        try {
            double d = Double.parseDouble(val);
        } catch (Exception e) { retval = false; }

        return retval;
    }

    //////////////////////////////////////////////////////////
    //
    // 숫자 문자열을 받아서 세 자리마다 콤마를 붙여서 반환하는 함수이다.
    //////////////////////////////////////////////////////////
    public String getCommaString(String str){

        // Non-integers give "0". The digits are reversed, cut into groups of three joined by
        // commas, then reversed back: "1234567" reverses to "7654321", becomes "765,432,1" and
        // turns back into "1,234,567". Leading zeros are kept, so "0001234" gives "0,001,234".
        if (!isInteger(str)) { return "0"; }

        int i = 0, j = 3;
        StringBuffer sb = new StringBuffer(str);
        str = sb.reverse().toString();
        sb.setLength(0);

        while (i < str.length()) {
            // A sign left after the last group takes no comma: "-123456" becomes "-123,456".
            if (j < str.length() && !str.substring(j).matches("[-+]")){
                sb.append(str.substring(i, j) + ",");
            } else {
                sb.append(str.substring(i));
            }
            i = j;
            j += 3;
        }

        sb.reverse();

        return sb.toString();
    }

    /**
     * DecimalFormat takes its grouping symbol from the default locale, so 1234567 gives
     * "1,234,567" only where that symbol is a comma; negative values keep their minus sign.
     */
    public String getCommaString(int value) {
        DecimalFormat decimalFormat = null;
        String retval = "";

        try {
            decimalFormat = new DecimalFormat("###,###");
            retval = decimalFormat.format(value);
        } catch (Exception e) {
            retval = value + "";
        }

        return retval;
    }

    /**
     * Formats the current moment in the default time zone; the Korean locale only matters for
     * patterns with month or weekday names.
     */
    public String getNowDateString(String inputFormat) {

        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat, Locale.KOREA);
        Date nDate = new Date();

        String retval = sdf.format(nDate);

        return retval;
    }

    /**
     * Parses with the default locale and prints with the Korean one; text that does not fit
     * inputFormat is returned unchanged after the stack trace is printed.
     */
    public String getDateString(String dateTime, String inputFormat, String outputFormat) {

        Date d = null;
        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat);
        // 출력은 한국 로케일로 포맷한다.
        try {
            d = inputFormatter.parse(dateTime);

            SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat, Locale.KOREA);

            return outputFormatter.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateTime;
        }
    }

    public Calendar getNowCalendar() {

        return Calendar.getInstance(TimeZone.getDefault());
    }

    /**
     * Milliseconds since the epoch; the time zone passed to Calendar does not change this value.
     */
    public long getNowDateTimeMillis() {

        return Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis();
    }

    /**
     * Removes the word "null" and the separators - : . , and spaces, then builds Korean year,
     * month and day text from the leading digits. Eight or more characters give "YYYY년 MM월 DD일",
     * six or seven give "YYYY년 MM월", four or five give "YYYY년", and fewer give "-". Characters
     * after the eighth, such as a time, are ignored. A null str throws before the try.
     */
    public String getDate(String str) {

        String retval = "-";
        str = str.replace("null", "");

        setLog("getDate : " + str);

        try {
            str = str.replace("-", "")
                    .replace(":", "")
                    .replace(".", "")
                    .replace(",", "")
                    .replace(" ", "")
                    .replace("\\n", "")
                    .replace("\\r", "");

            if (str.length() >= 8) {
                retval  = str.substring(0, 4) + "년 ";
                retval += str.substring(4, 6) + "월 ";
                retval += str.substring(6, 8) + "일";
            } else if (str.length() >= 6) {
                retval  = str.substring(0, 4) + "년 ";
                retval += str.substring(4, 6) + "월";
            } else if (str.length() >= 4) {
                retval  = str.substring(0, 4) + "년";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retval;
    }

    /**
     * Same cleanup and length rules as getDate(String), with splitText between the parts:
     * splitText "." turns an eight-digit value into "YYYY.MM.DD". The four-digit case has no
     * separator.
     */
    public String getDate(String str, String splitText) {

        String retval = "-";
        str = str.replace("null", "");

        setLog("getDate : " + str);

        try {
            str = str.replace("-", "")
                    .replace(":", "")
                    .replace(".", "")
                    .replace(",", "")
                    .replace(" ", "")
                    .replace("\\n", "")
                    .replace("\\r", "");

            if (str.length() >= 8) {
                retval  = str.substring(0, 4);
                retval += splitText;
                retval += str.substring(4, 6);
                retval += splitText;
                retval += str.substring(6, 8);
            } else if (str.length() >= 6) {
                retval  = str.substring(0, 4);
                retval += splitText;
                retval += str.substring(4, 6);
            } else if (str.length() >= 4) {
                retval  = str.substring(0, 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retval;
    }

    /**
     * Expects a value shaped like DATA_FORMAT once "-", ":" and spaces are removed; characters
     * 8–9, 10–11 and 12–13 become hour, minute and second. Fourteen or more characters give three
     * parts, twelve or thirteen give hour and minute, and shorter input gives "-". Unlike getDate,
     * dots and commas stay in the text. A null str throws inside the try and also yields "-".
     */
    public String getTime(String str, String splitText) {

        String retval = "-";

        try {
            str = str.replace("-", "")
                    .replace(":", "")
                    .replace(" ", "");

            if (str != null && str.length() >= 14) {
                retval  = str.substring(8, 10);
                retval += splitText;
                retval += str.substring(10, 12);
                retval += splitText;
                retval += str.substring(12, 14);
            } else if (str != null && str.length() >= 12) {
                retval  = str.substring(8, 10);
                retval += splitText;
                retval += str.substring(10, 12);
            } else {

                setLog("String is null or length is zero!");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return retval;
    }

    /**
     * Converts density-independent units with the current display metrics and truncates: at a
     * density of 2.625, 10 dp is 26.25 and returns 26.
     */
    public int dpToPixel(float dp) {
        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        float fpixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return (int)fpixel;
    }


    /**
     * All four preference helpers use one private file named after the package plus "_shared";
     * commit writes synchronously before returning.
     */
    public void setAppPreferences(String key, String val) {

        SharedPreferences p = context.getSharedPreferences(context.getPackageName()+"_shared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = p.edit();
        editor.putString(key, val);
        editor.commit();
    }

    /**
     * Returns defaultVal only when the key is absent, so a stored empty string still wins over the
     * default.
     */
    public String getAppPreferences(String key, String defaultVal) {

        String val = "";
        SharedPreferences p = context.getSharedPreferences(context.getPackageName()+"_shared", Context.MODE_PRIVATE);

        if (p != null && p.contains(key)) {
            val = p.getString(key, defaultVal);
        } else {
            val = defaultVal;
        }

        return val;
    }

    /**
     * A null val fails when it is unboxed for putInt.
     */
    public void setAppPreferences(String key, Integer val) {

        SharedPreferences p = context.getSharedPreferences(context.getPackageName()+"_shared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = p.edit();
        editor.putInt(key, val);
        editor.commit();
    }

    /**
     * The Integer and String overloads share keys in the same file; SharedPreferences.getInt
     * throws ClassCastException if the key holds a string.
     */
    public Integer getAppPreferences(String key, Integer defaultVal) {

        Integer val = -1;
        SharedPreferences p = context.getSharedPreferences(context.getPackageName()+"_shared", Context.MODE_PRIVATE);

        if (p != null && p.contains(key)) {
            val = p.getInt(key, defaultVal);
        } else {
            val = defaultVal;
        }

        return val;
    }

    /**
     * Replaces only the character at startIndex, with markText or with "*" when markText is null:
     * ("abcdef", 2, "#") gives "ab#def". A null str, or one no longer than startIndex, gives an
     * empty string.
     */
    public String getStartMarkString(String str, int startIndex, String markText) {

        StringBuffer sb = new StringBuffer();
        if (str != null && str.length() > startIndex) {
            for (int i = 0; i < str.length(); i++) {
                if (i == startIndex) {
                    if (markText != null) {
                        sb.append(markText);
                    } else {
                        sb.append("*");
                    }
                } else {
                    sb.append(str.charAt(i));
                }
            }
        }
        return sb.toString();
    }

    /**
     * True only when more than 14 years have passed since a yyyy-MM-dd birthday, measured against
     * the current instant; unparsable text gives false.
     */
    public boolean isAdult(String birthday) {

        boolean retval = false;
        Date nDate = new Date();
        Calendar nC = Calendar.getInstance();
        nC.setTime(nDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d = sdf.parse(birthday);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            c.add(Calendar.YEAR, 14);
            if (nC.after(c)) {
                retval = true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return retval;
    }

    /**
     * Zero-pads to len digits: (7, 3) gives "007" and (1234, 2) gives "1234", since the width
     * never cuts digits. A format that can't be built, such as one from a negative len, falls back
     * to "0".
     */
    public String getDigitNumber(int number, int len) {

        String retval = "0";

        try {
            retval = String.format("%0"+len+"d", number);
        } catch (Exception e) { }

        return retval;
    }

    /**
     * 휴대전화번호 형식이고 010으로 시작하면 '-'를 제거한 번호를 반환한다.
     * @param phone
     * @return 정리된 번호 또는 입력값
     */
    public String isValidCellPhoneNumber(String phone) {


        try {

            // Allows optional leading spaces, one of the listed three-digit prefixes, then groups
            // of 3–4 and 4 digits separated by hyphens, spaces or a closing parenthesis.
            String regex = "^\\s*(010|011|016|017|018|019)(-|\\)|\\s)*(\\d{3,4})(-|\\s)*(\\d{4})\\s*$";

            // 정규식 생성
            Pattern p = Pattern.compile(regex);

            Matcher m = p.matcher(phone);

            // Only a match that begins exactly with "010", with no leading space, loses its
            // hyphens; spaces stay. Every other input comes back unchanged, including null, whose
            // exception is caught.
            if (m.matches() && phone != null && phone.length() > 0 && phone.startsWith("010")) {
                phone = phone.replace("-", "");

                phone.length();
            }
        } catch (Exception e) { }

        return phone;
    }

    /**
     * Updates the first customer whose number equals customerNo in place; set(i, info) stores the
     * same object back. No match, or an empty list, changes nothing.
     */
    public void modifyUserSexInfo(String customerNo, String sex){
        if(MainManager.getInstance().customerList == null || MainManager.getInstance().customerList.size() <= 0){
            return;
        }

        for (int i = 0; i < MainManager.getInstance().customerList.size(); i++) {
            CustomerDataInfo info = MainManager.getInstance().customerList.get(i);
            if(info.getCustomerNo().equals(customerNo)){
                info.setCustomerSex(sex);
                MainManager.getInstance().customerList.set(i,info);
                break;
            }
        }
    }

    /**
     * Linear search returning the first match, or null when the list is null, empty or has no such
     * number.
     */
    public CustomerDataInfo getCustomerInfo(String customerNo){
        if(MainManager.getInstance().customerList == null || MainManager.getInstance().customerList.size() <= 0){
            return null;
        }

        for (int i = 0; i < MainManager.getInstance().customerList.size(); i++) {
            CustomerDataInfo info = MainManager.getInstance().customerList.get(i);
            if(info.getCustomerNo().equals(customerNo)){
                return info;
            }
        }
        return null;

    }
    /**
     * Returns an empty string for a null id, an empty list or no match, so callers can show the
     * result directly.
     */
    public String getMeasureDentistName(String dentistId){
        if(dentistId == null){
            return "";
        }
        if(MainManager.getInstance().dentistList == null || MainManager.getInstance().dentistList.size() <= 0){
            return "";
        }

        for (int i = 0; i < MainManager.getInstance().dentistList.size(); i++) {
            DoctorDataInfo dInfo = MainManager.getInstance().dentistList.get(i);
            if(dInfo.getDentistId().equals(dentistId)){
                return dInfo.getDentistName();
            }
        }
        return "";
    }

    /**
     * Hands the four values to NetworkTask and starts it; the outcome only reaches the log,
     * through the listener below.
     */
    public void sendPushMessage(String regId, String msg, String dentistId, String dentistName) {

        NetworkTask nt = new NetworkTask(regId, msg, dentistId, dentistName, new NetworkTask.NetworkListener() {
            @Override
            public void onError(String error, String msg) {
                setLog("=======================================");
                setLog("error code : " + error + ", msg : " + msg);
                setLog("=======================================");
            }

            @Override
            public void onComplete(Object o) {
                setLog("=======================================");
                setLog(o.toString());
                setLog("=======================================");
            }

        });
        nt.execute();
    }

    /**
     * Asks ActivityManager for one running task and loads its top Activity class by name; an
     * unknown class name gives null. An empty task list would throw at get(0).
     */
    public Class getTopActivity(Context context) {
        ActivityManager mAm = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = mAm.getRunningTasks(1);
        ActivityManager.RunningTaskInfo mInfo = taskInfo.get(0);
        try {

            Class cls = Class.forName(mInfo.topActivity.getClassName());

            Log.d("Top_Class", cls + "");

            return cls;

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills MainManager.customerList from a JSON array of user objects; missing fields become
     * empty strings through optString.
     */
    public void insertList(String result) {

        setLog("----------- insertList ---------------------------------");
        setLog(result);
        try {
            JSONArray list = new JSONArray(result);
            // The list is replaced only when the array has entries, so an empty array keeps the
            // previous customers. A parse error partway leaves only the entries added so far.
            if(list.length()>0){
                MainManager.getInstance().customerList = new ArrayList<>();
            }

            for (int i = 0; i < list.length(); i++) {

                JSONObject json = list.getJSONObject(i);

                CustomerDataInfo info = new CustomerDataInfo();
                info.setCustomerNo(json.optString("userId"));
                info.setCustomerName(json.optString("userName"));
                info.setCustomerNickName("");
                info.setCustomerPhoneNumber(json.optString("userTelNo"));
                info.setCustomerEmail(json.optString("userEmail"));
                info.setCustomerBirthday(json.optString("userBirthday"));
                info.setCustomerSex(json.optString("userSex"));
                info.setTeethType(json.optString("teethType"));
                info.setParentName(json.optString("paUserName"));
                info.setParentPhone(json.optString("paUserTelNo"));
                info.setCreateDate(json.optString("userRgstDt"));
                // Age group "A" needs a yyyy-MM-dd birthday more than 14 years back; any other
                // birthday, including an unparsable one, gives "E".
                if(isAdult(info.getCustomerBirthday()) == true){
                    info.setCustomerAge("A");
                }else {
                    info.setCustomerAge("E");
                }

                MainManager.getInstance().customerList.add(info);

            }
        } catch (JSONException e) {
            MainManager.myLogD(LOG_TAG, "_____ JSONException  " + e);
        }
    }

    public void showCaptureSavedToast(Activity activity, String title) {

        // The text is string resource main_007 filled with the saved capture path, or with
        // CaptureUtil.CAPTURE_PATH_VALUE when none is stored. This getInstance call also switches
        // the shared context to the Activity.
        Toast.makeText(activity, activity.getString(R.string.main_007,Utility.getInstance(activity).getAppPreferences(CaptureUtil.CAPTURE_PATH_KEY, CaptureUtil.CAPTURE_PATH_VALUE)), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the second hyphen-separated field, so "1234-56-78" gives "56". Input without a
     * hyphen falls back to MainManager.userBirthDay. userNo must not be null.
     */
    public String getUserNo(String userNo) {
        String[] str = userNo.split("-");
        String number = "";

        if(str.length>1) {
            number = str[1];
        }else{
            number = MainManager.getInstance().userBirthDay;
        }

        return number;
    }

    /**
     * Strict yyyy-MM-dd check: with leniency off, a month of 13 or a 30th of February throws
     * ParseException and gives false. DateFormat.parse can stop before the end of the text, so
     * characters after a valid date are accepted.
     */
    public boolean checkDate(String birthDay) {

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
            dateFormat.setLenient(false);
            dateFormat.parse(birthDay);
            return true;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the installed versionName. A failed package lookup gives an empty string, and a null
     * versionName gives the text "null".
     */
    public String getVersion(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName+"";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Each dotted number is padded to three digits, dots are removed and a hyphen becomes a decimal
     * point, then both versions are compared as numbers: "1.2.3" is 1002003 and "1.2.3-4" is
     * 1002003.4. Returns true only when the server value is
     * strictly greater. Blank, null or unparsable input on either side gives false.
     */
    public boolean isNewVersion(Context context, String svrVer) {

        if ((svrVer == null) || (svrVer.equals(""))) {
            return false;
        }

        double svr_ver;
        double appVer;
        try {
            svrVer = padVersionParts(svrVer).replace(".", "");
            svrVer = svrVer.replace("-", ".");

            svr_ver = Double.parseDouble(svrVer);

            String val = getVersion(context);

            val = padVersionParts(val).replace(".", "");
            val = val.replace("-", ".");

            appVer = Double.parseDouble(val);

            setLog("svr:" + svr_ver + ", appVer:" + appVer);
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }

        return svr_ver > appVer;
    }

    // Pads each dotted number to three digits, so "1.2.10" reads 001002010 and stays above "1.2.9".
    private static String padVersionParts(String ver) {
        StringBuilder sb = new StringBuilder();
        for (String part : ver.split("\\.")) {
            // The limit of 2 keeps everything after the first hyphen as one suffix. A non-numeric
            // part before it throws NumberFormatException, which isNewVersion turns into false.
            String[] num = part.split("-", 2);
            sb.append(String.format(Locale.US, "%03d", Integer.parseInt(num[0].trim()))).append(".");
            if (num.length > 1) sb.append("-").append(num[1]);
        }
        return sb.toString();
    }

    /**
     * Uses the shared context only to reach the same instance; the time text has the shape
     * "yyyy-MM-dd HH:mm".
     */
    public String getCaptureTime() {

        return Utility.getInstance(context).getNowDateString("yyyy-MM-dd HH:mm");
    }

    /**
     * First entry of the configuration's locale list, that is, the top language choice.
     */
    public Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * True once more than one day has passed since the yyyyMMddHHmm time stored under
     * "update_later". With nothing stored, the built-in default lies in the past, so the result is
     * true; unparsable stored text gives false.
     */
    public boolean isUpdateCheckLater(){

        boolean retval = false;
        String svr_date = Utility.getInstance(context).getAppPreferences("update_later", "202301011234");
        Date nDate = new Date();
        Calendar nC = Calendar.getInstance();
        nC.setTime(nDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
        try {
            Date d = sdf.parse(svr_date);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
            if (nC.after(c)) {
                retval = true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return retval;
    }

    /**
     * Same check as isUpdateCheckLater, but on the "emailreset" key with a 90-day span: true once
     * more than 90 days have passed since the stored yyyyMMddHHmm time.
     */
    public boolean isEmailReset(){

        boolean retval = false;
        String svr_date = Utility.getInstance(context).getAppPreferences("emailreset", "202301011234");
        Date nDate = new Date();
        Calendar nC = Calendar.getInstance();
        nC.setTime(nDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
        try {
            Date d = sdf.parse(svr_date);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            c.add(Calendar.DAY_OF_MONTH, 90);
            if (nC.after(c)) {
                retval = true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return retval;
    }

    /**
     * Stores only a yyyyMMdd day, read as its midnight. Adding one day makes the result true at
     * any moment after the midnight that ends the stored day, and false during the stored day
     * itself.
     */
    public boolean isTeethReset(){

        boolean retval = false;
        String svr_date = Utility.getInstance(context).getAppPreferences("teethreset", "20230101");
        Date nDate = new Date();
        Calendar nC = Calendar.getInstance();
        nC.setTime(nDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date d = sdf.parse(svr_date);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
            if (nC.after(c)) {
                retval = true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return retval;
    }

    /**
     * Same one-day rule as isTeethReset, on the "noticereset" key.
     */
    public boolean isNoticeViewReset(){

        boolean retval = false;
        String svr_date = Utility.getInstance(context).getAppPreferences("noticereset", "20230101");
        Date nDate = new Date();
        Calendar nC = Calendar.getInstance();
        nC.setTime(nDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date d = sdf.parse(svr_date);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
            if (nC.after(c)) {
                retval = true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return retval;
    }

    /**
     * Same one-day rule as isTeethReset, on the "tempreset" key.
     */
    public boolean isTempReset(){

        boolean retval = false;
        String svr_date = Utility.getInstance(context).getAppPreferences("tempreset", "20230101");
        Date nDate = new Date();
        Calendar nC = Calendar.getInstance();
        nC.setTime(nDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date d = sdf.parse(svr_date);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
            if (nC.after(c)) {
                retval = true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return retval;
    }

    /**
     * Posts {"os":"android"} through ApiService and reports to listener, which may be null. Code
     * "000" rebuilds MainManager.noticeList and calls onDataLoaded; any other server code calls
     * onError with that code and message. Local errors map to "600" for JSON parsing, "700" for
     * reading the body, "800" for a non-success HTTP status and "900" for a failed call. An empty
     * body calls neither listener method.
     */
    public void getNoticeData(Context context, NoticeDataInfo.OnDataLoadingListener listener){
        JsonObject jValue = null;
        try {
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("os", "android");
            String param = jsonParam.toString();
            // Converts the org.json text into a Gson JsonObject, the type the Retrofit call takes.
            jValue = (JsonObject) new JsonParser().parse(param);

        } catch (JSONException e) {
        }

        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        Call call = apiService.post_NOTICE_EVENT_LIST(jValue);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    ResponseBody body = response.body();
                    try {
                        String data = body.string();
                        setLog(data);
                         if(data != null && !data.equals("")) {
                             try {
                                 JSONObject json = new JSONObject(data);
                                 setLog(data);
                                 String code = json.optString("code", "");
                                 String text = json.optString("msg", "");
                                if(code.equals("000")){
                                    String boardList = json.optString("boardList", "");
                                    // boardList is parsed before noticeList is replaced, so a
                                    // missing or malformed list keeps the previous notices and
                                    // ends in code "600".
                                    JSONArray list = new JSONArray(boardList);
                                    MainManager.getInstance().noticeList = new ArrayList<>();
                                    for(int i = 0; i < list.length(); i++){
                                        NoticeDataInfo noticeItemInfo = new NoticeDataInfo();

                                        JSONObject infoObj = list.getJSONObject(i);
                                        noticeItemInfo.setBoardSeq(infoObj.optString("BOARD_SEQ"));
                                        noticeItemInfo.setUserId(infoObj.optString("USER_ID"));
                                        noticeItemInfo.setUserName(infoObj.optString("USER_NAME"));
                                        noticeItemInfo.setBoardType(infoObj.optString("BOARD_TYPE"));
                                        noticeItemInfo.setBoardEventStartDt(infoObj.optString("BOARD_EVENT_START_DT"));
                                        noticeItemInfo.setBoardEventEndDt(infoObj.optString("BOARD_EVENT_END_DT"));
                                        noticeItemInfo.setBoardPreviewImgUrl(infoObj.optString("BOARD_PREVIEW_IMG_URL"));
                                        noticeItemInfo.setBoardImgUrl(infoObj.optString("BOARD_IMG_URL"));
                                        noticeItemInfo.setBoardTitle(infoObj.optString("BOARD_TITLE"));
                                        noticeItemInfo.setBoardContent(infoObj.optString("BOARD_CONTENT"));
                                        noticeItemInfo.setBoardRgstDt(infoObj.optString("BOARD_RGST_DT"));

                                        MainManager.getInstance().noticeList.add(noticeItemInfo);

                                        // Starts a local copy of both images for every entry; an
                                        // entry whose URL has no "/" is skipped inside
                                        // downlaodImage.
                                        downlaodImage(context, noticeItemInfo.getBoardPreviewImgUrl(), null);
                                        downlaodImage(context, noticeItemInfo.getBoardImgUrl(), null);
                                    }
                                    if(listener != null){

                                        listener.onDataLoaded(code, text, MainManager.getInstance().noticeList);
                                    }
                                }else{
                                     if(listener != null){

                                         listener.onError(code, text);
                                     }
                                }
                             }catch (Exception e){
                                 e.printStackTrace();
                                 if(listener != null){

                                     listener.onError("600", e.getMessage());
                                 }
                             }
                         }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if(listener != null){

                            listener.onError("700", e.getMessage());
                        }
                    }
                }else{
                    if(listener != null){

                        listener.onError("800", "데이터 조회에 실패했습니다.");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The error callback runs before the placeholder list below is built, so the
                // listener still sees the previous noticeList.
                if(listener != null){

                    listener.onError("900", "데이터 조회에 실패했습니다.");
                }
                setLog(t.getMessage());
                setLog(t.toString());

                // 조회에 실패하면 기본 공지사항 목록을 채운다.
                MainManager.getInstance().noticeList = new ArrayList<>();
                // Five fixed placeholder notices; only the last one's two images are queued for
                // download.
                String[] boardSeqs = {"230925000005", "230925000006", "230925000007", "230925000008", "230925000009"};
                String[] boardContents = {
                        "공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문",
                        "공지사항 본문 공지사항 본문공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 ",
                        "공지사항 본문 공지사항 본문공지사항 본문공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문",
                        "공지사항 본문 공지사항 본문 공지사항 본문공지사항 본문공지사항 본문 공지사항 본문공지사항 본문",
                        "공지사항 본문 공지사항 본문공지사항 본문 공지사항 본문 공지사항 본문공지사항 본문 공지사항 본문공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문 공지사항 본문공지사항 본문공지사항 본문 공지사항 본문 공지사항 본문"
                };
                for(int i = 0; i < boardSeqs.length; i++){
                    NoticeDataInfo noticeItemInfo = new NoticeDataInfo();

                    noticeItemInfo.setBoardSeq(boardSeqs[i]);
                    noticeItemInfo.setUserId("notice_admin");
                    noticeItemInfo.setUserName("공지관리자");
                    noticeItemInfo.setBoardType("공지사항");
                    noticeItemInfo.setBoardEventStartDt("2023-09-01 00:00");
                    noticeItemInfo.setBoardEventEndDt("2023-09-30 00:00");
                    noticeItemInfo.setBoardPreviewImgUrl("https://www.notice-board.example/img/invalid_name.png");
                    noticeItemInfo.setBoardImgUrl("https://www.notice-board.example/img/invalid_name3.jpg");
                    noticeItemInfo.setBoardTitle("공지사항 제목");
                    noticeItemInfo.setBoardContent(boardContents[i]);
                    noticeItemInfo.setBoardRgstDt("2023-09-25 10:38");

                    MainManager.getInstance().noticeList.add(noticeItemInfo);

                    if(i == boardSeqs.length - 1){
                        downlaodImage(context, noticeItemInfo.getBoardPreviewImgUrl(), null);
                        downlaodImage(context, noticeItemInfo.getBoardImgUrl(), null);
                    }
                }
            }
        });
    }

    /**
     * The file name is everything from the last "/" of the URL, slash included, so ".../img/a.png"
     * is stored as filesDir + "/a.png". A URL without "/", as an entry with no image gives, is
     * skipped. Two URLs ending in the same name
     * share one file. An existing file is never fetched again, even if the remote image changed.
     */
    public void downlaodImage(Context context, String imgUrl, ImageView boardImg){
        if (!imgUrl.contains("/")) return;
        String filename = imgUrl.substring(imgUrl.lastIndexOf("/"));
        String path = context.getFilesDir().getAbsolutePath() + filename;

        File file = new File(path);
        if(file.exists()){
            setLog("----------------- image download ------------------------------");
            setLog("파일이 존재합니다." + path);
        }else {

            setLog("----------------- image download ------------------------------");
            setLog("다운로드를 시작합니다." + path);

            loadBitmapFile(context, imgUrl, path, boardImg);
        }
    }


    /**
     * Glide is told not to keep its own disk copy, so the file written at path is the copy that
     * downlaodImage checks for. The extension after the last "." picks JPEG for jpg and PNG for
     * png, in any letter case, at quality 100.
     */
    void loadBitmapFile(Context context, String url, String path, ImageView boardImg) {

        String fName = path.substring(path.lastIndexOf(".") + 1);
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // 비트맵 이미지를 가져와서 로컬에 저장한다.
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        // The bitmap is written to the file before it is shown. setImageBitmap
                        // runs only when an ImageView was passed, which getNoticeData never does.
                        File newFile = new File(path);
                        OutputStream out = null;
                        try {
                            newFile.createNewFile();
                            out = new FileOutputStream(newFile);
                            if (fName.toLowerCase().equals("jpg")) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            } else if (fName.toLowerCase().equals("png")) {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                            }
                            if(boardImg != null){
                                boardImg.setImageBitmap(bitmap);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * Gives the same "/name" part that downlaodImage uses, so the files folder plus this value
     * finds the saved copy; a URL without "/" comes back whole.
     */
    public String getNoticeFileName(String imgUrl){
        int position = imgUrl.lastIndexOf("/");
        if(position > -1){
            return imgUrl.substring(position);
        }
        return imgUrl;
    }

    /**
     * Returns the index of the first notice whose event period includes today, comparing only the
     * first ten characters (yyyy-MM-dd) of its start and end. Returns -1 when none does or the
     * list is null or empty. An entry that throws is skipped.
     */
    public int getMainNoticeIndex(){
        if(MainManager.getInstance().noticeList == null || MainManager.getInstance().noticeList.size() <= 0){
            return -1;
        }

        for(int i = 0; i < MainManager.getInstance().noticeList.size(); i++){
            try {
                NoticeDataInfo info = MainManager.getInstance().noticeList.get(i);

                if(info.getBoardEventStartDt() != null && info.getBoardEventStartDt().length() > 9
                 && info.getBoardEventEndDt() != null && info.getBoardEventEndDt().length() > 9){
                    boolean isEnable = isEnableNotice(info.getBoardEventStartDt().substring(0,10),info.getBoardEventEndDt().substring(0,10));
                    if(isEnable){
                        return i;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Both ends are inclusive, so a today equal to fromDate or toDate returns true. Today is
     * reformatted to yyyy-MM-dd so that all three dates are midnight values; any unparsable date
     * gives false.
     */
    public boolean isEnableNotice(String fromDate, String toDate){
        String now = getNowDateString("yyyy-MM-dd");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = dateFormat.parse(now);
            Date date2 = dateFormat.parse(fromDate);
            Date date3 = dateFormat.parse(toDate);

            long diff1 = date1.getTime() - date2.getTime();
            long diff2 = date3.getTime() - date1.getTime();

            if(diff1 >= 0 && diff2 >= 0){
                return true;
            }

        } catch (ParseException e) { }
        return false;
    }

    /**
     * Handles one text message from the device. ESC, CR and LF characters, ÿ and the texts "[1;1H"
     * and "[2J" are removed; the first three characters pick the tag, and the rest is read at
     * fixed positions. Each tag updates MainManager or this instance and returns a result string.
     * Input that is too short or not numeric, or has an unknown tag, returns "".
     */
    public String Decode(Context context, String str) {

        String retval = "";

        str = str.replace("\u001b", "");
        str = str.replace("ÿ", "");
        str = str.replace("\r", "");
        str = str.replace("\n", "");
        str = str.replace("\r\n", "");
        str = str.replace("[1;1H", "");
        str = str.replace("[2J", "");

        // Messages shorter than a tag are ignored.
        if (str.length() < 3) {
            return "";
        }

        String ncmd = str.substring(0, 3);

        setLog("Decode : " + str);

        switch(ncmd) {
            case "[V]" :
                // 기기의 펌웨어 정보를 얻는다.
                firmware_version = str.substring(3);
                // Tag [V]: everything after the tag becomes firmware_version, and "0" tells the
                // caller the message was handled.
                retval = "0";
                break;
            // Tag [D]: ZPOK and CPOK carry a four-character value at positions 7–10 for zero_point
            // or calib_point. Any other two characters after the tag are read with the next two as
            // one four-character reading.
            case "[D]" :
                if (str.length() < 7) {
                    return "";
                }

                String param = str.substring(3, 5);

                if (param.equals("ZP")) {
                    param = str.substring(5, 7);        //OK 받았을 때

                    if (param.equals("OK")) {
                        if (str.length() < 11) {
                            return "";
                        }
                        param = str.substring(7, 11);   //4 자리 zero값 받는다
                        try {
                            MainManager.getInstance().zero_point = Float.parseFloat(param);     //zero값을 받는다
                        } catch (NumberFormatException e) {
                            return "";
                        }
                        setLog("CALI - zero : " + MainManager.getInstance().zero_point);
                        retval = "cali_success";
                    }
                } else if (param.equals("CP")) {
                    param = str.substring(5, 7);
                    if(param.equals("OK")) {
                        if (str.length() < 11) {
                            return "";
                        }
                        param = str.substring(7, 11);               //4 자리 calibration값 받는다
                        try {
                            MainManager.getInstance().calib_point = Float.parseFloat(param);    //calibaration값을 받는다
                        } catch (NumberFormatException e) {
                            return "";
                        }
                        // The calibration reply leaves retval empty, unlike the zero-point reply,
                        // which returns "cali_success".
                        setLog("CALI - cali : " + MainManager.getInstance().calib_point);
                    }
                } else {
                    double fValue;
                    try {
                        // Positions 3–6 form the reading, so "[D]0123" parses to 123.0.
                        // MainManager.LowDataCalLv turns it into level text, and getInt returns
                        // that level, or -1 when the text is not an integer.
                        fValue = Double.parseDouble(str.substring(3, 7));   //4 자리 데이터값 받는다.
                    } catch (NumberFormatException e) {
                        return "";
                    }

                    int nLevel = getInt(MainManager.getInstance().LowDataCalLv(fValue));

                    return String.valueOf(nLevel);
                }
                break;
            case "[P]" :
                // 전원 종료 알림
                if (str.length() < 8) {
                    return "";
                }
                param = str.substring(3, 8);        // 5 자리 문자열
                // Tag [P]: PWOFF at positions 3–7 clears the stored device address and resets
                // firmware_version; any other five characters there just return the cleaned
                // message.
                if (param.equals("PWOFF")) {
                    // 연결 정보와 펌웨어 버전을 초기화한다.
                    MainManager.getInstance().deviceMacAddr = "";

                    // getInstance returns this same singleton, so this resets this instance's
                    // firmware_version.
                    getInstance(Utility.context).firmware_version = "-";
                }
                retval = str;
                break;
            // Tag [L] needs at least eight characters and returns the cleaned message unchanged.
            case "[L]" :
                if (str.length() < 8) {
                    return "";
                }
                param = str.substring(3, 8);
                retval = str;
                break;
            case "[B]" :
                // 배터리 값을 확인한다.
                if (str.length() < 7) {
                    return "";
                }
                // Tag [B]: positions 3–6 are parsed as the battery reading for
                // MainManager.batt_Cal; "[B]0412" passes 412.0.
                param = str.substring(3, 7);
                double fValue;
                try {
                    fValue = Double.parseDouble(param);
                } catch (NumberFormatException e) {
                    return "";
                }

                MainManager.getInstance().batt_Cal(fValue);
                retval = str;
                break;
            case "[R]":
                // ref값 셋팅값 Result
                // OK : 셋팅완료
                // FA : 셋팅 실패
                // EF : 기기가 보낸 ref 값을 저장한다.
                if (str.length() < 5) {
                    return "";
                }
                param = str.substring(3, 5);
                if (param.equals("EF")) {
                    param = str.substring(5);
                    // The rest after EF is read with getInt, so non-numeric text stores -1 as
                    // ref_point, and also in the saved "ref_point" string.
                    MainManager.getInstance().ref_point = Utility.getInstance(Utility.context).getInt(param);
                    MainManager.getInstance().setString(Utility.context, "ref_point", "" + MainManager.getInstance().ref_point);
                    retval = str;
                } else if (param.equals("OK")) {
                    MainManager.getInstance().setString(Utility.context, "ref_point", "" + MainManager.getInstance().ref_point);
                    retval = "설정에 성공했습니다.";
                } else if (param.equals("FA")) {
                    // Back to the saved points, with their fallbacks when nothing has been saved yet.
                    MainManager.getInstance().calibrationPoint_Load();
                    retval = "설정에 실패했습니다.";
                }
                break;
            case "[T]" : {
                // 대기시간(TIMEOUT)
                if (str.length() < 5) {
                    return "";
                }
                param = str.substring(3, 5);
                // RE and SE carry a four-digit count at positions 5–8. Zero or unparsable values
                // leave remainTime or watingTime as they were, and both branches return an empty
                // string.
                if (param.equals("RE")) {
                    if (str.length() < 9) {
                        return "";
                    }
                    param = str.substring(5, 9);

                    int time = getInt(param, 0);

                    if (time > 0) {
                        MainManager.getInstance().remainTime = String.valueOf(time);
                    }
                } else if (param.equals("SE")) {
                    if (str.length() < 9) {
                        return "";
                    }
                    param = str.substring(5, 9);

                    int time = getInt(param, 0);

                    if (time > 0) {
                        MainManager.getInstance().watingTime = String.valueOf(time);
                    }
                } else if (param.equals("OK")) {
                    // OK copies tempWatingTime into watingTime and reports it; FA leaves
                    // watingTime unchanged.
                    MainManager.getInstance().watingTime = MainManager.getInstance().tempWatingTime;
                    retval = "타임아웃 설정에 성공했습니다. (대기시간:" + MainManager.getInstance().watingTime + "분)";
                } else if (param.equals("FA")) {
                    retval = "타임아웃 설정에 실패했습니다.";
                }
            }
            break;
            // Tag [A] passes the cleaned message through as it is.
            case "[A]" :
                retval = str;
                break;
            default:
                break;
        }

        return retval;
    }

    /**
     * Builds and shows the dialog at once. The single button has no listener, so pressing it only
     * closes the dialog. The Context must be able to host a window, such as an Activity.
     */
    public void showDialog(Context context, String subTitle, String subMsg) {
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(context);
        builder
                .setTitle(subTitle)
                .setMessage(subMsg)
                .setPositiveButton(context.getString(R.string.mainmanager_001), null)
                .show();
    }

    /**
     * Maps a position index to a two-digit tooth number. 0–7 count down from 18 to 11, 8–15 count
     * up from 21 to 28, 16–23 count down from 38 to 31, and 24–31 count up from 41 to 48. Then
     * 33–37 give 55 down to 51, 38–42 give 61 up to 65, 45–49 give 75 down to 71, and 50–54 give
     * 81 up to 85. Indexes 32, 43 and 44, and any index outside 0–54, return 0.
     */
    public int getTeethNumber(int cnt) {

        int retval = 0;

        switch (cnt) {
            case 0: retval = 18; break;
            case 1: retval = 17; break;
            case 2: retval = 16; break;
            case 3: retval = 15; break;
            case 4: retval = 14; break;
            case 5: retval = 13; break;
            case 6: retval = 12; break;
            case 7: retval = 11; break;
            case 8: retval = 21; break;
            case 9: retval = 22; break;
            case 10: retval = 23; break;
            case 11: retval = 24; break;
            case 12: retval = 25; break;
            case 13: retval = 26; break;
            case 14: retval = 27; break;
            case 15: retval = 28; break;
            case 16: retval = 38; break;
            case 17: retval = 37; break;
            case 18: retval = 36; break;
            case 19: retval = 35; break;
            case 20: retval = 34; break;
            case 21: retval = 33; break;
            case 22: retval = 32; break;
            case 23: retval = 31; break;
            case 24: retval = 41; break;
            case 25: retval = 42; break;
            case 26: retval = 43; break;
            case 27: retval = 44; break;
            case 28: retval = 45; break;
            case 29: retval = 46; break;
            case 30: retval = 47; break;
            case 31: retval = 48; break;

            case 33: retval = 55; break;
            case 34: retval = 54; break;
            case 35: retval = 53; break;
            case 36: retval = 52; break;
            case 37: retval = 51; break;

            case 38: retval = 61; break;
            case 39: retval = 62; break;
            case 40: retval = 63; break;
            case 41: retval = 64; break;
            case 42: retval = 65; break;

            case 45: retval = 75; break;
            case 46: retval = 74; break;
            case 47: retval = 73; break;
            case 48: retval = 72; break;
            case 49: retval = 71; break;

            case 50: retval = 81; break;
            case 51: retval = 82; break;
            case 52: retval = 83; break;
            case 53: retval = 84; break;
            case 54: retval = 85; break;
        }

        return retval;
    }
}
