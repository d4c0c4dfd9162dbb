/*
 * Drives the app's settings screen. onCreate wires each row and button of activity_setting to one
 * of four things: a dialog, a preference toggle, a device action or another activity. It also
 * fills labels from MainManager and Utility: hospital name and address, app version, and the saved
 * device address. The auto-connect and guide-view switches are stored as "true"/"false" strings in
 * app preferences, with "true" as the default, and the view_get_* and change_set_* helpers keep
 * the switch images in step with those values. The update check posts to the version API through
 * Retrofit and compares the first returned row with the installed version. It then either relabels
 * the update button or opens a forced or optional update dialog. Each onResume makes this activity
 * MainManager's serial listener, so connect and disconnect events refresh the firmware label; the
 * other serial callbacks have empty bodies.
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
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements SerialListener so MainManager can deliver device events here once onResume has stored
 * this instance in MainManager.listener.
 */
public class SettingActivity extends AppCompatActivity implements SerialListener {
    /**
     * Update-check button; its text is replaced with the outcome of update_check_api, always
     * through setUpdateCheckText.
     */
    Button btn_set_update_check;
    TextView txt_user_name;
    TextView txt_user_id;
    /**
     * Utility singleton for this activity, assigned early in onCreate because the preference
     * toggles, dialogs and checkFirmwareVersion all read it.
     */
    Utility util;
    Button btn_set_version;
    /**
     * Switch images whose drawable (btn_on or btn_off) mirrors the stored autoconnect and
     * guideview preferences.
     */
    ImageView btn_switch_autoconnect;
    ImageView btn_switch_guide;
    TextView textView_user_auto_connect;
    TextView textView_user_guide;
    LinearLayout layout_group_01;
    LinearLayout layout_group_02;
    LinearLayout layout_group_03;

    /**
     * Battery updates from the device are ignored on this screen.
     */
    @Override
    public void onBatteryPer(int bodyData) {

    }

