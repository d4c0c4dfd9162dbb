/*
 * Declares a backend's HTTP endpoints as a Retrofit interface: each method pairs a verb annotation
 * with a relative path from the nested Header constants. Each returns an unexecuted Call whose raw
 * ResponseBody the caller must read and parse itself. Header also picks one of two base hosts
 * through the mutable Dev flag and holds a few page addresses. Most requests send a caller-built
 * Gson JsonObject as the body. The cavity-level calls and the upload put a hospital code into the
 * path, and the upload sends a single multipart part. An implementation comes from Retrofit.create
 * on this interface.
 */
package com.bririfen.smartoothpremium.dent.retrofit;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiService {


    /**
     * As a member of an interface this class is implicitly public and static. Its path strings are
     * compile-time constants, which is what allows the annotations below to reference them.
     */
    class Header {
        /**
         * Public and mutable; header() reads it on every call, so changing it affects only
         * addresses built afterwards. It starts as false, which selects SERVICE_HOST.
         */
        public static boolean Dev = false;

        public static String DEV_HOST = "https://dev-api.example/";

        public static String SERVICE_HOST = "https://api.example/";

        /**
         * With Dev false this returns SERVICE_HOST, and with true DEV_HOST. Both end with a slash,
         * which Retrofit requires of a base URL before relative paths can be appended to it.
         */
        public static String header() {
            if (Dev)
                return DEV_HOST;
            else
                return SERVICE_HOST;
        }


        public static final String API_POST_FILEUPLOAD = "hospital/{hospitalCode}/file";
        /**
         * Holds the same string as API_POST_SELECT_USER_LIST_ST_BY_TC, so both constants name one
         * endpoint.
         */
        public static final String API_POST_SEARCH_CUSTOMERS = "premium/user/selectStUserListByTc.do";

        public static final String API_POST_DENT_LOGIN = "dentist/login.do";

        public static final String API_POST_DENT_DUPLICATECHKID = "dentist/user/duplicateChkId.do";

        public static final String API_POST_DENT_SEND_EMAIL_FOR_RESET_PWD = "dentist/utils/sendResetPwdMail.do";

        public static final String API_POST_DENT_UPDATE_DENTIST = "dentist/user/updateDentistInfo.do";

        public static final String API_POST_DENT_ADD_DENTIST = "dentist/user/registDentistInfo.do";

        public static final String API_POST_DENT_USER_EMAIL_UPDATE = "dentist/user/updateUserEmail.do";

        public static final String API_POST_DENT_USER_PASSWORD_UPDATE = "dentist/user/updateUserPwd.do";

        public static final String API_POST_DENT_CUSTOMER_REGISTER = "dentist/user/register.do";

        public static final String API_POST_DENT_CUSTOMER_FAST_REGISTER = "dentist/user/quickResiter.do";

        public static final String API_POST_DENT_CUSTOMER_FAST_DELETE = "dentist/user/deleteQuickRegistUserInfo.do";

        public static final String API_POST_DENT_CUSTOMER_FAST_UPDATE = "dentist/user/updateQuickRegistUserInfo.do";

        public static final String API_POST_DENT_CUSTOMER_UPDATE = "dentist/user/updateUserInfo.do";

        public static final String API_POST_DENT_UPDATE_DIAG_CD =  "dentist/user/updateDiagCd.do";

        public static final String API_POST_DENT_CUSTOMER_SWITCH = "dentist/user/switchUserRegister.do";

        public static final String API_POST_DENT_SELECT_USER_TOOTH_MEASURE_VALUE = "dentist/user/selectUserToothMeasureValue.do";

        public static final String API_POST_E_MAIL_CERTIFICATION_SEND = "premium/user/signUp/emailAuth.do";

        public static final String API_POST_E_MAIL_CONFIRM = "premium/user/signUp/emailAuthChk.do";

        public static final String API_POST_NOTICE_EVENT_LIST = "dentist/board/selectNoticeAndEventList.do";

        /**
         * Shares its path with API_POST_CAVITYLEVEL; only the HTTP verb tells the two requests
         * apart.
         */
        public static final String API_GET_CAVITYLEVEL = "dentist/{hospitalCode}/cavity-level";

        public static final String API_POST_CAVITYLEVEL = "dentist/{hospitalCode}/cavity-level";

        public static final String API_POST_APP_VERSIONINFO = "admin/setting/ajaxSelectAppVersion2.do";

        public static final String API_POST_FIND_USER_PWD = "premium/user/findUserPwd.do";

        public static final String API_POST_INSERT_CALIBRATION_INFO = "premium/user/insertCalibrationInfoValue.do";

        public static final String API_POST_SELECT_DIAGNOSIS_INFO = "premium/user/selectDiagnosisInfo.do";

        public static final String API_POST_SELECT_SCHOOL_LIST = "premium/user/selectSchoolList.do";

        public static final String API_POST_SELECT_USER_ALL_MEASURE_VALUE = "premium/user/selectUserTeethMeasureValue.do";

        public static final String API_POST_SELECT_USER_INSERT_DEVICE = "premium/user/insertDeviceInfo.do";

        public static final String API_POST_SELECT_USER_IS_MEASURING_VALUE_TEST = "premium/user/selectUserIsMeasuringValue.do";

        public static final String API_POST_SELECT_USER_LIST_ST_BY_TC = "premium/user/selectStUserListByTc.do";

        public static final String API_POST_SELECT_USER_LIST_TC = "premium/user/selectTcUserList.do";

        public static final String API_POST_SELECT_USER_TOOTH_MEASURE_VALUE = "premium/user/selectUserToothMeasureValue.do";

        public static final String API_POST_TAG_LOG = "premium/tagLog.do";

        public static final String API_POST_UPDATE_DIAG_CD = "premium/user/updateDiagCd.do";

        public static final String API_POST_UPDATE_MEMO = "premium/user/updateMemo.do";

        public static final String API_POST_UPDATE_TEETH_STATUS = "premium/user/updateTeethStatus.do";

        public static final String API_POST_USER_DELETE = "premium/user/deleteUser.do";

        public static final String API_POST_USER_INSERT_MEASURE_VALUE = "premium/user/insertMeasureValue.do";

        public static final String API_POST_USER_LOGIN = "premium/login.do";

        public static final String API_POST_USER_REGISTER = "premium/user/register.do";

        public static final String strDentistURL = "https://www.google.co.kr/maps/search/Dentist/";

        /**
         * Not a compile-time constant, so it is computed once when Header is initialized, while
         * Dev still holds false. It therefore always begins with SERVICE_HOST, even if Dev is set
         * to true later.
         */
        public static final String strTermsOneURL = header() + "premium/document/termsOfServiceEn.do";

        /**
         * A fixed absolute address that, unlike strTermsOneURL, does not depend on header() or
         * Dev.
         */
        public static final String strTermsTwoURL = "https://app.catchsecu.com/document/P/a0d770518e0ef9c";
    }

    /**
     * Sends no body. The hospital code is URL-encoded into the path, and Retrofit throws
     * IllegalArgumentException if it is null.
     */
    @GET(Header.API_GET_CAVITYLEVEL)
    Call<ResponseBody> get_CAVITYLEVEL(@Path("hospitalCode") String hospitalCode
    );

    /**
     * Each returned Call can be executed or enqueued only once; a retry needs call.clone(). The
     * JsonObject body needs a converter on the Retrofit instance that can serialize it.
     */
    @POST(Header.API_POST_E_MAIL_CERTIFICATION_SEND)
    Call<ResponseBody> post_E_MAIL_CERTIFICATION_SEND(@Body JsonObject params
    );

    @POST(Header.API_POST_E_MAIL_CONFIRM)
    Call<ResponseBody> post_E_MAIL_CONFIRM(@Body JsonObject params
    );

    /**
     * Same path as get_CAVITYLEVEL, but it posts a JSON body after filling in the hospital code.
     */
    @POST(Header.API_POST_CAVITYLEVEL)
    Call<ResponseBody> post_CAVITYLEVEL(@Path("hospitalCode") String hospitalCode,
                                                @Body JsonObject params
    );


    @POST(Header.API_POST_APP_VERSIONINFO)
    Call<ResponseBody> post_APP_VERSION_INFO(@Body JsonObject params
    );

    @POST(Header.API_POST_FILEUPLOAD)
    @Multipart
    Call<ResponseBody> post_FILEUPLOAD(@Path("hospitalCode") String hospitalCode,
                                       @Part MultipartBody.Part file
    );


    /**
     * Uses a literal path instead of a Header constant. Like the constants, it has no leading
     * slash, so it is appended to the base URL's path rather than replacing it.
     */
    @POST("login.do/")
    Call<ResponseBody> postLogin(@Body JsonObject params
    );

    @POST("login.do/")
    Call<ResponseBody> postSendPushMessage(@Body JsonObject params
    );

    /**
     * Posts to the dentist login path, while API_POST_USER_LOGIN names a separate login path under
     * premium.
     */
    @POST(Header.API_POST_DENT_LOGIN)
    Call<ResponseBody> postDentLogin(@Body JsonObject params
    );

    @POST(Header.API_POST_DENT_ADD_DENTIST)
    Call<ResponseBody> post_DENT_ADDDENTIST(@Body JsonObject params
    );

    @POST(Header.API_POST_DENT_UPDATE_DENTIST)
    Call<ResponseBody> post_DENT_UPDATEDENTIST(@Body JsonObject params
    );

    @POST(Header.API_POST_DENT_UPDATE_DIAG_CD)
    Call<ResponseBody> post_DENT_UPDATE_DIAG_CD(@Body JsonObject params
    );

    @POST(Header.API_POST_DENT_USER_EMAIL_UPDATE)
    Call<ResponseBody> post_USER_EMAIL_UPDATE(@Body JsonObject params
    );

    @POST(Header.API_POST_DENT_USER_PASSWORD_UPDATE)
    Call<ResponseBody> post_USER_PASSWORD_UPDATE(@Body JsonObject params
    );

    @POST(Header.API_POST_DENT_CUSTOMER_FAST_DELETE)
    Call<ResponseBody> post_CUSTOMER_FAST_DELETE(@Body JsonObject params
    );

    @POST(Header.API_POST_DENT_CUSTOMER_UPDATE)
    Call<ResponseBody> post_CUSTOMER_UPDATE(@Body JsonObject params
    );

    @POST(Header.API_POST_DENT_CUSTOMER_FAST_UPDATE)
    Call<ResponseBody> post_CUSTOMER_FAST_UPDATE(@Body JsonObject params
    );

    @POST(Header.API_POST_DENT_CUSTOMER_FAST_REGISTER)
    Call<ResponseBody> post_CUSTOMER_FAST_REGISTER(@Body JsonObject params
    );

    /**
     * Registers a customer on the dentist path, while post_USER_REGISTER posts to the premium
     * register path.
     */
    @POST(Header.API_POST_DENT_CUSTOMER_REGISTER)
    Call<ResponseBody> post_CUSTOMER_REGISTER(@Body JsonObject params
    );

    @POST(Header.API_POST_DENT_CUSTOMER_SWITCH)
    Call<ResponseBody> post_CUSTOMER_SWITCH(@Body JsonObject params
    );

    @POST(Header.API_POST_DENT_SEND_EMAIL_FOR_RESET_PWD)
    Call<ResponseBody> post_SEND_EMAIL_FOR_RESET_PWD(@Body JsonObject params
    );

    @POST(Header.API_POST_DENT_SELECT_USER_TOOTH_MEASURE_VALUE)
    Call<ResponseBody> post_DENT_SELECT_USER_TOOTH_MEASURE_VALUE(@Body JsonObject params
    );

    @POST(Header.API_POST_NOTICE_EVENT_LIST)
    Call<ResponseBody> post_NOTICE_EVENT_LIST(@Body JsonObject params
    );

    @POST(Header.API_POST_INSERT_CALIBRATION_INFO)
    Call<ResponseBody> post_INSERT_CALIBRATION_INFO(@Body JsonObject param
    );

    @POST(Header.API_POST_USER_DELETE)
    Call<ResponseBody> post_USER_DELETE(@Body JsonObject param
    );

    @POST(Header.API_POST_USER_REGISTER)
    Call<ResponseBody> post_USER_REGISTER(@Body JsonObject param
    );

    @POST(Header.API_POST_DENT_DUPLICATECHKID)
    Call<ResponseBody> post_DENT_DUPLICATECHKID(@Body JsonObject param
    );

    @POST(Header.API_POST_SEARCH_CUSTOMERS)
    Call<ResponseBody> post_SEARCH_CUSTOMERS(@Body JsonObject param);

    @POST(Header.API_POST_SELECT_USER_LIST_TC)
    Call<ResponseBody> post_SELECT_USER_LIST_TC(@Body JsonObject param
    );

    /**
     * Built from the API_POST_SEARCH_CUSTOMERS constant, which equals its own constant's string,
     * so it sends the same request as post_SEARCH_CUSTOMERS.
     */
    @POST(Header.API_POST_SEARCH_CUSTOMERS)
    Call<ResponseBody> post_SELECT_USER_LIST_ST_BY_TC(@Body JsonObject param
    );

    @POST(Header.API_POST_UPDATE_TEETH_STATUS)
    Call<ResponseBody> post_UPDATE_TEETH_STATUS(@Body JsonObject param
    );

    @POST(Header.API_POST_UPDATE_DIAG_CD)
    Call<ResponseBody> post_UPDATE_DIAG_CD(@Body JsonObject param
    );

    @POST(Header.API_POST_SELECT_USER_TOOTH_MEASURE_VALUE)
    Call<ResponseBody> post_SELECT_USER_TOOTH_MEASURE_VALUE(@Body JsonObject param
    );

    @POST(Header.API_POST_UPDATE_MEMO)
    Call<ResponseBody> post_UPDATE_MEMO(@Body JsonObject param
    );

    @POST(Header.API_POST_SELECT_USER_ALL_MEASURE_VALUE)
    Call<ResponseBody> post_SELECT_USER_ALL_MEASURE_VALUE(@Body JsonObject param
    );

    @POST(Header.API_POST_SELECT_DIAGNOSIS_INFO)
    Call<ResponseBody> post_SELECT_DIAGNOSIS_INFO(@Body JsonObject param
    );


    @POST(Header.API_POST_SELECT_USER_IS_MEASURING_VALUE_TEST)
    Call<ResponseBody> post_SELECT_USER_IS_MEASURING_VALUE_TEST(@Body JsonObject param
    );


    /**
     * Despite the SELECT in its name, it posts to the path held by
     * API_POST_SELECT_USER_INSERT_DEVICE, the device-info insert path.
     */
    @POST(Header.API_POST_SELECT_USER_INSERT_DEVICE)
    Call<ResponseBody> post_SELECT_USER_INSERT_DEVICE(@Body JsonObject param
    );

    @POST(Header.API_POST_SELECT_SCHOOL_LIST)
    Call<ResponseBody> post_SELECT_SCHOOL_LIST(@Body JsonObject param
    );

    /**
     * Posts the caller's JsonObject to the premium find-password path, separate from the dentist
     * reset-mail request in post_SEND_EMAIL_FOR_RESET_PWD.
     */
    @POST(Header.API_POST_FIND_USER_PWD)
    Call<ResponseBody> post_FIND_USER_PWD(@Body JsonObject param);

}
