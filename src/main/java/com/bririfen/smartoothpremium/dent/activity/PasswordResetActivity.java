/*
 * Sets a new password for the logged-in user. Two entries are checked on the device, then the user
 * id (loginEmail), the password and the device address are posted to the server. A JSON reply
 * whose code is "000" stores the password in MainManager and in its saved settings, then shows a
 * completion dialog whose button opens SearchListActivity; any other code shows the server's msg.
 * Transport failures, non-success HTTP responses and unreadable bodies all show the same generic
 * findpwd_004 message.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.bririfen.smartoothpremium.dent.retrofit.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.SocketException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PasswordResetActivity extends AppCompatActivity {
    private static final String TAG = "PasswordResetActivity";

    private TextView txt_title, txt_description, txt_subject;
    private EditText box_text_pwd, box_text_pwd2;
    private Button btn_reset;

    private Utility util;

    private boolean    isConnect                = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_reset);

        util = Utility.getInstance(this);

        box_text_pwd = findViewById(R.id.box_text_pwd);
        box_text_pwd2 = findViewById(R.id.box_text_pwd2);
        btn_reset = findViewById(R.id.btn_reset);

        // Both boxes use the same input filter from Utility.
        box_text_pwd.setFilters( new InputFilter[] {util.inputFilter});
        box_text_pwd2.setFilters( new InputFilter[] {util.inputFilter});

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_title);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_description);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_subject);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_text_pwd);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_text_pwd2);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_reset);

        if( getIntent() != null ) {
             // The "connect" extra defaults to false when it is absent.
             if( getIntent().getBooleanExtra("connect", false) ) {
                 isConnect = true;
             }
        }

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means spaces around the password are neither counted nor sent.
                String pw = box_text_pwd.getText().toString().trim();
                String pw2 = box_text_pwd2.getText().toString().trim();

                // The checks run in order (empty, then length, then match), and focus goes to the
                // box that failed; after a length failure the cursor moves to the end of the text.
                if(pw == null || pw.equals("")) {
                    Toast.makeText(PasswordResetActivity.this, getString(R.string.findpwd_030), Toast.LENGTH_SHORT).show();
                    box_text_pwd.requestFocus();

                } else if( !isValidPassword(pw)) {
                    Toast.makeText(PasswordResetActivity.this, getString(R.string.findpwd_032), Toast.LENGTH_SHORT).show();
                    box_text_pwd.requestFocus();
                    box_text_pwd.setSelection(box_text_pwd.length());

                } else if( !pw.equals(pw2)) {
                    Toast.makeText(PasswordResetActivity.this, getString(R.string.findpwd_031), Toast.LENGTH_SHORT).show();
                    box_text_pwd2.requestFocus();

                } else {
                    updateUserPwd_api(pw);
                }
            }
        });
    }

    void updateUserPwd_api(final String pw) {
        JSONObject jObject = null;
        JsonObject gsonObject = null;
        try {

            // getAddress can throw SocketException, which the second catch below handles.
            String ipAddress = MainManager.getInstance().getAddress();

            jObject = new JSONObject();
            jObject.put("userId", MainManager.getInstance().loginEmail);
            jObject.put("userPwd", pw);
            jObject.put("userIp", ipAddress);

            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject)jsonParser.parse(jObject.toString() );

        } catch (JSONException e) {
            MainManager.myLogD(TAG, "_____ JSONException  " + e);

        } catch (SocketException e) {
            e.printStackTrace();
        }

        Retrofit retrofit = RetrofitClient.getClient();
        // With no Retrofit client, the generic error is shown before the loading dialog is
        // started.
        if (retrofit == null) {
            final String msg = getString(R.string.findpwd_004);
            MainManager.getInstance().msgDialogOK(msg, PasswordResetActivity.this);
            return;
        }

        ApiService post_services = retrofit.create(ApiService.class);
        Call<ResponseBody> post_call = post_services.post_USER_PASSWORD_UPDATE(gsonObject);

        // The loading dialog opens before the call is queued; it is closed after all of
        // onResponse's branches run, and at the start of onFailure.
        MainManager.getInstance().loadingDialog.startLoadingDialog(this);
        post_call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    try {
                        // The whole body is read into one string; an IOException here shows the
                        // generic error. A null or empty body shows no message, only the closing
                        // of the loading dialog.
                        String bodyToString = body.string();
                        MainManager.myLogD(TAG, "_____ responseBodyString  " + bodyToString );

                        if( bodyToString != null && !bodyToString.equals("")) {
                            try {
                                JSONObject jObject = new JSONObject(bodyToString);
                                String code = jObject.optString("code", "");
                                String msg = jObject.optString("msg", "");

                                // "000" is the only code treated as success; for any other code
                                // the server's msg text is shown as it stands, even if it is
                                // empty.
                                if( code.equals("000")) {
                                    MainManager.getInstance().loginPwd = pw;
                                    // The new password is saved under the "loginPwd" key, so it
                                    // replaces the stored value as well as the in-memory one.
                                    MainManager.getInstance().setString(getApplicationContext(), "loginPwd", MainManager.getInstance().loginPwd);
                                    pwdresetCompleteAlert();

                                } else {
                                    MainManager.getInstance().msgDialogOK(msg, PasswordResetActivity.this);
                                }

                            } catch (JSONException e) {
                                MainManager.myLogD(TAG, "_____ JSONException  " + e);
                                MainManager.getInstance().msgDialogOK(getString(R.string.findpwd_004), PasswordResetActivity.this);
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        MainManager.getInstance().msgDialogOK(getString(R.string.findpwd_004), PasswordResetActivity.this);
                    }

                } else {
                    MainManager.myLogD(TAG, "_____ 서버와 통신 실패 404  ");
                    MainManager.getInstance().msgDialogOK(getString(R.string.findpwd_004), PasswordResetActivity.this);
                }
                MainManager.getInstance().loadingDialog.dismissDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.myLogD(TAG, "_____ 서버와 통신 실패 onFailure  ");
                MainManager.getInstance().msgDialogOK(getString(R.string.findpwd_004), PasswordResetActivity.this);
            }
        });
    }

    /**
     * Builds a titleless dialog with a transparent background that cannot be cancelled by back or
     * an outside touch. The close area only dismisses it. The main button waits 500 ms, sets
     * isPreSchool to false, opens SearchListActivity with SINGLE_TOP and finishes this screen.
     */
    private void pwdresetCompleteAlert() {

        final Dialog alertDialog = new Dialog(this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable( new ColorDrawable(android.graphics.Color.TRANSPARENT) );
        alertDialog.setContentView(R.layout.custom_dialog_sendmail_complete);

        TextView dialog_title = alertDialog.findViewById(R.id.dialog_title);
        TextView dialog_text = alertDialog.findViewById(R.id.dialog_message);
        dialog_title.setText( R.string.findpwd_017 );
        dialog_text.setText( R.string.findpwd_018 );

        Button checkBtn = alertDialog.findViewById(R.id.btn1);
        final RelativeLayout btn_cancel_layout = alertDialog.findViewById(R.id.btn_close_layout);

        checkBtn.setText( R.string.findpwd_019 );

        btn_cancel_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        MainManager.getInstance().isPreSchool = false;

                        Intent intent = new Intent(getApplicationContext(), SearchListActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();

                    }
                }, 500);
            }
        });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    // Accepts passwords of 4 to 16 characters
    private boolean isValidPassword(CharSequence target) {
        // Both bounds are exclusive: "abc" (3 characters) fails, "abcd" (4) passes, and 17
        // characters fail.
        if( target.length() > 3 && target.length() < 17 ) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void hideSystemUI() {
    }

}
