/*
 * Drives the customer search screen. It filters and sorts the shared MainManager.customerList into
 * a full list, and it derives a second list of temporary customers. Through REST calls, temporary
 * customers can be edited, converted to regular customers, deleted or quickly registered. Each
 * successful server call returns the whole customer array; insertList parses it back into
 * MainManager.customerList, then searchCustomers or searchTempList rebuilds the visible list from
 * it. While the activity is resumed, two main-thread Handlers poll: one redraws clock and battery
 * every second, the other redraws Bluetooth state every five seconds, and the SerialListener
 * callbacks trigger the same redraw. Converting a temporary customer requires the typed number to
 * pass a server duplicate check first, tracked in is_check_number.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bririfen.smartoothpremium.dent.CustomerDataInfo;
import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.NoticeDataInfo;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.SearchListAdapter;
import com.bririfen.smartoothpremium.dent.TempListAdapter;
import com.bririfen.smartoothpremium.dent.Utility.ConnectDialog;
import com.bririfen.smartoothpremium.dent.Utility.HangulUtils;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.ble.SerialListener;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.bririfen.smartoothpremium.dent.retrofit.RetrofitClient;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * onCreate and onResume register this activity as MainManager.listener, so the SerialListener
 * callbacks at the end of the class receive device events. As a View.OnClickListener it handles
 * the search button, the only view wired to it in initView.
 */
public class SearchListActivity extends AppCompatActivity implements SerialListener, View.OnClickListener {
	private static final String TAG = "SearchListActivity";
	private RecyclerView mRecyclerView;
	private RecyclerView.LayoutManager mLayoutManager;
	private SearchListAdapter myAdapter = null;

	private RecyclerView mRecyclerView2;
	private RecyclerView.LayoutManager mLayoutManager2;
	private TempListAdapter mTempAdapter = null;
	/**
	 * Temporary-customer count at which checkTempListCount raises its warning. The test is >=, so
	 * exactly 90 entries already trigger it.
	 */
	private static final int MAX_CHECK_TEMPCOUNT = 90;
	/**
	 * True while the temp list is in multi-select delete mode. btn_temp_delete toggles it, and
	 * getDeleteMode exposes it.
	 */
	private boolean isTempDeleteMode = false;
	/**
	 * Built once by setAlertMessage during onCreate and reused by showAlertMessage for every
	 * message.
	 */
	Dialog messageDialog = null;


	private TextView txt_nodata;
	private TextView txt_nodata2;
	private TextView txt_temp_cnt;

	/**
	 * Filtered subset shown in the full list. searchCustomers refills it in place, and it is the
	 * list handed to SearchListAdapter when that adapter is first created.
	 */
	ArrayList<CustomerDataInfo> dataList = new ArrayList<CustomerDataInfo>();
	/**
	 * Customers whose number contains -T after the first character. calcTempList refills it, and
	 * TempListAdapter is built on it.
	 */
	ArrayList<CustomerDataInfo> tempList = new ArrayList<CustomerDataInfo>();

	private TextView txt_login_name;
	private TextView txt_search_time;
	private EditText box_search_name;
	private Button btn_search;
	private RelativeLayout layout_searchlist_below;
	private RelativeLayout layout_templist_below;
	private Button btn_list_all;
	private Button btn_list_temp;
	private Button btn_temp_delete;
	private Button btn_temp_check_id;

	private Utility util;

