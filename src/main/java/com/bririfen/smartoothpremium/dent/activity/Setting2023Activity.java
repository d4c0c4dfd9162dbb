/*
 * Settings screen that shows the hospital name and address held by the MainManager singleton and
 * sends taps on its rows to other activities. It also runs three flows of its own. The first is a
 * waiting-time picker that writes the chosen minutes to the connected device socket; the reply
 * comes back through the SerialListener callbacks and is shown as a toast by the handler. The
 * second asks for the current password before PasswordResetActivity is opened. The third posts a
 * version query with Retrofit and may open an update dialog. State is shared through MainManager
 * fields (socket, watingTime, listener, loginPwd, loadingDialog), and strWaitingTime carries the
 * picked value from the dialog's list to its OK button.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.smartoothpremium.dent.AppVersionDataInfo;
import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.ConnectDialog;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.ble.SerialListener;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.bririfen.smartoothpremium.dent.retrofit.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Setting2023Activity extends AppCompatActivity implements SerialListener {
    TextView txt_user_name;
    TextView txt_user_id;
    /**
     * Kept as fields because the Retrofit callbacks and the update dialog rewrite
     * btn_set_update_check's label long after onCreate has returned.
     */
    Button btn_set_version, btn_set_update_check;
    LinearLayout layout_group_01, layout_group_02;
    LinearLayout layout_group_03;
    Switch btn_switch_guide;
    Utility util;
    /**
     * Minutes chosen in the waiting-time dialog. Each time the dialog opens, this is seeded with
     * the device's current watingTime, so pressing OK without picking anything re-sends the
     * current value.
     */
    String strWaitingTime = "";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The waiting-time dialog made this activity the serial listener. A finished screen
        // stops receiving serial callbacks.
        if (MainManager.getInstance().listener == this) {
            MainManager.getInstance().listener = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views pick it
        // up.
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_2023);
        // util is needed later by the version label, the guide switch preference and the decoding
        // of serial data.
        util = Utility.getInstance(this);
        hideSystemUI();
        // Runs after setContentView because each call passes a view id from the layout that was
        // just inflated.
        initViewRatioReset();

        Button btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //footer menu
        LinearLayout btn_register_footer = findViewById(R.id.btn_register_footer);
        // The footer rows finish this screen before starting the target, and
        // FLAG_ACTIVITY_SINGLE_TOP makes Android reuse an instance of the target that is already
        // at the top of the task instead of stacking a new one.
        btn_register_footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

                Intent intent = new Intent(Setting2023Activity.this, SearchAddActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        LinearLayout btn_home_fotter = findViewById(R.id.btn_home_fotter);
        btn_home_fotter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

                Intent intent = new Intent(getApplicationContext(), SearchListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        txt_user_name = findViewById(R.id.textView_user_name);
        // The header reads the hospital name and address from the singleton once, at creation;
        // later changes to those fields are not reflected until the screen is rebuilt.
        txt_user_name.setText(MainManager.getInstance().hospitalName);
        txt_user_id = findViewById(R.id.textView_user_id);
        txt_user_id.setText("" + MainManager.getInstance().hospitalAddr);

        btn_set_version = findViewById(R.id.btn_set_version);
        btn_set_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap first echoes the label text as a toast, then opens the bundled
                // version-history page.
                Toast.makeText(Setting2023Activity.this, btn_set_version.getText().toString(), Toast.LENGTH_SHORT).show();
                showVersionHistory();
            }
        });
        // The label is built as "Version " followed by whatever util.getVersion returns for this
        // app.
        btn_set_version.setText("Version " + util.getVersion(this));

        btn_set_update_check = findViewById(R.id.btn_set_update_check);
        btn_set_update_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update_check_api();
            }
        });

        layout_group_01 = findViewById(R.id.layout_group_01);
        layout_group_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Setting2023Activity.this, DoctorListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        layout_group_02 = findViewById(R.id.layout_group_02);
        layout_group_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calibration opens only when a socket exists and its connected flag is true. A
                // socket object that exists but is disconnected falls to the else branch, as a
                // null socket does, and shows a ConnectDialog with calibration mode set.
                if (MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected) {
                    Intent intent = new Intent(Setting2023Activity.this, CalibrationActivity2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    ConnectDialog connectDialog = new ConnectDialog(Setting2023Activity.this, false);
                    connectDialog.setCalibrationMode(true);
                    connectDialog.show();
                }
            }
        });

        LinearLayout layout_group_05 = findViewById(R.id.layout_group_05);
        layout_group_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system locale settings screen, not an in-app screen, so the language
                // change is made outside the app.
                Intent intent = new Intent(Settings.ACTION_LOCALE_SETTINGS);
                startActivity(intent);
            }
        });

        LinearLayout layout_group_07 = findViewById(R.id.layout_group_07);
        layout_group_07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Setting2023Activity.this, NoticeListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // NoticeListActivity receives an empty "seq" extra.
                intent.putExtra("seq", "");
                startActivity(intent);
            }
        });

        LinearLayout layout_group_06 = findViewById(R.id.layout_group_06);
        layout_group_06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPasswordAlert();
            }
        });

        LinearLayout layout_group_08 = findViewById(R.id.layout_group_08);
        layout_group_08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The gate runs in a fixed order: a watingTime of "-10" shows the not-available
                // toast first, then a null socket shows the not-connected toast, and only
                // otherwise is the dialog built. The "-10" test dereferences watingTime, so that
                // field must be non-null here.
                if (MainManager.getInstance().watingTime.equals("-10")) {
                    Toast.makeText(Setting2023Activity.this, "기기가 연결되어 있지 않거나, 대기시간 설정이 불가능한 기기입니다.", Toast.LENGTH_SHORT).show();
                } else if (MainManager.getInstance().socket == null) {
                    Toast.makeText(Setting2023Activity.this, "기기가 연결되어 있지 않습니다.\n기기 연결을 해주십시오.", Toast.LENGTH_SHORT).show();
                } else {
                    // Registering here makes onSerialRead receive the device's answer to
                    // writeWatingTime. onDestroy clears the registration only if this activity is
                    // still the listener.
                    MainManager.getInstance().listener = Setting2023Activity.this;

                    // Maps the stored minutes to a list index: "5" or "05" gives 0, "15" gives 1,
                    // "30" gives 2, "45" gives 3 and "60" gives 4. Any other value leaves -1, so
                    // no item starts checked.
                    int chkItem = -1;
                    String[] items = {"05분", "15분", "30분", "45분", "60분"};

                    if (MainManager.getInstance().watingTime.equals("5") || MainManager.getInstance().watingTime.equals("05")) {
                        chkItem = 0;
                    } else if (MainManager.getInstance().watingTime.equals("15")) {
                        chkItem = 1;
                    } else if (MainManager.getInstance().watingTime.equals("30")) {
                        chkItem = 2;
                    } else if (MainManager.getInstance().watingTime.equals("45")) {
                        chkItem = 3;
                    } else if (MainManager.getInstance().watingTime.equals("60")) {
                        chkItem = 4;
                    }

                    strWaitingTime = MainManager.getInstance().watingTime;

                    AlertDialog.Builder dlg = new AlertDialog.Builder(Setting2023Activity.this);
                    dlg.setTitle("\n블루투스가 연결된 상태를 유지하는 대기시간을 설정해 주세요.\n") // 제목
                            .setSingleChoiceItems(items, chkItem, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Each tap on a list item re-checks the shared state, because
                                    // the device may have changed while the dialog was open. On
                                    // failure the dialog is dismissed without storing a value.
                                    if (MainManager.getInstance().watingTime.equals("-10")) {
                                        Toast.makeText(Setting2023Activity.this, "기기가 연결되어 있지 않거나, 대기시간 설정이 불가능한 기기입니다.", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    } else if (MainManager.getInstance().socket != null) {
                                        // Every item begins with two digits, so substring(0, 2)
                                        // gives the minutes: "05분" becomes "05" and "45분" becomes
                                        // "45". A stored "5" is therefore sent as "05" once an
                                        // item is picked.
                                        strWaitingTime = items[which].substring(0, 2);
                                    } else {
                                        Toast.makeText(Setting2023Activity.this, "기기가 연결되어 있지 않아\n대기시간 설정에 실패했습니다.", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    }
                                }
                            })
                            .setNeutralButton("closed", null)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (MainManager.getInstance().watingTime.equals("-10")) {
                                        Toast.makeText(Setting2023Activity.this, "기기가 연결되어 있지 않거나, 대기시간 설정이 불가능한 기기입니다.\n대기시간 설정에 실패했습니다.", Toast.LENGTH_SHORT).show();
                                    } else if (MainManager.getInstance().socket != null) {
                                        // tempWatingTime records the value sent before the device
                                        // confirms it. The confirmation arrives later as serial
                                        // text that onSerialRead filters.
                                        MainManager.getInstance().tempWatingTime = strWaitingTime;
                                        MainManager.getInstance().socket.writeWatingTime(strWaitingTime);
                                    } else {
                                        Toast.makeText(Setting2023Activity.this, "기기가 연결되어 있지 않아\n대기시간 설정에 실패했습니다.", Toast.LENGTH_SHORT).show();
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("cancel", null).show();
                }
            }
        });

        LinearLayout btnLogout = findViewById(R.id.layout_group_09);
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(Setting2023Activity.this);
                dialog.setTitle(getString(R.string.setting_015));
                dialog.setMessage(getString(R.string.setting_016));
                dialog.setPositiveButton(getString(R.string.setting_017), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logout clears the email and password both in memory and in storage via
                        // setString, then opens NewLoginActivity; this activity itself is not
                        // finished here.
                        MainManager.getInstance().loginEmail = "";
                        MainManager.getInstance().loginPwd = "";
                        MainManager.getInstance().setString(getApplicationContext(), "loginEmail", MainManager.getInstance().loginEmail);
                        MainManager.getInstance().setString(getApplicationContext(), "loginPwd", MainManager.getInstance().loginPwd);

                        Intent logoutIntent = new Intent(getApplicationContext(), NewLoginActivity.class);
                        logoutIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(logoutIntent);
                    }
                });
                dialog.setNegativeButton(getString(R.string.setting_018), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                dialog.create().show();
            }
        });

        Button btn_set_kakao = findViewById(R.id.btn_set_kakao);
        btn_set_kakao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog has no title and a transparent window background. Only the close area
                // dismisses it.
                final Dialog alertDialog = new Dialog(Setting2023Activity.this);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.setContentView(R.layout.custom_dialog_kakao_channel);

                RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);

                btn_close_layout.setOnClickListener(new Button.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });

        // The second button opens the same dialog layout as the first, with the same close
        // handling.
        Button btn_set_kakao2 = findViewById(R.id.btn_set_kakao2);
        btn_set_kakao2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog alertDialog = new Dialog(Setting2023Activity.this);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.setContentView(R.layout.custom_dialog_kakao_channel);

                RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);

                btn_close_layout.setOnClickListener(new Button.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });

        btn_switch_guide = findViewById(R.id.btn_switch_guide);
        btn_switch_guide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is stored as the string "true" or "false", not as a boolean.
                if (isChecked == true) {
                    util.setAppPreferences("guideview", "true");
                } else {
                    util.setAppPreferences("guideview", "false");
                }

            }
        });

        // A missing preference defaults to "true", and any stored value other than "true" turns
        // the switch off. The listener is already attached, so if setChecked changes the switch's
        // state, the listener fires and writes the same value back.
        String guideview = util.getAppPreferences("guideview", "true");
        boolean result = false;
        if (guideview.equals("true")) {
            result = true;
        }
        btn_switch_guide.setChecked(result);
        btn_switch_guide.bringToFront();


        layout_group_03 = findViewById(R.id.layout_group_03);
        layout_group_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Setting2023Activity.this, SettingActivity2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
    }


    /**
     * Asks for the current password in a custom dialog, and only on a match opens
     * PasswordResetActivity.
     */
    private void resetPasswordAlert() {
        final Dialog alertDialog = new Dialog(Setting2023Activity.this);

        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setContentView(R.layout.custom_dialog_password_reset);

        TextView dialog_title = alertDialog.findViewById(R.id.dialog_title);
        TextView dialog_message = alertDialog.findViewById(R.id.dialog_message);
        EditText box_text_pwd = alertDialog.findViewById(R.id.box_text_pwd);
        Button btn1 = alertDialog.findViewById(R.id.btn1);
        btn1.setText("다음");
        RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);

        box_text_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button's selected look needs at least four characters after trimming; for
                // example "ab c " trims to "ab c", length 4, so the button is selected. This only
                // changes the button's look. The click handler applies its own checks.
                if (!(box_text_pwd.getText().toString().trim().length() > 3)) {
                    btn1.setSelected(false);
                } else {
                    btn1.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btn_close_layout.setOnClickListener(new RelativeLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        btn1.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The click accepts any non-empty trimmed input and compares it with the in-memory
                // loginPwd, so a short password that matches still passes even while the button is
                // shown unselected.
                String strPW = box_text_pwd.getText().toString().trim();
                if (strPW.equals("")) {
                    Toast.makeText(Setting2023Activity.this, "비밀번호를 입력해 주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!strPW.equals(MainManager.getInstance().loginPwd)) {
                    Toast.makeText(Setting2023Activity.this, "비밀번호가 다릅니다.\n다시 입력해 주세요.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // On a match it dismisses the shared loading dialog, clears isPreSchool,
                    // starts the reset screen and then closes this dialog.
                    MainManager.getInstance().loadingDialog.dismissDialog();
                    MainManager.getInstance().isPreSchool = false;
                    Intent intent = new Intent(getApplicationContext(), PasswordResetActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    alertDialog.dismiss();
                }
            }
        });

        // Back and outside taps cannot close the dialog; only the close area or a matching
        // password does.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows the version history in a WebView loaded from the app's bundled version.html asset.
     */
    private void showVersionHistory() {
        final Dialog alertDialog = new Dialog(Setting2023Activity.this);

        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setContentView(R.layout.custom_dialog_version);

        RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);

        WebView mWebView = alertDialog.findViewById(R.id.webview);
        mWebView.loadUrl("file:///android_asset/version.html");

        btn_close_layout.setOnClickListener(new RelativeLayout.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Passes each listed view id, together with this activity, to
     * MainManager.initLayoutRatioViewID. Any id added to the layout that needs the same treatment
     * must be added here too.
     */
    void initViewRatioReset() {
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.bg_setting);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_01);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_02);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_03);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_user_icon);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView_user_name);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView_user_id);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.line_01);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_cali);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.line_02);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_dentist);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_guide);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_language);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_logout);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_back);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_titlename);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.text_title);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_switch_guide);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_cvs);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_cvs2);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_kakao);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_kakao2);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_version);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_update_check);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_password);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_group_01);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_group_02);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_group_03);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_group_04);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_group_05);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_group_06);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_group_07);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_group_08);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a touch outside the window returns false. Every other touch reaching the activity
        // is reported as consumed.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return false;
        }
        return true;
    }

    void update_check_api() {
        // The request body is built with org.json and then re-parsed into a Gson JsonObject, the
        // type the ApiService method takes. If put throws, jsonObject stays null and that null is
        // passed on to the call.
        JsonObject jsonObject = null;
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("appType", "AOS");
            jsonObj.put("serviceCode", "8090");
            JsonParser jsonParser = new JsonParser();
            jsonObject = (JsonObject) jsonParser.parse(jsonObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Retrofit retrofit = RetrofitClient.getClient();
        // A null client shows a message dialog and returns before the loading dialog starts, so
        // there is nothing to dismiss on this path.
        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK(getString(R.string.login_001), this);
            return;
        }
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.post_APP_VERSION_INFO(jsonObject);
        // Once started, the loading dialog is dismissed on every callback path: at the end of
        // onResponse, inside showUpdateConsole for a new version, and in onFailure.
        MainManager.getInstance().loadingDialog.startLoadingDialog(Setting2023Activity.this);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utility utility = Utility.getInstance(Setting2023Activity.this);
                if (response.isSuccessful()) {
                    ResponseBody apiResponse = response.body();
                    try {
                        // string() reads the whole body in one pass. An empty or null result skips
                        // parsing and leaves the label unchanged.
                        String jsonStr = apiResponse.string();    // ResponseBody to String
                        if (jsonStr != null && !jsonStr.equals("")) {
                            try {
                                JSONObject json = new JSONObject(jsonStr);
                                String code = "";
                                String msg = "";
                                String rows = "";

                                utility.setLog(jsonStr);

                                code = json.optString("code", "");
                                msg = json.optString("msg", "");
                                // Only code "000" is treated as success. "rows" holds a JSON array
                                // as a string, and only its first element is read; for any other
                                // code the label asks the user to check again later.
                                if (code.equals("000")) {
                                    rows = json.optString("rows", "");
                                    JSONArray array = new JSONArray(rows);
                                    if (array.length() > 0) {
                                        AppVersionDataInfo adi = new AppVersionDataInfo();
                                        JSONObject tempJson = array.getJSONObject(0);
                                        adi.setSeq(tempJson.optString("seq"));
                                        adi.setAppType(tempJson.optString("appType"));
                                        adi.setVersionCode(tempJson.optString("versionCode"));
                                        adi.setVersionName(tempJson.optString("versionName"));
                                        adi.setServiceCode(tempJson.optString("serviceCode"));
                                        adi.setServiceName(tempJson.optString("serviceName"));
                                        adi.setInstallOption(tempJson.optString("installOption"));
                                        adi.setInstallUrl(tempJson.optString("installUrl"));
                                        adi.setRegDate(tempJson.optString("regDate"));
                                        adi.setRegId(tempJson.optString("regId"));

                                        // isNewVersion compares the server's versionName with the
                                        // installed app. The other fields filled above are not
                                        // used on this screen beyond the install option and URL.
                                        boolean bCheck = utility.isNewVersion(Setting2023Activity.this, adi.getVersionName());
                                        if (bCheck) {
                                            // The label shows the server's version name, as it
                                            // does after the optional update dialog is closed.
                                            setUpdateCheckText( "NEW VERSION " + adi.getVersionName());
                                            // showUpdateConsole dismisses the loading dialog itself
                                            showUpdateConsole(adi.getInstallOption(), adi.getInstallUrl(), adi.getVersionName());
                                            // The return skips the dismissDialog call at the end
                                            // of onResponse, because showUpdateConsole has already
                                            // dismissed the loading dialog.
                                            return;
                                        } else {
                                            setUpdateCheckText("(최신 버전입니다) - " + adi.getVersionName());
                                        }
                                    } else {
                                        setUpdateCheckText(  "잠시 후, 다시 체크해 주세요");
                                    }
                                } else {
                                    setUpdateCheckText("잠시 후, 다시 체크해 주세요");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                setUpdateCheckText("잠시 후, 다시 체크해 주세요");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        setUpdateCheckText("잠시 후, 다시 체크해 주세요");
                    }
                } else {               // HTTP Code
                    // A non-2xx HTTP response logs the failure and resets the label to the retry
                    // message.
                    MainManager.myLogD("MainActivity.class", "_____ 서버와 통신 실패 404  ");
                    setUpdateCheckText("잠시 후, 다시 체크해 주세요");
                }
                MainManager.getInstance().loadingDialog.dismissDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures arrive here. The loading dialog is dismissed
                // first, then the label shows the retry message.
                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.myLogD("MainActivity.class", "_____ 서버와 통신 실패 onFailure  ");
                setUpdateCheckText("잠시 후, 다시 체크해 주세요");
            }
        });
    }

    /**
     * Builds the update dialog, whose close area and main button behave according to
     * installOption.
     */
    private void showUpdateConsole(String installOption, String installUrl, final String versionName) {
        MainManager.getInstance().loadingDialog.dismissDialog();

        boolean bForce = false;
        // Only the exact string "1" makes the update forced. For example "0", "" or null all give
        // an optional update.
        if (installOption != null && installOption.equals("1")) {
            bForce = true;
        }

        String moveUrl = installUrl;
        // A null or empty install URL is replaced with a fixed download address, so the main
        // button always has a URL to open.
        if (moveUrl == null || moveUrl.equals(""))
            moveUrl = "https://www.dental-app.example/download";

        final Dialog alertDialog = new Dialog(Setting2023Activity.this);

        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setContentView(R.layout.custom_dialog2);

        TextView dialog_title = alertDialog.findViewById(R.id.dialog_title);
        TextView dialog_message = alertDialog.findViewById(R.id.dialog_message);
        Button closeBtn = alertDialog.findViewById(R.id.closeBtn);
        RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);

        dialog_title.setText("App Update Check");
        // Not cancelable, so the user must choose either the close area or the main button.
        alertDialog.setCancelable(false);

        if (bForce) {
            // In a forced update the close area exits every activity of the task through
            // finishAffinity, so the app cannot be used without updating.
            btn_close_layout.setOnClickListener(new RelativeLayout.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    finishAffinity();
                }
            });
        } else {
            // In an optional update the close area only dismisses the dialog and writes the new
            // version name on the check button.
            btn_close_layout.setOnClickListener(new RelativeLayout.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    setUpdateCheckText("NEW VERSION " + versionName);
                }
            });
        }

        if (bForce) {
            dialog_message.setText("앱을 업데이트해야 합니다. \n앱을 종료하고, 업데이트 페이지로 이동합니다.");
            String finalMoveUrl = moveUrl;
            // Whether forced or not, the main button opens the URL with ACTION_VIEW and then calls
            // finishAffinity; the two branches differ only in message text.
            closeBtn.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();

                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(finalMoveUrl));
                    startActivity(i);
                    finishAffinity();
                }
            });
        } else {
            dialog_message.setText("새로운 버전이 있습니다. \n업데이트 하시겠습니까?");

            String finalMoveUrl = moveUrl;
            closeBtn.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();

                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(finalMoveUrl));
                    startActivity(i);
                    finishAffinity();
                }
            });
        }
        alertDialog.show();
    }

    /**
     * The update-check label is written only through this helper. Retrofit on Android delivers
     * callbacks on the main thread by default, so the writes from the callbacks touch the view
     * from that thread.
     */
    private void setUpdateCheckText(String str) {
        btn_set_update_check.setText(str);
    }

    private void hideSystemUI() {
    }


    /**
     * provider callback
     */
    @Override
    public void onSerialConnect() {

    }

    @Override
    public void onSerialRead(String data) {
        // Incoming serial data is first decoded through util.Decode. Only text containing one of
        // the two timeout-setting result sentences, success or failure, is forwarded, and
        // everything else is ignored.
        String readData = util.Decode(this, data);
        if (readData != null && (readData.contains("타임아웃 설정에 성공했습니다.") || readData.contains("타임아웃 설정에 실패했습니다."))) {
            // The decoded text is sent as the message object so the handler shows it on its own
            // looper thread rather than on the thread that delivered the serial data.
            Message msg = new Message();
            msg.obj = readData;
            handler.sendMessage(msg);
        }
    }

    /**
     * The connection, error, battery and disconnect callbacks do nothing on this screen. Of the
     * listener methods, only onSerialRead acts.
     */
    @Override
    public void onSerialConnectError(Exception e) {

    }

    @Override
    public void onSerialIoError(Exception e) {

    }

    @Override
    public void onBatteryPer(int percent) {

    }

    @Override
    public void onSerialDisConnect() {

    }

    @Override
    public void onSerialConnectStop() {

    }

    /**
     * Created during field initialization with the no-argument Handler constructor, so it is bound
     * to the looper of the thread that constructs the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The message object is always the decoded serial text put there by onSerialRead. It
            // is logged around the toast so the exact device reply appears in the log.
            String toastOrLog = (String) msg.obj;

            util.setLog("======================================= handle ============== : " + toastOrLog);
            util.showToast(Setting2023Activity.this, toastOrLog);
            util.setLog("======================================= handle ============== : " + toastOrLog);
        }
    };

}
