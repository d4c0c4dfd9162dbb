/*
 * Plain data holders for server responses, with no logic of their own. LoginResultObj keeps four
 * string fields, each starting as an empty string, and each field can be set through its own
 * setter or written directly, because all the fields are public. UserInfo has no defaults: each of
 * its 26 public string fields is set once, from the matching constructor argument, in declaration
 * order.
 */
package com.bririfen.smartoothpremium.dent.retrofit;

/**
 * 서버 응답 데이타 객체
 */
public class ObjFactory {

    /**
     * 로그인 결과
     */
    public static class LoginResultObj {
        /**
         * Every field starts as "" rather than null, so reading a field that no setter or direct
         * write ever touched gives an empty string.
         */
        public String code = "";
        public String msg = "";
        public String token = "";
        public String school_grade = "";

        /**
         * Each setter only assigns its field. A null argument is stored as null and replaces the
         * "" default.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setSchool_grade(String school_grade) {
            this.school_grade = school_grade;
        }
    }

    /**
     * 유저정보
     */
    public static class UserInfo {
        /**
         * All 26 fields are public and mutable, and none has a default. Any field holds exactly
         * what the constructor received, null included.
         */
        public String seqNo, userNo, userId, userNm, userPwd, userType, userBirthday, userCountry, userState,
                userAddress, userTelNo, userSex, userRgstDt, pushToken, userDeleteYn, userDeleteDt, loginDt,
                userEmailYn, loginCk, userAuthToken, isMeasuring, teacherId, cavityCnt, schoolCode,
                logclassDepthinCk, studentId;

        /**
         * Every parameter is a String, so the compiler cannot catch two arguments passed in the
         * wrong order. Callers must follow the declaration order exactly, because each argument is
         * copied into the field of the same position and name.
         */
        public UserInfo(String seqNo, String userNo, String userId, String userNm, String userPwd, String userType,
                        String userBirthday, String userCountry, String userState, String userAddress,
                        String userTelNo, String userSex, String userRgstDt, String pushToken,
                        String userDeleteYn, String userDeleteDt, String loginDt, String userEmailYn,
                        String loginCk, String userAuthToken, String isMeasuring, String teacherId,
                        String cavityCnt, String schoolCode, String logclassDepthinCk, String studentId) {
            this.seqNo = seqNo;
            this.userNo = userNo;
            this.userId = userId;
            this.userNm = userNm;
            this.userPwd = userPwd;
            this.userType = userType;
            this.userBirthday = userBirthday;
            this.userCountry = userCountry;
            this.userState = userState;
            this.userAddress = userAddress;
            this.userTelNo = userTelNo;
            this.userSex = userSex;
            this.userRgstDt = userRgstDt;
            this.pushToken = pushToken;
            this.userDeleteYn = userDeleteYn;
            this.userDeleteDt = userDeleteDt;
            this.loginDt = loginDt;
            this.userEmailYn = userEmailYn;
            this.loginCk = loginCk;
            this.userAuthToken = userAuthToken;
            this.isMeasuring = isMeasuring;
            this.teacherId = teacherId;
            this.cavityCnt = cavityCnt;
            this.schoolCode = schoolCode;
            this.logclassDepthinCk = logclassDepthinCk;
            this.studentId = studentId;
        }
    }
}