    /**
     * Builds the screen in one pass: view scaling first, then click wiring, then the initial label
     * and switch states; every findViewById here needs setContentView to have run already.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated
        // layout picks up its attributes.
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Must be set before the listeners run and before view_get_autoconnect, view_get_guideview
        // and checkSavedDeviceAddress near the end of onCreate, which call util or MainManager
        // preferences.
        util = Utility.getInstance(SettingActivity.this);

        hideSystemUI();

        // Runs right after setContentView so each id passed to MainManager.initLayoutRatioViewID
        // already exists in the view tree.
        initViewRatioReset();
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.onBackPressed();
            }
        });

        findViewById(R.id.btn_register_footer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer buttons finish this activity before starting the target with
                // FLAG_ACTIVITY_SINGLE_TOP, so Back from the target does not return to Settings.
                SettingActivity.this.finish();
                Intent intent = new Intent(SettingActivity.this, SearchAddActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_home_fotter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.finish();
                Intent intent = new Intent(getApplicationContext(), SearchListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        txt_user_name = findViewById(R.id.textView_user_name);
        // Shows MainManager's in-memory hospitalName as is; if it was never set, the label shows
        // nothing.
        txt_user_name.setText(MainManager.getInstance().hospitalName);

        txt_user_id = findViewById(R.id.textView_user_id);
        // The second header line shows the hospital address only when util.getLocale returns
        // Locale.KOREA; for any other locale it is cleared to an empty string.
        if (util.getLocale(SettingActivity.this) == Locale.KOREA) {
            txt_user_id.setText(MainManager.getInstance().hospitalAddr);
        } else {
            txt_user_id.setText("");
        }

        btn_set_version = findViewById(R.id.btn_set_version);
        btn_set_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap first shows a short toast with the button's current label, for example
                // "Version 2.0.1", and then opens the version history dialog.
                Toast.makeText(SettingActivity.this, btn_set_version.getText().toString(), Toast.LENGTH_SHORT).show();
                showVersionHistory();

            }
        });
        // Label is "Version " plus util.getVersion; if getVersion returns "2.0.1", the button
        // reads "Version 2.0.1".
        btn_set_version.setText("Version " + util.getVersion(SettingActivity.this));

        btn_set_update_check = findViewById(R.id.btn_set_update_check);
        btn_set_update_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new asynchronous request; the button text changes only when
                // the callback arrives.
                update_check_api();
            }
        });

        layout_group_01 = findViewById(R.id.layout_group_01);
        layout_group_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row only shows an informational OK dialog with setting_msg_026; it changes
                // no state.
                String file_msg = getString(R.string.setting_msg_026);
                MainManager.getInstance().msgDialogOK(file_msg, SettingActivity.this);
            }
        });


        layout_group_02 = findViewById(R.id.layout_group_02);
        layout_group_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calibration needs a live connection (socket non-null and connected); otherwise a
                // ConnectDialog in calibration mode is shown instead of the calibration screen.
                if (MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected == true) {
                    Intent intent = new Intent(SettingActivity.this, CalibrationActivity2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    ConnectDialog mConnectDialog = new ConnectDialog(SettingActivity.this, false);
                    mConnectDialog.setCalibrationMode(true);
                    mConnectDialog.show();
                }
            }
        });

        (findViewById(R.id.layout_group_04)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected == true) {
                    // Starts a measurement on the connected device and schedules measureStop 8000
                    // ms later through a Handler created on the UI thread, where click callbacks
                    // run.
                    MainManager.getInstance().socket.measureStart();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The connection is checked again inside the Runnable because the
                            // socket may be gone or disconnected by the time the 8 seconds elapse;
                            // in that case no stop command is sent.
                            if (MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected == true) {
                                MainManager.getInstance().socket.measureStop();
                            }
                        }
                    }, 8000);
                } else {
                    // With no connection, nothing is sent to the device; a dialog with
                    // setting_msg_001 and setting_msg_002 is shown.
                    util.showDialog(SettingActivity.this, getString(R.string.setting_msg_001), getString(R.string.setting_msg_002));
                }
            }
        });

        findViewById(R.id.layout_group_08).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system locale settings; the language is changed outside the app, not
                // stored by this screen.
                Intent intent = new Intent(Settings.ACTION_LOCALE_SETTINGS);
                startActivity(intent);
            }
        });

        findViewById(R.id.layout_group_07).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, NoticeListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // NoticeListActivity receives "seq" as an empty string from this entry point.
                intent.putExtra("seq", "");
                startActivity(intent);
            }
        });

        findViewById(R.id.layout_group_06).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changing the password first requires entering the current one in
                // resetPasswordAlert.
                resetPasswordAlert();
            }
        });

        (findViewById(R.id.layout_group_05)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same activity as layout_group_12.
                Intent intent = new Intent(SettingActivity.this, MeasureValueStardardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });


        findViewById(R.id.layout_group_10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows a short fixed toast before opening FileTreeActivity.
                Toast.makeText(SettingActivity.this, "폴더 선택", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(SettingActivity.this, FileTreeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        findViewById(R.id.layout_group_11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Logout confirmation: only the positive button changes state; the negative
                // button's handler is empty, so the dialog just closes.
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                builder.setTitle(getString(R.string.setting_015));
                builder.setMessage(getString(R.string.setting_016));
                builder.setPositiveButton(getString(R.string.setting_017),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Clears the credentials both in memory and in the persisted
                                // "loginEmail" and "loginPwd" strings, so later reads of either
                                // key return an empty string.
                                MainManager.getInstance().loginEmail = "";
                                MainManager.getInstance().loginPwd = "";
                                MainManager.getInstance().setString(getApplicationContext(), "loginEmail", MainManager.getInstance().loginEmail);
                                MainManager.getInstance().setString(getApplicationContext(), "loginPwd", MainManager.getInstance().loginPwd);

                                // NewLoginActivity is started without finishing this activity, so
                                // SettingActivity stays on the back stack below it.
                                Intent intent = new Intent(getApplicationContext(), NewLoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }
                        });
                builder.setNegativeButton(getString(R.string.setting_018),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.create().show();
            }
        });

        findViewById(R.id.layout_group_12).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, MeasureValueStardardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_set_kakao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows the custom_dialog_kakao_channel layout in a titleless dialog with a
                // transparent window background, so only the layout's own background is visible;
                // only btn_close_layout dismisses it.
                final Dialog alertDialog = new Dialog(SettingActivity.this);
                // requestWindowFeature has to be called before setContentView, which is why the
                // feature is requested first.
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                alertDialog.setContentView(R.layout.custom_dialog_kakao_channel);

                RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);


                btn_close_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

                alertDialog.show();
            }
        });

        findViewById(R.id.btn_set_kakao2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds the same channel dialog as btn_set_kakao.
                final Dialog alertDialog = new Dialog(SettingActivity.this);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                alertDialog.setContentView(R.layout.custom_dialog_kakao_channel);

                RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);


                btn_close_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

                alertDialog.show();
            }
        });

        findViewById(R.id.layout_group_09).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds the same channel dialog as btn_set_kakao.
                final Dialog alertDialog = new Dialog(SettingActivity.this);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                alertDialog.setContentView(R.layout.custom_dialog_kakao_channel);

                RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);


                btn_close_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

                alertDialog.show();
            }
        });

        textView_user_auto_connect = findViewById(R.id.textView_user_auto_connect);
        textView_user_guide = findViewById(R.id.textView_user_guide);

        // The text label and the switch image call the same toggle, so tapping either one flips
        // the same preference.
        textView_user_auto_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_set_autoconnect();
            }
        });
        textView_user_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_set_guideview();
            }
        });

        btn_switch_autoconnect = findViewById(R.id.btn_switch_autoconnect);
        btn_switch_guide = findViewById(R.id.btn_switch_guide);

        btn_switch_autoconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_set_autoconnect();
            }
        });

        btn_switch_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_set_guideview();
            }
        });

        // Sets the initial switch images from the stored preferences; these calls only read and do
        // not write preferences.
        view_get_autoconnect();
        view_get_guideview();

        layout_group_03 = findViewById(R.id.layout_group_03);
        layout_group_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SettingActivity2 on top of this screen without finishing it.
                Intent intent = new Intent(SettingActivity.this, SettingActivity2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        Button btn_set_ble_check = findViewById(R.id.btn_set_ble_check);
        btn_set_ble_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the saved device address from MainManager's string store under
                // "device_address"; null, "" and "0" are all treated as no saved device.
                String saved_address = MainManager.getInstance().getString(SettingActivity.this, "device_address");

                // With no saved address, the button offers to save the connected device's MAC;
                // otherwise it offers to clear the saved one.
                if (saved_address == null || saved_address.equals("") || saved_address.equals("0")) {
                    // 디바이스 주소 설정

                    String connected_address = MainManager.getInstance().deviceMacAddr;

                    // Saving is only offered while connected; with no connection, only the
                    // setting_msg_012 toast appears.
                    if (MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected == true) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                        // The message uses the MAC captured at click time, but the positive button
                        // reads deviceMacAddr again when it is confirmed.
                        builder.setMessage(getString(R.string.setting_msg_013, connected_address));
                        builder.setPositiveButton(getString(R.string.setting_msg_015), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                // After the address is stored, checkSavedDeviceAddress relabels
                                // the button so the next tap takes the clear branch.
                                MainManager.getInstance().setString(SettingActivity.this, "device_address", MainManager.getInstance().deviceMacAddr);
                                util.showToast(SettingActivity.this, getString(R.string.setting_msg_014));
                                checkSavedDeviceAddress();
                                return;
                            }
                        });
                        builder.setNegativeButton(getString(R.string.setting_msg_016), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                return;
                            }
                        });
                        builder.show();

                    } else {
                        util.showToast(SettingActivity.this, getString(R.string.setting_msg_012));
                    }
                } else {
                    // 디바이스 주소 해제

                    AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                    // The message shows the currently saved address that will be removed.
                    builder.setMessage(getString(R.string.setting_msg_008, saved_address));
                    builder.setPositiveButton(getString(R.string.setting_msg_010), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            dialog.dismiss();
                            // Clearing writes "", which both this listener and
                            // checkSavedDeviceAddress read as no saved device.
                            MainManager.getInstance().setString(SettingActivity.this, "device_address", "");
                            util.showToast(SettingActivity.this, getString(R.string.setting_msg_009));
                            checkSavedDeviceAddress();
                            return;
                        }
                    });
                    builder.setNegativeButton(getString(R.string.setting_msg_011), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            dialog.dismiss();
                            return;
                        }
                    });
                    builder.show();

                }
            }
        });

        // Sets the initial device button label from the stored address.
        checkSavedDeviceAddress();


    }

    /**
     * Stores this activity in MainManager.listener on every resume, so serial callbacks arrive
     * here while the screen is in front, then refreshes the firmware label.
     */
    @Override
    protected void onResume() {
        super.onResume();

        MainManager.getInstance().listener = this;
        checkFirmwareVersion();
    }