	ConstraintLayout layout_temp_parent;
	Button btn_ble;
	Button btn_test;
	/**
	 * Nonzero while Bluetooth polling should continue. onResume sets 1; onPause and the exit
	 * dialog set 0.
	 */
	int bleCheckHandleNumber = 0;
	/**
	 * Polling loop on the main looper: message 1 refreshes the Bluetooth state and reposts itself
	 * 5000 ms later, so the state is redrawn every five seconds.
	 */
	Handler bleCheckHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Clearing bleCheckHandleNumber ends the loop, because the pending message 1 returns
			// here without reposting. The message 0 sent by onPause lands in the default branch
			// and does nothing.
			if (bleCheckHandleNumber == 0)
				return;
			switch (msg.what) {
				case 1:
					checkBLEStatus();
					bleCheckHandler.sendEmptyMessageDelayed(1, 5000);
					break;
				default:
					break;
			}
		}
	};

	/**
	 * False keeps the comparators' ascending order; true sorts descending through reversed().
	 * btn_order flips it.
	 */
	boolean isOrderUp = false;

	Spinner btn_search_order;
	Button btn_temp_save;
	Button btn_temp_turn;
	EditText box_temp_id;
	EditText box_temp_name;
	EditText box_temp_phone;
	EditText box_temp_birthday1;
	EditText box_temp_birthday2;
	EditText box_temp_parent_phone;
	EditText box_temp_parent_name;
	RadioButton rdo_14plus;
	RadioButton rdo_14minus;
	RadioButton rdo_male;
	RadioButton rdo_female;
	ScrollView layout_reg_temp;

	/**
	 * Both age radios share this listener. layout_temp_parent is the TempParentActivity layout
	 * block: it is hidden for 14plus and shown for 14minus.
	 */
	CompoundButton.OnCheckedChangeListener ageCheckListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
			if (rdo_14plus.isChecked()) {
				layout_temp_parent.setVisibility(View.GONE);
			} else if (rdo_14minus.isChecked()) {
				layout_temp_parent.setVisibility(View.VISIBLE);
			}
		}
	};

	/**
	 * Gates showTimeHandler's once-per-second repost. It is true only between onResume and
	 * onPause.
	 */
	boolean isDisplayView = false;
    /**
     * Each tick writes the current time as yyyy.MM.dd HH:mm and redraws the battery label. It
     * reschedules only while isDisplayView holds, so after onPause at most one pending tick still
     * runs and then the loop ends.
     */
    Handler showTimeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 타이머 핸들러
			txt_search_time.setText(util.getNowDateString("yyyy.MM.dd HH:mm"));

			// A battPer of 0 or less blanks the label instead of showing 0%.
			if (MainManager.getInstance().battPer > 0) {
				((TextView) findViewById(R.id.txt_battery)).setText(String.valueOf(MainManager.getInstance().battPer) + "%");
			} else {
				((TextView) findViewById(R.id.txt_battery)).setText("");

			}

            if (isDisplayView) {
                showTimeHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

	/**
	 * setTempAlertMessage builds a new dialog into this field before each show.
	 */
	Dialog tempAlertDialog = null;


	/**
	 * Builds the shared message dialog from custom_dialog2, with no title bar and a transparent
	 * window. Only the title is set here; showAlertMessage fills the message and binds the
	 * buttons.
	 */
	public void setAlertMessage() {
		messageDialog = new Dialog(this);
		messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		messageDialog.setContentView(R.layout.custom_dialog2);
		TextView txt = messageDialog.findViewById(R.id.dialog_title);
		txt.setText(R.string.search_top_023);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate and setContentView, so the inflated layout uses
		// it.
		setTheme(R.style.Theme_Smartooth);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_searchlist);

		// util must exist before initView runs, because initView installs util.inputFilter on the
		// number and phone boxes.
		util = Utility.getInstance(this);

        // One recognition intent is shared by both voice buttons of the fast-registration dialog.
        // It asks for Korean (ko-KR) speech.
        mRecogIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mRecogIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        mRecogIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR");

		hideSystemUI();
		initView();
		// messageDialog must exist before showAlertMessage is called.
		setAlertMessage();
		txt_login_name.setText(MainManager.getInstance().loginName);

		// Builds the first list from the cached MainManager.customerList. This needs the views
		// bound in initView, box_search_name in particular.
		searchCustomers();


		LinearLayout btn_register_footer = findViewById(R.id.btn_register_footer);
		btn_register_footer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideSoftKeyboard();
				goSearchAdd();
			}
		});

		LinearLayout btn_setting_footer = findViewById(R.id.btn_setting_footer);
		btn_setting_footer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), SettingActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		// goSearchFastAdd only shows the dialog and returns. So the temp list is recomputed and
		// the 90-entry check runs immediately, before anything is registered.
		Button btn_add_temp = findViewById(R.id.btn_add_temp);
		btn_add_temp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goSearchFastAdd();
				calcTempList();
				checkTempListCount();
			}
		});



		// Posted 100 ms later instead of running inline, so the ratio scaling happens after
		// onCreate has returned. Any new view that should be scaled by MainManager has to be added
		// to this list.
		Handler actHandler = new Handler();
		actHandler.postDelayed(new Runnable() {

			@Override
			public void run() {

				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.SearchConstActivity);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.layout_searchlist_below);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.layout_templist_below);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.bg_searchlist_top);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.txt_login_name);

				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.btn_add_temp);

				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.btn_ble);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.btn_test);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.btn_search);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.box_search_name);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.btn_list_all);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.btn_list_temp);

				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.layout_reg_temp);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.my_recycler_view2);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.txt_temp_number);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.txt_temp_name);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.txt_temp_phone);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.txt_temp_birthday);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.txt_temp_sex);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.txt_temp_parent);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.btn_temp_save);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.btn_temp_turn);

				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.box_temp_id);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.box_temp_name);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.box_temp_phone);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.box_temp_birthday1);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.box_temp_birthday2);

				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.rdogroup_01);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.rdogroup_02);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.rdogroup_03);

				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.TempParentActivity);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.img_p_bg);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.txt_temp_parent_01);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.txt_temp_parent_02);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.box_temp_parent_name);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.box_temp_parent_phone);

				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.btn_temp_check_id);
				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.layout_temp_top);

				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.btn_connect_phone);

				MainManager.getInstance().initLayoutRatioViewID(SearchListActivity.this, R.id.txt_battery);


			}
		}, 100);


		//정렬
		String sorts[] = getResources().getStringArray(R.array.search_order);
		// The spinner entries are used by position in showOrderData: 0 sorts by name, 1 by
		// customer number, 2 by creation date.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_order, sorts);
		adapter.setDropDownViewResource(R.layout.spinner_item_order);
		btn_search_order.setAdapter(adapter);
		btn_search_order.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				showOrderData();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// Starting at position 1 makes customer number the default sort key. Any selection
		// callback runs showOrderData.
		btn_search_order.setSelection(1);

		final Button btn_order = findViewById(R.id.btn_order);
		btn_order.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips the sort direction; showOrderData then swaps the arrow drawable and
				// re-sorts.
				isOrderUp = isOrderUp?false:true;
				showOrderData();
			}
		});
		// isOrderUp still has its initial false value here, so creation sets the down arrow.
		if (isOrderUp) {
			btn_order.setBackgroundResource(R.drawable.btn_sort_up);
		} else {
			btn_order.setBackgroundResource(R.drawable.btn_sort_down);
		}


		// The notice popup appears only when util.isNoticeViewReset() allows it and
		// MainManager.noticeList has entries. It is shown one second after creation.
		if (util.isNoticeViewReset()) {
			util.setLog("notice size ==================================");
			util.setLog(MainManager.getInstance().noticeList.size());
			util.setLog("notice size ==================================");
			if (MainManager.getInstance().noticeList != null && MainManager.getInstance().noticeList.size() > 0) {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						resetNoticeAlert();
					}
				}, 1000);
			}
		}

		String testValue = "0976";
        String level = MainManager.getInstance().LowDataCalLv(Double.parseDouble(testValue));
		int levelNumber = util.getInt(level);
		util.setLog(" + " + levelNumber);

		// MainManager keeps a single listener slot. Taking it here routes the SerialListener
		// callbacks below to this activity; checkConnection is then asked to run.
		MainManager.getInstance().listener = this;
		MainManager.getInstance().checkConnection();

		findViewById(R.id.txt_dev).setVisibility(View.GONE);

        // The cavity thresholds for the hospital are fetched again on every creation.
        getCavityLevel();
	}

	/**
	 * Fetches the caution and danger thresholds for MainManager.hospitalCode and stores them in
	 * MainManager.cavityCaution and cavityDanger. The call is asynchronous; onFailure is empty, so
	 * a failed call leaves earlier values in place.
	 */
	private void getCavityLevel() {
		ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
		MainManager.myLogD("","hospitalCode  " + MainManager.getInstance().hospitalCode);

		Call call = apiService.get_CAVITYLEVEL(MainManager.getInstance().hospitalCode);

		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				// The loading dialog is dismissed as soon as any response arrives, successful or
				// not.
				MainManager.getInstance().loadingDialog.dismissDialog();
				Utility util = Utility.getInstance(SearchListActivity.this);
				if (response.isSuccessful()) {
					ResponseBody object = response.body();
					JSONObject jsonObject = null;

					String responseBodyString = null;
					try {
						responseBodyString = object.string();
						MainManager.myLogD("","getCavityLevel _____ responseBodyString  " + responseBodyString);
						if (responseBodyString != null && !responseBodyString.equals("")) {
							jsonObject = new JSONObject(responseBodyString);
							util.setLog(responseBodyString);

							String code = jsonObject.optString("code", "");
							String msg = jsonObject.optString("msg", "");
							// optInt gives 0 for a missing caution or danger key. Any exception
							// while parsing is caught below, and then no toast appears.
							JSONObject cavityObject = jsonObject.optJSONObject("cavityLevel");

							MainManager.getInstance().cavityCaution = cavityObject.optInt("caution");
							MainManager.getInstance().cavityDanger = cavityObject.optInt("danger");
							Toast.makeText(SearchListActivity.this, "충치 기준값을 조회하였습니다.", Toast.LENGTH_SHORT).show();
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {}
		});
	}

	/**
	 * Warns only when util.isTempReset() returns true and the temp list holds MAX_CHECK_TEMPCOUNT
	 * or more entries. The dialog is rebuilt on each warning.
	 */
	private void checkTempListCount() {
		if (util.isTempReset()) {
			if (tempList != null) {
				if (tempList.size() >= MAX_CHECK_TEMPCOUNT) {
					setTempAlertMessage();
					tempAlertDialog.show();
				}
			}
		}
	}

	/**
	 * Sorts the adapter's list in place by the spinner key and redraws it. The comparators use
	 * String.compareTo, so numbers sort as text, and "10" comes before "9".
	 */
	private void showOrderData() {

		if (isOrderUp) {
            ((Button) findViewById(R.id.btn_order)).setBackgroundResource(R.drawable.btn_sort_up);
		    if (myAdapter != null) {
				// A position outside 0 to 2 leaves the order unchanged but still triggers the
				// redraw.
				if (btn_search_order.getSelectedItemPosition() == 0) {
					Collections.sort(myAdapter.getCustomerList(), new CustomerNameComparator().reversed());
				} else if (btn_search_order.getSelectedItemPosition() == 1) {
					Collections.sort(myAdapter.getCustomerList(), new CustomerNoComparator().reversed());
				} else if (btn_search_order.getSelectedItemPosition() == 2) {
					Collections.sort(myAdapter.getCustomerList(), new CustomerCreateDateComparator().reversed());
				}
		        myAdapter.notifyDataSetChanged();
		    }
        } else {
            ((Button) findViewById(R.id.btn_order)).setBackgroundResource(R.drawable.btn_sort_down);
		    if (myAdapter != null) {
				if (btn_search_order.getSelectedItemPosition() == 0) {
					Collections.sort(myAdapter.getCustomerList(), new CustomerNameComparator());
				} else if (btn_search_order.getSelectedItemPosition() == 1) {
					Collections.sort(myAdapter.getCustomerList(), new CustomerNoComparator());
				} else if (btn_search_order.getSelectedItemPosition() == 2) {
					Collections.sort(myAdapter.getCustomerList(), new CustomerCreateDateComparator());
				}
		        myAdapter.notifyDataSetChanged();
		    }
        }

	}

	/**
	 * Orders customer names by String.compareTo, which compares UTF-16 code units one by one.
	 */
	class CustomerNameComparator implements Comparator<CustomerDataInfo> {

		@Override
		public int compare(final CustomerDataInfo object1, final CustomerDataInfo object2) {
			return object1.getCustomerName().compareTo(object2.getCustomerName());
		}
	}
	/**
	 * Customer numbers are compared as text, so "S-10" sorts before "S-9".
	 */
	class CustomerNoComparator implements Comparator<CustomerDataInfo> {

		@Override
		public int compare(final CustomerDataInfo object1, final CustomerDataInfo object2) {
			return object1.getCustomerNo().compareTo(object2.getCustomerNo());
		}
	}
	/**
	 * Creation dates are compared as strings. The order is chronological only when every value
	 * uses the same zero-padded format.
	 */
	class CustomerCreateDateComparator implements Comparator<CustomerDataInfo> {

		@Override
		public int compare(final CustomerDataInfo object1, final CustomerDataInfo object2) {
			return object1.getCreateDate().compareTo(object2.getCreateDate());
		}
	}

	/**
	 * Binds every view field and attaches its listeners. It must run before anything that reads
	 * these fields, which is why onCreate calls it before searchCustomers.
	 */
	private void initView() {
		util.dpToPixel(util.nCardViewWidth);
		util.getDeviceWidth();
		util.getDeviceHeight();

		layout_temp_parent = findViewById(R.id.TempParentActivity);

		txt_login_name = findViewById(R.id.txt_login_name);
		txt_search_time = findViewById(R.id.txt_search_time);

		box_search_name = findViewById(R.id.box_search_name);
		btn_search = findViewById(R.id.btn_search);
		// The IME search action runs the same search as btn_search. Returning false leaves the
		// event unconsumed, so the editor keeps its default handling.
		box_search_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					goSearch();
				}
				return false;
			}
		});
		btn_search.setOnClickListener(this);
		txt_temp_cnt = findViewById(R.id.txt_temp_cnt);

		layout_searchlist_below = findViewById(R.id.layout_searchlist_below);
		layout_templist_below = findViewById(R.id.layout_templist_below);
		btn_list_all = findViewById(R.id.btn_list_all);
		btn_list_temp = findViewById(R.id.btn_list_temp);
        layout_reg_temp = findViewById(R.id.layout_reg_temp);

		btn_temp_delete = findViewById(R.id.btn_temp_delete);
		btn_temp_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty temp list blocks delete mode and shows a toast. Otherwise the first tap
				// enters selection mode, and the second leaves it and calls deleteTempData with
				// the rows flagged so far.
				if (tempList == null || tempList.isEmpty()) {
					Toast.makeText(SearchListActivity.this, getString(R.string.home_java_004), Toast.LENGTH_SHORT).show();
					return;
				}

				if (isTempDeleteMode) {
					isTempDeleteMode = false;
					deleteTempData();
				} else {
					isTempDeleteMode = true;
				}
				setTempDeleteMode(isTempDeleteMode);
				// The rows are redrawn so they reflect the new mode.
				mTempAdapter.notifyDataSetChanged();
			}
		});

		btn_temp_check_id = findViewById(R.id.btn_temp_check_id);
		btn_temp_check_id.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The duplicate check is sent only while the typed number has not yet passed one.
				// After a pass, a toast reports that instead, until editing the number resets
				// is_check_number.
				if (!is_check_number) {
					duplicateNumberCheck_api();
				} else {
					Toast.makeText(SearchListActivity.this, R.string.search_top_035, Toast.LENGTH_SHORT).show();
				}
			}
		});

		txt_nodata = findViewById(R.id.txt_nodata);
		mRecyclerView = findViewById(R.id.my_recycler_view);
		mRecyclerView.setHasFixedSize(true);
		// Both lists start hidden behind their no-data labels until showSearchList or showTempList
		// decides what to show.
		txt_nodata.setVisibility(View.VISIBLE);
		mRecyclerView.setVisibility(View.GONE);
		// A staggered grid with one vertical span, which lays rows out as a plain vertical list.
		mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(mLayoutManager);

		txt_nodata2 = findViewById(R.id.txt_nodata2);
		mRecyclerView2 = findViewById(R.id.my_recycler_view2);
		mRecyclerView2.setHasFixedSize(true);
		txt_nodata2.setVisibility(View.VISIBLE);
		mRecyclerView2.setVisibility(View.GONE);
		mLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
		mRecyclerView2.setLayoutManager(mLayoutManager2);

		// The full-list tab starts selected and the temp tab hidden.
		layout_searchlist_below.setVisibility(View.VISIBLE);
		layout_templist_below.setVisibility(View.INVISIBLE);
		btn_list_all.setBackgroundResource(R.drawable.btn_list_all_on);
		btn_list_temp.setBackgroundResource(R.drawable.btn_list_temp_off);
		btn_list_all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btn_list_all.setBackgroundResource(R.drawable.btn_list_all_on);
				btn_list_temp.setBackgroundResource(R.drawable.btn_list_temp_off);
				layout_searchlist_below.setVisibility(View.VISIBLE);
				layout_templist_below.setVisibility(View.INVISIBLE);
				btn_list_all.setTypeface(MainManager.regularFont);
				btn_list_temp.setTypeface(MainManager.lightFont);
				// Re-filters from the shared list, so changes made on the temp tab show up here.
				searchCustomers();
			}
		});
		btn_list_temp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The active tab always gets the btn_list_all_on drawable and the inactive one
				// btn_list_temp_off, whichever button that is.
				btn_list_temp.setBackgroundResource(R.drawable.btn_list_all_on);
				btn_list_all.setBackgroundResource(R.drawable.btn_list_temp_off);
				layout_searchlist_below.setVisibility(View.INVISIBLE);
				layout_templist_below.setVisibility(View.VISIBLE);
				btn_list_all.setTypeface(MainManager.lightFont);
				btn_list_temp.setTypeface(MainManager.regularFont);
				// Switching tabs clears the edit form and rebuilds the temp list.
				searchTempList();
			}
		});

		btn_search_order = findViewById(R.id.btn_search_order);
		btn_temp_save = findViewById(R.id.btn_temp_save);
		btn_temp_turn = findViewById(R.id.btn_temp_turn);
		box_temp_id = findViewById(R.id.box_temp_id);
		box_temp_name = findViewById(R.id.box_temp_name);
		box_temp_phone = findViewById(R.id.box_temp_phone);
		box_temp_birthday1 = findViewById(R.id.box_temp_birthday1);
		box_temp_birthday2 = findViewById(R.id.box_temp_birthday2);
		box_temp_parent_phone = findViewById(R.id.box_temp_parent_phone);
		box_temp_parent_name = findViewById(R.id.box_temp_parent_name);
		rdo_14plus = findViewById(R.id.rdo_14plus);
		rdo_14minus = findViewById(R.id.rdo_14minus);
		rdo_male = findViewById(R.id.rdo_male);
		rdo_female = findViewById(R.id.rdo_female);

		rdo_14plus.setOnCheckedChangeListener(ageCheckListener);
		rdo_14minus.setOnCheckedChangeListener(ageCheckListener);

		// checkValueWatcher recolours the convert button on each edit of these five boxes. The
		// parent boxes are not watched, so they never change that button.
		box_temp_id.addTextChangedListener(checkValueWatcher);
		box_temp_name.addTextChangedListener(checkValueWatcher);
		box_temp_birthday1.addTextChangedListener(checkValueWatcher);
		box_temp_birthday2.addTextChangedListener(checkValueWatcher);
		box_temp_phone.addTextChangedListener(checkValueWatcher);

		box_temp_id.setFilters(new InputFilter[]{util.inputFilter});
		box_temp_phone.setFilters(new InputFilter[]{util.inputFilter});
		box_temp_parent_phone.setFilters(new InputFilter[]{util.inputFilter});

		box_temp_id.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any change to the number voids an earlier duplicate check, including the
				// setText("") calls in setTempUserData and searchTempList. The check button then
				// gets its unchecked look again.
				is_check_number = false;
				btn_temp_check_id.setBackgroundResource(R.drawable.bg_btn_check_on_temp);
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Formats the phone box as three hyphen-separated groups while typing. Each setText inside
		// onTextChanged re-enters this watcher with the new text, which is why the length tests
		// look for exact values.
		box_temp_phone.addTextChangedListener(new TextWatcher() {

			private int _beforeLen = 0;
			private int _afterLen = 0;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Length before the edit. onTextChanged compares it with the new length to tell an
				// insertion from a deletion.
				_beforeLen = s.length();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() <= 0) {
					return;
				}

				// Only the last character is checked. A character other than a digit or '-' is
				// removed, and that removal re-enters the watcher with the shorter text.
				char ch = s.charAt(s.length() - 1);

				if (ch == '-' || (ch >= '0' && ch <= '9')) {

				} else {
					box_temp_phone.getText().delete(s.length() - 1, s.length());
					return;
				}

				_afterLen = s.length();

				// On deletion a trailing hyphen goes too: backspacing "123-4" to "123-" leaves
				// "123".
				if (_beforeLen > _afterLen) {
					if (s.toString().endsWith("-")) {
						box_temp_phone.setText(s.toString().substring(0, s.length() - 1));
					}
				}
				// On insertion a hyphen is added when the length reaches 4, 9 or 14. Trace: typing
				// the fourth digit of "1234" gives "123-4" (5 characters), and the nested call
				// sees length 5 and leaves it alone. Later, "123-45678" (9 characters) becomes
				// "123-4567-8".
				if (_beforeLen < _afterLen) {

					if ((_afterLen == 4) && !s.toString().contains("-")) {
						box_temp_phone.setText(
								new StringBuilder(s.toString()).subSequence(0, 3) + "-" + s.toString()
										.subSequence(3, s.length()));
					} else if (_afterLen == 9) {
						box_temp_phone.setText(
								new StringBuilder(s.toString()).subSequence(0, 8) + "-" + s.toString()
										.substring(8, s.length()));
					} else if (_afterLen == 14) {
						box_temp_phone.setText(
								new StringBuilder(s.toString()).subSequence(0, 13) + "-" + s.toString()
										.substring(13, s.length()));
					}
				}

				// Keeps the cursor at the end after any rewrite.
				box_temp_phone.setSelection(box_temp_phone.length());

				if (s.length() == 11) {
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Year box. Once four characters are present, checkAdult runs, and it acts only if the
		// month-day box is also complete.
		box_temp_birthday1.addTextChangedListener(new TextWatcher() {

			private int _beforeLen = 0;
			private int _afterLen = 0;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				_beforeLen = s.length();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() <= 0) {
					return;
				}

				// Text longer than four characters returns here before any filtering or
				// formatting.
				if (s.length() > 4) {
					return;
				}

				char ch = s.charAt(s.length() - 1);

				if (ch == '-' || (ch >= '0' && ch <= '9')) {

				} else {
					box_temp_birthday1.getText().delete(s.length() - 1, s.length());
					return;
				}

				_afterLen = s.length();

				if (_beforeLen > _afterLen) {
					if (s.toString().endsWith("-")) {
						box_temp_birthday1.setText(s.toString().substring(0, s.length() - 1));
					}
				}
				if (_beforeLen < _afterLen) {

					if ((_afterLen == 5) && !s.toString().contains("-")) {
						box_temp_birthday1.setText(
								new StringBuilder(s.toString()).subSequence(0, 2) + "-" + s.toString()
										.subSequence(2, s.length()));
					}
				}

				box_temp_birthday1.setSelection(box_temp_birthday1.length());

				if (s.length() == 4) {
					checkAdult();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Month-day box in MM-dd form. Typing "123" becomes "12-3", and the fifth character
		// completes "12-34" and calls checkAdult.
		box_temp_birthday2.addTextChangedListener(new TextWatcher() {

			private int _beforeLen = 0;
			private int _afterLen = 0;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				_beforeLen = s.length();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() <= 0) {
					return;
				}

				// Characters past the fifth are neither filtered nor formatted.
				if (s.length() > 5) {
					return;
				}

				char ch = s.charAt(s.length() - 1);

				if (ch == '-' || (ch >= '0' && ch <= '9')) {

				} else {
					box_temp_birthday2.getText().delete(s.length() - 1, s.length());
					return;
				}

				_afterLen = s.length();

				if (_beforeLen > _afterLen) {
					if (s.toString().endsWith("-")) {
						box_temp_birthday2.setText(s.toString().substring(0, s.length() - 1));
					}
				}
				if (_beforeLen < _afterLen) {

					if ((_afterLen == 3) && !s.toString().contains("-")) {
						box_temp_birthday2.setText(
								new StringBuilder(s.toString()).subSequence(0, 2) + "-" + s.toString()
										.subSequence(2, s.length()));
					}
				}

				box_temp_birthday2.setSelection(box_temp_birthday2.length());

				if (s.length() == 5) {
					checkAdult();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Saves edits to the selected temporary customer without converting it. The id comes from
		// the number box's tag, set by setTempUserData, not from the typed text. The birthday is
		// sent as year, hyphen, month-day.
		btn_temp_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String receive_id = (String) box_temp_id.getTag();
				String receive_name = box_temp_name.getText().toString().trim();
				String receive_phone = box_temp_phone.getText().toString().trim();
				String receive_birthday1 = box_temp_birthday1.getText().toString().trim();
				String receive_birthday2 = box_temp_birthday2.getText().toString().trim();
				String receive_birthday = receive_birthday1+"-"+receive_birthday2;
				String receive_parent_name = box_temp_parent_name.getText().toString().trim();
				String receive_parent_phone = box_temp_parent_phone.getText().toString().trim();
				String receive_sex = "";
				if (rdo_male.isChecked()) {
					receive_sex = "M";
				} else if (rdo_female.isChecked()) {
					receive_sex = "F";
				}
				String receive_type = "";
				if (rdo_14plus.isChecked()) {
					receive_type = "A";
				} else if (rdo_14minus.isChecked()) {
					receive_type = "E";
				}

				// Only name and phone are required here. A name containing either literal is
				// refused.
				if (receive_name.equals("")) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_100, Toast.LENGTH_SHORT).show();
					return;
				}
				if (receive_name.contains("환자고객") || receive_name.contains("환자")) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_101, Toast.LENGTH_SHORT).show();
					return;
				}
				if (receive_phone.equals("")) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_102, Toast.LENGTH_SHORT).show();
					return;
				}

				// Sent with teethType fixed to "B" and agreYn to "Y".
				tempUserUpdate_api(receive_id, receive_name, receive_birthday, receive_phone, receive_sex, "B", "Y", receive_parent_name, receive_parent_phone);
			}
		});

		btn_temp_turn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Converts the selected temporary customer into a regular one under the newly
				// typed number. Checks run in order and stop at the first failure: number present,
				// duplicate check passed, name, phone, year, month-day, sex, and for the under-14
				// radio both parent fields.
				String receive_id = (String) box_temp_id.getTag();
				String receive_number = box_temp_id.getText().toString().trim();
				String receive_name = box_temp_name.getText().toString().trim();
				String receive_phone = box_temp_phone.getText().toString().trim();
				String receive_birthday1 = box_temp_birthday1.getText().toString().trim();
				String receive_birthday2 = box_temp_birthday2.getText().toString().trim();
				String receive_parent_name = box_temp_parent_name.getText().toString().trim();
				String receive_parent_phone = box_temp_parent_phone.getText().toString().trim();
				String receive_sex = "";
				if (rdo_male.isChecked()) {
					receive_sex = "M";
				} else if (rdo_female.isChecked()) {
					receive_sex = "F";
				}
				String receive_type = "";
				if (rdo_14plus.isChecked()) {
					receive_type = "A";
				} else if (rdo_14minus.isChecked()) {
					receive_type = "E";
				}

				if (receive_number.isEmpty()) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_103, Toast.LENGTH_SHORT).show();
					return;
				}
				if (!is_check_number) {
					showAlertMessage(getString(R.string.search_top_033));
					box_temp_id.requestFocus();
					return;
				}
				if (receive_name.isEmpty()) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_100, Toast.LENGTH_SHORT).show();
					return;
				}
				if (receive_name.contains("환자고객") || receive_name.contains("환자")) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_101, Toast.LENGTH_SHORT).show();
					return;
				}
				if (receive_phone.isEmpty()) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_102, Toast.LENGTH_SHORT).show();
					return;
				} else {
					// The all-zero number in this pattern is refused like an empty phone.
					if (receive_phone.equals("010-0000-0000")) {
						Toast.makeText(SearchListActivity.this, R.string.search_msg_102, Toast.LENGTH_SHORT).show();
						return;
					}
				}
				if (receive_birthday1.isEmpty()) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_104, Toast.LENGTH_SHORT).show();
					return;
                } else {
                    // The year must be exactly four digits between 1850 and the current year
                    // inclusive, so "1849" or next year's number is refused.
                    if (!receive_birthday1.matches("\\d{4}") || Integer.parseInt(receive_birthday1) < 1850 || Integer.parseInt(receive_birthday1) > Integer.parseInt(util.getNowDateString("yyyy"))) {
                        Toast.makeText(SearchListActivity.this, R.string.search_msg_105, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
				if (receive_birthday2.isEmpty()) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_106, Toast.LENGTH_SHORT).show();
					return;
				} else {
					// With the hyphen removed, 0000, 0001 and 0100 are refused; for example
					// "01-00" becomes "0100".
					if (receive_birthday2.replace("-","").matches("0000|0001|0100")) {
						Toast.makeText(SearchListActivity.this, R.string.search_msg_107, Toast.LENGTH_SHORT).show();
						return;
					}
				}
				if (receive_sex.isEmpty()) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_108, Toast.LENGTH_SHORT).show();
					return;
				}
				// Parent name and phone are required only when the under-14 radio is checked.
				if (receive_type.equals("E")) {
					if (receive_parent_name.isEmpty()) {
						Toast.makeText(SearchListActivity.this, R.string.search_msg_109, Toast.LENGTH_SHORT).show();
						return;
					}
					if (receive_parent_phone.isEmpty()) {
						Toast.makeText(SearchListActivity.this, R.string.search_msg_110, Toast.LENGTH_SHORT).show();
						return;
					}
				}

				// testUserId is the temporary id taken from the tag, and userId the newly checked
				// number. teethType is sent empty.
				customerSwitch_api(receive_id, receive_number, receive_name, receive_birthday1+"-"+receive_birthday2, receive_phone, receive_sex, "", "Y", receive_parent_name, receive_parent_phone);
			}
		});


		// Syncs the delete button drawable with the initial false mode.
		setTempDeleteMode(isTempDeleteMode);

		// The parent block starts hidden; ageCheckListener shows it once the under-14 radio is
		// checked.
		layout_temp_parent.setVisibility(View.GONE);
		findViewById(R.id.btn_connect_phone).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Copies the customer phone into the parent phone box.
				box_temp_parent_phone.setText(box_temp_phone.getText());

			}
		});


		btn_ble = findViewById(R.id.btn_ble);
		btn_ble.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the connection dialog only when no connected socket exists, so tapping
				// while connected does nothing.
				if (MainManager.getInstance().socket == null || !MainManager.getInstance().socket.connected) {
                    new ConnectDialog(SearchListActivity.this,false).show();
                }
			}
		});

		btn_test = findViewById(R.id.btn_test);
		btn_test.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The calibration screen opens only with a connected device; otherwise the
				// connection dialog is shown.
				if (MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected) {
					Intent intent = new Intent(SearchListActivity.this, CalibrationTestActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);

				} else {
					new ConnectDialog(SearchListActivity.this, false).show();
				}
			}
		});

	}

	/**
	 * Acts only when the year has 4 characters and the month-day 5, and joins them as yyyy-MM-dd.
	 * util.isAdult picks the radio, and through ageCheckListener that also hides or shows the
	 * parent block.
	 */
	private void checkAdult() {
		if (box_temp_birthday1.getText().toString().trim().length() == 4
				&& box_temp_birthday2.getText().toString().trim().length() == 5) {
			String str = box_temp_birthday1.getText().toString().trim() + "-"
					+ box_temp_birthday2.getText().toString().trim();
			if (util.isAdult(str)) {
				rdo_14plus.setChecked(true);
			} else {
				rdo_14minus.setChecked(true);
			}
		}
	}

	/**
	 * Fills the edit form from the tempList entry whose number equals userid. An unknown id leaves
	 * the form untouched. It is public, so it can be called from outside this class.
	 */
	public void setTempUserData(String userid) {
		if (tempList != null && tempList.size() > 0) {
			for (int i=0; i<tempList.size(); i++) {
				CustomerDataInfo obj = tempList.get(i);
				if (obj.getCustomerNo().equals(userid)) {
					try {
						// The number text is cleared, which also resets is_check_number. The
						// existing id goes into the tag, because save and convert read it from
						// there.
						box_temp_id.setText("");
						box_temp_id.setTag(obj.getCustomerNo());
						box_temp_name.setText(obj.getCustomerName());
						// A literal "null" inside the stored value is removed, so the box shows
						// empty.
						box_temp_phone.setText(obj.getCustomerPhoneNumber().replace("null",""));
						// Birthday cases: yyyy-MM-dd fills both boxes; MM-dd leaves the year
						// blank; a 4-character part before a single hyphen becomes the year and
						// the rest the month-day; anything else goes whole into the month-day box.
						String[] birthdayArray = obj.getCustomerBirthday().split("-");
						if (birthdayArray.length == 3) {
							box_temp_birthday1.setText(birthdayArray[0]);
							box_temp_birthday2.setText(birthdayArray[1]+"-"+birthdayArray[2]);
						} else if (birthdayArray.length == 2 && birthdayArray[0].length() == 2) {
							box_temp_birthday1.setText("");
							box_temp_birthday2.setText(birthdayArray[0]+"-"+birthdayArray[1]);
						} else if (birthdayArray.length == 2 && birthdayArray[0].length() == 4) {
							box_temp_birthday1.setText(birthdayArray[0]);
							box_temp_birthday2.setText(birthdayArray[1]);
						} else {
							box_temp_birthday1.setText("");
							box_temp_birthday2.setText(obj.getCustomerBirthday());
						}
						// The group clears the sex when the customer has none.
						((RadioGroup) findViewById(R.id.rdogroup_03)).check(obj.getCustomerSex().equals("M") ? R.id.rdo_male
								: obj.getCustomerSex().equals("F") ? R.id.rdo_female : View.NO_ID);
						(obj.getCustomerAge().equals("A") ? rdo_14plus : rdo_14minus).setChecked(true);
						box_temp_parent_name.setText(obj.getParentName().replace("null",""));
						box_temp_parent_phone.setText(obj.getParentPhone().replace("null",""));
					} catch (Exception e) {
						e.printStackTrace();
					}
					return;
				}
			}
		}
	}

	/**
	 * Joins the numbers of tempList entries flagged for deletion into a pipe-separated string,
	 * e.g. "S-T1|S-T2", and asks for confirmation. fastDelete_api runs only when confirm is tapped
	 * with at least one flagged entry.
	 */
	private void deleteTempData() {
		String userid = "";
		int cnt = 0;
		if (tempList != null && tempList.size() > 0) {
			for (int i= 0; i<tempList.size(); i++) {
				if (tempList.get(i).getDelete()) {
					cnt++;
					// The separator goes before every id after the first, so the string has none
					// leading or trailing.
					if (cnt>1)
						userid += "|";
					userid += tempList.get(i).getCustomerNo();
				}
			}
		}

		Toast.makeText(this, "[" + userid + "]", Toast.LENGTH_SHORT).show();
		util.setLog("---------- del userid ====================");
		util.setLog(userid);

		final Dialog alertDialog = new Dialog(SearchListActivity.this);
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		alertDialog.setContentView(R.layout.custom_dialog2);
		TextView txt = alertDialog.findViewById(R.id.dialog_title);
		TextView msg = alertDialog.findViewById(R.id.dialog_message);
		Button closeBtn = alertDialog.findViewById(R.id.closeBtn);

		RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);
		txt.setText(R.string.home_java_005);

		btn_close_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});

		// With nothing flagged, the dialog shows a different message and its button only closes
		// it.
		if (cnt>0) {
			msg.setText(R.string.home_java_006);
			final String delString = userid;
			closeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					alertDialog.dismiss();
					fastDelete_api(delString);
				}
			});
		} else {
			msg.setText(R.string.home_java_007);
			closeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					alertDialog.dismiss();
				}
			});
		}
		alertDialog.show();
	}

	public boolean getDeleteMode() {
		return isTempDeleteMode;
	}

	/**
	 * Stores the mode and swaps the delete button drawable. It does not redraw the list; callers
	 * call notifyDataSetChanged themselves.
	 */
	public void setTempDeleteMode(boolean isDelMode) {
		isTempDeleteMode = isDelMode;
		if (isDelMode) {
			btn_temp_delete.setBackgroundResource(R.drawable.btn_temp_delete_on);
		} else {
			btn_temp_delete.setBackgroundResource(R.drawable.btn_temp_delete_off);
		}
	}


	void showTime() {
        // Starts the clock loop; each tick reposts itself while isDisplayView is true.
        showTimeHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onResume() {
        // Refreshes whichever list is showing. The temp view is rebuilt when its recycler is
        // visible. The full list is searched again only when its adapter already has rows, so an
        // empty result does not reopen the no-data dialog on every resume.
        super.onResume();

        // Taken again on each resume so device callbacks reach this instance after other screens.
        MainManager.getInstance().listener = this;

        if (mRecyclerView2.getVisibility() == View.VISIBLE) {
			searchTempList();
		} else {
			if (myAdapter != null) {
				if (myAdapter.getItemCount() > 0)
					searchCustomers();
			}
		}

        // Restarts Bluetooth polling at once; it then repeats every five seconds.
        bleCheckHandleNumber = 1;
        bleCheckHandler.sendEmptyMessage(1);



        isDisplayView = true;
        showTime();

	}

	@Override
    protected void onPause() {
        super.onPause();

        // Stops both loops: the pending message 1 finds the counter at 0 and does not repost, and
        // the clock runs at most one more tick.
        bleCheckHandleNumber = 0;
        bleCheckHandler.sendEmptyMessage(0);

        isDisplayView = false;
    }

    /**
     * Shows the notice picked by util.getMainNoticeIndex in a non-cancelable dialog. A negative
     * index shows nothing.
     */
    private void resetNoticeAlert() {

        MainManager.getInstance().loadingDialog.dismissDialog();

        final int index = util.getMainNoticeIndex();

        if (index < 0)
            return;

		NoticeDataInfo dataInfo = MainManager.getInstance().noticeList.get(index);

        final Dialog alertDialog = new Dialog(SearchListActivity.this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setContentView(R.layout.custom_dialog_notice);
        TextView txt = alertDialog.findViewById(R.id.dialog_title);
        ImageView img = alertDialog.findViewById(R.id.dialog_image);

        // Sizes are design values scaled by viewRateX and converted from dp: the image is 520
        // square, the two buttons and the detail row 260 or 520 by 70.
        img.getLayoutParams().width = util.dpToPixel(MainManager.getInstance().viewRateX() * 520);
        img.getLayoutParams().height = util.dpToPixel(MainManager.getInstance().viewRateX() * 520);

        Button btn1 = alertDialog.findViewById(R.id.btn1);
        btn1.getLayoutParams().width = util.dpToPixel(MainManager.getInstance().viewRateX() * 260);
        btn1.getLayoutParams().height = util.dpToPixel(MainManager.getInstance().viewRateX() * 70);
        Button btn2 = alertDialog.findViewById(R.id.btn2);
        btn2.getLayoutParams().width = util.dpToPixel(MainManager.getInstance().viewRateX() * 260);
        btn2.getLayoutParams().height = util.dpToPixel(MainManager.getInstance().viewRateX() * 70);

        LinearLayout layout_detail = alertDialog.findViewById(R.id.layout_detail);
        layout_detail.getLayoutParams().width = util.dpToPixel(MainManager.getInstance().viewRateX() * 520);
        layout_detail.getLayoutParams().height = util.dpToPixel(MainManager.getInstance().viewRateX() * 70);

        txt.setText("공지사항");

        // A saved copy in the app files directory is loaded with Glide; otherwise
        // util.downlaodImage fetches the image into the view.
        if (dataInfo.getBoardPreviewImgUrl() != null && !dataInfo.getBoardPreviewImgUrl().equals("")) {
            File ff = new File(getFilesDir(), util.getNoticeFileName(dataInfo.getBoardPreviewImgUrl()));
            if (ff.exists()){
                Uri imgUrl = Uri.fromFile(ff);
                Glide.with(this).load(imgUrl).into(img);
            } else {
                util.downlaodImage(SearchListActivity.this, dataInfo.getBoardPreviewImgUrl(), img);
            }
        }


        // Opens the notice list with the index passed as a string extra named seq.
        layout_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                Intent intent = new Intent(getApplicationContext(), NoticeListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("seq", String.valueOf(index));
                startActivity(intent);
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Records today as yyyyMMdd under noticereset. The other button closes without
                // recording anything.
                util.setAppPreferences("noticereset", util.getNowDateString("yyyyMMdd"));
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Back cannot close the dialog, so one of its three controls has to be used.
        alertDialog.setCancelable(false);
        alertDialog.show();

    }


	private void hideSystemUI() {
	}

	/**
	 * Redraws the Bluetooth button, battery label and test button for the current socket state.
	 * Any exception is caught, so a poll or callback does not end the activity.
	 */
	private void checkBLEStatus() {
		try {
			if (MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected) {
				//ble on
				btn_ble.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.drawable.icon_home_bluetooth_on), null, null, null);
				btn_ble.setText(getString(R.string.home_java_001));

				if (MainManager.getInstance().battPer > 0) {
					((TextView) findViewById(R.id.txt_battery)).setText(String.valueOf(MainManager.getInstance().battPer) + "%");
				} else {
					((TextView) findViewById(R.id.txt_battery)).setText("");
				}

				btn_test.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.drawable.device_setting_white), null, null, null);
				btn_test.setBackgroundResource(R.drawable.btn_box_home_test);
				btn_test.setTextColor(SearchListActivity.this.getColor(R.color.white));
			} else {
				//ble off
				btn_ble.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.drawable.icon_home_bluetooth_off), null, null, null);

				btn_ble.setText(getString(R.string.home_java_002));

				((TextView)findViewById(R.id.txt_battery)).setText("");

				btn_test.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.drawable.device_setting), null, null, null);
				btn_test.setBackgroundResource(R.drawable.btn_box_home_test_off);
				btn_test.setTextColor(SearchListActivity.this.getColor(R.color.black));


			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds dataList from a shallow clone of MainManager.customerList, so filtering never
	 * reorders or shrinks the shared list. Names containing the literal are skipped in both
	 * branches.
	 */
	void searchCustomers() {
		txt_nodata.setVisibility(View.VISIBLE);
		mRecyclerView.setVisibility(View.GONE);

		if (dataList == null) {
			dataList = new ArrayList<CustomerDataInfo>();
		} else {
			// Cleared in place rather than reassigned, so the list object given to
			// SearchListAdapter when it was created stays the one being refilled.
			dataList.clear();
		}
		// With no shared list, the empty view and the no-data dialog are shown.
		if (MainManager.getInstance().customerList == null) {
			showSearchList();
			return;
		}

		ArrayList<CustomerDataInfo> receiveList = (ArrayList<CustomerDataInfo>) MainManager.getInstance().customerList.clone();
		String searchstr = box_search_name.getText().toString().trim();
		if (searchstr != null && !searchstr.equals("")){
			if (receiveList != null && receiveList.size() > 0) {
				for (int i = 0; i < receiveList.size(); i++) {
					CustomerDataInfo info = receiveList.get(i);
					// HangulUtils builds a string from the name and the query; if the query occurs
					// in it, the customer matches.
					String customerInit = HangulUtils.getHangulInitialSound(info.getCustomerName(), box_search_name.getText().toString().trim());
					if (receiveList.get(i).getCustomerName().contains("환자")) { //환자 고객은 리스트에 보이지 않게 처리.
					    continue;
                    }
					if (customerInit.indexOf(box_search_name.getText().toString().trim()) >= 0) {
						dataList.add(info);
					} else {
						// Otherwise the number is matched. With a hyphen, only the part after the
						// first hyphen is compared, ignoring case, so query "t1" finds "S01-T12".
						// Without a hyphen the whole number must contain the query, with case
						// kept.
						String[] userStr = info.getCustomerNo().split("-");
						if (userStr.length > 1) {
							if (userStr[1].toUpperCase().contains(box_search_name.getText().toString().toUpperCase().trim())) {
								dataList.add(info);
							}
						} else {
							if (info.getCustomerNo().contains(box_search_name.getText().toString().trim()))
								dataList.add(info);
						}
					}
				}
			}
		} else {
			// An empty query lists every customer except the skipped names.
			if (receiveList != null && receiveList.size() > 0) {
				for (int i = 0; i < receiveList.size(); i++) {
					if (receiveList.get(i).getCustomerName().contains("환자")) { //환자 고객은 리스트에 보이지 않게 처리.
						continue;
					}
					dataList.add(receiveList.get(i));
				}
			}
		}

		showSearchList();
	}

	/**
	 * Creates the adapter on first use and otherwise redraws it. A non-empty result is sorted
	 * through showOrderData; an empty one opens the dialog offering fast or normal registration,
	 * on every empty search.
	 */
	private void showSearchList() {
		if (myAdapter == null) {
			myAdapter = new SearchListAdapter(this, dataList);
			mRecyclerView.setAdapter(myAdapter);
		} else {
			myAdapter.notifyDataSetChanged();
		}

		if (dataList != null && dataList.size() > 0) {
			txt_nodata.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.VISIBLE);
			showOrderData();
		} else {
			txt_nodata.setVisibility(View.VISIBLE);
			mRecyclerView.setVisibility(View.GONE);
			showAlertSearchListNodata();
		}
	}


	 /**
	  * Clears the edit form and hides the list and form, then recomputes tempList and lets
	  * showTempList decide what to show. Clearing box_temp_id also resets is_check_number.
	  */
	 void searchTempList() {
		box_temp_id.setText("");
		box_temp_name.setText("");
		box_temp_phone.setText("");
		box_temp_birthday1.setText("");
		box_temp_birthday2.setText("");
		box_temp_parent_name.setText("");
		box_temp_parent_phone.setText("");
		txt_nodata2.setVisibility(View.VISIBLE);
		mRecyclerView2.setVisibility(View.INVISIBLE);
		layout_reg_temp.setVisibility(View.INVISIBLE);
		calcTempList();
		showTempList();
	}

	/**
	 * A temporary customer has "-T" in its number at an index above 0 and no literal in its name:
	 * "S01-T3" qualifies, "-T3" does not.
	 */
	private void calcTempList() {
		if (tempList == null) {
			tempList = new ArrayList<CustomerDataInfo>();
		} else {
			tempList.clear();
		}
		ArrayList<CustomerDataInfo> receiveList = (ArrayList<CustomerDataInfo>) MainManager.getInstance().customerList.clone();
		if (receiveList != null && receiveList.size() > 0) {
			for (int i = 0; i < receiveList.size(); i++) {
				if (receiveList.get(i).getCustomerNo().indexOf("-T")>0 && !receiveList.get(i).getCustomerName().contains("환자"))
					tempList.add(receiveList.get(i));
			}
		}
	}

	/**
	 * Whenever rows exist, selIndex is set to -1, so no row stays selected after a refresh. The
	 * title takes the count as its format argument, and the 90-entry check runs last.
	 */
	private void showTempList() {
		if (mTempAdapter == null) {
			mTempAdapter = new TempListAdapter(this, tempList);
			mRecyclerView2.setAdapter(mTempAdapter);
		} else {
			mTempAdapter.notifyDataSetChanged();
		}

		String title = "";
		if (tempList != null && tempList.size() > 0) {
			mTempAdapter.selIndex = -1;
			txt_nodata2.setVisibility(View.INVISIBLE);
			mRecyclerView2.setVisibility(View.VISIBLE);
			layout_reg_temp.setVisibility(View.VISIBLE);
			title = getString(R.string.search_top_041, tempList.size());
		} else {
			txt_nodata2.setVisibility(View.VISIBLE);
			mRecyclerView2.setVisibility(View.INVISIBLE);
			layout_reg_temp.setVisibility(View.INVISIBLE);
			title = getString(R.string.search_top_041, 0);
		}
		txt_temp_cnt.setText(title);

		checkTempListCount();
	}


	/**
	 * Parses the server's JSON array into CustomerDataInfo objects and makes them the new
	 * MainManager.customerList. An empty array keeps the old list. A parse error in the
	 * constructor keeps the old list; one inside the loop leaves a partly filled new list.
	 */
	private void insertList(String receiveString) {
        Utility util = Utility.getInstance(this);
        util.setLog("----------- insertList ---------------------------------");
        util.setLog(receiveString);
		try {

			JSONArray jarray = new JSONArray(receiveString);   // JSONArray 생성
			if (jarray.length() > 0)
				MainManager.getInstance().customerList = new ArrayList<CustomerDataInfo>();

			for (int i=0; i < jarray.length(); i++) {
				JSONObject jObject = jarray.getJSONObject(i);  // JSONObject 추출

				CustomerDataInfo customerInfo = new CustomerDataInfo();

				customerInfo.setCustomerNo(jObject.optString("userId"));
				customerInfo.setCustomerName(jObject.optString("userName"));
				customerInfo.setCustomerNickName("");
				customerInfo.setCustomerPhoneNumber(jObject.optString("userTelNo"));
				customerInfo.setCustomerEmail(jObject.optString("userEmail"));
				customerInfo.setCustomerBirthday(jObject.optString("userBirthday"));
				customerInfo.setCustomerSex(jObject.optString("userSex"));
				customerInfo.setTeethType(jObject.optString("teethType"));
				customerInfo.setParentName(jObject.optString("paUserName"));
				customerInfo.setParentPhone(jObject.optString("paUserTelNo"));
				customerInfo.setCreateDate(jObject.optString("userRgstDt"));
				// The age type is derived here, not taken from the server: A when util.isAdult
				// accepts the birthday, E otherwise.
				if (util.isAdult(customerInfo.getCustomerBirthday())) {
					customerInfo.setCustomerAge("A");
				} else {
					customerInfo.setCustomerAge("E");
				}

				MainManager.getInstance().customerList.add(customerInfo);
			}
		} catch (JSONException e) {
			MainManager.myLogD(TAG, "_____ JSONException  " + e);
		}
	}

	/**
	 * Runs the search and forces the full-list tab into view. Unlike the tab button, it leaves the
	 * fonts unchanged.
	 */
	void goSearch() {
		hideSoftKeyboard();
		searchCustomers();
		btn_list_all.setBackgroundResource(R.drawable.btn_list_all_on);
		btn_list_temp.setBackgroundResource(R.drawable.btn_list_temp_off);
		layout_searchlist_below.setVisibility(View.VISIBLE);
		layout_templist_below.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onClick(View v) {
		// Only btn_search is registered with this listener in initView.
		if (v.getId() == R.id.btn_search) {
			goSearch();

		} else if (v.getId() == R.id.btn_add) {
			hideSoftKeyboard();
			goSearchAdd();
		}
	}

	private void goSearchAdd() {
		Intent intent = new Intent(getApplicationContext(), SearchAddActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * Quick registration dialog that takes a name and a month-day; the year is fixed to 2000 when
	 * sent. Confirm only saves; measure saves and then starts measuring. Both apply the same
	 * checks.
	 */
	private void goSearchFastAdd() {
		final Dialog alertDialog = new Dialog(this);
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		alertDialog.setContentView(R.layout.activity_search_fast_add);

		RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);

		final EditText box_name = alertDialog.findViewById(R.id.box_temp_name);
		final EditText box_date = alertDialog.findViewById(R.id.box_fast_reg_date);

		// Prefills the name with the current search text and puts the cursor after it.
		box_name.setText(box_search_name.getText().toString().trim());
		box_name.setSelection(box_search_name.getText().toString().trim().length());

		final TextView btn1 = alertDialog.findViewById(R.id.text_fast_reg);
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each voice button destroys any earlier recognizer before creating one, so only
				// one listens at a time. currEditText routes the result. The text set right after
				// is replaced by onResults when a match arrives.
				currEditText = box_name;
                if (mRecognizer != null) mRecognizer.destroy();
                mRecognizer = SpeechRecognizer.createSpeechRecognizer(SearchListActivity.this);
                mRecognizer.setRecognitionListener(recognitionListener);
                mRecognizer.startListening(mRecogIntent);
				currEditText.setText("1");
			}
		});
		final TextView btn2 = alertDialog.findViewById(R.id.text_fast_reg_phone);
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currEditText = box_date;
                if (mRecognizer != null) mRecognizer.destroy();
                mRecognizer = SpeechRecognizer.createSpeechRecognizer(SearchListActivity.this);
                mRecognizer.setRecognitionListener(recognitionListener);
                mRecognizer.startListening(mRecogIntent);
				currEditText.setText("2");
			}
		});

        // Same MM-dd formatting as the main month-day box: "123" becomes "12-3".
        box_date.addTextChangedListener(new TextWatcher() {

			private int _beforeLen = 0;
			private int _afterLen = 0;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				_beforeLen = s.length();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() <= 0) {
					return;
				}

				if (s.length() > 5) {
					return;
				}

				char ch = s.charAt(s.length() - 1);

				if (ch == '-' || (ch >= '0' && ch <= '9')) {

				} else {
					box_date.getText().delete(s.length() - 1, s.length());
					return;
				}

				_afterLen = s.length();

				if (_beforeLen > _afterLen) {
					if (s.toString().endsWith("-")) {
						box_date.setText(s.toString().substring(0, s.length() - 1));
					}
				}
				if (_beforeLen < _afterLen) {

					if ((_afterLen == 3) && !s.toString().contains("-")) {
						box_date.setText(
								new StringBuilder(s.toString()).subSequence(0, 2) + "-" + s.toString()
										.subSequence(2, s.length()));
					}
				}
				box_date.setSelection(box_date.length());
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() == 10) {
					util.isAdult(s.toString());
				}
			}
		});

		btn_close_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				alertDialog.cancel();
			}
		});

		Button btn_confirm = alertDialog.findViewById(R.id.btn_confirm);

		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String receiveName = box_name.getText().toString().trim();
				String receiveBirthday = box_date.getText().toString().trim();

				if (receiveName.equals("")) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_100, Toast.LENGTH_SHORT).show();
					return;
				}
				if (receiveName.contains("환자고객") || receiveName.contains("환자")) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_101, Toast.LENGTH_SHORT).show();
					return;
				}
				if (receiveBirthday.equals("")) {
                    Toast.makeText(SearchListActivity.this, R.string.search_msg_111, Toast.LENGTH_SHORT).show();
					return;
				}
				// "00-00" is refused, then anything shorter than MM-dd such as "12-3", then any
				// value util.checkDate rejects once year 2000 is prepended.
				if (receiveBirthday.replace("-","").equals("0000")) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_112, Toast.LENGTH_SHORT).show();
					return;
				}
				if (receiveBirthday.length() < 5) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_113, Toast.LENGTH_SHORT).show();
					return;
				}
				if (!util.checkDate("2000-"+receiveBirthday)) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_114, Toast.LENGTH_SHORT).show();
					return;
				}

				alertDialog.dismiss();
				alertDialog.cancel();

				// The dialog closes before the request, so a server error is reported by a
				// separate dialog.
				goFastSave(receiveName, "2000-"+receiveBirthday, "B");

			}
		});

		Button btn_measure = alertDialog.findViewById(R.id.btn_measure);

		btn_measure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String receiveName = box_name.getText().toString().trim();
				String receiveBirthday = box_date.getText().toString().trim();

				if (receiveName.equals("")) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_100, Toast.LENGTH_SHORT).show();
					return;
				}
				if (receiveName.contains("환자고객") || receiveName.contains("환자")) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_101, Toast.LENGTH_SHORT).show();
					return;
				}
				if (receiveBirthday.equals("")) {
                    Toast.makeText(SearchListActivity.this, R.string.search_msg_111, Toast.LENGTH_SHORT).show();
					return;
				}
				if (receiveBirthday.replace("-","").equals("0000")) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_112, Toast.LENGTH_SHORT).show();
					return;
				}
				if (receiveBirthday.length() < 5) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_113, Toast.LENGTH_SHORT).show();
					return;
				}
				if (!util.checkDate("2000-"+receiveBirthday)) {
					Toast.makeText(SearchListActivity.this, R.string.search_msg_114, Toast.LENGTH_SHORT).show();
					return;
				}

				alertDialog.dismiss();
				alertDialog.cancel();

				// Same registration, but fastReg_api goes on to measuring afterwards.
				goMeasure(receiveName, "2000-"+receiveBirthday, "B");
			}
		});

		alertDialog.show();
	}

    /**
     * Shared by both voice buttons. Only onReadyForSpeech, onError and onResults do anything: the
     * first two show toasts, and the last fills the current box.
     */
    private RecognitionListener recognitionListener = new RecognitionListener() {
        @Override
        public void onReadyForSpeech(Bundle params) {
            Toast.makeText(getApplicationContext(), "음성인식 시작", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onBeginningOfSpeech() {

        }

        @Override
        public void onRmsChanged(float rmsdB) {

        }

        @Override
        public void onBufferReceived(byte[] buffer) {

        }

        @Override
        public void onEndOfSpeech() {

        }

        @Override
        public void onError(int error) {
            String message;

            // Maps SpeechRecognizer error codes to Korean toast text; unlisted codes get the
            // generic message.
            switch (error) {
                case SpeechRecognizer.ERROR_AUDIO:
                    message = "오디오 에러";
                    break;
                case SpeechRecognizer.ERROR_CLIENT:
                    message = "클라이언트 에러";
                    break;
                case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                    message = "퍼미션 없음";
                    break;
                case SpeechRecognizer.ERROR_NETWORK:
                    message = "네트워크 에러";
                    break;
                case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                    message = "네트웍 타임아웃";
                    break;
                case SpeechRecognizer.ERROR_NO_MATCH:
                    message = "찾을 수 없음";
                    break;
                case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                    message = "RECOGNIZER 가 바쁨";
                    break;
                case SpeechRecognizer.ERROR_SERVER:
                    message = "서버가 이상함";
                    break;
                case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                    message = "말하는 시간초과";
                    break;
                default:
                    message = "알 수 없는 오류임";
                    break;
            }

            Toast.makeText(getApplicationContext(), "에러 발생 : " + message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResults(Bundle results) {
            // 인식된 결과를 현재 입력칸에 넣음 (가장 확실한 첫 결과가 남음)
            ArrayList<String> matches =
                    results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

            if (!matches.isEmpty()) {
				currEditText.setText(matches.get(0));
            }
        }

        @Override
        public void onPartialResults(Bundle partialResults) {

        }

        @Override
        public void onEvent(int eventType, Bundle params) {

        }
    };

    /**
     * Created in onCreate. mRecognizer holds at most one live recognizer, and currEditText is the
     * box that receives results.
     */
    Intent mRecogIntent ;
    SpeechRecognizer mRecognizer;
    EditText currEditText;

	/**
	 * Offers fast or normal registration after an empty search. Each choice closes this dialog
	 * before opening the next screen or dialog.
	 */
	private void showAlertSearchListNodata() {
		final Dialog alertDialog = new Dialog(this);
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		alertDialog.setContentView(R.layout.custom_dialog_add);
		RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);
		btn_close_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				alertDialog.cancel();
			}
		});
		LinearLayout layout_fast_reg = alertDialog.findViewById(R.id.layout_fast_reg);
		layout_fast_reg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				alertDialog.cancel();
				goSearchFastAdd();
			}
		});
		LinearLayout layout_normal_reg = alertDialog.findViewById(R.id.layout_normal_reg);
		layout_normal_reg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				alertDialog.cancel();
				goSearchAdd();
			}
		});

		alertDialog.show();
	}


	@Override
	public void onBackPressed() {
		// On the full list, back opens an exit dialog. Confirm disconnects the socket, stops
		// Bluetooth polling and closes every activity in the task. On the temp tab, back returns
		// to the full list with a fresh search.
		if (layout_searchlist_below.getVisibility() == View.VISIBLE) {
			final Dialog alertDialog = new Dialog(SearchListActivity.this);
			alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			alertDialog.setContentView(R.layout.custom_dialog_logout);
			TextView txt = alertDialog.findViewById(R.id.dialog_title);
			TextView msg = alertDialog.findViewById(R.id.dialog_message);
			Button btn_confirm = alertDialog.findViewById(R.id.btn_confirm);
			Button btn_cancel = alertDialog.findViewById(R.id.btn_cancel);

			RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);
			btn_close_layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					alertDialog.dismiss();
				}
			});

			btn_confirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (MainManager.getInstance().socket != null) {
						MainManager.getInstance().socket.disconnect();
					}

					alertDialog.dismiss();
					bleCheckHandleNumber = 0;
					finishAffinity();

				}
			});
			btn_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					alertDialog.dismiss();
				}
			});
			alertDialog.show();
		} else {
			hideSoftKeyboard();
			searchCustomers();
			btn_list_all.setBackgroundResource(R.drawable.btn_list_all_on);
			btn_list_temp.setBackgroundResource(R.drawable.btn_list_temp_off);
			layout_searchlist_below.setVisibility(View.VISIBLE);
			layout_templist_below.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Makes the given customer the current user in MainManager, then opens the connection dialog
	 * with true, the same flag fastReg_api passes before measuring.
	 */
	public void showBLEConnect(CustomerDataInfo object) {

		MainManager.getInstance().userEmail = object.getCustomerEmail();
		MainManager.getInstance().userNo = object.getCustomerNo();
		MainManager.getInstance().userName = object.getCustomerName();
		MainManager.getInstance().userSex = object.getCustomerSex();
		MainManager.getInstance().userBirthDay = object.getCustomerBirthday();

		new ConnectDialog(SearchListActivity.this,true).show();

	}


	/**
	 * Uses the search box's window token, which every view in this window shares, so the keyboard
	 * hides whichever box has focus.
	 */
	private void hideSoftKeyboard() {
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(box_search_name.getWindowToken(), 0);
	}

	/**
	 * Shows the shared dialog first, then fills the message and rebinds both close controls on
	 * every call.
	 */
	public void showAlertMessage(String str) {
		messageDialog.show();
		TextView msg = messageDialog.findViewById(R.id.dialog_message);
		msg.setText(str);
		Button btn1 = messageDialog.findViewById(R.id.closeBtn);
		btn1.setText("OK");
		btn1.setSelected(true);
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				messageDialog.dismiss();
			}
		});
		RelativeLayout btn_close_layout =  messageDialog.findViewById(R.id.btn_close_layout);
		btn_close_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				messageDialog.dismiss();
			}
		});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}


	/**
	 * Registration without measuring; the temp tab is shown afterwards.
	 */
	void goFastSave(String userName, String userBirthday, String teethType) {
		fastReg_api(userName, userBirthday, teethType, false);
	}

	void goMeasure(String userName, String userBirthday, String teethType) {
		fastReg_api(userName, userBirthday, teethType, true);
	}

	/**
	 * Posts a quick registration with name, birthday, teeth type and MainManager.schoolCode as
	 * dentalHospitalCd. The org.json object is serialized and parsed again into the Gson
	 * JsonObject the ApiService call takes. A null Retrofit client stops with a message dialog.
	 */
	void fastReg_api(String userName, String userBirthday, String teethType, boolean isMeasure) {
		hideSoftKeyboard();

		JsonObject jsObj = null;
		JSONObject params = null;
		try {
			params = new JSONObject();
			params.put("userName", userName);
			params.put("userBirthday", userBirthday);
			params.put("teethType", teethType);
			params.put("dentalHospitalCd", MainManager.getInstance().schoolCode);

			JsonParser parser = new JsonParser();
			jsObj = (JsonObject) parser.parse(params.toString());
		} catch (JSONException e) {
			MainManager.myLogD(TAG, "_____ JSONException  " + e);
		}

		Retrofit fit = RetrofitClient.getClient();

		if (fit == null) {
			MainManager.getInstance().msgDialogOK("The network condition is unstable.", SearchListActivity.this);
			return;
		}
		ApiService apiService = fit.create(ApiService.class);
		Call<ResponseBody> call = apiService.post_CUSTOMER_FAST_REGISTER(jsObj);

		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (response.isSuccessful()) {
					ResponseBody object = response.body();
					JSONObject jsonObject = null;

					String responseBodyString = null;
					try {
						responseBodyString = object.string();
						MainManager.myLogD(TAG, "_____ responseBodyString:  " + responseBodyString);
						if (responseBodyString != null && !responseBodyString.equals("")) {
							try {
								jsonObject = new JSONObject(responseBodyString);

								util.setLog("------------ temp add ---------------");
								util.setLog(responseBodyString);

								String code = jsonObject.optString("code", "");
								String msg = jsonObject.optString("msg", "");

								// Only code "000" counts as success. Any other code shows the
								// server's msg text.
								if (code.equals("000")) {
									String userId = jsonObject.optString("userId", "");
									String measuredUserList = jsonObject.optString("measuredUserList", "");

									util.setLog(userId);
									util.setLog(measuredUserList);

									// The response carries the whole customer list, which replaces
									// the cached one before any list is rebuilt.
									insertList(measuredUserList);

									// The new customer becomes the current user, with empty email
									// and sex.
									MainManager.getInstance().userEmail = "";
									MainManager.getInstance().userNo = userId;
									MainManager.getInstance().userName = userName;
									MainManager.getInstance().userSex = "";
									MainManager.getInstance().userBirthDay = userBirthday;
									MainManager.getInstance().isGuest = false;

									MainManager.getInstance().loadingDialog.dismissDialog();

									box_search_name.setText("");

									// When measuring, NewMeasureActivity opens if a device is
									// connected; otherwise the connection dialog opens with true.
									if (isMeasure) {
										if (MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected) {
											Intent intent = new Intent(SearchListActivity.this, NewMeasureActivity.class);
											intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											startActivity(intent);

										} else {
											new ConnectDialog(SearchListActivity.this,true).show();
										}
									} else {
										//하단 임시고객탭 보이도록
										Handler actHandler = new Handler();
										// After 100 ms the temp tab is shown and rebuilt, so the
										// new temporary customer appears there.
										actHandler.postDelayed(new Runnable() {

											@Override
											public void run() {
												btn_list_temp.setBackgroundResource(R.drawable.btn_list_all_on);
												btn_list_all.setBackgroundResource(R.drawable.btn_list_temp_off);
												layout_searchlist_below.setVisibility(View.INVISIBLE);
												layout_templist_below.setVisibility(View.VISIBLE);
												searchTempList();
											}
										}, 100);

									}

								} else {
									MainManager.getInstance().msgDialogOK(msg, SearchListActivity.this);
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
				// The loading dialog is dismissed on every response path, success or error.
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
	 * Converts a temporary customer: testUserId names the existing temporary record and userId the
	 * new number. A loading dialog covers the request and is dismissed on every path.
	 */
	void customerSwitch_api(String testUserId, String userId, String userName, String userBirthday, String userTelNo, String userSex, String userType, String agreYn, String paUserName, String paUserTelNo) {
		JsonObject jsObj = null;
		JSONObject params = null;
		try {
			params = new JSONObject();
			params.put("testUserId",testUserId);
			params.put("userId",userId);
			params.put("userName",userName);
			params.put("userBirthday",userBirthday);
			params.put("userTelNo",userTelNo);
			params.put("userSex",userSex);
			params.put("teethType",userType);
			params.put("agreYn",agreYn);
			params.put("paUserName",paUserName);
			params.put("paUserTelNo",paUserTelNo);

			JsonParser parser = new JsonParser();
			jsObj = (JsonObject) parser.parse(params.toString());
		} catch (JSONException e) {
			MainManager.myLogD(TAG, "_____ JSONException  " + e);
		}

		Retrofit fit = RetrofitClient.getClient();

		if (fit == null) {
			MainManager.getInstance().msgDialogOK("The network condition is unstable.", SearchListActivity.this);
			return;
		}
		ApiService apiService = fit.create(ApiService.class);
		Call<ResponseBody> call = apiService.post_CUSTOMER_SWITCH(jsObj);

		MainManager.getInstance().loadingDialog.startLoadingDialog(this);

		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (response.isSuccessful()) {
					ResponseBody object = response.body();
					JSONObject jsonObject = null;

					String responseBodyString = null;
					try {
						responseBodyString = object.string();
						MainManager.myLogD(TAG, "_____ responseBodyString:  " + responseBodyString);
						if (responseBodyString != null && !responseBodyString.equals("")) {
							try {
								jsonObject = new JSONObject(responseBodyString);

								util.setLog("------------ temp switch ---------------");
								util.setLog(responseBodyString);

								String code = jsonObject.optString("code", "");
								String msg = jsonObject.optString("msg", "");

								// On success the cached list is replaced, the server message is
								// shown, and 100 ms later the full-list tab is shown with a fresh
								// search.
								if (code.equals("000")) {
									String measuredUserList = jsonObject.optString("measuredUserList", "");

									util.setLog(measuredUserList);

									insertList(measuredUserList);

									MainManager.getInstance().msgDialogOK(msg, SearchListActivity.this);

									Handler actHandler = new Handler();
									actHandler.postDelayed(new Runnable() {

										@Override
										public void run() {
											searchCustomers();
											btn_list_all.setBackgroundResource(R.drawable.btn_list_all_on);
											btn_list_temp.setBackgroundResource(R.drawable.btn_list_temp_off);
											layout_searchlist_below.setVisibility(View.VISIBLE);
											layout_templist_below.setVisibility(View.INVISIBLE);


										}
									}, 100);



								} else {
									MainManager.getInstance().msgDialogOK(msg, SearchListActivity.this);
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
	 * userId carries the pipe-joined numbers from deleteTempData. On success the returned list
	 * replaces the cache and the temp tab is rebuilt.
	 */
	void fastDelete_api(String userId) {
		JsonObject jsObj = null;
		JSONObject params = null;
		try {
			params = new JSONObject();
			params.put("userId", userId);

			JsonParser parser = new JsonParser();
			jsObj = (JsonObject) parser.parse(params.toString());
		} catch (JSONException e) {
			MainManager.myLogD(TAG, "_____ JSONException  " + e);
		}

		Retrofit fit = RetrofitClient.getClient();

		if (fit == null) {
			MainManager.getInstance().msgDialogOK("The network condition is unstable.", SearchListActivity.this);
			return;
		}
		ApiService apiService = fit.create(ApiService.class);
		Call<ResponseBody> call = apiService.post_CUSTOMER_FAST_DELETE(jsObj);

		MainManager.getInstance().loadingDialog.startLoadingDialog(this);

		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (response.isSuccessful()) {
					ResponseBody object = response.body();
					JSONObject jsonObject = null;

					String responseBodyString = null;
					try {
						responseBodyString = object.string();
						MainManager.myLogD(TAG, "_____ responseBodyString:  " + responseBodyString);
						if (responseBodyString != null && !responseBodyString.equals("")) {
							try {
								jsonObject = new JSONObject(responseBodyString);

								util.setLog("------------ temp del ---------------");
								util.setLog(responseBodyString);

								String code = jsonObject.optString("code", "");
								String msg = jsonObject.optString("msg", "");

								if (code.equals("000")) {
									MainManager.getInstance().msgDialogOK(msg, SearchListActivity.this);

									String measuredUserList = jsonObject.optString("measuredUserList", "");

									util.setLog(measuredUserList);

									insertList(measuredUserList);

									searchTempList();
								} else {
									MainManager.getInstance().msgDialogOK(msg, SearchListActivity.this);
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
	 * Updates a temporary customer in place, keeping its id. On success the returned list replaces
	 * the cache and the temp tab is rebuilt before the message shows.
	 */
	void tempUserUpdate_api(String userId, String userName, String userBirthday, String userTelNo, String userSex, String userType, String agreYn, String parentName, String parentTelNo) {
		JsonObject jsObj = null;
		JSONObject params = null;
		try {
			params = new JSONObject();
			params.put("userId", userId);
			params.put("userName", userName);
			params.put("userTelNo", userTelNo);
			params.put("userBirthday", userBirthday);
			params.put("userSex", userSex);
			params.put("teethType", userType);
			params.put("agreYn", agreYn);
			params.put("paUserName", parentName);
			params.put("paUserTelNo", parentTelNo);
			params.put("dentalHospitalCd", MainManager.getInstance().schoolCode);

			JsonParser parser = new JsonParser();
			jsObj = (JsonObject) parser.parse(params.toString());
		} catch (JSONException e) {
			MainManager.myLogD(TAG, "_____ JSONException  " + e);
		}

		Retrofit fit = RetrofitClient.getClient();

		if (fit == null) {
			MainManager.getInstance().msgDialogOK("The network condition is unstable.", SearchListActivity.this);
			return;
		}
		ApiService apiService = fit.create(ApiService.class);
		Call<ResponseBody> call = apiService.post_CUSTOMER_FAST_UPDATE(jsObj);

		MainManager.getInstance().loadingDialog.startLoadingDialog(this);

		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (response.isSuccessful()) {
					ResponseBody object = response.body();
					JSONObject jsonObject = null;

					String responseBodyString = null;
					try {
						responseBodyString = object.string();
						MainManager.myLogD(TAG, "_____ responseBodyString:  " + responseBodyString);
						if (responseBodyString != null && !responseBodyString.equals("")) {
							try {
								jsonObject = new JSONObject(responseBodyString);
								String code = jsonObject.optString("code", "");
								String msg = jsonObject.optString("msg", "");

								if (code.equals("000")) {
									String measuredUserList = jsonObject.optString("measuredUserList", "");
									insertList(measuredUserList);
									searchTempList();
									MainManager.getInstance().msgDialogOK(msg, SearchListActivity.this);
								} else {
									MainManager.getInstance().msgDialogOK(msg, SearchListActivity.this);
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
	 * Form completeness for the convert button colour. Number and name must be non-empty, the year
	 * 4 characters, the month-day 5 characters with one hyphen, and the phone 13 characters in
	 * three hyphen parts, e.g. "123-4567-8901". Only lengths and hyphens are checked.
	 */
	private boolean isCheckValid() {
		String receive_id = box_temp_id.getText().toString().trim();
		String receive_name = box_temp_name.getText().toString().trim();
		String receive_phone = box_temp_phone.getText().toString().trim();
		String receive_birthday1 = box_temp_birthday1.getText().toString().trim();
		String receive_birthday2 = box_temp_birthday2.getText().toString().trim();

		return (receive_id != null && !receive_id.equals("")) &&
				(receive_name != null && !receive_name.equals("")) &&
				(receive_birthday1 != null && receive_birthday1.length() == 4) &&
				(receive_birthday2 != null && receive_birthday2.length() == 5 && receive_birthday2.split("-").length == 2) &&
				(receive_phone != null && receive_phone.length() == 13 && receive_phone.split("-").length == 3);
	}

	/**
	 * After a passed duplicate check, the check button keeps its complete look and the convert
	 * button is left as it was. Otherwise the convert button reflects isCheckValid.
	 */
	private void checkRegBtnBg() {
		if (is_check_number) {
			btn_temp_check_id.setBackgroundResource(R.drawable.btn_check_complete);

		} else {

			if (isCheckValid()) { //save 값 체크
			btn_temp_turn.setBackgroundResource(R.drawable.btn_temp_turn_on);
			} else {
				btn_temp_turn.setBackgroundResource(R.drawable.btn_temp_turn_off);
			}
		}
	}

	/**
	 * Shared by the number, name, year, month-day and phone boxes; each edit recolours the
	 * buttons.
	 */
	TextWatcher checkValueWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			checkRegBtnBg();
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * True only after the server accepted the typed number with code 000. The number box's own
	 * watcher clears it on any edit.
	 */
	private boolean is_check_number = false;


	/**
	 * Asks the server whether the typed number is free for MainManager.schoolCode and classCode.
	 * The flag is cleared before sending, so a failed or unanswered call leaves it false.
	 */
	private void duplicateNumberCheck_api() {
		final String send_number = box_temp_id.getText().toString().trim();

		if (send_number != null && !send_number.equals("")) {

			JsonObject jsObj = null;
			JSONObject params = null;
			is_check_number = false;

			try {
				params = new JSONObject();
				params.put("userId", send_number);
				params.put("schoolCode", MainManager.getInstance().schoolCode);
				params.put("classCode", MainManager.getInstance().classCode);
				JsonParser parser = new JsonParser();
				jsObj = (JsonObject) parser.parse(params.toString());
			} catch (JSONException e) {
				MainManager.myLogD(TAG, "_____ JSONException  " + e);
			}

			Retrofit fit = RetrofitClient.getClient();
			if (fit == null) {
				MainManager.getInstance().msgDialogOK("The network condition is unstable.", SearchListActivity.this);
				return;
			}

			ApiService apiService = fit.create(ApiService.class);
			Call<ResponseBody> call = apiService.post_DENT_DUPLICATECHKID(jsObj);
			MainManager.getInstance().loadingDialog.startLoadingDialog(this);
			call.enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					if (response.isSuccessful()) {
						ResponseBody object = response.body();
						JSONObject jsonObject = null;
						String responseBodyString = null;
						try {
							responseBodyString = object.string();
							MainManager.myLogD(TAG, "_____ responseBodyString:  " + responseBodyString);
							if (responseBodyString != null && !responseBodyString.equals("")) {
								try {
									jsonObject = new JSONObject(responseBodyString);
									String result_code = jsonObject.optString("code", "");
									String msg = jsonObject.optString("msg", "");

									// Code 000 marks the number as checked and moves focus to the
									// name box. Every other code, including 400, shows the server
									// message and leaves the flag false.
									if (result_code.equals("000")) {
										/// 성공
										is_check_number = true;
										Toast.makeText(SearchListActivity.this, msg, Toast.LENGTH_SHORT).show();
										box_temp_name.requestFocus();
										btn_temp_check_id.setBackgroundResource(R.drawable.btn_check_complete);
									} else if (result_code.equals("400")) {
										is_check_number = false;
										showAlertMessage(msg);
									} else {
										// 실패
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
					// Dismissed on every response, even when the body could not be read.
					MainManager.getInstance().loadingDialog.dismissDialog();
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
					MainManager.getInstance().loadingDialog.dismissDialog();
					MainManager.myLogD(TAG, "_____ 서버와 통신 실패 onFailure  ");
				}
			});
		} else {
			// An empty number shows the prompt and focuses the box, and no request is sent.
			showAlertMessage(getString(R.string.search_top_032));
			box_temp_id.requestFocus();
		}
	}

	/**
	 * Each device event only redraws the connection state; none of them touches the lists.
	 */
	@Override
	public void onSerialConnect() {
		checkBLEStatus();
	}

	@Override
	public void onSerialDisConnect() {
		checkBLEStatus();
	}

	@Override
	public void onSerialConnectError(Exception e) {
		checkBLEStatus();
	}

	@Override
	public void onSerialRead(String data) {
		String receiveString = util.Decode(this, data);
		if (receiveString != null) {
			if (!receiveString.equals("")) {
			}
		}
		checkBLEStatus();
	}

	@Override
	public void onSerialIoError(Exception e) {
		checkBLEStatus();
	}

	@Override
	public void onSerialConnectStop() {
		checkBLEStatus();
	}

	@Override
	public void onBatteryPer(int per) {
		checkBLEStatus();
	}

	/**
	 * Builds a new dialog on each call and replaces tempAlertDialog.
	 */
	public void setTempAlertMessage() {
		tempAlertDialog = new Dialog(this);
		tempAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		tempAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		tempAlertDialog.setContentView(R.layout.custom_dialog_general);

		TextView txt = tempAlertDialog.findViewById(R.id.dialog_title);
		txt.setText(getString(R.string.home_xml_008));

		TextView msg = tempAlertDialog.findViewById(R.id.dialog_message);
		msg.setText(getString(R.string.home_xml_009));

		// Records today as yyyyMMdd under tempreset. The close control dismisses without
		// recording.
		Button btn1 = tempAlertDialog.findViewById(R.id.btn1);
		btn1.setText(getString(R.string.home_xml_010));
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tempAlertDialog.dismiss();
				tempAlertDialog.hide();
				util.setAppPreferences("tempreset", util.getNowDateString("yyyyMMdd"));
			}
		});

		RelativeLayout btn_close_layout = tempAlertDialog.findViewById(R.id.btn_close_layout);
		btn_close_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tempAlertDialog.dismiss();
				tempAlertDialog.hide();
			}
		});
	}

}
