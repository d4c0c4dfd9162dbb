/*
 * Logs a dentist in and loads the session that the following screens use. The button, or a saved
 * login found in onCreate, calls login_api, which posts the ID and password and, on code "000",
 * fills the MainManager singleton: user and hospital details, token, contract state, and new
 * customer and dentist lists. It then stores or clears the saved login according to the switch,
 * loads notices, and moveNext opens the contract or list screen whatever the notice result. All of
 * this runs in Retrofit callbacks, after which the activity finishes.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.bririfen.smartoothpremium.dent.DoctorDataInfo;
import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.NoticeDataInfo;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.bririfen.smartoothpremium.dent.retrofit.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Dentist login. A login kept in smartooth_data (switch on) logs in by itself on the next start;
 * logout clears it there.
 */
public class NewLoginActivity extends AppCompatActivity {
    private static final String TAG = "NewLoginActivity";

    private EditText editTextId, editTextPwd;
    private SwitchCompat btnSwitchLogin;
    private Button btnLogin;

    private Utility util;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newlogin);

        util = Utility.getInstance(this);

        editTextId = (EditText) findViewById(R.id.edit_text_id);
        editTextPwd = (EditText) findViewById(R.id.edit_text_pwd);
        btnSwitchLogin = (SwitchCompat) findViewById(R.id.btn_switch_login);
        btnLogin = (Button) findViewById(R.id.btn_login);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty and shows login_002
                // without a request.
                String id = editTextId.getText().toString().trim();
                String pw = editTextPwd.getText().toString().trim();
                if (id.equals("") || pw.equals("")) {
                    Toast.makeText(NewLoginActivity.this, getString(R.string.login_002), Toast.LENGTH_SHORT).show();
                    return;
                }
                login_api(id, pw);
            }
        });

        // getString answers "0" for a key never written, logout leaves "".
        String id = MainManager.getInstance().getString(this, "loginEmail");
        String pw = MainManager.getInstance().getString(this, "loginPwd");
        // Auto-login happens only when both values are real, and it turns the switch on so that a
        // successful login saves them again.
        if (!id.equals("0") && !id.equals("") && !pw.equals("0") && !pw.equals("")) {
            editTextId.setText(id);
            editTextPwd.setText(pw);
            btnSwitchLogin.setChecked(true);
            login_api(id, pw);
        }
    }

    /**
     * Sends no request of its own when RetrofitClient has no client; otherwise it sends one
     * asynchronous request per call, with no guard against a second call while one is pending.
     */
    void login_api(final String id, final String pw) {
        JsonObject body = null;
        try {
            JSONObject objSend = new JSONObject();
            objSend.put("userId", id);
            objSend.put("userPwd", pw);
            // Builds {"userId": id, "userPwd": pw} with org.json and re-parses it into the Gson
            // JsonObject that postDentLogin takes.
            body = (JsonObject) new JsonParser().parse(objSend.toString());
        } catch (JSONException e) {
            MainManager.myLogD(TAG, "_____ JSONException  " + e);
        }

        Retrofit retrofit = RetrofitClient.getClient();
        if (retrofit == null) {
            // Shows the login_001 message, and the loading dialog is never opened.
            MainManager.getInstance().msgDialogOK(getString(R.string.login_001), this);
            return;
        }
        Call<ResponseBody> call = retrofit.create(ApiService.class).postDentLogin(body);
        // The dialog opens after the call is built and is dismissed first in both onResponse and
        // onFailure.
        MainManager.getInstance().loadingDialog.startLoadingDialog(this);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                MainManager.getInstance().loadingDialog.dismissDialog();
                // An HTTP error is only logged. The user sees no message and stays on this screen.
                if (!response.isSuccessful()) {
                    MainManager.myLogD(TAG, "_____ login failed " + response.code());
                    return;
                }
                try {
                    String result = response.body().string();
                    util.setLog(result);
                    JSONObject json = new JSONObject(result);
                    // "000" is the success code. A missing code reads as "" and fails, and the
                    // server's msg is shown.
                    if (!json.optString("code", "").equals("000")) {
                        MainManager.getInstance().msgDialogOK(json.optString("msg", ""), NewLoginActivity.this);
                        return;
                    }
                    // Writes into the shared singleton that other screens read after moveNext, so
                    // every field is set before navigating.
                    MainManager mm = MainManager.getInstance();
                    mm.loginEmail = id;
                    mm.loginPwd = pw;
                    mm.loginName = json.optString("userName");
                    mm.hospitalCode = json.optString("hospitalCode");
                    mm.hospitalName = json.optString("hospitalName");
                    mm.hospitalAddr = json.optString("hospitalAddr");
                    mm.schoolCode = json.optString("schoolCode");
                    mm.classCode = json.optString("classCode");
                    mm.userAuthToken = json.optString("token");
                    mm.isGuest = false;
                    // contractYn "N" sets isPreSchool, which sends moveNext to the contract
                    // screen; any other value, including a missing one, goes to the list.
                    mm.isPreSchool = json.optString("contractYn").equals("N");
                    // insertList keeps the old list on an empty array, so another hospital's
                    // customers are dropped first.
                    mm.customerList = new ArrayList<>();
                    // A missing list is read as "[]".
                    util.insertList(json.optString("measuredUserList", "[]"));
                    mm.dentistList = new ArrayList<>();
                    // Each dentist row maps its upper-case keys, in this order, onto the
                    // DoctorDataInfo constructor; absent keys become "".
                    JSONArray dentists = new JSONArray(json.optString("dentistUserList", "[]"));
                    for (int i = 0; i < dentists.length(); i++) {
                        JSONObject objtmp = dentists.getJSONObject(i);
                        mm.dentistList.add(new DoctorDataInfo(objtmp.optString("DENTIST_ID"), objtmp.optString("MEDICAL_MAJOR_NM"),
                                objtmp.optString("DENTIST_NM"), objtmp.optString("DENTIST_TEL_NO"), objtmp.optString("DENTIST_EMAIL"),
                                objtmp.optString("DENTAL_HOSPITAL_CD")));
                    }
                    // Kept only with the switch on; off clears a login kept before.
                    mm.setString(getApplicationContext(), "loginEmail", btnSwitchLogin.isChecked() ? id : "");
                    mm.setString(getApplicationContext(), "loginPwd", btnSwitchLogin.isChecked() ? pw : "");

                    // Navigation waits for the notice request, but its result does not change
                    // where the app goes.
                    util.getNoticeData(NewLoginActivity.this, new NoticeDataInfo.OnDataLoadingListener() {
                        @Override
                        public void onDataLoaded(String resultCode, String resultMessage, List<NoticeDataInfo> list) {
                            moveNext();
                        }

                        @Override
                        public void onError(String resultCode, String resultMessage) {
                            moveNext();
                        }
                    });
                } catch (Exception e) {
                    // Any parse or read failure is only printed. The loading dialog is already
                    // gone, and the screen stays as it is.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network-level failure shows the same login_001 message as a missing client.
                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.getInstance().msgDialogOK(getString(R.string.login_001), NewLoginActivity.this);
            }
        });
    }

    /**
     * A hospital that has not signed the data-processing contract signs it first; the contract
     * screen then opens the home list.
     */
    private void moveNext() {
        MainManager mm = MainManager.getInstance();
        // The hospital extras come from the singleton fields set during this login.
        Intent intent = new Intent(getApplicationContext(), mm.isPreSchool ? ContractAgreeActivity.class : SearchListActivity.class);
        intent.putExtra("hospital_code", mm.hospitalCode);
        intent.putExtra("hospital_name", mm.hospitalName);
        intent.putExtra("hospital_address", mm.hospitalAddr);
        // SINGLE_TOP reuses the target if it is already on top of the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Finishing removes login from the back stack, so back from the next screen does not
        // return here.
        finish();
    }
}