    /**
     * Flips the "autoconnect" preference, treating a missing value as "true", so the first tap on
     * a fresh install stores "false". The static Utility.isAutoConnect flag and the switch image
     * are updated to match. Turning it on also calls MainManager.checkConnection right away;
     * turning it off only stores the flag and image.
     */
    private void change_set_autoconnect() {
        if (util.getAppPreferences("autoconnect", "true").equals("true")) {
            util.setAppPreferences("autoconnect", "false");
            Utility.isAutoConnect = false;
            btn_switch_autoconnect.setImageResource(R.drawable.btn_off);
        } else {
            util.setAppPreferences("autoconnect", "true");
            Utility.isAutoConnect = true;
            btn_switch_autoconnect.setImageResource(R.drawable.btn_on);
            MainManager.getInstance().checkConnection();
        }
    }

    /**
     * Relabels the device button from the stored address. For a saved "AA:BB:CC:DD:EE:FF", the
     * text is setting_030, a newline, then "(AA:BB:CC:DD:EE:FF)". An empty, "0" or null value
     * shows setting_029 instead.
     */
    private void checkSavedDeviceAddress() {

        String saved_address = MainManager.getInstance().getString(this, "device_address");

        if (saved_address == null || saved_address.equals("") || saved_address.equals("0")) {
            ((Button) findViewById(R.id.btn_set_ble_check)).setText(R.string.setting_029);
        } else {
            String msg = getString(R.string.setting_030) + "\n(" + saved_address + ")";
            ((Button) findViewById(R.id.btn_set_ble_check)).setText(msg);
        }


    }

