/*
 * Collects a dentist's name, e-mail, major and phone number and posts them to the server, either
 * as a new entry or as an edit of an existing one. onCreate wires the fields and picks the mode: a
 * non-empty dentistId extra in the launching intent prefills the form and routes the confirm
 * button to dentistUpdate_api; otherwise it goes to dentistAdd_api. Both request methods validate
 * the form, build a JSON body and enqueue a Retrofit call behind a loading dialog. On a "000"
 * response code they replace MainManager's shared dentistList with the server's list and close the
 * screen. A TextWatcher keeps the phone field to digits and hyphens and inserts the hyphens as the
 * user types.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.smartoothpremium.dent.DoctorDataInfo;
import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.bririfen.smartoothpremium.dent.retrofit.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Screen state lives in the view fields and in isUpdateMode and dentistId, which onCreate sets
 * once from the intent; request results go to MainManager rather than back to the caller.
 */
public class DoctorInfoActivity extends AppCompatActivity {
    private static final String TAG = "DoctorInfoActivity";

    /**
     * Utility singleton; its inputFilter is applied to the e-mail and phone boxes in onCreate.
     */
    private Utility util = null;


    Button btn_set_cali ;
    Button btn_confirm ;
    TextView text_title ;
    EditText box_doctor_name ;
    EditText box_doctor_email ;
    EditText box_doctor_major_nm ;
    EditText box_doctor_telno ;

