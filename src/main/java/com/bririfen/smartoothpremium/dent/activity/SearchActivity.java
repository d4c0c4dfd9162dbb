/*
 * Runs a customer search screen with a second, initially hidden panel for registering a new
 * customer. Searches filter the in-memory customer list held by MainManager into dataList, which
 * SearchListAdapter shows in a RecyclerView; an empty result offers to open the register panel
 * with the search terms filled in. Registration needs an ID cleared by the duplicate-check
 * endpoint (tracked in is_check_number, reset on any ID edit), then local checks on name,
 * birthday, phone and, for under-14 customers, parent fields, before posting to the register
 * endpoint. A successful registration stores the returned list through Utility, returns to the
 * search panel and re-runs the search.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bririfen.smartoothpremium.dent.CustomerDataInfo;
import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.SearchListAdapter;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.bririfen.smartoothpremium.dent.retrofit.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SearchActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "SearchActivity";

    /**
     * Search panel inputs: a non-empty number is matched exactly, otherwise the name is matched as
     * a substring.
     */
    private EditText box_search_name, box_search_number;
    /**
     * Register panel inputs; the ID, name, phone and birthday boxes feed checkValueWatcher, which
     * recolours btn_register.
     */
    private EditText box_reg_id, box_reg_name, box_reg_phone, box_reg_birthday;
    /**
     * Parent contact inputs, shown and required only when rdo_14minus is checked.
     */
    private EditText box_parent_name, box_parent_phone;
    private TextView txt_login_name, txt_login_name2;
    private TextView txt_nodata;
    private Button btn_search, btn_add, btn_register;
    private RadioButton rdo_14plus, rdo_14minus;
    private RadioButton rdo_male, rdo_female;

    /**
     * Container of the parent fields; ageCheckListener toggles its visibility, and initView hides
     * it at start.
     */
    ConstraintLayout SearchParentActivity;

    /**
     * The two panels that swap: onClick(btn_add), the no-data dialog and onBackPressed switch
     * which one is VISIBLE and which is GONE.
     */
    private RelativeLayout layout_search_top, layout_register;

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Created on the first showSearchList call and reused afterwards, so later searches only
     * notify it of changes.
     */
    private SearchListAdapter myAdapter = null;

    private Utility util;

    /**
     * The one custom dialog built by setAlertMessage and reused by every showAlertMessage call; it
     * is null until onCreate runs setAlertMessage.
     */
    Dialog alertDialog = null;
    private Button btn_birthday = null;
    private Button btn_check_id = null;

    /**
     * True only after the duplicate-check endpoint answered code "000" for the current ID; any
     * edit to box_reg_id sets it back to false. insertCustomerInfo refuses to register while it is
     * false.
     */
    private boolean is_check_number = false;
    /**
     * Guards initVisible, so the register and parent views are scaled once per activity instance
     * no matter how often the panel opens.
     */
    private boolean isRegView = false;

    /**
     * Builds the shared alertDialog as a title-less dialog with a transparent background and
     * custom_dialog2 content; showAlertMessage later fills in its message and buttons.
     */
    public void setAlertMessage() {
        alertDialog = new Dialog(this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.setContentView(R.layout.custom_dialog2);
        TextView txt_title = alertDialog.findViewById(R.id.dialog_title);
        txt_title.setText(R.string.search_top_023);
    }

    /**
     * Scales the register panel's views through MainManager the first time that panel is shown.
     * onClick(btn_add) and the no-data dialog call it just before or after making layout_register
     * visible.
     */
    private void initVisible() {
        if (!isRegView) {
            // The root of the register panel uses the 360x800 variant, and the child views use the
            // plain variant.
            MainManager.getInstance().initLayoutRatioViewID_360_800(this, R.id.SearchRegActivity);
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

            //SearchParentActivity
            MainManager.getInstance().initLayoutRatioViewID(this, R.id.SearchParentActivity);
            MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_bg_parent);

            MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_invalid_parent_01);
            MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_invalid_parent_02);
            MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_parent_name);
            MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_parent_phone);

            // Set only after every view has been scaled, so a later call skips the whole block.
            isRegView = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that the inflated views use
        // it.
        this.setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);

        // util is needed by initView (size helpers) and later by searches, the date picker and
        // registration, so it must be set before initView runs.
        util = Utility.getInstance(this);

        hideSystemUI();
        // initView must run before the lines below, because they use the views and EditTexts it
        // looks up.
        initView();
        // Prepares alertDialog so that showAlertMessage can be called from any later handler.
        setAlertMessage();

        txt_login_name.setText(MainManager.getInstance().loginName);
        // The register panel header shows the login name followed by the search_top_023 text.
        txt_login_name2.setText(MainManager.getInstance().loginName + " " + getString(R.string.search_top_023));

        Button btn_lang = findViewById(R.id.btn_language);
        btn_lang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the system locale settings screen instead of switching language inside the
                // app.
                Intent intent = new Intent(Settings.ACTION_LOCALE_SETTINGS);
                startActivity(intent);
            }
        });

        Button btn_logout = findViewById(R.id.btn_logout_top);
        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation before logging out; only the positive button changes any
                // state.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SearchActivity.this);
                alertDialog.setTitle(getString(R.string.setting_015));
                alertDialog.setMessage(getString(R.string.setting_016));
                alertDialog.setPositiveButton(getString(R.string.setting_017), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Blanks the stored credentials both in memory and, through setString, in
                        // persistent storage, so the login screen starts without them.
                        MainManager.getInstance().loginEmail = "";
                        MainManager.getInstance().loginPwd = "";

                        MainManager.getInstance().setString(getApplicationContext(), "loginEmail", MainManager.getInstance().loginEmail);
                        MainManager.getInstance().setString(getApplicationContext(), "loginPwd", MainManager.getInstance().loginPwd);


                        Intent myIntent = new Intent(getApplicationContext(), NewLoginActivity.class);
                        // SINGLE_TOP reuses NewLoginActivity if it is already at the top of the
                        // task instead of stacking a new copy.
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(myIntent);
                    }
                });
                alertDialog.setNegativeButton(getString(R.string.setting_018), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.create().show();
            }
        });


        Button btn_setting = findViewById(R.id.btn_seleb);
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getApplicationContext(), SettingActivity.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(myIntent);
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

        // checkValueWatcher is added after the ID watcher from initView, so on an ID edit
        // is_check_number is already false when checkRegBtnBg reads it.
        box_reg_id.addTextChangedListener(checkValueWatcher);
        box_reg_name.addTextChangedListener(checkValueWatcher);
        box_reg_birthday.addTextChangedListener(checkValueWatcher);
        box_reg_phone.addTextChangedListener(checkValueWatcher);

        // After a 100 ms delay, scales the search panel views and makes the search panel the
        // visible one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainManager.getInstance().initLayoutRatioViewID_360_800(SearchActivity.this, R.id.SearchConstActivity);

                MainManager.getInstance().initLayoutRatioViewID(SearchActivity.this, R.id.txt_login_name);
                MainManager.getInstance().initLayoutRatioViewID(SearchActivity.this, R.id.btn_add);
                MainManager.getInstance().initLayoutRatioViewID(SearchActivity.this, R.id.btn_language);
                MainManager.getInstance().initLayoutRatioViewID(SearchActivity.this, R.id.btn_seleb);

                MainManager.getInstance().initLayoutRatioViewID(SearchActivity.this, R.id.btn_logout_top);
                MainManager.getInstance().initLayoutRatioViewID(SearchActivity.this, R.id.btn_search);
                MainManager.getInstance().initLayoutRatioViewID(SearchActivity.this, R.id.btn_search2);
                MainManager.getInstance().initLayoutRatioViewID(SearchActivity.this, R.id.txt_search_number);
                MainManager.getInstance().initLayoutRatioViewID(SearchActivity.this, R.id.box_search_number);
                MainManager.getInstance().initLayoutRatioViewID(SearchActivity.this, R.id.txt_search_name);
                MainManager.getInstance().initLayoutRatioViewID(SearchActivity.this, R.id.box_search_name);
                SearchActivity.this.layout_search_top.setVisibility(View.VISIBLE);
                SearchActivity.this.layout_register.setVisibility(View.GONE);
            }
        }, 100);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int visible = btn_search.getVisibility();
                Toast.makeText(SearchActivity.this, "visible " + visible, Toast.LENGTH_SHORT).show();
            }
        }, 100);
    }

    /**
     * Shared by the ID, name, birthday and phone boxes: each keystroke recomputes btn_register's
     * background through checkRegBtnBg.
     */
    TextWatcher checkValueWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            checkRegBtnBg();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Picks btn_register's background from the state. A completed duplicate check takes priority
     * and shows btn_check_complete; otherwise the on or off image follows isCheckValid. Example:
     * after a passed check the complete image stays even while the phone is still empty, until the
     * ID is edited.
     */
    private void checkRegBtnBg() {
        if (is_check_number) {
            btn_register.setBackgroundResource(R.drawable.btn_check_complete);
        } else {
            if (isCheckValid()) {
                btn_register.setBackgroundResource(R.drawable.bg_btn_register_on);
            } else {
                btn_register.setBackgroundResource(R.drawable.bg_btn_register_off);
            }
        }
    }

    /**
     * Attached to both age radio buttons, so one change fires it for the newly checked button and
     * for the one being unchecked; it reads the checked states rather than the flag b.
     */
    CompoundButton.OnCheckedChangeListener ageCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (rdo_14plus.isChecked()) {
                SearchParentActivity.setVisibility(View.GONE);
            } else if (rdo_14minus.isChecked()) {
                SearchParentActivity.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Looks up every view, attaches the click listeners and the text formatters for the phone,
     * parent phone and birthday boxes, and sets the list's layout manager. It runs once from
     * onCreate.
     */
    private void initView() {
        // These Utility calls are made for their effect on util; their return values are not kept
        // here.
        util.dpToPixel(util.nCardViewWidth);
        util.getDeviceWidth();
        util.getDeviceHeight();

        SearchParentActivity = findViewById(R.id.SearchParentActivity);
        txt_login_name = findViewById(R.id.txt_login_name);
        txt_login_name2 = findViewById(R.id.txt_login_name2);
        layout_search_top = findViewById(R.id.layout_search_top);
        layout_register = findViewById(R.id.layout_register);

        box_search_name = findViewById(R.id.box_search_name);
        box_search_number = findViewById(R.id.box_search_number);
        btn_search = findViewById(R.id.btn_search);
        btn_add = findViewById(R.id.btn_add);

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

        // Both radio buttons share ageCheckListener so that either one flips the parent section.
        rdo_14plus.setOnCheckedChangeListener(ageCheckListener);
        rdo_14minus.setOnCheckedChangeListener(ageCheckListener);

        // Search, birthday picker, ID check, register and add buttons all go to this activity's
        // onClick, which tells them apart by view id.
        btn_search.setOnClickListener(this);
        btn_birthday.setOnClickListener(this);
        btn_check_id.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        btn_add.setOnClickListener(this);

        txt_nodata = findViewById(R.id.txt_nodata);

        mRecyclerView = this.findViewById(R.id.my_recycler_view);
        // The list size is not affected by its contents, so the RecyclerView can skip re-measuring
        // itself when items change.
        mRecyclerView.setHasFixedSize(true);

        // Until the first search, the no-data text is shown in place of the list.
        txt_nodata.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        Button btn_search2 = findViewById(R.id.btn_search2);
        btn_search2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchCustomers();
            }
        });

        // Any change to the ID, including the clears done by btn_add, onBackPressed and the
        // no-data dialog, voids the last duplicate check and re-enables the check button's image.
        box_reg_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                is_check_number = false;
                btn_check_id.setBackgroundResource(R.drawable.bg_btn_check_on);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Formats the phone number as 000-0000-0000 while typing
        box_reg_phone.addTextChangedListener(new TextWatcher() {
            // _beforeLen is the text length before the edit and _afterLen the length after it;
            // comparing the two tells a typed character from a deleted one.
            private int _beforeLen = 0;
            private int _afterLen = 0;

            @Override
            public void beforeTextChanged(CharSequence str, int i, int i1, int i2) {
                _beforeLen = str.length();
            }

            @Override
            public void onTextChanged(CharSequence str, int i, int i1, int i2) {
                // Empty text happens after clearing or after deleting the last character; there is
                // nothing to format.
                if(str.length() <= 0) {
                    return;
                }
                char lastChar = str.charAt(str.length() - 1);
                // Only digits and '-' are kept; any other final character is removed at once. The
                // delete fires this watcher again with the shorter text.
                if(lastChar != '-' && (lastChar < '0' || lastChar > '9')) {
                    box_reg_phone.getText().delete(str.length()-1, str.length());
                    return;
                }

                _afterLen = str.length();
                // On deletion, a dash left at the end is removed too. Example: backspacing "010-1"
                // gives "010-", which is set to "010". setText re-enters this watcher, and with
                // before 4 and after 3 no further rule applies.
                if(_beforeLen > _afterLen) {
                    if(str.toString().endsWith("-")) {
                        box_reg_phone.setText(str.toString().substring(0, str.length()-1));
                    }
                }
                // On insertion a dash is added at the boundary lengths. Typing a fourth digit
                // gives "0101", which becomes "010-1". At length 9, "010-12345" becomes
                // "010-1234-5". At length 14 a dash follows the 13th character. Each setText grows
                // the text by one, so the re-entered call sees a length (5, 10, 15) that has no
                // rule.
                if(_beforeLen < _afterLen) {
                    // The indexOf check keeps a 4-character text that already has a dash from
                    // gaining another one.
                    if (_afterLen == 4 && str.toString().indexOf("-") < 0) {
                        box_reg_phone.setText(str.toString().subSequence(0, 3) + "-" + str.toString().subSequence(3, str.length()));
                    } else if (_afterLen == 9) {
                        box_reg_phone.setText(str.toString().subSequence(0, 8) + "-" + str.toString().substring(8, str.length()));
                    } else if (_afterLen == 14) {
                        box_reg_phone.setText(str.toString().subSequence(0, 13) + "-" + str.toString().substring(13, str.length()));
                    }
                }
                // setText moves the cursor to the start, so it is put back at the end to keep
                // typing in order.
                box_reg_phone.setSelection(box_reg_phone.length());

                if(str.length() >= 13) {

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Formats the parent's phone number as 000-0000-0000 while typing
        box_parent_phone.addTextChangedListener(new TextWatcher() {
            // Same formatter as the register phone box, applied to the parent phone; the
            // 13-character "000-0000-0000" shape is what insertCustomerInfo later demands.
            private int _beforeLen = 0;
            private int _afterLen = 0;

            @Override
            public void beforeTextChanged(CharSequence str, int i, int i1, int i2) {
                _beforeLen = str.length();
            }

            @Override
            public void onTextChanged(CharSequence str, int i, int i1, int i2) {
                // Empty text has nothing to format or filter.
                if(str.length() <= 0) {
                    return;
                }
                char lastChar = str.charAt(str.length() - 1);
                // Digits and '-' are the only characters kept; any other last character is
                // deleted.
                if(lastChar != '-' && (lastChar < '0' || lastChar > '9')) {
                    box_parent_phone.getText().delete(str.length()-1, str.length());
                    return;
                }

                _afterLen = str.length();
                // On deletion, a dash left at the end is removed with it.
                if(_beforeLen > _afterLen) {
                    if(str.toString().endsWith("-")) {
                        box_parent_phone.setText(str.toString().substring(0, str.length()-1));
                    }
                }
                // On insertion, dashes go in at lengths 4 (when no dash is present yet), 9 and 14,
                // as for the register phone box.
                if(_beforeLen < _afterLen) {
                    if (_afterLen == 4 && str.toString().indexOf("-") < 0) {
                        box_parent_phone.setText(str.toString().subSequence(0, 3) + "-" + str.toString().subSequence(3, str.length()));
                    } else if (_afterLen == 9) {
                        box_parent_phone.setText(str.toString().subSequence(0, 8) + "-" + str.toString().substring(8, str.length()));
                    } else if (_afterLen == 14) {
                        box_parent_phone.setText(str.toString().subSequence(0, 13) + "-" + str.toString().substring(13, str.length()));
                    }
                }
                // The cursor is returned to the end after any setText above.
                box_parent_phone.setSelection(box_parent_phone.length());

                if(str.length() >= 13) {

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Formats the birthday as yyyy-MM-dd while typing
        box_reg_birthday.addTextChangedListener(new TextWatcher() {
            // Same approach for the birthday box, aiming at the 10-character "yyyy-MM-dd" shape
            // that isCheckValid and insertCustomerInfo require.
            private int _beforeLen = 0;
            private int _afterLen = 0;

            @Override
            public void beforeTextChanged(CharSequence str, int i, int i1, int i2) {
                _beforeLen = str.length();
            }

            @Override
            public void onTextChanged(CharSequence str, int i, int i1, int i2) {
                // Texts longer than 10 characters are left untouched: no filtering and no dash
                // insertion.
                if(str.length() <= 0) {
                    return;
                } else if(str.length() > 10) {
                    return;
                }
                char lastChar = str.charAt(str.length() - 1);
                // Non-digit, non-dash final characters are removed as they are typed.
                if(lastChar != '-' && (lastChar < '0' || lastChar > '9')) {
                    box_reg_birthday.getText().delete(str.length()-1, str.length());
                    return;
                }

                _afterLen = str.length();
                // On deletion, a dash left at the end is removed as well; "1990-" becomes "1990".
                if(_beforeLen > _afterLen) {
                    if(str.toString().endsWith("-")) {
                        box_reg_birthday.setText(str.toString().substring(0, str.length()-1));
                    }
                }
                // Typing the fifth digit gives "19901", which becomes "1990-1"; at length 8,
                // "1990-011" becomes "1990-01-1". The date picker's 10-character text matches
                // neither length, so it is kept as set.
                if(_beforeLen < _afterLen) {
                    if (_afterLen == 5 && str.toString().indexOf("-") < 0) {
                        box_reg_birthday.setText(str.toString().subSequence(0, 4) + "-" + str.toString().subSequence(4, str.length()));
                    } else if (_afterLen == 8) {
                        box_reg_birthday.setText(str.toString().subSequence(0, 7) + "-" + str.toString().substring(7, str.length()));
                    }
                }
                box_reg_birthday.setSelection(box_reg_birthday.length());

                if(str.length() >= 13) {

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // single-column vertical list
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The parent section starts hidden; ageCheckListener shows it only when rdo_14minus is
        // checked.
        SearchParentActivity.setVisibility(View.GONE);
    }


    /**
     * Re-runs the current search when coming back to this screen, but only if a search has already
     * shown results, so that the list reflects any changes made meanwhile.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (myAdapter != null && myAdapter.getItemCount() > 0) {
            searchCustomers();
        }
    }

    /**
     * Fills dataList from MainManager's customer list and shows it. A non-empty number takes
     * priority and keeps only customers whose number equals it exactly; otherwise a non-empty name
     * keeps those whose name contains it; with both boxes empty every customer is listed. Example:
     * number "" and name "Kim" keep every name containing "Kim".
     */
    void searchCustomers() {
        // Resets to the no-data state first; showSearchList switches to the list only if something
        // matched.
        txt_nodata.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);

        // dataList is cleared and refilled in place rather than replaced, because the adapter was
        // built with this same list object and is only notified of changes afterwards.
        if (dataList == null) {
            dataList = new ArrayList<CustomerDataInfo>();
        } else {
            dataList.clear();
        }
        // The filter loops iterate over this clone of MainManager's list rather than over
        // customerList itself.
        ArrayList<CustomerDataInfo> list = (ArrayList<CustomerDataInfo>) (MainManager.getInstance().customerList.clone());
        String name = box_search_name.getText().toString().trim();
        String number = box_search_number.getText().toString().trim();

        // The trimmed strings are never null, so only the empty check decides which branch runs.
        if (number != null && !number.equals("")) {
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    CustomerDataInfo dataInfo = list.get(i);
                    if (dataInfo.getCustomerNo().equals(number)) {
                        dataList.add(dataInfo);
                    }
                }
            }
        } else if (name != null && !name.equals("")) {
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    CustomerDataInfo dataInfo = list.get(i);
                    if (dataInfo.getCustomerName().contains(name)) {
                        dataList.add(dataInfo);
                    }
                }
            }
        } else {
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    dataList.add(list.get(i));
                }
            }
        }

        showSearchList();
    }

    /**
     * Builds the adapter on first use and afterwards only notifies it, then swaps between the list
     * and the no-data text. An empty result also opens the dialog that offers registration.
     */
    private void showSearchList() {
        if (myAdapter == null) {
            myAdapter = new SearchListAdapter(SearchActivity.this, dataList);
            mRecyclerView.setAdapter(myAdapter);
        } else {
            myAdapter.notifyDataSetChanged();
        }
        if (dataList != null && dataList.size() > 0) {
            txt_nodata.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            txt_nodata.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

            // The offer to register appears after every search that ends empty, including the
            // onResume refresh.
            showAlertSearchListNodata();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void hideSystemUI() {
    }


    ArrayList<CustomerDataInfo> dataList = new ArrayList<>();

    /**
     * Posts a new customer to the register endpoint with the school and class codes and the
     * logged-in email added from MainManager. On code "000" it stores the returned list, returns
     * to the search panel and re-runs the search with empty terms; any other code shows the
     * server's message.
     */
    void customerRegister_api(String id, String pwd, String name, String birthday, String tel,
                              String sex, String parentName, String parentTel) {
        JsonObject jsonObject = null;
        try {
            // The body is built with org.json and then parsed into a Gson JsonObject, the type the
            // ApiService call takes. If a put fails, jsonObject stays null.
            JSONObject json = new JSONObject();
            json.put("userId", id);
            json.put("userPwd", pwd);
            json.put("userName", name);
            json.put("userBirthday", birthday);
            json.put("userTelNo", tel);
            json.put("userSex", sex);
            json.put("schoolCode", MainManager.getInstance().schoolCode);
            json.put("classCode", MainManager.getInstance().classCode);
            json.put("dentistUserId", MainManager.getInstance().loginEmail);
            json.put("paUserName", parentName);
            json.put("paUserTelNo", parentTel);

            JsonParser jsonParser = new JsonParser();
            jsonObject = (JsonObject) jsonParser.parse(json.toString());
        } catch (JSONException e) {
            MainManager.myLogD(TAG, "_____ JSONException  " + e);
        }

        // With no Retrofit client, a dialog is shown and no request or loading dialog is started.
        final Retrofit retrofit = RetrofitClient.getClient();
        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK("The network condition is unstable.", SearchActivity.this);

            return;
        }

        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> call = service.post_CUSTOMER_REGISTER(jsonObject);
        // The loading dialog opened here is dismissed at the end of onResponse and in onFailure,
        // so it closes whatever the outcome.
        MainManager.getInstance().loadingDialog.startLoadingDialog(SearchActivity.this);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    JSONObject json;
                    try {
                        // A response body can be read only once, so its text is kept in this
                        // string for both the log and the parse.
                        String responseBodyString = responseBody.string();
                        MainManager.myLogD(TAG, "_____ responseBodyString:  " + responseBodyString);

                        if (responseBodyString != null && !responseBodyString.equals("")) {
                            try {
                                json = new JSONObject(responseBodyString);
                                String resultCode = json.optString("code", "");
                                String resultMsg = json.optString("msg", "");

                                if (resultCode.equals("000")) {
                                    String items = json.optString("measuredUserList", "");
                                    // The measuredUserList field is handed to Utility as raw text,
                                    // or as "" when it is missing.
                                    util.insertList(items);

                                    // onBackPressed sees the visible register panel, switches back
                                    // to search and clears the form. The search boxes are then
                                    // emptied so that searchCustomers lists every customer.
                                    onBackPressed();
                                    box_search_name.setText("");
                                    box_search_number.setText("");

                                    searchCustomers();
                                } else {
                                    MainManager.getInstance().msgDialogOK(resultMsg, SearchActivity.this);
                                }
                            } catch (JSONException e) {
                                MainManager.myLogD(TAG, "_____ JSONException  " + e);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    MainManager.myLogD(TAG, "_____ 서버와 통신 실패 404  ");
                }
                // Runs for successful and failed HTTP statuses alike, and also after a parse or
                // read error is caught.
                MainManager.getInstance().loadingDialog.dismissDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.myLogD(TAG, "_____ 서버와 통신 실패 onFailure  ");
            }
        });
    }

    /**
     * Dispatches the buttons wired in initView by view id. btn_add opens a blank register panel,
     * btn_birthday opens a date picker set to today, and btn_check_id starts a duplicate check
     * unless the current ID has already passed.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_search) {
            searchCustomers();
        } else if (view.getId() == R.id.btn_reg) {
            insertCustomerInfo();
        } else if (view.getId() == R.id.btn_add) {
            // While the register panel is open, the settings button is hidden; onBackPressed shows
            // it again.
            Button btn_setting = findViewById(R.id.btn_seleb);
            btn_setting.setVisibility(View.GONE);

            layout_register.setVisibility(View.VISIBLE);
            layout_search_top.setVisibility(View.GONE);

            // Scales the register views on the first opening only; isRegView skips later calls.
            initVisible();

            // Clearing box_reg_id also resets is_check_number through the ID watcher. rdo_14plus
            // is checked so the parent section hides again.
            box_reg_name.setText("");
            box_reg_id.setText("");
            box_reg_phone.setText("");
            box_reg_birthday.setText("");
            box_parent_name.setText("");
            box_parent_phone.setText("");
            rdo_male.setChecked(true);
            rdo_14plus.setChecked(true);
        } else if (view.getId() == R.id.btn_birthday) {
            // The yyyyMMdd string is cut into year (0..4), month (4..6) and day (6..8). The month
            // is lowered by one because DatePickerDialog counts months from 0.
            String dateNow = util.getNowDateString("yyyyMMdd");
            int nSelYear = Integer.parseInt(dateNow.substring(0, 4));
            int nSelMonth = Integer.parseInt(dateNow.substring(4, 6)) - 1;
            int nSelDay = Integer.parseInt(dateNow.substring(6, 8));

            DatePickerDialog dlgDatePicker = new DatePickerDialog(SearchActivity.this,
                    android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth, listenerPicker, nSelYear, nSelMonth, nSelDay);
            dlgDatePicker.show();
        } else if (view.getId() == R.id.btn_check_id) {
            // A passed check is not repeated; the user gets a toast until the ID is edited, which
            // clears the flag.
            if (!is_check_number) {
                duplicateNumberCheck_api();
            } else {
                Toast.makeText(SearchActivity.this, R.string.search_top_035, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Writes the picked date as year-month-day joined by dashes, adding one to the picker's
     * zero-based month. Setting the text runs the birthday formatter and checkValueWatcher.
     */
    private DatePickerDialog.OnDateSetListener listenerPicker = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            box_reg_birthday.setText(util.getDigitNumber(year, 4) +
                    "-" + util.getDigitNumber(monthOfYear + 1, 2) +
                    "-" + util.getDigitNumber(dayOfMonth, 2));
        }
    };

    /**
     * True when the ID and name are non-empty after trimming, the birthday is 10 characters in
     * three dash-separated parts, and the phone is 13 characters in three parts. Example:
     * "2010-05-07" and "010-1234-5678" pass, but "010-12345678" (12 characters) fails. Parent
     * fields are not checked here.
     */
    private boolean isCheckValid() {
        String str_id = box_reg_id.getText().toString().trim();
        String str_name = box_reg_name.getText().toString().trim();
        String str_phone = box_reg_phone.getText().toString().trim();
        String str_birthday = box_reg_birthday.getText().toString().trim();

        if (str_id != null && !str_id.equals("")
                && str_name != null && !str_name.equals("")
                && str_birthday != null && str_birthday.length() == 10 && str_birthday.split("-").length == 3
                && str_phone != null && str_phone.length() == 13 && str_phone.split("-").length == 3) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, showing its message and
     * focusing that field: duplicate check, name, birthday, phone, then, for under-14 only, parent
     * name, parent phone presence and parent phone shape. Only when every check passes is
     * customerRegister_api called.
     */
    private void insertCustomerInfo() {
        // The soft keyboard is hidden first so it does not cover the alert dialog or the loading
        // dialog.
        hideSoftKeyboard();

        String str_id = box_reg_id.getText().toString().trim();
        String str_name = box_reg_name.getText().toString().trim();
        String str_phone = box_reg_phone.getText().toString().trim();
        String str_birthday = box_reg_birthday.getText().toString().trim();
        // Sex is sent as "M" or "F" from the radio state; the age group only decides whether
        // parent fields are read and checked.
        String str_sex = rdo_male.isChecked() ? "M" : "F";
        String str_age = rdo_14plus.isChecked() ? "A" : "E";

        // The ID itself is not re-checked here, because is_check_number can only be true after the
        // duplicate check has passed a non-empty ID that has not been edited since.
        if(!is_check_number) {
            showAlertMessage(getString(R.string.search_top_033));
            box_reg_id.requestFocus();
            return;
        }

        if (str_name != null && !str_name.equals("")) {
        } else {
            showAlertMessage(getString(R.string.search_top_025));
            box_reg_name.requestFocus();
            return;
        }

        if (str_birthday != null && str_birthday.length() == 10 && str_birthday.split("-").length == 3) {
        } else {
            showAlertMessage(getString(R.string.search_top_026));
            box_reg_birthday.requestFocus();
            return;
        }

        if (str_phone != null && str_phone.length() == 13 && str_phone.split("-").length == 3) {
        } else {
            showAlertMessage(getString(R.string.search_top_027));
            box_reg_phone.requestFocus();
            return;
        }

        // For the 14-plus group, empty strings are sent as the parent name and phone.
        if(str_age.equals("A")) {
            customerRegister_api(str_id, "0000", str_name, str_birthday, str_phone, str_sex, "", "");
        } else {
            String str_parent_name = box_parent_name.getText().toString().trim();
            String str_parent_phone = box_parent_phone.getText().toString().trim();

            if (str_parent_name != null && !str_parent_name.equals("")) {
            } else {
                showAlertMessage(getString(R.string.search_top_028));
                box_parent_name.requestFocus();
                return;
            }

            // The presence and shape checks are separate so that an empty parent phone and a
            // malformed one get different messages.
            if (str_parent_phone != null && !str_parent_phone.equals("")) {
            } else {
                showAlertMessage(getString(R.string.search_top_029));
                box_parent_phone.requestFocus();
                return;
            }

            if (str_parent_phone != null && str_parent_phone.length() == 13 && str_parent_phone.split("-").length == 3) {
            } else {
                showAlertMessage(getString(R.string.search_top_030));
                box_parent_phone.requestFocus();
                return;
            }

            customerRegister_api(str_id, "0000", str_name, str_birthday, str_phone, str_sex, str_parent_name, str_parent_phone);
        }

    }


    /**
     * While the register panel is open, Back returns to the search panel and resets the form
     * instead of leaving the activity. customerRegister_api also calls this after a successful
     * registration for the same reset.
     */
    @Override
    public void onBackPressed() {
        if (layout_register.getVisibility() == View.VISIBLE) {
            Button btn_setting = findViewById(R.id.btn_seleb);
            btn_setting.setVisibility(View.VISIBLE);

            layout_register.setVisibility(View.GONE);
            layout_search_top.setVisibility(View.VISIBLE);

            box_reg_name.setText("");
            // Clearing the ID clears is_check_number through the ID watcher, so a reopened form
            // needs a new duplicate check.
            box_reg_id.setText("");
            box_reg_phone.setText("");

            box_reg_birthday.setText("");
            box_parent_name.setText("");
            box_parent_phone.setText("");
            rdo_male.setChecked(true);
            rdo_14plus.setChecked(true);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Shown after a search with no matches. OK opens the register panel pre-filled with the
     * searched name and number; Cancel only closes the dialog. setCancelable(false) means the user
     * must pick one of the two buttons.
     */
    private void showAlertSearchListNodata() {
        AlertDialog.Builder a_builder = new AlertDialog.Builder(this);
        a_builder.setTitle(null)
                .setMessage(R.string.search_top_024)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.dismiss();

                        // Same panel switch as btn_add, except that the name and ID are copied
                        // from the search boxes instead of cleared.
                        layout_register.setVisibility(View.VISIBLE);
                        layout_search_top.setVisibility(View.GONE);
                        initVisible();

                        Button btn_setting = findViewById(R.id.btn_seleb);
                        btn_setting.setVisibility(View.GONE);

                        box_reg_name.setText(box_search_name.getText().toString());
                        // Filling the ID fires its watcher, so the copied number still has to pass
                        // a duplicate check.
                        box_reg_id.setText(box_search_number.getText().toString());
                        box_reg_phone.setText("");

                        box_reg_birthday.setText("");
                        box_parent_name.setText("");
                        box_parent_phone.setText("");
                        rdo_male.setChecked(true);
                        rdo_14plus.setChecked(true);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Any view attached to this window would do as the token source; box_reg_id is used
        // because it is on the register panel being submitted.
        imm.hideSoftInputFromWindow(box_reg_id.getWindowToken(), 0);
    }

    /**
     * Shows the shared alertDialog with the given text. The close button and its surrounding
     * layout both dismiss it, and their listeners are attached again on every call.
     * setAlertMessage must have run first.
     */
    public void showAlertMessage(String message) {
        // The dialog is shown before the views are looked up and filled in.
        alertDialog.show();
        TextView txt_msg = alertDialog.findViewById(R.id.dialog_message);
        txt_msg.setText(message);

        final Button btn_close = alertDialog.findViewById(R.id.closeBtn);
        btn_close.setText("OK");
        btn_close.setSelected(true);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);
        btn_close_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Asks the server whether the typed ID is free for the current school and class. Code "000"
     * sets is_check_number and marks the check button complete; any other code leaves the flag
     * false and shows the server's message. An empty ID is rejected locally without a request.
     */
    private void duplicateNumberCheck_api() {
        String str_id = box_reg_id.getText().toString().trim();
        if (str_id == null || str_id.equals("")) {
            showAlertMessage(getString(R.string.search_top_032));
            box_reg_id.requestFocus();
            return;
        }

        // Clearing the flag before the request means a failed or unanswered call leaves the ID
        // unchecked.
        is_check_number = false;
        JsonObject jsonObject = null;
        try {
            JSONObject json = new JSONObject();
            json.put("userId", str_id);
            json.put("schoolCode", MainManager.getInstance().schoolCode);
            json.put("classCode", MainManager.getInstance().classCode);

            // Converted to a Gson JsonObject because post_DENT_DUPLICATECHKID takes that type.
            JsonParser jsonParser = new JsonParser();
            jsonObject = (JsonObject) jsonParser.parse(json.toString());
        } catch (JSONException e) {
            MainManager.myLogD(TAG, "_____ JSONException  " + e);
        }

        final Retrofit retrofit = RetrofitClient.getClient();
        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK("The network condition is unstable.", SearchActivity.this);
            return;
        }

        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> call = service.post_DENT_DUPLICATECHKID(jsonObject);
        // The loading dialog is dismissed at the end of onResponse or in onFailure.
        MainManager.getInstance().loadingDialog.startLoadingDialog(SearchActivity.this);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    JSONObject json;
                    try {
                        String responseBodyString = responseBody.string();
                        MainManager.myLogD(TAG, "_____ responseBodyString:  " + responseBodyString);

                        if (responseBodyString != null && !responseBodyString.equals("")) {
                            try {
                                json = new JSONObject(responseBodyString);
                                String resultCode = json.optString("code", "");
                                String resultMsg = json.optString("msg", "");

                                if (resultCode.equals("000")) {
                                    // Moving focus to the name box and setting the complete image
                                    // show that the ID step is done; checkRegBtnBg will now also
                                    // pick the complete image.
                                    is_check_number = true;
                                    Toast.makeText(SearchActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                                    box_reg_name.requestFocus();
                                    btn_check_id.setBackgroundResource(R.drawable.btn_check_complete);
                                } else if (resultCode.equals("400")) {
                                    is_check_number = false;
                                    showAlertMessage(resultMsg);
                                } else {
                                    is_check_number = false;
                                    showAlertMessage(resultMsg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Non-successful HTTP statuses skip the parsing but still reach this dismissal.
                MainManager.getInstance().loadingDialog.dismissDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.myLogD(TAG, "_____ 서버와 통신 실패 onFailure  ");
            }
        });
    }
}