    /**
     * Read-only counterpart of change_set_autoconnect: it sets the image from the preference
     * (default "true") but leaves Utility.isAutoConnect untouched.
     */
    private void view_get_autoconnect() {
        if (util.getAppPreferences("autoconnect", "true").equals("true")) {
            btn_switch_autoconnect.setImageResource(R.drawable.btn_on);
        } else {
            btn_switch_autoconnect.setImageResource(R.drawable.btn_off);
        }
    }

    /**
     * Flips the "guideview" preference (missing means "true") and updates the switch image; unlike
     * auto-connect, there is no static flag or other side effect.
     */
    private void change_set_guideview() {
        if (util.getAppPreferences("guideview", "true").equals("true")) {
            util.setAppPreferences("guideview", "false");
            btn_switch_guide.setImageResource(R.drawable.btn_off);
        } else {
            util.setAppPreferences("guideview", "true");
            btn_switch_guide.setImageResource(R.drawable.btn_on);
        }
    }

    /**
     * Read-only counterpart of change_set_guideview, used for the initial image.
     */
    private void view_get_guideview() {
        if (util.getAppPreferences("guideview", "true").equals("true")) {
            btn_switch_guide.setImageResource(R.drawable.btn_on);
        } else {
            btn_switch_guide.setImageResource(R.drawable.btn_off);
        }
    }

