/*
 * Collects a customer's ID, name, phone, birthday, sex and age group, plus a parent's name and
 * phone when the under-14 option is chosen, and sends them to the server as a new or an updated
 * customer record. Text watchers insert hyphens into the phone and birthday boxes as the user
 * types, refresh the register button's look, and pick the age button once a full birthday is
 * entered. An ID must pass the server duplicate check, tracked in is_check_number, before
 * insertCustomerInfo sends anything, and any edit to the ID clears that flag. When the intent
 * carries a "userNo" extra, onNewIntent switches to modify mode, fills the form from stored
 * customer data and marks the ID as checked, so the submit goes to the update endpoint. A
 * successful response passes the returned list to util.insertList and returns to
 * SearchListActivity.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.smartoothpremium.dent.CustomerDataInfo;
import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.DatePickerFragment;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.bririfen.smartoothpremium.dent.retrofit.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements View.OnClickListener so the register, birthday and check-ID buttons share one onClick
 * that dispatches on the view ID.
 */
public class SearchAddActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "SearchAddActivity";
    private Utility util;
    /**
     * One dialog, built once by setAlertMessage in onCreate and reused by showAlertMessage for
     * every validation and server message. It must exist before showAlertMessage runs; it is only
     * called from click handlers and network callbacks, which start after onCreate has built it.
     */
    Dialog alertDialog = null;
    /**
     * Container for the parent name and phone fields. initView hides it, and ageCheckListener
     * shows it only while the under-14 button is checked.
     */
    ConstraintLayout SearchParentActivity;
    private EditText box_reg_id, box_reg_name, box_reg_phone,
            box_reg_birthday, box_parent_name, box_parent_phone;
    private RadioButton rdo_14plus, rdo_14minus;
    private RadioButton rdo_male, rdo_female;
    private Button btn_register, btn_birthday, btn_check_id;
    private TextView txt_login_name2;
    /**
     * True only after the server accepts the current ID in duplicateNumberCheck_api, or after
     * modify mode loads an existing customer. Every change to box_reg_id resets it to false, and
     * insertCustomerInfo refuses to submit while it is false.
     */
    private boolean is_check_number = false;

    /**
     * Builds the untitled dialog with a transparent background and the search_top_023 title. The
     * message text and the button listeners are filled in on each use by showAlertMessage.
     */
    public void setAlertMessage(){
        alertDialog = new Dialog(this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setContentView(R.layout.custom_dialog2);
        TextView dialog_title = alertDialog.findViewById(R.id.dialog_title);
        dialog_title.setText(R.string.search_top_023);
    }
    /**
     * Registers each listed view ID with MainManager's initLayoutRatioViewID. onCreate does not
     * call this directly; it posts the call to run 100 ms after setup.
     */
    private void initVisible(){
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_bg_register);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_login_name2);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_invalid_number);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_invalid_name);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_invalid_phone);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_invalid_birthday);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_invalid_sex);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_invalid_parent);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_reg);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_birthday);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_check_id);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_reg_id);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_reg_name);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_reg_phone);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_reg_birthday);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.rdogroup_01);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.rdogroup_02);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.rdogroup_03);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.SearchParentActivity);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_bg_parent);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_invalid_parent_01);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_invalid_parent_02);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_parent_name);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_parent_phone);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_connect_phone);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it is in effect when the layout below is
        // inflated.
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_add);
        // util has to be set before initView, which uses it for the input filter, the date helpers
        // and the watchers.
        util = Utility.getInstance(this);
        hideSystemUI();
        // initView looks up every field the later steps use, so it has to run before the
        // listeners, setText calls and radio defaults below.
        initView();
        setAlertMessage();
        // A date picker brought back with a recreated screen gets the listener it was created with.
        DatePickerFragment restoredPicker = (DatePickerFragment) getSupportFragmentManager().findFragmentByTag("datePicker");
        if (restoredPicker != null)
            restoredPicker.setListenerPicker(listenerPicker);

        // Both footer buttons finish this screen and open their target with
        // FLAG_ACTIVITY_SINGLE_TOP, so an instance already at the top of the task is reused
        // instead of being stacked.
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
        LinearLayout btn_setting_footer = findViewById(R.id.btn_setting_footer);
        btn_setting_footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(getApplicationContext(), SettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        // This title is provisional. onNewIntent, called at the end of onCreate, sets it again and
        // uses search_top_040 in modify mode.
        txt_login_name2.setText(MainManager.getInstance().loginName + " " + getString(R.string.search_top_023));
        Button btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        box_parent_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });

        box_parent_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });

        // These watchers only refresh the register button's look. They are added after initView's
        // watchers, so each edit runs those first. For the ID box this means the flag has already
        // been cleared when checkRegBtnBg runs, and btn_check_id is not marked complete by
        // mistake.
        box_reg_id.addTextChangedListener(checkValueWatcher);
        box_reg_name.addTextChangedListener(checkValueWatcher);
        box_reg_birthday.addTextChangedListener(checkDateValueWatcher);
        box_reg_phone.addTextChangedListener(checkPhoneValueWatcher);
        // setFilters replaces any filters the layout declared for the ID box with util.inputFilter
        // alone.
        box_reg_id.setFilters(new InputFilter[]{util.inputFilter});

        // Posting to a Handler runs initVisible on the main thread about 100 ms later, after
        // onCreate has returned and the view hierarchy is attached.
        Handler _handler = new Handler();
        _handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initVisible();
            }
        }, 100);
        // Blanking every box before onNewIntent gives add mode an empty form. Male and 14-or-older
        // are the defaults, and the 14-or-older default matches the hidden parent section.
        box_reg_name.setText("");
        box_reg_id.setText("");
        box_reg_phone.setText("");
        box_reg_birthday.setText("");
        box_parent_name.setText("");
        box_parent_phone.setText("");
        rdo_male.setChecked(true);
        rdo_14plus.setChecked(true);

        // Passes the launch intent through onNewIntent, which chooses add or modify mode and, in
        // modify mode, fills the form over the blanks set just above.
        onNewIntent(getIntent());
    }

    /**
     * Runs from the three validity watchers on each edit of the ID, name, phone or birthday box.
     */
    private void checkRegBtnBg(){
        // While a passed ID check is in effect, btn_check_id also shows it as complete.
        // btn_register's background always follows isCheckValid.
        if(is_check_number){
            btn_check_id.setBackgroundResource(R.drawable.btn_check_complete);
        }
        boolean isCheck = isCheckValid();
        if(isCheck)
            btn_register.setBackgroundResource(R.drawable.btn_button_on);
        else
            btn_register.setBackgroundResource(R.drawable.btn_button_off);
    }


    /**
     * Looks up the form views and attaches the watchers that shape the input. onCreate attaches
     * its separate validity watchers only after this returns.
     */
    private void initView() {
        util.dpToPixel(util.nCardViewWidth);

        util.getDeviceWidth();
        util.getDeviceHeight();

        SearchParentActivity = findViewById(R.id.SearchParentActivity);
        txt_login_name2 = findViewById(R.id.txt_login_name2);
        btn_register = findViewById(R.id.btn_reg);
        btn_birthday = findViewById(R.id.btn_birthday);
        btn_check_id = findViewById(R.id.btn_check_id);
        box_reg_id = findViewById(R.id.box_reg_id);
        box_reg_name = findViewById(R.id.box_reg_name);
        box_reg_phone = findViewById(R.id.box_reg_phone);
        box_reg_birthday = findViewById(R.id.box_reg_birthday);
        box_parent_name = findViewById(R.id.box_parent_name);
        box_parent_phone = findViewById(R.id.box_parent_phone);

        rdo_14plus = findViewById(R.id.rdo_14plus);
        rdo_14minus = findViewById(R.id.rdo_14minus);
        rdo_male = findViewById(R.id.rdo_male);
        rdo_female = findViewById(R.id.rdo_female);

        // Both age buttons share ageCheckListener. It reads the current state of both buttons
        // rather than the button that changed, so either button firing gives the same result.
        rdo_14plus.setOnCheckedChangeListener(ageCheckListener);
        rdo_14minus.setOnCheckedChangeListener(ageCheckListener);

        btn_birthday.setOnClickListener(this);
        btn_check_id.setOnClickListener(this);
        btn_register.setOnClickListener(this);

        // Every change to the ID, including a setText from code, cancels an earlier duplicate
        // check: the flag drops and btn_check_id returns to its unchecked look. For this reason,
        // modify mode sets the flag only after it has set the ID text.
        box_reg_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                is_check_number = false;
                btn_check_id.setBackgroundResource(R.drawable.bg_btn_check_on);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Formats the customer phone as 3-4-4 digits with hyphens while typing. This produces a
        // 13-character value such as 010-1234-5678, which is the only shape isCheckValid and
        // insertCustomerInfo accept.
        box_reg_phone.addTextChangedListener(new TextWatcher() {
            private int _beforeLen = 0, _afterLen = 0;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the length before each edit so that onTextChanged can tell typing (the
                // text got longer) from deleting (the text got shorter).
                _beforeLen = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() <= 0)
                    return;

                // Only the last character is checked. If it is neither a digit nor a hyphen, it is
                // deleted and the rest of this pass is skipped. The deletion fires this watcher
                // again with the shorter text.
                char change = s.charAt(s.length() - 1);
                if(change != '-' && (change < '0' || change > '9') ){
                    box_reg_phone.getText().delete(s.length() - 1,s.length());
                    return;
                }

                _afterLen = s.length();

                // When a deletion leaves a trailing hyphen, that hyphen is removed too:
                // backspacing 010-1234-5 gives 010-1234-, which becomes 010-1234.
                if(_beforeLen > _afterLen){
                    if(s.toString().endsWith("-")){
                        box_reg_phone.setText(s.toString().substring(0, s.length() - 1));
                    }
                }
                // When the text grows, a hyphen is inserted at fixed lengths. Typing the fourth
                // digit of 0101 gives 010-1, and the ninth character of 010-12345 gives
                // 010-1234-5. Each setText re-enters this watcher, but the new lengths (5 and 10)
                // match no insert case, so the nested pass changes nothing more.
                if(_beforeLen < _afterLen) {
                    if(_afterLen == 4 && s.toString().indexOf("-") < 0)
                        box_reg_phone.setText(s.toString().subSequence(0,3) + "-" + s.toString().subSequence(3, s.length()));
                    else if(_afterLen == 9)
                        box_reg_phone.setText(s.toString().subSequence(0,8) + "-" + s.toString().substring(8, s.length()));
                    else if(_afterLen == 14)
                        box_reg_phone.setText(s.toString().subSequence(0,13) + "-" + s.toString().substring(13, s.length()));
                }
                // setText can move the cursor away from the end; putting it back at the end makes
                // the next keystroke append after the inserted hyphen.
                box_reg_phone.setSelection(box_reg_phone.length());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Applies the same 3-4-4 hyphen shaping to the parent phone, so that it can reach the
        // 13-character, three-piece form that insertCustomerInfo checks for under-14 customers.
        box_parent_phone.addTextChangedListener(new TextWatcher() {
            private int _beforeLen = 0, _afterLen = 0;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                _beforeLen = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() <= 0)
                    return;

                char change = s.charAt(s.length() - 1);
                if(change != '-' && (change < '0' || change > '9') ){
                    box_parent_phone.getText().delete(s.length() - 1,s.length());
                    return;
                }
                _afterLen = s.length();

                if(_beforeLen > _afterLen){
                    if(s.toString().endsWith("-")){
                        box_parent_phone.setText(s.toString().substring(0, s.length() - 1));
                    }
                }
                if(_beforeLen < _afterLen) {
                    if(_afterLen == 4 && s.toString().indexOf("-") < 0)
                        box_parent_phone.setText(s.toString().subSequence(0,3) + "-" + s.toString().subSequence(3, s.length()));
                    else if(_afterLen == 9)
                        box_parent_phone.setText(s.toString().subSequence(0,8) + "-" + s.toString().substring(8, s.length()));
                    else if(_afterLen == 14)
                        box_parent_phone.setText(s.toString().subSequence(0,13) + "-" + s.toString().substring(13, s.length()));
                }
                box_parent_phone.setSelection(box_parent_phone.length());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Shapes the birthday as yyyy-MM-dd. Typing the fifth digit of 20150 gives 2015-0, and the
        // eighth character of 2015-031 gives 2015-03-1, which ends as a 10-character date such as
        // 2015-03-14.
        box_reg_birthday.addTextChangedListener(new TextWatcher() {
            private int _beforeLen = 0, _afterLen = 0;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                _beforeLen = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() <= 0)
                    return;

                // Text longer than 10 characters is left as it is; checkDateValueWatcher also
                // skips its button refresh for such text.
                if (s.length() > 10)
                    return;
                
                char change = s.charAt(s.length() - 1);
                if(change != '-' && (change < '0' || change > '9') ){
                    box_reg_birthday.getText().delete(s.length() - 1,s.length());
                    return;
                }
                _afterLen = s.length();

                if(_beforeLen > _afterLen){
                    if(s.toString().endsWith("-")){
                        box_reg_birthday.setText(s.toString().substring(0, s.length() - 1));
                    }
                }
                if(_beforeLen < _afterLen) {
                    if(_afterLen == 5 && s.toString().indexOf("-") < 0)
                        box_reg_birthday.setText(s.toString().subSequence(0,4) + "-" + s.toString().subSequence(4, s.length()));
                    else if(_afterLen == 8)
                        box_reg_birthday.setText(s.toString().subSequence(0,7) + "-" + s.toString().substring(7, s.length()));
                }
                box_reg_birthday.setSelection(box_reg_birthday.length());

                // Once the date reaches 10 characters, util.isAdult chooses the age button, and
                // ageCheckListener then shows or hides the parent section to match. A date set by
                // the picker or by modify mode takes this path too.
                if(s.length() == 10){
                    if(util.isAdult(s.toString()))
                        rdo_14plus.setChecked(true);
                    else
                        rdo_14minus.setChecked(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Makes the same age choice again through changeRadioButtons, using the final text
                // of the edit.
                if(s.length() ==10)
                    changeRadioButtons(s.toString());
            }
        });

        // The parent section starts hidden, which matches the 14-or-older default chosen in
        // onCreate.
        SearchParentActivity.setVisibility(View.GONE);

        // Copies the customer phone into the parent phone box. The copy fires the parent phone
        // watcher on the copied text.
        ImageButton btn_connect_phone = findViewById(R.id.btn_connect_phone);
        btn_connect_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                box_parent_phone.setText(box_reg_phone.getText());
            }
        });
    }

    /**
     * Chooses the age button from a yyyy-MM-dd date using util.isAdult; it is called from the
     * birthday watcher's afterTextChanged.
     */
    private void changeRadioButtons(String date) {
        if(util.isAdult(date))
            rdo_14plus.setChecked(true);
        else
            rdo_14minus.setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is cleared on every resume, not only on create, so it also applies when the user
        // returns to this screen from another activity.
        MainManager.getInstance().listener = null;
    }

    /**
     * Sends a new customer record to the register endpoint, together with the school, class and
     * dentist login values held by MainManager. It is called only after insertCustomerInfo's
     * checks pass, and Retrofit delivers the result to the callbacks below on the main thread.
     */
    void customerRegister_api(String userId, String userPwd, String userName, String birthday, String userTelNo, String userSex, String teethType, String paUserName, String paUserTelNo ) {
        JsonObject json = null;
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("userId", userId);
            jsonObj.put("userPwd", userPwd);
            jsonObj.put("userName", userName);
            jsonObj.put("userBirthday", birthday);
            jsonObj.put("userTelNo", userTelNo);
            jsonObj.put("teethType", teethType);
            jsonObj.put("userSex", userSex);
            jsonObj.put("schoolCode", MainManager.getInstance().schoolCode);
            jsonObj.put("classCode", MainManager.getInstance().classCode);
            jsonObj.put("dentistUserId", MainManager.getInstance().loginEmail);
            jsonObj.put("paUserName", paUserName);
            jsonObj.put("paUserTelNo", paUserTelNo);

            // The payload is built with org.json and converted with Gson's parser because the
            // ApiService method takes a Gson JsonObject. If building it throws, the error is
            // logged and json stays null for the call below.
            json = (JsonObject) new JsonParser().parse(jsonObj.toString());
        } catch (JSONException e) {
            MainManager.myLogD(TAG ,"_____ JSONException  " + e);
        }
        // When there is no client, a message is shown and the method returns before the loading
        // dialog starts, so that path has nothing to dismiss.
        Retrofit retrofit = RetrofitClient.getClient();
        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK("The network condition is unstable.", this);
            return;
        }
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.post_CUSTOMER_REGISTER(json);
        // The loading dialog started here is dismissed in both callbacks: at the end of onResponse
        // and at the start of onFailure.
        MainManager.getInstance().loadingDialog.startLoadingDialog(this);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only an HTTP success is parsed. After that, the server's own code field decides
                // the outcome: "000" means success, and any other code shows the server's msg.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    String responseBodyString = null;
                    try {
                        // string() reads the whole body. An IOException while reading shows
                        // error_msg_004, and the loading dialog is still dismissed afterwards.
                        responseBodyString = responseBody.string();
                        MainManager.myLogD(TAG ,"_____ responseBodyString:  " + responseBodyString);
                        // A null or empty body shows no message, but the loading dialog is still
                        // dismissed below.
                        if(responseBodyString != null && !responseBodyString.equals("")) {
                            try {
                                JSONObject json = new JSONObject(responseBodyString);
                                String code = json.optString("code", "");
                                String msg = json.optString("msg", "");
                                // On success, measuredUserList (optString returns an empty string
                                // if the field is absent) goes to util.insertList. The screen then
                                // closes and SearchListActivity is started with
                                // FLAG_ACTIVITY_SINGLE_TOP. A body that is not valid JSON shows
                                // error_msg_002 instead.
                                if(code.equals("000")) {
                                    util.insertList(json.optString("measuredUserList", ""));
                                    onBackPressed();
                                    Intent intent = new Intent(getApplicationContext(), SearchListActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    MainManager.getInstance().msgDialogOK(msg, SearchAddActivity.this);
                                }

                            } catch (JSONException e) {
                                MainManager.myLogD(TAG ,"_____ JSONException  " + e);
                                MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_002), SearchAddActivity.this);
                            }

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_004), SearchAddActivity.this);
                    }
                } else{
                    // Any non-successful HTTP status shows error_msg_005.
                    MainManager.myLogD(TAG ,"_____ 서버와 통신 실패 404  ");
                    MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_005), SearchAddActivity.this);
                }
                MainManager.getInstance().loadingDialog.dismissDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures, and other failures Retrofit reports through onFailure, show
                // error_msg_006 after the loading dialog is dismissed.
                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.myLogD(TAG ,"_____ 서버와 통신 실패 onFailure  ");
                MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_006), SearchAddActivity.this);
            }
        });
    }

    /**
     * Sends edited customer data to the update endpoint, with agreYn and the hospital code taken
     * from MainManager.schoolCode, and no password. A "000" result is handled as in
     * customerRegister_api. JSON, read and HTTP errors are only logged and show no message, though
     * the loading dialog is still dismissed.
     */
    void userUpdate_api(String userId, String userName, String userBirthday, String userTelNo, String userSex, String teethType, String agreYn, String parentName, String parentPhone) {
        JsonObject json = null;
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("userId", userId);
            jsonObj.put("userName", userName);
            jsonObj.put("userTelNo", userTelNo);
            jsonObj.put("userBirthday", userBirthday);
            jsonObj.put("userSex", userSex);
            jsonObj.put("teethType", teethType);
            jsonObj.put("agreYn", agreYn);
            jsonObj.put("paUserName", parentName);
            jsonObj.put("paUserTelNo", parentPhone);
            jsonObj.put("dentalHospitalCd", MainManager.getInstance().schoolCode);
            json = (JsonObject) new JsonParser().parse(jsonObj.toString());
        } catch (JSONException e) {
            MainManager.myLogD(TAG ,"_____ JSONException  " + e);
        }
        Retrofit retrofit = RetrofitClient.getClient();
        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK("The network condition is unstable.", this);
            return;
        }
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.post_CUSTOMER_UPDATE(json);
        MainManager.getInstance().loadingDialog.startLoadingDialog(this);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    String responseBodyString = null;
                    try {
                        responseBodyString = responseBody.string();
                        MainManager.myLogD(TAG ,"_____ responseBodyString:  " + responseBodyString);
                        if(responseBodyString != null && !responseBodyString.equals("")) {
                            try {
                                JSONObject json = new JSONObject(responseBodyString);
                                String code = json.optString("code", "");
                                String msg = json.optString("msg", "");
                                if(code.equals("000")) {
                                    util.insertList(json.optString("measuredUserList", ""));
                                    onBackPressed();
                                    Intent intent = new Intent(getApplicationContext(), SearchListActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    MainManager.getInstance().msgDialogOK(msg, SearchAddActivity.this);
                                }

                            } catch (JSONException e) {
                                MainManager.myLogD(TAG ,"_____ JSONException  " + e);
                            }

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else{
                    MainManager.myLogD(TAG ,"_____ 서버와 통신 실패 404  ");
                }
                MainManager.getInstance().loadingDialog.dismissDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.myLogD(TAG ,"_____ 서버와 통신 실패 onFailure  ");
            }
        });
    }

    /**
     * Runs for each age button whose checked state changes, so one click can call it twice.
     * Because it reads isChecked() on both buttons, each call sets the same visibility.
     */
    CompoundButton.OnCheckedChangeListener ageCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if(rdo_14plus.isChecked()){
                SearchParentActivity.setVisibility(View.GONE);
            }else if(rdo_14minus.isChecked()){
                SearchParentActivity.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * btn_reg submits through insertCustomerInfo. btn_birthday opens the date picker under the
     * "datePicker" tag that onCreate looks for after recreation. btn_check_id calls the server
     * only while the ID is not yet confirmed, and otherwise shows the search_top_035 toast.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_reg) {
            insertCustomerInfo();
        }else if(v.getId() == R.id.btn_birthday) {
            // Today's date, as a yyyyMMdd string, seeds the picker. The chosen date comes back
            // through listenerPicker.
            DatePickerFragment newFragment = new DatePickerFragment(util.getNowDateString("yyyyMMdd"), listenerPicker);
            newFragment.show(getSupportFragmentManager(), "datePicker");
        }else if(v.getId() == R.id.btn_check_id) {
            if(!is_check_number)
                duplicateNumberCheck_api();
            else
                Toast.makeText(this, R.string.search_top_035, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared by the ID and name boxes. On each change it logs the phone box's length through
     * util.setLog and re-evaluates the register button's look.
     */
    TextWatcher checkValueWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            util.setLog("" + box_reg_phone.getText().length());
            checkRegBtnBg();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Refreshes the register button only while the phone text is 13 characters or fewer; 13 is the
     * only length isCheckValid accepts.
     */
    TextWatcher checkPhoneValueWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(box_reg_phone.getText().toString().length() > 13)
                return;
            checkRegBtnBg();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Refreshes the register button only while the birthday text is 10 characters or fewer, the
     * full yyyy-MM-dd length.
     */
    TextWatcher checkDateValueWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(box_reg_birthday.getText().toString().length() > 10)
                return;
            checkRegBtnBg();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Repeats the format checks that insertCustomerInfo makes on the ID, name, phone and birthday,
     * but without the ID-check flag, the date range or the parent fields. It only decides the
     * register button's look; submitting is gated separately.
     */
    private boolean isCheckValid(){
        String customerId = box_reg_id.getText().toString().trim();
        String customerName = box_reg_name.getText().toString().trim();
        String customerPhone = box_reg_phone.getText().toString().trim();
        String customerBirthday = box_reg_birthday.getText().toString().trim();

        if(customerId == null || customerId.equals(""))
            return false;
        if(customerName == null || customerName.equals(""))
            return false;
        // A phone passes only with 13 characters that split on '-' into exactly three pieces, as
        // 010-1234-5678 does. 0101234567890 gives one piece, and 010-12345678- gives two pieces
        // because split drops the trailing empty piece.
        if(customerPhone == null || customerPhone.length() != 13 || customerPhone.split("-").length != 3){
            return false;
        }
        // The birthday needs 10 characters in three hyphen-separated pieces, for example
        // 2015-03-14.
        if(customerBirthday == null || customerBirthday.length() != 10 || customerBirthday.split("-").length != 3){
            return false;
        }
        return true;
    }
    /**
     * Checks the form in a fixed order, shows the first failure in the alert dialog and focuses
     * that box, then calls the update or register API depending on isModifyMode.
     */
    private void insertCustomerInfo() {
        hideSoftKeyboard();
        String customerId = box_reg_id.getText().toString().trim();
        String customerName = box_reg_name.getText().toString().trim();
        String customerPhone = box_reg_phone.getText().toString().trim();
        String customerBirthday = box_reg_birthday.getText().toString().trim();
        String customerSex ;
        String customerAge ;

        // Sex is sent as M when the male button is checked and as F otherwise.
        if(rdo_male.isChecked()) {
            customerSex = "M";
        }else {
            customerSex = "F";
        }

        // The age group is sent as A when 14-or-older is checked and as E otherwise. A skips the
        // parent checks further down.
        if(rdo_14plus.isChecked()) {
            customerAge = "A";
        }else {
            customerAge = "E";
        }

        // The duplicate check comes first, so an unconfirmed ID is reported even when other fields
        // are also invalid.
        if(!is_check_number) {
            showAlertMessage(getString(R.string.search_top_033));
            box_reg_id.requestFocus();
            return;
        }


        if(customerName == null || customerName.equals("")){
            showAlertMessage(getString(R.string.search_top_025));
            box_reg_name.requestFocus();
            return;
        }
        if(customerPhone == null || customerPhone.length() != 13 || customerPhone.split("-").length != 3){
            showAlertMessage(getString(R.string.search_top_027));
            box_reg_phone.requestFocus();
            return;
        }
        if(customerBirthday == null || customerBirthday.length() != 10 || customerBirthday.split("-").length != 3){
            showAlertMessage(getString(R.string.search_top_026));
            box_reg_birthday.requestFocus();
            return;
        }
        // Removing the hyphens turns the date into a yyyyMMdd number: 2015-03-14 becomes 20150314.
        // That number must be at least 18500000, which rejects any year before 1850, and no later
        // than today's yyyyMMdd, which rejects future dates.
        if(Integer.parseInt(customerBirthday.replace("-", "")) < 18500000
                || Integer.parseInt(customerBirthday.replace("-", "")) > Integer.parseInt(util.getNowDateString("yyyyMMdd"))){
            showAlertMessage(getString(R.string.search_top_026));
            box_reg_birthday.requestFocus();
            return;
        }

        // Customers aged 14 or older are sent with an empty parent name and phone. Both branches
        // send teethType B, and a new registration also sends the password 0000.
        if(customerAge.equals("A")) {
            if(isModifyMode)
                userUpdate_api(customerId, customerName, customerBirthday, customerPhone, customerSex, "B", "Y", "", "");
            else
                customerRegister_api(customerId, "0000", customerName, customerBirthday, customerPhone, customerSex, "B", "", "");
        }else {
            // An under-14 customer needs a parent name and a parent phone of 13 characters in
            // three pieces before anything is sent.
            String parentName = box_parent_name.getText().toString().trim();
            String parentPhone = box_parent_phone.getText().toString().trim();

            if(parentName == null || parentName.equals("")){
                showAlertMessage(getString(R.string.search_top_028));
                box_parent_name.requestFocus();
                return;
            }
            // A blank parent phone gets its own message (search_top_029), separate from the format
            // failure (search_top_030) checked next.
            if(parentPhone == null || parentPhone.equals("")){
                showAlertMessage(getString(R.string.search_top_029));
                box_parent_phone.requestFocus();
                return;
            }
            if(parentPhone == null || parentPhone.length() != 13 || parentPhone.split("-").length != 3){
                showAlertMessage(getString(R.string.search_top_030));
                box_parent_phone.requestFocus();
                return;
            }

            if(isModifyMode)
                userUpdate_api(customerId, customerName, customerBirthday, customerPhone, customerSex, "B", "Y", parentName, parentPhone);
            else
                customerRegister_api(customerId, "0000", customerName, customerBirthday, customerPhone, customerSex, "B", parentName, parentPhone);
        }
    }

    /**
     * Called by the back button and by both successful API callbacks, which then start
     * SearchListActivity and call finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * month + 1 converts DatePicker's 0-based month, so March arrives as 2 and is written as 3.
     * Setting the full 10-character date fires the birthday watchers, which also choose the age
     * button.
     */
    private DatePickerDialog.OnDateSetListener listenerPicker = new DatePickerDialog.OnDateSetListener(){
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            box_reg_birthday.setText(util.getDigitNumber(year, 4) + "-" + util.getDigitNumber(month + 1, 2) + "-" + util.getDigitNumber(day, 2));
        }
    };

    /**
     * Set only by onNewIntent. In insertCustomerInfo it selects the update endpoint instead of
     * registration.
     */
    private boolean isModifyMode = false;

    /**
     * Reads the activity's current intent through getIntent(). A non-null userNo extra switches to
     * modify mode and loads that customer from util.getCustomerInfo.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(getIntent() != null && getIntent().getStringExtra("userNo") != null){
            Toast.makeText(this, getIntent().getStringExtra("userNo"), Toast.LENGTH_SHORT).show();

            //정보수정
            isModifyMode = true;
            txt_login_name2.setText(MainManager.getInstance().loginName + " " + getString(R.string.search_top_040));
            btn_register.setText(getString(R.string.search_add_002));

            CustomerDataInfo customerInfo = util.getCustomerInfo(getIntent().getStringExtra("userNo"));
            // A stored customer number that contains a hyphen is shown from its second piece, so
            // A-123 fills the box with 123. Without a hyphen, the whole number is used.
            String[] customerId = customerInfo.getCustomerNo().split("-");
            if(customerId.length > 1)
                box_reg_id.setText(customerId[1]);
            else
                box_reg_id.setText(customerInfo.getCustomerNo());

            // The ID box is locked and marked as checked only after its text is set, because the
            // ID watcher clears the flag on every change and would undo an earlier assignment.
            // Later setText calls reach checkRegBtnBg, which then also shows the check as
            // complete.
            box_reg_id.setEnabled(false);
            is_check_number = true;
            btn_check_id.setBackgroundResource(R.drawable.btn_check_complete);
            box_reg_name.setText(customerInfo.getCustomerName());
            box_reg_phone.setText(customerInfo.getCustomerPhoneNumber());
            // Setting the stored birthday fires the birthday watchers, which may pick an age
            // button from util.isAdult. The explicit age choice below then replaces that choice
            // with the stored value.
            box_reg_birthday.setText(customerInfo.getCustomerBirthday());

            box_parent_name.setText(customerInfo.getParentName());
            box_parent_phone.setText(customerInfo.getParentPhone());

            String customerSex = customerInfo.getCustomerSex();
            String customerAge = customerInfo.getCustomerAge();
            String teethType   = customerInfo.getTeethType();

            // A stored sex of F selects female; any other value selects male.
            if(customerSex.equals("F")) {
                rdo_female.setChecked(true);
                rdo_male.setChecked(false);
            }else {
                rdo_female.setChecked(false);
                rdo_male.setChecked(true);
            }
            // A stored age of A selects 14-or-older. Any other value selects under-14, which also
            // shows the parent section through ageCheckListener.
            if(customerAge.equals("A")) {
                rdo_14plus.setChecked(true);
                rdo_14minus.setChecked(false);
            }else {
                rdo_14plus.setChecked(false);
                rdo_14minus.setChecked(true);
            }
            teethType.equals("B");

        }else{
            // Without a userNo extra, the screen stays in add mode with the register label and the
            // search_top_023 title.
            isModifyMode = false;
            txt_login_name2.setText(MainManager.getInstance().loginName + " " + getString(R.string.search_top_023));
            btn_register.setText(getString(R.string.search_add_001));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void hideSystemUI() {
    }

    /**
     * Hides the keyboard using box_reg_id's window token. Any view in this window has the same
     * token, so the keyboard is hidden whichever box has focus.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(box_reg_id.getWindowToken(), 0);
    }
    /**
     * Shows the shared dialog first, then looks up its message and close views. The click
     * listeners are set again on each call, replacing the previous ones, and both the OK button
     * and the close area dismiss the dialog.
     */
    public void showAlertMessage(String msg){
        alertDialog.show();
        TextView dialog_msg = alertDialog.findViewById(R.id.dialog_message);
        dialog_msg.setText(msg);
        Button closeBtn = alertDialog.findViewById(R.id.closeBtn);
        closeBtn.setText("OK");
        closeBtn.setSelected(true);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);
        btn_close_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
    /**
     * Asks the server whether the typed ID is free within MainManager's school and class. An empty
     * ID is refused locally, with no request sent.
     */
    private void duplicateNumberCheck_api() {
        String userId = box_reg_id.getText().toString().trim();

        if(userId == null || userId.equals("")){
            showAlertMessage(getString(R.string.search_top_032));
            box_reg_id.requestFocus();
            return;
        }

        JsonObject json = null;
        // The flag is cleared before the request, so it stays false if the request fails, the
        // status is not successful or the body cannot be parsed; only code "000" sets it back to
        // true.
        is_check_number = false;
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("userId", userId);
            jsonObj.put("schoolCode", MainManager.getInstance().schoolCode);
            jsonObj.put("classCode", MainManager.getInstance().classCode);

            json = (JsonObject) new JsonParser().parse(jsonObj.toString());
        } catch (JSONException e) {
            MainManager.myLogD(TAG ,"_____ JSONException  " + e);
        }
        Retrofit retrofit = RetrofitClient.getClient();
        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK("The network condition is unstable.", this);
            return;
        }
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.post_DENT_DUPLICATECHKID(json);
        MainManager.getInstance().loadingDialog.startLoadingDialog(this);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    String responseBodyString = null;
                    try {
                        responseBodyString = responseBody.string();
                        MainManager.myLogD(TAG ,"_____ responseBodyString:  " + responseBodyString);
                        if(responseBodyString != null && !responseBodyString.equals("")) {
                            try {
                                JSONObject json = new JSONObject(responseBodyString);
                                String code = json.optString("code", "");
                                String msg = json.optString("msg", "");
                                // On "000", the server's msg is shown as a toast, focus moves to
                                // the name box and the check button shows complete. Code "400" and
                                // any other code both show msg in the alert dialog.
                                if(code.equals("000")) {
                                    is_check_number = true;

                                    Toast.makeText(SearchAddActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    box_reg_name.requestFocus();
                                    btn_check_id.setBackgroundResource(R.drawable.btn_check_complete);
                                } else if(code.equals("400")) {
                                    is_check_number = false;
                                    showAlertMessage(msg);
                                } else {
                                    is_check_number = false;
                                    showAlertMessage(msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The loading dialog is dismissed after every HTTP response, including empty or
                // unparsable bodies and unsuccessful statuses. Those cases show no message; parse
                // and read errors are only printed.
                MainManager.getInstance().loadingDialog.dismissDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.myLogD(TAG ,"_____ 서버와 통신 실패 onFailure  ");
            }
        });
    }
}