    // 기존 치과의사 정보 수정 모드 여부
    private boolean isUpdateMode = false;
    /**
     * Server-side id of the dentist being edited; it is filled only in update mode and sent as
     * "dentistId" by dentistUpdate_api, and stays empty when adding.
     */
    private String dentistId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that it applies when the
        // layout is inflated.
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctorinfo);
        util = Utility.getInstance(this);

        hideSystemUI();

        // Runs after setContentView because it looks up views of this layout by ID; it also
        // attaches the listeners of the four clear buttons.
        initViewRatioReset();

        Button btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DoctorInfoActivity.this.onBackPressed();
            }
        });

        box_doctor_name = findViewById( R.id.box_doctor_name);
        box_doctor_email = findViewById( R.id.box_doctor_email);
        box_doctor_major_nm = findViewById( R.id.box_doctor_major_nm);
        box_doctor_telno = findViewById( R.id.box_doctor_telno);

        text_title = findViewById( R.id.text_title);
        btn_confirm = findViewById( R.id.btn_confirm);

        // Only the e-mail and phone boxes get the shared filter; name and major accept any input.
        box_doctor_email.setFilters( new InputFilter[]{util.inputFilter});
        box_doctor_telno.setFilters( new InputFilter[]{util.inputFilter});
        // isUpdateMode is read at click time, so the handler follows the mode that onCreate
        // decides further down, even though the listener is attached first.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception thrown while building or sending a request is printed and
                // swallowed, leaving the screen open.
                try{
                    if (isUpdateMode) {
                        // 치과의사정보를 업데이트함.
                        dentistUpdate_api();//치과의원정보수정
                    }else{
                        dentistAdd_api();//치과의원정보추가
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Formats the phone number live: beforeTextChanged stores the old length in _beforeLen so
        // onTextChanged can tell typing (longer text) from deleting (shorter text). Every setText
        // or delete below re-enters this watcher with the new text; the nested pass finds no
        // trigger length and only moves the cursor, which ends the recursion.
        box_doctor_telno.addTextChangedListener(new TextWatcher() {
            private int _beforeLen = 0;
            private int _afterLen = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                //입력되기 전 길이 저장
                _beforeLen = charSequence.length();
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Empty text, e.g. after the clear button, skips all formatting.
                if(charSequence.length()>0){
                    char c = charSequence.charAt(charSequence.length()-1);
                    // Only the last character is checked: anything other than a digit or '-' is
                    // removed at once, so typing at the end cannot leave letters in the box.
                    if(c != '-' && (c <'0' || c>'9'))
                    {
                        box_doctor_telno.getText().delete(charSequence.length() -1 ,charSequence.length());
                        return;
                    }
                    else
                    {
                        _afterLen = charSequence.length();
                        // When the text shrinks and now ends in '-', that hyphen is stripped too,
                        // so one backspace turns "010-1" into "010-" and the watcher then makes it
                        // "010".
                        if(_beforeLen > _afterLen)
                        {
                            if(charSequence.toString().endsWith("-"))
                            {
                                String str = charSequence.toString().substring(0,charSequence.length()-1);
                                box_doctor_telno.setText(str);
                            }
                        }
                        if(_beforeLen < _afterLen){
                            // Hyphens are inserted once the text grows to 4, 9 or 14 characters:
                            // typing "0101" gives "010-1", and "010-12345" gives "010-1234-5". The
                            // 4-character case is skipped when a hyphen is already present, so a
                            // typed "01-2" is left alone.
                            if( _afterLen == 4 && charSequence.toString().indexOf("-")<0)
                            {
                                String str = charSequence.toString().substring(0,3) + "-" + charSequence.toString().substring(3,charSequence.length());
                                box_doctor_telno.setText(str);
                            }
                            else if( _afterLen == 9 )
                            {
                                String str = charSequence.toString().substring(0,8) + "-" + charSequence.toString().substring(8,charSequence.length());
                                box_doctor_telno.setText(str);
                            } else if( _afterLen == 14 )
                            {
                                String str = charSequence.toString().substring(0,13) + "-" + charSequence.toString().substring(13,charSequence.length());
                                box_doctor_telno.setText(str);
                            }
                        }
                        // setText moves the cursor to the start, so after every accepted change it
                        // is put back at the end.
                        box_doctor_telno.setSelection( box_doctor_telno.length() );
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Add mode is the default; only a non-empty dentistId extra switches to update mode.
        isUpdateMode = false;
        if ( getIntent() != null ){

            String dentistId = getIntent().getStringExtra("dentistId");
            String dentistName = getIntent().getStringExtra("dentistName");
            String dentistEmail = getIntent().getStringExtra("dentistEmail");
            String dentistMajor = getIntent().getStringExtra("dentistMajor");
            String dentistTelno = getIntent().getStringExtra("dentistTelno");
            // In update mode the four extras are shown as given and the title and confirm button
            // switch to the modify strings; the id itself is kept in the field for the update
            // request.
            if (dentistId != null && dentistId.length()>0 ){
                isUpdateMode = true;

                this.dentistId = dentistId ;

                box_doctor_name.setText(dentistName);
                box_doctor_email.setText(dentistEmail);
                box_doctor_major_nm.setText(dentistMajor);
                box_doctor_telno.setText(dentistTelno);


                text_title.setText(R.string.doctor_info_modify);
                btn_confirm.setText(R.string.doctor_info_btn_modify);
            }else{
                isUpdateMode = false;
                text_title.setText(R.string.doctor_info_add);
                btn_confirm.setText(R.string.doctor_info_btn_input);
            }
        }else {
            isUpdateMode = false;
            text_title.setText(R.string.doctor_info_add);
            btn_confirm.setText(R.string.doctor_info_btn_input);
        }
    }

    /**
     * Passes each form view ID to MainManager.initLayoutRatioViewID, then attaches the four clear
     * buttons, which empty the name, e-mail, major and phone boxes in that order.
     */
    void initViewRatioReset(){
        // 비율 세팅
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.bg_setting);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView1);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_doctor_name);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView2);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_doctor_email);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView3);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_doctor_major_nm);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView4);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_doctor_telno);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_confirm);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_back);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_titlename);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.text_title);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_del_1);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_del_2);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_del_3);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_del_4);


        Button btn_del_1 = findViewById(R.id.btn_del_1);
        btn_del_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                box_doctor_name.setText("");
            }
        });
        Button btn_del_2 = findViewById(R.id.btn_del_2);
        btn_del_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                box_doctor_email.setText("");
            }
        });
        Button btn_del_3 = findViewById(R.id.btn_del_3);
        btn_del_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                box_doctor_major_nm.setText("");
            }
        });
        Button btn_del_4 = findViewById(R.id.btn_del_4);
        btn_del_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the phone box passes through its TextWatcher, which returns early on
                // empty text.
                box_doctor_telno.setText("");
            }
        });
    }


    //-------------------------------------------------------------------------- 소프트 키보드 처리
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Touches outside the window return false; every other touch that reaches the activity
        // unhandled is reported as consumed.
        if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return false;
        }
        return true;
    }
    /**
     * Uses the name box's window token; any view attached to this window yields the same token, so
     * the keyboard closes whichever box has focus.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(box_doctor_name.getWindowToken(), 0);
    }
    private void hideSystemUI() {
    }

    /*
        치과의사 추가
     */
    private void dentistAdd_api(){
        // Closes the keyboard first, even when validation then fails.
        hideSoftKeyboard();
        String _dentistName = box_doctor_name.getText().toString().trim();
        String _dentistEmail = box_doctor_email.getText().toString().trim();
        String _dentistTelno = box_doctor_telno.getText().toString().trim();
        String _dentistMajorNm = box_doctor_major_nm.getText().toString().trim();
        // The name is the only required field: if it is empty after trim, so that spaces alone
        // count as empty, the method stops before any request, shows a toast and puts the cursor
        // at the end of the name box.
        if (_dentistName == null || _dentistName.equals("")) {
            Toast.makeText(this, "이름을 입력하세요.", Toast.LENGTH_SHORT).show();
            box_doctor_name.requestFocus();
            box_doctor_name.setSelection( box_doctor_name.getText().toString().length() );
            return;
        }
        // Blank optional fields are sent as "-" rather than as an empty string.
        if (_dentistEmail == null || _dentistEmail.equals("")) {
            _dentistEmail = "-";
        }
        if (_dentistMajorNm == null || _dentistMajorNm.equals("")) {
            _dentistMajorNm = "-";
        }
        if (_dentistTelno == null || _dentistTelno.equals("") ) {
            _dentistTelno = "-";
        }




        // The body is built with org.json and then reparsed into a Gson JsonObject for the
        // Retrofit call; if a put throws JSONException, body stays null.
        JsonObject body = null;
        try {
            JSONObject objSend = new JSONObject();
            objSend.put("schoolCode", MainManager.getInstance().schoolCode);

            objSend.put("dentistNm", _dentistName);
            objSend.put("dentistEmail", _dentistEmail);
            objSend.put("dentistTelNo", _dentistTelno);
            objSend.put("medicalMajorNm", _dentistMajorNm );
            body = (JsonObject) new JsonParser().parse(objSend.toString());
        } catch (JSONException e) {
        }

        // A null client ends with the login_001 dialog; this happens before the loading dialog
        // starts, so there is nothing to dismiss.
        Retrofit retrofit = RetrofitClient.getClient();
        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK(getString(R.string.login_001), this);
            return;
        }
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> call = service.post_DENT_ADDDENTIST(body);
        // Shown just before enqueue; every callback path below dismisses it.
        MainManager.getInstance().loadingDialog.startLoadingDialog(this);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utility util = Utility.getInstance(DoctorInfoActivity.this);
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    try {
                        // string() reads the OkHttp body stream, which can be consumed only once,
                        // so the text is kept in a local for both logging and parsing.
                        String responseBodyString = body.string();
                        MainManager.myLogD(TAG, "_____ responseBodyString  "  + responseBodyString );
                        if (responseBodyString != null && !responseBodyString.equals("")) {
                            //----------------------------------
                            try {
                                JSONObject jsonObject = new JSONObject(responseBodyString);
                                util.setLog(responseBodyString);

                                String code = jsonObject.optString("code", "");
                                String msg = jsonObject.optString("msg", "");
                                // "000" is the only code treated as success; any other code shows
                                // the server's msg in a dialog and leaves the form open for
                                // correction.
                                if (code.equals("000")) {
                                    MainManager.getInstance().isGuest = false;
                                    MainManager.myLogD(TAG, "_____ responseBody Msg  "  + msg );
                                    String retDentistList = jsonObject.optString("dentistUserList", "");
                                    util.setLog(retDentistList);
                                    // The shared list is replaced before parsing, so if
                                    // dentistUserList is missing or is not a JSON array, the list
                                    // ends up empty and the screen still closes. optString returns
                                    // the array as JSON text, which is parsed again here.
                                    MainManager.getInstance().dentistList = new ArrayList<>();
                                    try {
                                        JSONArray jsonArrayList = new JSONArray(retDentistList);
                                        for (int i=0; i<jsonArrayList.length(); i++){
                                            JSONObject objtmp = jsonArrayList.getJSONObject(i);
                                            DoctorDataInfo info = new DoctorDataInfo();
                                            // Each server row maps its upper-case keys onto one
                                            // DoctorDataInfo; optString turns absent keys into
                                            // empty strings.
                                            info.setDentistId(objtmp.optString("DENTIST_ID"));
                                            info.setMedicalMajorNm(objtmp.optString("MEDICAL_MAJOR_NM"));
                                            info.setDentistName(objtmp.optString("DENTIST_NM"));
                                            info.setDentistTelno(objtmp.optString("DENTIST_TEL_NO"));
                                            info.setDentistEmail(objtmp.optString("DENTIST_EMAIL"));
                                            info.setDentistHospitalCd(objtmp.optString("DENTAL_HOSPITAL_CD"));
                                            MainManager.getInstance().dentistList.add(info);
                                        }
                                    }catch(JSONException e){
                                        MainManager.myLogD(TAG, "_____ JSONException  " + e );
                                    }

                                    //-------------------------------------
                                    // 치과의원명단관리로 이동함.
                                    Toast.makeText(DoctorInfoActivity.this, "Completed!", Toast.LENGTH_SHORT).show();
                                    // DoctorListActivity, which opens this screen for adding,
                                    // rereads MainManager's dentistList in its onResume when it
                                    // comes back into view.
                                    finish();

                                } else {
                                    // 서버에서 오류처리관련한 사항을 알림창으로 표시해줌.
                                    MainManager.getInstance().msgDialogOK( msg, DoctorInfoActivity.this);
                                }
                            } catch (JSONException e) {
                                MainManager.myLogD(TAG, "_____ JSONException  " + e );
                            }
                            //----------------------------------
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    MainManager.myLogD(TAG, "_____ 서버와 통신 실패 404  ");
                    // A non-2xx HTTP status shows error_msg_005; network or conversion errors
                    // reach onFailure instead.
                    MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_005), DoctorInfoActivity.this);
                }
                // Runs after every branch of onResponse, including after finish().
                MainManager.getInstance().loadingDialog.dismissDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.myLogD(TAG, "_____ 서버와 통신 실패 onFailure  ");
                MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_006), DoctorInfoActivity.this);
            }
        });

    }

    /*
        치과의원 정보 수정
     */
    private void dentistUpdate_api(){
            // Same flow as dentistAdd_api, except that the stored dentistId is added to the body,
            // post_DENT_UPDATEDENTIST is the endpoint, and the error handling differs as noted
            // below.
            hideSoftKeyboard();
            String _dentistName = box_doctor_name.getText().toString().trim();
            String _dentistEmail = box_doctor_email.getText().toString().trim();
            String _dentistTelno = box_doctor_telno.getText().toString().trim();
            String _dentistMajorNm = box_doctor_major_nm.getText().toString().trim();
            if (_dentistName == null || _dentistName.equals("")) {
                Toast.makeText(this, "이름을 입력하세요.", Toast.LENGTH_SHORT).show();
                box_doctor_name.requestFocus();
                box_doctor_name.setSelection( box_doctor_name.getText().toString().length() );
                return;
            }
            if (_dentistEmail == null || _dentistEmail.equals("")) {
                _dentistEmail = "-";
            }
            if (_dentistMajorNm == null || _dentistMajorNm.equals("")) {
                _dentistMajorNm = "-";
            }
            if (_dentistTelno == null || _dentistTelno.equals("") ) {
                _dentistTelno = "-";
            }


            JsonObject body = null;
            try {
                JSONObject objSend = new JSONObject();
                objSend.put("schoolCode", MainManager.getInstance().schoolCode);
                objSend.put("dentistNm", _dentistName);
                // The id set from the intent in onCreate; it tells the server which entry is
                // meant.
                objSend.put("dentistId", dentistId);
                objSend.put("dentistEmail", _dentistEmail);
                objSend.put("dentistTelNo", _dentistTelno);
                objSend.put("medicalMajorNm", _dentistMajorNm);
                body = (JsonObject) new JsonParser().parse(objSend.toString());
            } catch (JSONException e) {
            }

            Retrofit retrofit = RetrofitClient.getClient();
            if (retrofit == null) {
                MainManager.getInstance().msgDialogOK(getString(R.string.login_001), this);
                return;
            }
            ApiService service = retrofit.create(ApiService.class);
            Call<ResponseBody> call = service.post_DENT_UPDATEDENTIST(body);
            MainManager.getInstance().loadingDialog.startLoadingDialog(this);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Utility util = Utility.getInstance(DoctorInfoActivity.this);
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        try {
                            String responseBodyString = body.string();
                            MainManager.myLogD(TAG, "_____ responseBodyString  "  + responseBodyString );
                            if (responseBodyString != null && !responseBodyString.equals("")) {
                                //----------------------------------
                                try {
                                    JSONObject jsonObject = new JSONObject(responseBodyString);
                                    util.setLog(responseBodyString);

                                    String code = jsonObject.optString("code", "");
                                    String msg = jsonObject.optString("msg", "");
                                    if (code.equals("000")) {
                                        MainManager.getInstance().isGuest = false;
                                        MainManager.myLogD(TAG, "_____ responseBody Msg  "  + msg );
                                        String retDentistList = jsonObject.optString("dentistUserList", "");
                                        util.setLog(retDentistList);
                                        MainManager.getInstance().dentistList = new ArrayList<>();
                                        try {
                                            // Here finish() sits inside the parsing try, so the
                                            // screen closes only when dentistUserList parses as a
                                            // JSON array; otherwise the shared list stays empty
                                            // and the form stays open.
                                            JSONArray jsonArrayList = new JSONArray(retDentistList);
                                            for (int i=0; i<jsonArrayList.length(); i++){
                                                JSONObject objtmp = jsonArrayList.getJSONObject(i);
                                                DoctorDataInfo info = new DoctorDataInfo();
                                                info.setDentistId(objtmp.optString("DENTIST_ID"));
                                                info.setMedicalMajorNm(objtmp.optString("MEDICAL_MAJOR_NM"));
                                                info.setDentistName(objtmp.optString("DENTIST_NM"));
                                                info.setDentistTelno(objtmp.optString("DENTIST_TEL_NO"));
                                                info.setDentistEmail(objtmp.optString("DENTIST_EMAIL"));
                                                info.setDentistHospitalCd(objtmp.optString("DENTAL_HOSPITAL_CD"));
                                                MainManager.getInstance().dentistList.add(info);
                                            }

                                            //-------------------------------------
                                            // 치과의원명단관리로 이동함.
                                            Toast.makeText(DoctorInfoActivity.this, "Completed!", Toast.LENGTH_SHORT).show();
                                            finish();
                                        }catch(JSONException e){
                                            MainManager.myLogD(TAG, "_____ JSONException  " + e );
                                        }
                                    } else {
                                        // 서버에서 오류처리관련한 사항을 알림창으로 표시해줌.
                                        MainManager.getInstance().msgDialogOK( msg, DoctorInfoActivity.this);
                                    }
                                } catch (JSONException e) {
                                    MainManager.myLogD(TAG, "_____ JSONException  " + e );
                                }
                                //----------------------------------
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        // On a non-2xx status this path only logs; unlike dentistAdd_api, it shows
                        // no dialog.
                        MainManager.myLogD(TAG, "_____ 서버와 통신 실패 404  ");
                    }
                    MainManager.getInstance().loadingDialog.dismissDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A failure here only dismisses the loading dialog and logs, with no message
                    // to the user.
                    MainManager.getInstance().loadingDialog.dismissDialog();
                    MainManager.myLogD(TAG, "_____ 서버와 통신 실패 onFailure  ");

                }
            });



    }

}