    /**
     * Shows a non-cancelable password check dialog; it closes only through btn_close_layout or
     * after a matching password is entered.
     */
    private void resetPasswordAlert() {
        final Dialog alertDialog = new Dialog(SettingActivity.this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        alertDialog.setContentView(R.layout.custom_dialog_password_reset);

        TextView dialog_title = alertDialog.findViewById(R.id.dialog_title);
        TextView msg_title = alertDialog.findViewById(R.id.dialog_message);
        EditText box = alertDialog.findViewById(R.id.box_text_pwd);

        Button btn1 = alertDialog.findViewById(R.id.btn1);
        RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);

        // The confirm button's text comes from setting_msg_019, replacing whatever the layout
        // defines.
        btn1.setText(R.string.setting_msg_019);

        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The button's selected state turns on once the trimmed input is longer than 3
                // characters, so "abcd" selects it and "abc" does not. The state is only visual,
                // because the click handler runs either way.
                if(box.getText().toString().trim().length()>3){
                    btn1.setSelected(true);
                } else {
                    btn1.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        btn_close_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Input is trimmed before checking; an empty result shows setting_msg_006 and
                // keeps the dialog open.
                String pwd_alert = box.getText().toString().trim();

                if (pwd_alert.equals("")) {
                    Toast.makeText(SettingActivity.this, SettingActivity.this.getString(R.string.setting_msg_006), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The input is compared with the in-memory loginPwd. A match dismisses
                // MainManager's loading dialog and sets isPreSchool to false, then opens
                // PasswordResetActivity and closes this dialog. A mismatch shows setting_msg_007
                // and leaves the dialog open.
                if (pwd_alert.equals(MainManager.getInstance().loginPwd)) {
                    MainManager.getInstance().loadingDialog.dismissDialog();
                    MainManager.getInstance().isPreSchool = false;

                    Intent intent = new Intent(getApplicationContext(), PasswordResetActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    alertDialog.dismiss();
                } else {
                    Toast.makeText(SettingActivity.this, SettingActivity.this.getString(R.string.setting_msg_007), Toast.LENGTH_SHORT).show();
                }
            }
        });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows a titleless dialog whose WebView loads the bundled asset version.html; only
     * btn_close_layout dismisses it.
     */
    private void showVersionHistory() {

        final Dialog alertDialog = new Dialog(SettingActivity.this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.setContentView(R.layout.custom_dialog_version);

        RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);

        WebView wv_mainwebview = alertDialog.findViewById(R.id.webview);
        wv_mainwebview.loadUrl("file:///android_asset/version.html");

        btn_close_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Only delegates to the default back handling, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Passes each view id of this layout to MainManager.initLayoutRatioViewID, one by one. A view
     * added to the layout gets that treatment only if its id is also added to this list.
     */
    void initViewRatioReset() {
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.bg_setting);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_01);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_02);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_03);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_04);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_05);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_user_icon);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView_user_name);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView_user_id);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.line_01);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_cali);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_dentist);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_guide);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_language);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_logout);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_folder_loc);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_back);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_titlename);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.text_title);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_switch_autoconnect);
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
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_group_09);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_group_10);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_group_11);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_group_12);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_user_bottom);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_ble);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_set_ble_check);
    }

    /**
     * Returns true, meaning consumed, for every touch that reaches the activity except
     * ACTION_OUTSIDE, which returns false. Only touches not handled by a child view arrive here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        return false;
    }

    /**
     * Builds the request body {"appType":"AOS","serviceCode":"8090"} with org.json and re-parses
     * it into a Gson JsonObject, the type post_APP_VERSION_INFO takes. If the JSONException branch
     * runs, body stays null and that null is what gets sent.
     */
    void update_check_api() {
        JsonObject body = null;

        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("appType", "AOS");
            jsonParams.put("serviceCode", "8090");
            body = (JsonObject) new JsonParser().parse(jsonParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // RetrofitClient.getClient can return null; in that case a login_001 message is shown and
        // no loading dialog is started, so nothing needs dismissing.
        Retrofit retrofit = RetrofitClient.getClient();
        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK(getString(R.string.login_001), SettingActivity.this);
            return;
        }

        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.post_APP_VERSION_INFO(body);

        // The loading dialog starts just before enqueue, and each path in the callbacks has to
        // dismiss it, either directly or through showUpdateConsole.
        MainManager.getInstance().loadingDialog.startLoadingDialog(SettingActivity.this);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A local Utility shadows the field; both come from Utility.getInstance for this
                // activity.
                Utility util = Utility.getInstance(SettingActivity.this);

                if (response.isSuccessful()) {
                    ResponseBody result = response.body();
                    String resultJson = null;
                    try {
                        // The response body can be read only once; an IOException while reading it
                        // sets the failure label.
                        resultJson = result.string();

                        // An empty or null body leaves the button text unchanged, but the loading
                        // dialog is still dismissed after the try block.
                        if (resultJson != null && !resultJson.equals("")) {
                            try {
                                JSONObject json = new JSONObject(resultJson);
                                util.setLog(resultJson);
                                // Only the code "000" leads to version handling; any other value,
                                // or a missing code (read as ""), sets the setting_msg_022 label.
                                String code = json.optString("code", "");
                                String msg = json.optString("msg", "");

                                // 조회 성공
                                if (code.equals("000")) {
                                    // "rows" is read as a string and parsed into a JSONArray; if
                                    // it is missing, optString returns "", the JSONArray
                                    // constructor throws, and the catch sets the failure label.
                                    // Only the first element of the array is used.
                                    String rows = json.optString("rows", "");
                                    JSONArray array = new JSONArray(rows);

                                    if (array.length() > 0) {
                                        AppVersionDataInfo app = new AppVersionDataInfo();

                                        JSONObject obj = array.getJSONObject(0);

                                        // optString without a default yields "" for a missing key,
                                        // so every field of the AppVersionDataInfo is non-null.
                                        app.setSeq(obj.optString("seq"));
                                        app.setAppType(obj.optString("appType"));
                                        app.setVersionCode(obj.optString("versionCode"));
                                        app.setVersionName(obj.optString("versionName"));
                                        app.setServiceCode(obj.optString("serviceCode"));
                                        app.setServiceName(obj.optString("serviceName"));
                                        app.setInstallOption(obj.optString("installOption"));
                                        app.setInstallUrl(obj.optString("installUrl"));
                                        app.setRegDate(obj.optString("regDate"));
                                        app.setRegId(obj.optString("regId"));


                                        // In the newer-version branch the label shows the
                                        // server's versionName, as the label at the
                                        // optional-update close does.
                                        if (util.isNewVersion(SettingActivity.this, app.getVersionName())) {
                                            // When isNewVersion reports the server's versionName
                                            // as newer, the label is set and the update dialog
                                            // opens. The return skips the dismiss at the end of
                                            // onResponse because showUpdateConsole dismisses the
                                            // loading dialog itself.
                                            setUpdateCheckText(getString(R.string.setting_msg_020, app.getVersionName()));
                                            showUpdateConsole(app.getInstallOption(), app.getInstallUrl(), app.getVersionName());
                                            return;
                                        } else {
                                            // Not newer: the label shows setting_msg_021 with the
                                            // server's versionName, for example "1.0.0".
                                            setUpdateCheckText(getString(R.string.setting_msg_021, app.getVersionName()));
                                        }

                                    } else {
                                        // Success code but an empty rows array is reported like a
                                        // failure.
                                        setUpdateCheckText(getString(R.string.setting_msg_022));
                                    }
                                }
                                // 조회 실패
                                else {
                                    setUpdateCheckText(getString(R.string.setting_msg_022));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                setUpdateCheckText(getString(R.string.setting_msg_022));
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        setUpdateCheckText(getString(R.string.setting_msg_022));
                    }
                } else {
                    // A non-2xx HTTP status is only logged (the tag reads "MainActivity.class")
                    // and shown as setting_msg_022.
                    MainManager.myLogD("MainActivity.class", "_____ 서버와 통신 실패 404  ");
                    setUpdateCheckText(getString(R.string.setting_msg_022));
                }
                MainManager.getInstance().loadingDialog.dismissDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors or exceptions while building the call land here; the loading
                // dialog is dismissed before the label changes.
                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.myLogD("MainActivity.class", "_____ 서버와 통신 실패 onFailure  ");
                setUpdateCheckText(getString(R.string.setting_msg_022));
            }
        });
    }


    /**
     * installOption "1" means a forced update; any other value, including null, means an optional
     * one. A null or empty installUrl is replaced by a fixed fallback download address before the
     * dialog is built.
     */
    private void showUpdateConsole(String installOption, String installUrl, final String versionName) {
        // Dismisses the loading dialog because the calling branch returns before its own dismiss.
        MainManager.getInstance().loadingDialog.dismissDialog();

        boolean isForceUpdate = false;

        if (installOption != null && installOption.equals("1")) {
            isForceUpdate = true;
        } else {
            isForceUpdate = false;
        }

        String moveUrl = installUrl;

        if (moveUrl == null || moveUrl.equals("")) {
            moveUrl = "https://www.app-download.example/download";
        }


        final Dialog alertDialog = new Dialog(SettingActivity.this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        alertDialog.setContentView(R.layout.custom_dialog2);

        TextView dialog_title = alertDialog.findViewById(R.id.dialog_title);
        TextView msg_title = alertDialog.findViewById(R.id.dialog_message);

        Button btn1 = alertDialog.findViewById(R.id.closeBtn);
        RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);

        dialog_title.setText(R.string.setting_msg_023);

        // The dialog is non-cancelable, so Back or an outside tap cannot skip it; the user must
        // choose the close area or the button.
        alertDialog.setCancelable(false);

        // When forced, the close area dismisses the dialog and calls finishAffinity, closing this
        // activity and those below it in the same task. When optional, it only dismisses and
        // relabels the button with setting_msg_020 and the version.
        if (isForceUpdate == true) {
            btn_close_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    SettingActivity.this.finishAffinity();
                }
            });
        } else {
            btn_close_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    setUpdateCheckText(getString(R.string.setting_msg_020, versionName));
                }
            });
        }

        // Both branches open moveUrl with ACTION_VIEW and then call finishAffinity; they differ
        // only in the message text, setting_msg_024 when forced and setting_msg_025 when optional.
        if (isForceUpdate == true) {
            // 강제 업데이트
            msg_title.setText(R.string.setting_msg_024);

            // A final copy of moveUrl is needed so the anonymous listener can capture it.
            final String finalMoveUrl = moveUrl;
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();

                    //웹페이지로 이동
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalMoveUrl));
                    SettingActivity.this.startActivity(intent);
                    SettingActivity.this.finishAffinity();
                }
            });

        } else {
            // 선택 업데이트
            msg_title.setText(R.string.setting_msg_025);

            final String finalMoveUrl = moveUrl;
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();

                    //웹페이지로 이동
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalMoveUrl));
                    SettingActivity.this.startActivity(intent);
                    SettingActivity.this.finishAffinity();
                }
            });
        }

        alertDialog.show();
    }

    /**
     * The single place where the update button's text changes, used by every update-check outcome.
     */
    private void setUpdateCheckText(String str) {
        btn_set_update_check.setText(str);
    }

    /**
     * When not connected, overwrites the shared util.firmware_version with "-" before showing it.
     * When connected, it shows whatever util.firmware_version already holds.
     */
    private void checkFirmwareVersion() {

        if (MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected == true) {

        } else {
            util.firmware_version = "-";
        }

        String content = util.firmware_version;

        ((TextView) findViewById(R.id.txt_firmwareversion)).setText(content);
    }

    @Override
    public void onSerialConnect() {
        // A new connection refreshes the firmware label from the shared value.
        checkFirmwareVersion();
    }

    @Override
    public void onSerialConnectError(Exception e) {

    }

    @Override
    public void onSerialRead(String data) {

    }

    @Override
    public void onSerialIoError(Exception e) {

    }

    @Override
    public void onSerialDisConnect() {
        // A disconnect resets the shared firmware version to "-" through checkFirmwareVersion and
        // shows it.
        checkFirmwareVersion();
    }

    @Override
    public void onSerialConnectStop() {

    }

    private void hideSystemUI() {
    }

}
