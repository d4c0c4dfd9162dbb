/*
 * Runs a tooth-measurement screen. It takes readings from a Bluetooth probe, stores them for the
 * tooth the user taps, and shows a patient's saved records as coloured teeth, a pie of danger,
 * caution and normal counts, and line charts. onCreate builds the charts, tooth buttons and state
 * buttons, then asks the server for the last year of records. Each response replaces
 * jArrayTeethValues and userTeethStatus, and picking a date copies one record into teethValues,
 * which todaySaveTeethDataColorSet turns into colours, counts and chart series. setViewMode
 * switches between measure mode, where a tapped tooth receives bleTeethDataMax through
 * userSelectTeethMeasureValue_api_backend, and data mode, where a tap only highlights the tooth
 * and charts its history. Serial callbacks feed onSerialRead, which updates the readouts, the red
 * overlay, a looping sound and a short-lived top panel, with the socket, thresholds and loading
 * dialog shared through the MainManager singleton.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.CaptureUtil;
import com.bririfen.smartoothpremium.dent.Utility.ConnectDialog;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.ble.SerialListener;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.bririfen.smartoothpremium.dent.retrofit.RetrofitClient;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NewMeasureActivity extends AppCompatActivity implements SerialListener, View.OnClickListener   {

    private static final String TAG = "MeasureActivity";

    /**
     * Tooth buttons carry tags 200..251, which is 200 plus their index in r_id_btn. onClick
     * subtracts this base to get the button index back, and treats any tag from 200 up to 255 as a
     * tooth.
     */
    private static final int TAG_BTN_TOOTH = 200;

    /**
     * State buttons carry tags 300..322. onClick sends tags 300..349 to pressedState with this
     * base subtracted, so the tooth and state tag ranges do not overlap.
     */
    private static final int TAG_BTN_STATE = 300;

    Button btnBack;

    Button btnMeasureReset;

    Button btnSave;

    Button btn_male;

    Button btn_fmale;

    Button btn_measure_info;

    ImageView img_ble_on_off;

    ImageView img_teeth_red_level;

    ImageView img_measure_info;

    ImageView img_bg_measure;

    ImageView img_battery_per;

    TextView textViewDataBig;

    TextView textViewDataSmall;

    Utility util;

    /**
     * Latest clamped probe reading (0..99), shown after the slash in textViewDataSmall.
     * lvDataMaxProc sets it; pressedTeeth, the reset button and an "[L]RESET" message put it back
     * to 0.
     */
    int iDataSmall = 0;

    /**
     * True in save mode and false in delete mode. pressedTeeth stores bleTeethDataMax when this is
     * true and sends "-99" for the tooth when it is false. pressedSaveData flips it, and a
     * successful "-99" response flips it back, so delete mode covers one tooth per press of the
     * save button.
     */
    boolean isSave = true;

    /**
     * When true, taps on teeth go to cureTeethDataColorSet, which toggles the tooth's status
     * between "100" and "300", instead of to pressedTeeth. The switch button in onCreate flips
     * this flag and redraws the teeth.
     */
    boolean isSwitch = false;

    /**
     * Flipped by the info button to show or hide img_measure_info.
     */
    boolean isMeasureInfo = false;

    boolean isAdult = true;

    /**
     * Button index (not slot) of the tooth last passed to pressedTeeth.
     */
    int selectBtnOldTag = 0;

    /**
     * Gate for the dentist spinner listener (see getDoctorsData). It starts false, so the spinner
     * ignores selections until the first request has finished.
     */
    boolean isSelectable =false;

    TextView textViewUserName;

    EditText memo_text_view;

    EditText num_input_text_view;

    /**
     * Tooth button ids in button-index order: indices 0..31 are the 32 permanent teeth and 32..51
     * the 20 primary teeth. Index i in this array, in r_id_btn_sel, in the three drawable arrays
     * and in iBtn_tooth_position all refer to the same button.
     */
    int[] r_id_btn = {R.id.btn_teeth_0,R.id.btn_teeth_1,R.id.btn_teeth_2,R.id.btn_teeth_3,R.id.btn_teeth_4,
            R.id.btn_teeth_5,R.id.btn_teeth_6,R.id.btn_teeth_7,R.id.btn_teeth_8,R.id.btn_teeth_9,R.id.btn_teeth_10,
            R.id.btn_teeth_11,R.id.btn_teeth_12,R.id.btn_teeth_13,R.id.btn_teeth_14,R.id.btn_teeth_15,
            R.id.btn_teeth_16,R.id.btn_teeth_17,R.id.btn_teeth_18,R.id.btn_teeth_19,R.id.btn_teeth_20,
            R.id.btn_teeth_21,R.id.btn_teeth_22,R.id.btn_teeth_23,R.id.btn_teeth_24,R.id.btn_teeth_25,
            R.id.btn_teeth_26,R.id.btn_teeth_27,R.id.btn_teeth_28,R.id.btn_teeth_29,R.id.btn_teeth_30,
            R.id.btn_teeth_31,R.id.btn_teeth_32,
            //유치
            R.id.btn_teeth_33,R.id.btn_teeth_34,R.id.btn_teeth_35,R.id.btn_teeth_36,R.id.btn_teeth_37,
            R.id.btn_teeth_38,R.id.btn_teeth_39,R.id.btn_teeth_40,R.id.btn_teeth_41,R.id.btn_teeth_42,
            R.id.btn_teeth_43,R.id.btn_teeth_44,R.id.btn_teeth_45,R.id.btn_teeth_46,R.id.btn_teeth_47,
            R.id.btn_teeth_48,R.id.btn_teeth_49,R.id.btn_teeth_50,R.id.btn_teeth_51};

    /**
     * Highlight image for each tooth button, in the same index order as r_id_btn.
     * setSelectTeethImageView shows the image at the selected index and hides all the others.
     */
    int[] r_id_btn_sel = {R.id.img_teeth_0,R.id.img_teeth_1,R.id.img_teeth_2,R.id.img_teeth_3,R.id.img_teeth_4,
            R.id.img_teeth_5,R.id.img_teeth_6,R.id.img_teeth_7,R.id.img_teeth_8,R.id.img_teeth_9,R.id.img_teeth_10,
            R.id.img_teeth_11,R.id.img_teeth_12,R.id.img_teeth_13,R.id.img_teeth_14,R.id.img_teeth_15,
            R.id.img_teeth_16,R.id.img_teeth_17,R.id.img_teeth_18,R.id.img_teeth_19,R.id.img_teeth_20,
            R.id.img_teeth_21,R.id.img_teeth_22,R.id.img_teeth_23,R.id.img_teeth_24,R.id.img_teeth_25,
            R.id.img_teeth_26,R.id.img_teeth_27,R.id.img_teeth_28,R.id.img_teeth_29,R.id.img_teeth_30,
            R.id.img_teeth_31,R.id.img_teeth_32,
             //유치
            R.id.img_teeth_33,R.id.img_teeth_34,R.id.img_teeth_35,R.id.img_teeth_36,R.id.img_teeth_37,
            R.id.img_teeth_38,R.id.img_teeth_39,R.id.img_teeth_40,R.id.img_teeth_41,R.id.img_teeth_42,
            R.id.img_teeth_43,R.id.img_teeth_44,R.id.img_teeth_45,R.id.img_teeth_46,R.id.img_teeth_47,
            R.id.img_teeth_48,R.id.img_teeth_49,R.id.img_teeth_50,R.id.img_teeth_51};

    //치아상태 값
    String str_state_lv1_text[] = {"A:001","A:002","A:003","A:004","A:005","A:006",
            "B:001","B:002","B:003","B:004","B:005","B:006",
            "C:001","C:002","C:003","C:004",
            "D:001","D:002","D:003",
            "E:001","E:002","E:003","E:004"};

    /**
     * Labels for the 23 state buttons, filled in onCreate from string resources. Index i labels
     * the button whose code is str_state_lv1_text[i] in the 23-entry list above; the codes sent to
     * the server are that code plus ":1" or ":0".
     */
    String str_btn_state_text[] = null;

    /**
     * Ids of the 23 state buttons, in the same order as str_state_lv1_text and str_btn_state_text.
     * onCreate tags them 300 + i.
     */
    int[] r_id_btn_state = {R.id.btn_state_1,R.id.btn_state_2,R.id.btn_state_3,R.id.btn_state_4,R.id.btn_state_5,R.id.btn_state_6,
            R.id.btn_state_7,R.id.btn_state_8,R.id.btn_state_9,R.id.btn_state_10,R.id.btn_state_11,R.id.btn_state_12,
            R.id.btn_state_13,R.id.btn_state_14,R.id.btn_state_15,R.id.btn_state_16,R.id.btn_state_17,R.id.btn_state_18,
            R.id.btn_state_19,R.id.btn_state_20,R.id.btn_state_21,R.id.btn_state_22,R.id.btn_state_23};

    /**
     * Maps a tooth button index (0..51) to its slot in teethValues and userTeethStatus.
     * Buttons 0..31 map to slots 0..31, 32..41 to 33..42, and 42..51 to 45..54, so slots 32, 43,
     * 44 and 55 never belong to a button. Server keys are built as "t%02d" of slot + 1. Button 5
     * gives "t06", button 32 gives slot 33 and "t34", and button 42 gives slot 45 and "t46". This
     * array must keep the same length and order as r_id_btn, r_id_btn_sel and the three drawable
     * arrays (52 each).
     */
    int[] iBtn_tooth_position = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,
                        33,34,35,36,37,38,39,40,41,42,45,46,47,48,49,50,51,52,53,54};

    /**
     * Background for each tooth button in the normal band, also used for zero values (32 permanent
     * then 20 primary, 52 in all). Its length is the loop bound in the colour, number and count
     * methods, so it must match btnToothArray.
     */
    int[] r_id_btn_img_c_b = {
            R.drawable.btn_measure_teeth_b_1,R.drawable.btn_measure_teeth_b_2,R.drawable.btn_measure_teeth_b_3,R.drawable.btn_measure_teeth_b_4,R.drawable.btn_measure_teeth_b_5,R.drawable.btn_measure_teeth_b_6,R.drawable.btn_measure_teeth_b_7,R.drawable.btn_measure_teeth_b_8,
            R.drawable.btn_measure_teeth_b_9,R.drawable.btn_measure_teeth_b_10,R.drawable.btn_measure_teeth_b_11,R.drawable.btn_measure_teeth_b_12,R.drawable.btn_measure_teeth_b_13,R.drawable.btn_measure_teeth_b_14,R.drawable.btn_measure_teeth_b_15,R.drawable.btn_measure_teeth_b_16,
            R.drawable.btn_measure_teeth_b_17,R.drawable.btn_measure_teeth_b_18,R.drawable.btn_measure_teeth_b_19,R.drawable.btn_measure_teeth_b_20,R.drawable.btn_measure_teeth_b_21,R.drawable.btn_measure_teeth_b_22,R.drawable.btn_measure_teeth_b_23,R.drawable.btn_measure_teeth_b_24,
            R.drawable.btn_measure_teeth_b_25,R.drawable.btn_measure_teeth_b_26,R.drawable.btn_measure_teeth_b_27,R.drawable.btn_measure_teeth_b_28,R.drawable.btn_measure_teeth_b_29,R.drawable.btn_measure_teeth_b_30,R.drawable.btn_measure_teeth_b_31,R.drawable.btn_measure_teeth_b_32,
             
            //유치
            R.drawable.btn_measure_milkteeth_b_1,R.drawable.btn_measure_milkteeth_b_2,R.drawable.btn_measure_milkteeth_b_3,R.drawable.btn_measure_milkteeth_b_4,R.drawable.btn_measure_milkteeth_b_5,R.drawable.btn_measure_milkteeth_b_6,R.drawable.btn_measure_milkteeth_b_7,R.drawable.btn_measure_milkteeth_b_8
            ,R.drawable.btn_measure_milkteeth_b_9,R.drawable.btn_measure_milkteeth_b_10,R.drawable.btn_measure_milkteeth_b_11,R.drawable.btn_measure_milkteeth_b_12,R.drawable.btn_measure_milkteeth_b_13,R.drawable.btn_measure_milkteeth_b_14,R.drawable.btn_measure_milkteeth_b_15,R.drawable.btn_measure_milkteeth_b_16,
            R.drawable.btn_measure_milkteeth_b_17,R.drawable.btn_measure_milkteeth_b_18,R.drawable.btn_measure_milkteeth_b_19,R.drawable.btn_measure_milkteeth_b_20};

    /**
     * Background for each tooth button in the danger branches of the colouring code, indexed by
     * button index, 52 entries.
     */
    int[] r_id_btn_img_c_r = {
            R.drawable.btn_measure_teeth_r_1,R.drawable.btn_measure_teeth_r_2,R.drawable.btn_measure_teeth_r_3,R.drawable.btn_measure_teeth_r_4,R.drawable.btn_measure_teeth_r_5,R.drawable.btn_measure_teeth_r_6,R.drawable.btn_measure_teeth_r_7,R.drawable.btn_measure_teeth_r_8,
            R.drawable.btn_measure_teeth_r_9,R.drawable.btn_measure_teeth_r_10,R.drawable.btn_measure_teeth_r_11,R.drawable.btn_measure_teeth_r_12,R.drawable.btn_measure_teeth_r_13,R.drawable.btn_measure_teeth_r_14,R.drawable.btn_measure_teeth_r_15,R.drawable.btn_measure_teeth_r_16,
            R.drawable.btn_measure_teeth_r_17,R.drawable.btn_measure_teeth_r_18,R.drawable.btn_measure_teeth_r_19,R.drawable.btn_measure_teeth_r_20,R.drawable.btn_measure_teeth_r_21,R.drawable.btn_measure_teeth_r_22,R.drawable.btn_measure_teeth_r_23,R.drawable.btn_measure_teeth_r_24,
            R.drawable.btn_measure_teeth_r_25,R.drawable.btn_measure_teeth_r_26,R.drawable.btn_measure_teeth_r_27,R.drawable.btn_measure_teeth_r_28,R.drawable.btn_measure_teeth_r_29,R.drawable.btn_measure_teeth_r_30,R.drawable.btn_measure_teeth_r_31,R.drawable.btn_measure_teeth_r_32,

            //유치
            R.drawable.btn_measure_milkteeth_r_1,R.drawable.btn_measure_milkteeth_r_2,R.drawable.btn_measure_milkteeth_r_3,R.drawable.btn_measure_milkteeth_r_4,R.drawable.btn_measure_milkteeth_r_5,R.drawable.btn_measure_milkteeth_r_6,R.drawable.btn_measure_milkteeth_r_7,R.drawable.btn_measure_milkteeth_r_8,
            R.drawable.btn_measure_milkteeth_r_9,R.drawable.btn_measure_milkteeth_r_10,R.drawable.btn_measure_milkteeth_r_11,R.drawable.btn_measure_milkteeth_r_12,R.drawable.btn_measure_milkteeth_r_13,R.drawable.btn_measure_milkteeth_r_14,R.drawable.btn_measure_milkteeth_r_15,R.drawable.btn_measure_milkteeth_r_16,
            R.drawable.btn_measure_milkteeth_r_17,R.drawable.btn_measure_milkteeth_r_18,R.drawable.btn_measure_milkteeth_r_19,R.drawable.btn_measure_milkteeth_r_20};

    /**
     * Background for each tooth button in the caution branches of the colouring code, indexed by
     * button index, 52 entries.
     */
    int[] r_id_btn_img_c_y = {
            R.drawable.btn_measure_teeth_y_1,R.drawable.btn_measure_teeth_y_2,R.drawable.btn_measure_teeth_y_3,R.drawable.btn_measure_teeth_y_4,R.drawable.btn_measure_teeth_y_5,R.drawable.btn_measure_teeth_y_6,R.drawable.btn_measure_teeth_y_7,R.drawable.btn_measure_teeth_y_8,
            R.drawable.btn_measure_teeth_y_9,R.drawable.btn_measure_teeth_y_10,R.drawable.btn_measure_teeth_y_11,R.drawable.btn_measure_teeth_y_12,R.drawable.btn_measure_teeth_y_13,R.drawable.btn_measure_teeth_y_14,R.drawable.btn_measure_teeth_y_15,R.drawable.btn_measure_teeth_y_16,
            R.drawable.btn_measure_teeth_y_17,R.drawable.btn_measure_teeth_y_18,R.drawable.btn_measure_teeth_y_19,R.drawable.btn_measure_teeth_y_20,R.drawable.btn_measure_teeth_y_21,R.drawable.btn_measure_teeth_y_22,R.drawable.btn_measure_teeth_y_23,R.drawable.btn_measure_teeth_y_24,
            R.drawable.btn_measure_teeth_y_25,R.drawable.btn_measure_teeth_y_26,R.drawable.btn_measure_teeth_y_27,R.drawable.btn_measure_teeth_y_28,R.drawable.btn_measure_teeth_y_29,R.drawable.btn_measure_teeth_y_30,R.drawable.btn_measure_teeth_y_31,R.drawable.btn_measure_teeth_y_32,

            //유치
            R.drawable.btn_measure_milkteeth_y_1,R.drawable.btn_measure_milkteeth_y_2,R.drawable.btn_measure_milkteeth_y_3,R.drawable.btn_measure_milkteeth_y_4,R.drawable.btn_measure_milkteeth_y_5,R.drawable.btn_measure_milkteeth_y_6,R.drawable.btn_measure_milkteeth_y_7,R.drawable.btn_measure_milkteeth_y_8,
            R.drawable.btn_measure_milkteeth_y_9,R.drawable.btn_measure_milkteeth_y_10,R.drawable.btn_measure_milkteeth_y_11,R.drawable.btn_measure_milkteeth_y_12,R.drawable.btn_measure_milkteeth_y_13,R.drawable.btn_measure_milkteeth_y_14,R.drawable.btn_measure_milkteeth_y_15,R.drawable.btn_measure_milkteeth_y_16,
            R.drawable.btn_measure_milkteeth_y_17,R.drawable.btn_measure_milkteeth_y_18,R.drawable.btn_measure_milkteeth_y_19,R.drawable.btn_measure_milkteeth_y_20};

    /**
     * Tooth Buttons in button-index order. onCreate fills this list before any colouring method
     * runs, and every colour method reads it with the same index it uses for the drawable arrays.
     */
    ArrayList<Button> btnToothArray = new ArrayList();

    ArrayList<Button> btnStateArray = new ArrayList();

    /**
     * Selected flag for each state button, indexed like btnStateArray. onCreate adds one false per
     * tooth button, so the list holds 52 entries, which covers the 23 state indices. pressedState,
     * processAutoTeethStatus and onSelectTeeth keep each flag in step with its button's look.
     */
    ArrayList<Boolean> isSelectStateList = new ArrayList();

    /**
     * Measurement records from the last full response, in server order. Each object holds one key
     * per slot, formed as "t%02d" of slot + 1, plus measureDt, memo, measurerId and diagCd.
     * calcCavityCount adds six count fields to each record. The field is null until the first
     * successful response.
     */
    JSONArray jArrayTeethValues = null;

    /**
     * Date spinner labels. Index 0 is a placeholder and index p is the measureDt of record p - 1,
     * so the spinner position minus one indexes jArrayTeethValues.
     */
    ArrayList<String> selectDateList = null;
    /**
     * Dentist spinner labels. Index 0 is a placeholder and index p is entry p - 1 of MainManager's
     * dentistList.
     */
    ArrayList<String> selectDoctorsList = null;

    Spinner btn_measure_select = null;
    Spinner btn_doctors_select = null;
    /**
     * Dentist id sent as dentistId with every measure-value request. It is empty when the
     * placeholder is chosen.
     */
    String selected_dentist_cd = "";

    LinearLayout layout_stats = null;

    /**
     * Value for each tooth slot, indexed through iBtn_tooth_position (56 slots, 52 of them reached
     * from a button). onSelectTeeth fills it from a record and pressedTeeth writes the tapped
     * tooth. The colour, count and top-three computations all read it.
     */
    private int []teethValues = new int[56];

    /**
     * Status string for each slot, replaced by splitting the server's teethStatus on "|". "200"
     * blocks measuring a tooth in pressedTeeth, and switch mode toggles entries between "100" and
     * "300". The entries are null until the first response replaces the array.
     */
    private String[]userTeethStatus = new String[56];

    Dialog teethOrderDialog = null;

    public void setAlertMessage(){

        teethOrderDialog = new Dialog(this);
        teethOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        teethOrderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        teethOrderDialog.setContentView(R.layout.custom_dialog_general);
        TextView dialog_title  = teethOrderDialog.findViewById(R.id.dialog_title);
        dialog_title.setText("치아 순서 변경");
        TextView dialog_message  = teethOrderDialog.findViewById(R.id.dialog_message);
        dialog_message.setText("유치와 영구치의 순서가 변경되었습니다.\n치아의 위치를 확안하시기 바랍니다.");
        Button btn1 = teethOrderDialog.findViewById(R.id.btn1);
        btn1.setText("확인 (오늘 하루 보지 않기)");
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teethOrderDialog.dismiss();
                teethOrderDialog.hide();
                util.setAppPreferences("teethreset",util.getNowDateString("yyyyMMdd"));
            }
        });
        RelativeLayout btn_close_layout = teethOrderDialog.findViewById(R.id.btn_close_layout);
        btn_close_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teethOrderDialog.dismiss();
                teethOrderDialog.hide();
            }
        });
    }

    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString("MPAndroidChart\ndeveloped by Jordan Example");
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 14, s.length() - 15, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 14, s.length(), 0);
        return s;
    }

    /**
     * Three small line charts for the teeth with the highest values. coloredChartSetting looks
     * them up and setupData_top3Chart fills them.
     */
    private final LineChart[] charts = new LineChart[3];

    /**
     * Shared by the three top charts. On finger lift it opens the detail screen with the three
     * series and their slot numbers as extras. Returning false leaves the event to the chart, so
     * dragging and zooming still work.
     */
    View.OnTouchListener multiChart_touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction()== MotionEvent.ACTION_UP){
                Intent intent = new Intent(NewMeasureActivity.this,Chart_LineColoredActivity.class);
                intent.putExtra("values1",lineChartValues1);
                intent.putExtra("values2",lineChartValues2);
                intent.putExtra("values3",lineChartValues3);

                intent.putExtra("pos1",teethPos_01);
                intent.putExtra("pos2",teethPos_02);
                intent.putExtra("pos3",teethPos_03);

                startActivity(intent);
            }
            return false;
        }
    };

    /**
     * Series colours. The top-three charts use indices 0..2, and the modulo in setupData_top3Chart
     * keeps any index inside these four entries.
     */
    private final int[] colors = {Color.rgb(137, 230, 81), Color.rgb(89, 199, 250), Color.rgb(250, 104, 104),
            Color.rgb(240, 240, 30)};

    protected final String[] parties = {"Party A", "Party B", "Party C", "Party D", "Party E", "Party F", "Party G",
            "Party H", "Party I", "Party J", "Party K", "Party L", "Party M", "Party N", "Party O", "Party P",
            "Party Q", "Party R", "Party S", "Party T", "Party U", "Party V", "Party W", "Party X", "Party Y",
            "Party Z"};

    //top graph
    private void coloredChartSetting(){

        //top colored chart
        charts[0] = findViewById(R.id.chart1);
        // Looks up the three chart views. This must run before todaySaveTeethDataColorSet, which
        // fills them through setupData_top3Chart.
        charts[1] = findViewById(R.id.chart2);
        charts[2] = findViewById(R.id.chart3);

        // All three charts share one listener, so tapping any of them opens the same three-series
        // view.
        charts[0].setOnTouchListener(multiChart_touchListener);
        charts[1].setOnTouchListener(multiChart_touchListener);
        charts[2].setOnTouchListener(multiChart_touchListener);
    }

    //bottom graph
    private void chartSetting(){

        // Configures the pie chart that setData_pie fills later. onCreate calls this before the
        // first colouring pass, which needs chart_pie to be set. With setUsePercentValues on, each
        // slice shows its share of the total count rather than the raw count.
        chart_pie = findViewById(R.id.chart_pie);
        chart_pie.setUsePercentValues(true);
        chart_pie.getDescription().setEnabled(false);
        chart_pie.setExtraOffsets(5, 10, 5, 5);

        chart_pie.setDragDecelerationFrictionCoef(0.95f);
        chart_pie.setCenterText("");
        chart_pie.setDrawHoleEnabled(true);
        chart_pie.setHoleColor(Color.WHITE);
        chart_pie.setTransparentCircleColor(Color.WHITE);
        chart_pie.setTransparentCircleAlpha(110);

        chart_pie.setHoleRadius(58f);
        chart_pie.setTransparentCircleRadius(61f);

        chart_pie.setDrawCenterText(true);
        chart_pie.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart_pie.setRotationEnabled(true);
        chart_pie.setHighlightPerTapEnabled(true);

        // add a selection listener
        chart_pie.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null)
                    return;
                Log.i("VAL SELECTED",
                        "Value: " + e.getY() + ", index: " + h.getX()
                                + ", DataSet index: " + h.getDataSetIndex());
            }

            @Override
            public void onNothingSelected() {
                Log.i("PieChart", "nothing selected");
            }
        });

        // Starts a 1400 ms vertical animation now; the data arrives later through setData_pie,
        // which calls invalidate.
        chart_pie.animateY(1400, Easing.EaseInOutQuad);

        Legend l = chart_pie.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        chart_pie.getLegend().setEnabled(false);

        // entry label styling
        chart_pie.setEntryLabelColor(Color.BLACK);
        chart_pie.setEntryLabelTypeface(MainManager.boldFont);
        chart_pie.setEntryLabelTextSize(16f);
    }

    private void chartSetting_lineColored() {
        /***
         * 선 그래프, 그라데이션 설정
         */
        chart_line_colored = findViewById(R.id.chart_line_colored);

        //data setting
        LineData data = getData_lineColored(4, 100);

        //chart setting
        setupChart(chart_line_colored, data, Color.rgb(137, 230, 81));

    }

    /**
     * Rebuilds the bottom line chart for one 0-based tooth slot. getData_teethPosData reads that
     * slot from every record, setupChart styles the chart, and a finger lift opens the
     * single-series detail screen. onClick passes iBtn_tooth_position of the tapped button;
     * todaySaveTeethDataColorSet passes 0.
     */
    private void chartSetting_lineColored_teeth(int toothSlot) {
        chart_line_colored = findViewById(R.id.chart_line_colored);

        //data setting
        LineData data_teethPosData = getData_teethPosData(toothSlot);

        //chart setting
        setupChart(chart_line_colored, data_teethPosData, Color.rgb(137, 230, 81));

        // Each call replaces the previous listener. The listener reads lineChartValues at touch
        // time, so it carries the series of the slot charted most recently.
        chart_line_colored.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()== MotionEvent.ACTION_UP){

                    Intent intent = new Intent(NewMeasureActivity.this,Chart_LineActivity.class);
                    intent.putExtra("values",lineChartValues);
                    startActivity(intent);
                }
                return false;
            }
        });

    }

    /**
     * Configures the multi-series chart that setupData_lineMulti fills. The view must be looked up
     * here before the first todaySaveTeethDataColorSet, which calls resetTracking and setData on
     * it.
     */
    private void chartSetting_lineMulti() {

        chart_line_multi = findViewById(R.id.chart_line_multi);

        chart_line_multi.animateX(1000);
        chart_line_multi.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.i("VAL SELECTED",
                        "Value: " + e.getY() + ", xIndex: " + e.getX()
                                + ", DataSet index: " + h.getDataSetIndex());
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // Hides the grid, the borders, the left axis and the axis lines. The right axis keeps its
        // labels.
        chart_line_multi.setDrawGridBackground(false);
        chart_line_multi.getDescription().setEnabled(false);
        chart_line_multi.setDrawBorders(false);
        chart_line_multi.getAxisLeft().setEnabled(false);

        chart_line_multi.getAxisRight().setDrawAxisLine(false);
        chart_line_multi.getAxisRight().setDrawGridLines(false);

        chart_line_multi.getXAxis().setDrawAxisLine(false);
        chart_line_multi.getXAxis().setDrawGridLines(false);

        // enable touch gestures
        chart_line_multi.setTouchEnabled(true);

        // enable scaling and dragging
        chart_line_multi.setDragEnabled(true);
        chart_line_multi.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        chart_line_multi.setPinchZoom(false);

        // Places the legend under the chart in one horizontal row, so each tooth number appears
        // next to its line colour.
        Legend l = chart_line_multi.getLegend();

        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(Typeface.DEFAULT_BOLD);
        l.setTextSize(16f);
        l.setTextColor(Color.BLACK);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
    }


    /***
     * 그래프 그리기 기초설정
     * @param chart
     * @param data
     * @param color
     */
    private void setupChart_multi(LineChart chart, LineData data, int color) {

        //그래프 도트 색상
        ((LineDataSet) data.getDataSetByIndex(0)).setCircleHoleColor(color);

        // no description text
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setBackgroundColor(Color.WHITE);

        // set custom chart offsets (automatic offset calculation is hereby disabled)
        chart.setViewPortOffsets(10, 0, 10, 0);

        // add data
        chart.setData(data);

        Legend l = chart.getLegend();
        l.setEnabled(true);
        l.setTextSize(14f);
        l.setTypeface(Typeface.DEFAULT);
        chart.getAxisLeft().setEnabled(false);
        // Space top and bottom are percentages of the axis range. The manual offsets above remove
        // automatic padding, so 40 on each side keeps the circles and value labels inside the
        // small chart. Only data set 0 gets the hole colour, and the cast to LineDataSet assumes
        // the callers pass one-set LineData, as setupData_top3Chart does.
        chart.getAxisLeft().setSpaceTop(40);
        chart.getAxisLeft().setSpaceBottom(40);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setEnabled(false);

        // animate calls invalidate()...
        chart.animateX(2500);
    }

    /***
     * c그래프 그리기 기초설정
     * @param chart
     * @param data
     * @param color
     */
    private void setupChart(LineChart chart, LineData data, int color) {

        //그래프 도트 색상
        ((LineDataSet) data.getDataSetByIndex(0)).setCircleHoleColor(color);

        // no description text
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setBackgroundColor(Color.WHITE);

        // set custom chart offsets (automatic offset calculation is hereby disabled)
        chart.setViewPortOffsets(10, 0, 10, 0);

        // add data
        chart.setData(data);

        chart.getLegend().setEnabled(false);

        chart.getAxisLeft().setEnabled(true);
        // Left axis labels are drawn inside the chart, so the zero vertical offsets above do not
        // clip them.
        chart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Adds 20 percent of the range above and below the data, making room for the inside labels
        // and the value text shown by getData_teethPosData.
        chart.getAxisLeft().setSpaceTop(20);
        chart.getAxisLeft().setSpaceBottom(20);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setTextColor(Color.BLACK);
        // animateX also redraws the chart after setData.
        chart.animateX(1000);

        chart.getXAxis().setEnabled(true);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
    }

    private LineData getData_lineColored(int count, float range) {

        ArrayList<Entry> values = new ArrayList<Entry>();

        for (int i = 0; i < count; i++) {

            float val = (float) (Math.random() * range) + 3;
            values.add(new Entry(i, val));
        }

        LineDataSet set1;

        set1 = new LineDataSet(values, "DataSet 1");

        set1.setLineWidth(10f);
        set1.setCircleRadius(10f);
        set1.setCircleHoleRadius(10f);
        set1.setColor(Color.BLUE);
        set1.setCircleColor(Color.BLUE);
        set1.setHighLightColor(Color.BLUE);
        set1.setDrawValues(false);

        return new LineData(set1);
    }

    /**
     * Series for the single-tooth chart (lineChartValues) and for the three top teeth (1..3).
     * getData_teethPosData and setupData_lineMulti rebuild them, and tapping a chart hands them to
     * the detail screens as intent extras.
     */
    ArrayList<Entry> lineChartValues = null;
    ArrayList<Entry> lineChartValues1 = null;
    ArrayList<Entry> lineChartValues2 = null;
    ArrayList<Entry> lineChartValues3 = null;

    /**
     * Builds the bottom chart series for one 0-based slot from every record, reading key "t%02d"
     * of slot + 1, so slot 0 reads "t01". Entry x = i takes record length - i - 1, so the chart
     * runs in the reverse of the array's order: with three records, x 0 comes from index 2 and x 2
     * from index 0. Negative values such as -99 plot as 0, and optInt gives 0 for a missing key.
     */
    private LineData getData_teethPosData(int toothSlot) {

        // Reuses the same list object, so the field still refers to the current series after a
        // rebuild.
        if (lineChartValues == null) {
            lineChartValues = new ArrayList<>();
        }else{
            lineChartValues.clear();
        }

        if (jArrayTeethValues != null && jArrayTeethValues.length() > 0) {
            for (int i = 0; i < jArrayTeethValues.length(); i++) {
                int index = jArrayTeethValues.length() - i - 1;
                int iVal = jArrayTeethValues.optJSONObject(index).optInt(String.format("t%02d", toothSlot + 1), 0);
                if (iVal < 0) iVal = 0;
                float val = iVal;
                lineChartValues.add(new Entry(i, val));
            }
        }

        LineDataSet set1;
        set1 = new LineDataSet(lineChartValues, "DataSet 1");
        set1.setLineWidth(5f);
        set1.setCircleRadius(2.5f);
        set1.setCircleHoleRadius(2.5f);
        set1.setColor(Color.BLUE);
        set1.setCircleColor(Color.BLUE);
        set1.setHighLightColor(Color.BLUE);
        set1.setDrawValues(true);

        return new LineData(set1);
    }

    private LineData getData(ArrayList<Entry> array, String strTitle) {

        LineDataSet set1;
        set1 = new LineDataSet(array, strTitle);

        set1.setLineWidth(1.75f);
        set1.setCircleRadius(5f);
        set1.setCircleHoleRadius(2.5f);
        set1.setColor(Color.WHITE);
        set1.setCircleColor(Color.WHITE);
        set1.setHighLightColor(Color.WHITE);
        set1.setDrawValues(true);

        return new LineData(set1);
    }

    /***
     * top 3개 그래프
     */
    private void setupData_top3Chart() {

        // teethPos_0x holds slot + 1, so subtracting 1 passes the 0-based slot to
        // util.getTeethNumber for the label. The series lists must already be built;
        // todaySaveTeethDataColorSet calls setupData_lineMulti before this method.
        String chartLabel = getString(R.string.measure_065,String.valueOf(util.getTeethNumber(teethPos_01 - 1)));

        LineDataSet set1 = new LineDataSet(lineChartValues1, chartLabel);

        set1.setLineWidth(1.75f);
        set1.setCircleRadius(5f);
        set1.setCircleHoleRadius(2.5f);
        set1.setColor(colors[0]);
        set1.setCircleColor(colors[0]);
        set1.setHighLightColor(colors[0]);
        set1.setDrawValues(true);
        // create a data object with the data sets
        LineData data1 = new LineData(set1);
        data1.setValueTypeface(Typeface.DEFAULT);

        // Each top chart gets its own one-series LineData, so the index-0 cast in setupChart_multi
        // reaches this set.
        setupChart_multi(charts[0], data1, colors[0 % colors.length]);

        chartLabel = getString(R.string.measure_065,String.valueOf(util.getTeethNumber(teethPos_02 - 1)));
        LineDataSet set2 = new LineDataSet(lineChartValues2, chartLabel);

        set2.setLineWidth(1.75f);
        set2.setCircleRadius(5f);
        set2.setCircleHoleRadius(2.5f);
        set2.setColor(colors[1]);
        set2.setCircleColor(colors[1]);
        set2.setHighLightColor(colors[1]);
        set2.setDrawValues(true);

        LineData data2 = new LineData(set2);
        data2.setValueTypeface(Typeface.DEFAULT);

        setupChart_multi(charts[1], data2, colors[1 % colors.length]);


        chartLabel = getString(R.string.measure_065,String.valueOf(util.getTeethNumber(teethPos_03 - 1)));
        LineDataSet set3 = new LineDataSet(lineChartValues3, chartLabel);

        set3.setLineWidth(1.75f);
        set3.setCircleRadius(5f);
        set3.setCircleHoleRadius(2.5f);
        set3.setColor(colors[2]);
        set3.setCircleColor(colors[2]);
        set3.setHighLightColor(colors[2]);
        set3.setDrawValues(true);

        LineData data3 = new LineData(set3);
        data3.setValueTypeface(Typeface.DEFAULT);

        setupChart_multi(charts[2], data3, colors[2 % colors.length]);
    }

    /**
     * Builds three series from every record for the slots in teethPos_01..03. Those fields already
     * hold slot + 1, so the key is "t%02d" of the stored value: slot 4 is stored as 5 and reads
     * "t05". As in getData_teethPosData, x = i reads record length - i - 1, and negative values
     * become 0. When fewer than three teeth have a positive value, the unused positions stay 0 and
     * their series read key "t00".
     */
    private void setupData_lineMulti() {

        // Clears highlight and touch tracking before the data is swapped.
        chart_line_multi.resetTracking();

        // Stays 0 when no records have arrived, so the three series come out empty and the null
        // array is not touched.
        int userTeethLength = 0;
        if (jArrayTeethValues != null) {
            userTeethLength = jArrayTeethValues.length();
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        //line 01
        if (lineChartValues1 == null) {
            lineChartValues1 = new ArrayList<>();
        }else{
            lineChartValues1.clear();
        }

        for (int i = 0; i < userTeethLength; i++) {
            int index = jArrayTeethValues.length() - i - 1;
            int iVal = jArrayTeethValues.optJSONObject(index).optInt(String.format("t%02d", teethPos_01), 0);

            if (iVal < 0) iVal = 0;
            float val = iVal;

            lineChartValues1.add(new Entry(i, val));
        }

        LineDataSet d1 = new LineDataSet(lineChartValues1, String.valueOf(util.getTeethNumber(teethPos_01 - 1)));
        d1.setLineWidth(2.5f);
        d1.setCircleRadius(2.5f);

        d1.setColor(Color.BLUE);
        d1.setCircleColor(Color.BLUE);
        dataSets.add(d1);

        //line 02
        if (lineChartValues2 == null) {
            lineChartValues2 = new ArrayList<>();
        }else{
            lineChartValues2.clear();
        }
        for (int i = 0; i < userTeethLength; i++) {
            int index = jArrayTeethValues.length() - i - 1;
            int iVal = jArrayTeethValues.optJSONObject(index).optInt(String.format("t%02d", teethPos_02), 0);
            if (iVal < 0) iVal = 0;
            float val = iVal;
            lineChartValues2.add(new Entry(i, val));
        }

        LineDataSet d2 = new LineDataSet(lineChartValues2, String.valueOf(util.getTeethNumber(teethPos_02 - 1)));
        d2.setLineWidth(2.5f);
        d2.setCircleRadius(2.5f);

        d2.setColor(Color.argb(0xff, 0xff, 0x00, 0xff));
        d2.setCircleColor(Color.argb(0xff, 0xff, 0x00, 0xff));
        dataSets.add(d2);

        //line 03
        if (lineChartValues3 == null) {
            lineChartValues3 = new ArrayList<>();
        }else{
            lineChartValues3.clear();
        }
        for (int i = 0; i < userTeethLength; i++) {
            int index = jArrayTeethValues.length() - i - 1;
            int iVal = jArrayTeethValues.optJSONObject(index).optInt(String.format("t%02d", teethPos_03), 0);
            if (iVal < 0) iVal = 0;
            float val = iVal;
            lineChartValues3.add(new Entry(i, val));
        }

        LineDataSet d3 = new LineDataSet(lineChartValues3, String.valueOf(util.getTeethNumber(teethPos_03 - 1)));
        d3.setLineWidth(2.5f);
        d3.setCircleRadius(2.5f);

        d3.setColor(Color.RED);
        d3.setCircleColor(Color.RED);
        dataSets.add(d3);

        LineData lineData_lineMulti = new LineData(dataSets);
        // The three series share one chart and one legend; each series is labelled with the tooth
        // number for its slot.
        chart_line_multi.setData(lineData_lineMulti);

        chart_line_multi.invalidate();

        chart_line_multi.setBackgroundColor(Color.WHITE);

        // Opens the same detail screen as multiChart_touchListener. It is registered again on
        // every rebuild and returns false so chart gestures still work.
        chart_line_multi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()== MotionEvent.ACTION_UP){

                    Intent intent = new Intent(NewMeasureActivity.this,Chart_LineColoredActivity.class);
                    intent.putExtra("values1",lineChartValues1);
                    intent.putExtra("values2",lineChartValues2);
                    intent.putExtra("values3",lineChartValues3);

                    intent.putExtra("pos1",teethPos_01);
                    intent.putExtra("pos2",teethPos_02);
                    intent.putExtra("pos3",teethPos_03);

                    startActivity(intent);
                }
                return false;
            }
        });
    }

    /***
     *  c 그래프
     */
    private void setData_pie(float _danger, float _warning, float _normal) {
        // Receives the counts from todaySaveTeethDataColorSet: danger, caution and normal over the
        // 52 tooth buttons. With percent values on, counts of 4, 8 and 40 show as about 7.7, 15.4
        // and 76.9 percent. The order of the entries decides which colour from the list below each
        // slice gets.
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        entries.add(new PieEntry(_danger, getString(R.string.measure_064), getResources().getDrawable(R.drawable.star)));
        entries.add(new PieEntry(_warning, getString(R.string.measure_063), getResources().getDrawable(R.drawable.star)));
        entries.add(new PieEntry(_normal, getString(R.string.measure_062), getResources().getDrawable(R.drawable.star)));

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        dataSet.setDrawIcons(false);

        //도넛그래프 값 어파트 정도(사이각)
        dataSet.setSliceSpace(3f);
        //아이콘 오프셋 설정
        dataSet.setIconsOffset(new MPPointF(0, 40));

        //도넛 그래프 클릭 확대 정도
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(Color.parseColor("#F66C6C"));
        colors.add(Color.parseColor("#F6BE24"));
        colors.add(Color.parseColor("#C1E57E"));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(16f);
        data.setValueTextColor(Color.BLACK);
        chart_pie.setData(data);

        // undo all highlights
        chart_pie.highlightValues(null);
        chart_pie.invalidate();

        // A finger lift opens the pie detail screen with the same three counts. The listener is
        // replaced on every redraw and captures that call's values.
        chart_pie.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction()== MotionEvent.ACTION_UP){
                    Intent intent = new Intent(NewMeasureActivity.this,Chart_PieActivity.class);
                    intent.putExtra("danger",_danger);
                    intent.putExtra("caution", _warning);
                    intent.putExtra("normal", _normal);
                    startActivity(intent);
                }
                return false;
            }
        });
    }

    private void hideSystemUI() {

    }


    private void setTeethAdult() {

    }

    void initSetTeethRect() {

    }

    private LineChart chart_line_multi;
    private LineChart chart_line_colored;
    private PieChart chart_pie;

    /**
     * Sets up sound, charts, listeners and buttons in an order the later steps rely on. The three
     * chart setups come before the first todaySaveTeethDataColorSet; str_btn_state_text is filled
     * before the state buttons are labelled; btn_measure_select and img_ble_on_off are looked up
     * before setViewMode uses them; and btnToothArray is filled before any colouring. The method
     * ends by requesting the last year of records, whose response fills the date spinner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate and setContentView so that the theme applies to
        // the inflated views.
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newmeasure);

        //add sound
        soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC,0);
        // Loads four clips into a pool of up to six streams; lvDataMaxProc loops sound4. Loading
        // is asynchronous, and the listener below reports each clip with a toast.
        sound1 = soundPool.load(this, R.raw.sound1, 1);
        sound2 = soundPool.load(this, R.raw.sound2, 1);
        sound3 = soundPool.load(this, R.raw.sound3, 1);
        sound4 = soundPool.load(this, R.raw.sound_12, 1);

        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Status 0 means the clip loaded. The listener runs once per clip, so up to four
                // toasts can appear.
                if (status == 0) {
                    Toast.makeText(NewMeasureActivity.this,"사운드 파일 로드 완료" ,Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NewMeasureActivity.this,"사운드 파일 로드 실패" ,Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Utility singleton used for preferences, dates, logging and number parsing. It is
        // assigned before anything below calls util.
        util = Utility.getInstance(NewMeasureActivity.this);

        hideSystemUI();
        chartSetting();

        chartSetting_lineMulti();

        coloredChartSetting();

        // The labels must exist before the state-button loop below, which reads
        // str_btn_state_text[i] for each of the 23 buttons.
        str_btn_state_text = new String[]{
                getString(R.string.measure_011), getString(R.string.measure_012), getString(R.string.measure_013), getString(R.string.measure_014),
                getString(R.string.measure_015), getString(R.string.measure_016), getString(R.string.measure_017), getString(R.string.measure_018),
                getString(R.string.measure_019), getString(R.string.measure_020), getString(R.string.measure_021), getString(R.string.measure_022),
                getString(R.string.measure_023), getString(R.string.measure_024), getString(R.string.measure_025),
                getString(R.string.measure_026), getString(R.string.measure_027), getString(R.string.measure_028),
                getString(R.string.measure_029), getString(R.string.measure_030),
                getString(R.string.measure_031), getString(R.string.measure_032), getString(R.string.measure_033)};

        // When the keyboard opens, shifts the whole screen up by the keyboard height that the
        // global-layout listener stored in MainManager, so edit fields near the bottom stay
        // visible. It slides the screen back when the keyboard closes; both moves take 400 ms.
        this.setKeyboardVisibilityListener(new OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {

                if (visible) {
                    MainManager.myLogD("", "___ 키보드 shown");

                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(findViewById(R.id.MeasureActivity), "translationY", -(MainManager.getInstance().iHeightDiff));
                    objectAnimator.setDuration(400);
                    objectAnimator.start();
                } else {
                    MainManager.myLogD("", "___ 키보드 hidden");
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(findViewById(R.id.MeasureActivity), "translationY", 0f);
                    objectAnimator.setDuration(400);
                    objectAnimator.start();

                }
            }
        });

        layout_stats = findViewById(R.id.layout_stats);
        img_bg_measure = findViewById(R.id.img_bg_measure_l);

        img_battery_per = findViewById(R.id.img_measure_battery);

        img_teeth_red_level = findViewById(R.id.img_teeth_red_level);
        img_teeth_red_level.setVisibility(View.VISIBLE);

        textViewDataBig = findViewById(R.id.textViewDataBig);
        textViewDataSmall = findViewById(R.id.textViewDataSmall);
        // The current reading and the stored maximum both start at 0 on screen.
        textViewDataSmall.setText("/ 0");
        textViewDataBig.setText("0");
        iDataSmall = 0;
        textViewUserName = findViewById(R.id.text_view_measure_user_name);

        // An empty or "null" sex shows only the name. Otherwise "M" gets the measure_057 suffix
        // and any other value gets the measure_058 suffix.
        if(MainManager.getInstance().userSex.equals("")||MainManager.getInstance().userSex.equals("null")){
            textViewUserName.setText(MainManager.getInstance().userName);
        }else
        {
            textViewUserName.setText( MainManager.getInstance().userSex.equals("M") ? MainManager.getInstance().userName + getString(R.string.measure_057) : MainManager.getInstance().userName + getString(R.string.measure_058));
        }

        btnBack = findViewById(R.id.btn_measure_back);
        btnBack.setOnClickListener(this);

        btnMeasureReset = findViewById(R.id.btn_measure_reset);
        btnMeasureReset.setOnClickListener(this);

        btnSave = findViewById(R.id.btn_save);
        btnSave.setOnClickListener(this);

        btn_male = findViewById(R.id.btn_male);

        btn_fmale = findViewById(R.id.btn_fmale);

        btn_measure_info = findViewById(R.id.btn_measure_info);
        btn_measure_info.setOnClickListener(this);
        img_measure_info = findViewById(R.id.img_measure_info);
        img_measure_info.setVisibility(View.INVISIBLE);

        btn_measure_select = findViewById(R.id.btn_measure_date);
        btn_doctors_select = findViewById(R.id.btn_measure_doctors);

        // Picks the battery icon from MainManager's battery stage before the device state is
        // known.
        battChangeImg();


        img_ble_on_off = findViewById(R.id.img_measure_ble_off);
        // Registers this activity for serial callbacks. setMeasure and the Bluetooth icon repeat
        // this, so the activity gets the callbacks back after another screen took the listener.
        MainManager.getInstance().listener = this;

        // Chooses the starting mode from the socket: a connected socket gives measure mode,
        // anything else gives data mode. setViewMode also calls setMeasure, which starts or stops
        // measuring to match.
        if (MainManager.getInstance().socket != null) {
            if (MainManager.getInstance().socket.connected) {
                setViewMode(true);
                img_ble_on_off.setImageResource(R.drawable.icon_measure_bluetooth_on);
            }else{

                setViewMode(false);
                img_ble_on_off.setImageResource(R.drawable.icon_measure_bluetooth_off);

            }
        }else{
            setViewMode(false);
        }

        // Tapping the Bluetooth icon starts a scan when there is no socket or the socket is
        // disconnected. onSerialConnect later switches the screen to measure mode.
        img_ble_on_off.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                MainManager.getInstance().listener = NewMeasureActivity.this;

                if (MainManager.getInstance().socket != null) {

                    if (MainManager.getInstance().socket.connected == false) {
                        Toast.makeText(NewMeasureActivity.this, "기기를 찾고 있습니다.", Toast.LENGTH_SHORT).show();
                        MainManager.getInstance().scanLeDevice();

                    }else{

                        Toast.makeText(NewMeasureActivity.this, "이미 연결된 상태입니다.", Toast.LENGTH_SHORT).show();
                    }

                }else{
                    Toast.makeText(NewMeasureActivity.this, "기기를 찾고 있습니다.", Toast.LENGTH_SHORT).show();
                    MainManager.getInstance().scanLeDevice();
                }
            }
        });

        //치아 선택 버튼 설정
        for (int i = 0; i < r_id_btn.length; i++) {

            // The tag 200 + i lets onClick turn a tap back into button index i. isSelectStateList
            // gains one entry per tooth button here, which is what sets the size of the state flag
            // list.
            Button btn_teeth = findViewById(r_id_btn[i]);
            btn_teeth.setTag(TAG_BTN_TOOTH + i);
            btn_teeth.setOnClickListener(this);
            btnToothArray.add(btn_teeth);
            isSelectStateList.add(false);

            //투명도 초기화
            btn_teeth.getBackground().setAlpha(1);
        }

        //상태 버튼 초기화
        for (int i = 0; i < r_id_btn_state.length; i++) {

            // Each state button starts unselected, with dark text and the off background, and is
            // tagged 300 + i. onSelectTeeth later sets it from the record's diagCd.
            Button btn_state = findViewById(r_id_btn_state[i]);
            btn_state.setTag(TAG_BTN_STATE + i);
            btn_state.setText(str_btn_state_text[i]);
            btn_state.setOnClickListener(this);
            btn_state.setTextColor(Color.parseColor("#0a0a0a"));
            btn_state.setBackgroundResource(R.drawable.btn_keyword_off);
            btnStateArray.add(btn_state);
        }

        //치아선택 효과 리소스 초기화
        for (int i = 0; i < r_id_btn_sel.length; i++) {

            // All highlight images start hidden; setSelectTeethImageView shows one of them in data
            // mode.
            ImageView img_sel = findViewById(r_id_btn_sel[i]);
            img_sel.setVisibility(View.INVISIBLE);
        }
        // Passes every listed view id to MainManager.initLayoutRatioViewID before the first
        // colouring pass.
        initButtonXY();

        teethBackgroundColorReset();

        // First colouring pass, with teethValues all zero. It also builds the pie, the three top
        // charts and the bottom chart, so the views have data before the server responds.
        todaySaveTeethDataColorSet();

        memo_text_view = findViewById(R.id.memo_text_view);
        num_input_text_view = findViewById(R.id.num_input_text_view);
        // The numeric field uses util.inputFilter. The Done key or the save button applies the
        // entered value through inputSetMeasureValue.
        num_input_text_view.setFilters(new InputFilter[]{util.inputFilter});
        // Focusing the memo field or the number field scrolls the page to y = 100, so the field
        // sits higher when the keyboard opens.
        memo_text_view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ScrollView scrollView = findViewById(R.id.scroll);
                    scrollView.scrollTo(0, 100);
                }
            }
        });
        num_input_text_view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ScrollView scrollView = findViewById(R.id.scroll);
                    scrollView.scrollTo(0, 100);
                }
            }
        });
        // The keyboard's Done key applies the value and consumes the action; other actions fall
        // through.
        num_input_text_view.setImeOptions(EditorInfo.IME_ACTION_DONE);
        num_input_text_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    inputSetMeasureValue();
                    return true;
                }
                return false;
            }
        });

        // The RxView subscriptions are kept so onDestroy can dispose them. Save sends the memo
        // text; cancel sends a fixed one-character memo instead. Either way, the memo response
        // writes the server's stored memo back into the field.
        btn_memo_save_disposable = RxView.clicks(findViewById(R.id.btn_memo_save)).subscribe(unit -> { userUpdateMemo_api(memo_text_view.getText().toString()); });
        btn_memo_cancel_disposable = RxView.clicks(findViewById(R.id.btn_memo_cancel)).subscribe(unit -> { userUpdateMemo_api("ÿ"); });

        btn_male_disposable = RxView.clicks(findViewById(R.id.btn_male)).subscribe(unit -> {
        });

        btn_fmale_disposable = RxView.clicks(findViewById(R.id.btn_fmale)).subscribe(unit -> {
        });
        // Sets the maximum to cavityCaution + 1000 or cavityDanger + 1000 and shows it. A tooth
        // tapped next in save mode stores that value, and the colouring branches compare values
        // against cavityDanger + 1000 and cavityCaution + 1000.
        btn_waring_disposable = RxView.clicks(findViewById(R.id.btn_waring)).subscribe(unit -> {
            MainManager.getInstance().bleTeethDataMax = MainManager.getInstance().cavityCaution + 1000;
            textViewDataBig.setText("" + MainManager.getInstance().bleTeethDataMax);
        });

        btn_danger_disposable = RxView.clicks(findViewById(R.id.btn_danger)).subscribe(unit -> {
            MainManager.getInstance().bleTeethDataMax = MainManager.getInstance().cavityDanger + 1000;
            textViewDataBig.setText("" + MainManager.getInstance().bleTeethDataMax);
        });
        btn_num_save_disposable = RxView.clicks(findViewById(R.id.btn_num_save)).subscribe(unit -> { inputSetMeasureValue(); });

        // Lights the sex buttons from the stored user sex.
        setBtnSexColor(MainManager.getInstance().userSex);

        // Builds the date range for the request. The end is today from getToDay2. The start
        // subtracts 1 from the first four characters (the year) and appends characters 5..9, which
        // keep the month and day. The same construction appears wherever this class needs the
        // range.
        String today = MainManager.getInstance().getToDay2();
        String todayFormat = MainManager.getInstance().getToDay2();
        String year = today.substring(0, 4);
        String month = today.substring(5, 10);
        String dateStart = util.getInt(year) - 1 + "-" + month;
        String dateEnd = todayFormat;
        // Requests the history with tooth 1, an empty value and tag -1, so no tooth's value is
        // saved.
        userSelectTeethMeasureValue_api(1, "", dateStart, dateEnd, -1);

        Button btn_done = findViewById(R.id.btn_done);
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming reloads the history and saves the memo, then exits after 1000 ms.
                // Neither request is awaited: the delayed runnable dismisses the loading dialog
                // and calls goExit whether or not their responses have arrived.
                AlertDialog.Builder alert = new AlertDialog.Builder(NewMeasureActivity.this);
                alert.setTitle(null).setMessage("Are you Sure?").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.dismiss();

                        // Same range and request as at the end of onCreate.
                        String today = MainManager.getInstance().getToDay2();
                        String todayFormat = MainManager.getInstance().getToDay2();
                        String year = today.substring(0, 4);
                        String month = today.substring(5, 10);
                        String dateStart = util.getInt(year) - 1 + "-" + month;
                        String dateEnd = todayFormat;
                        userSelectTeethMeasureValue_api(1, "", dateStart, dateEnd, -1);

                        userUpdateMemo_api(memo_text_view.getText().toString());

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MainManager.getInstance().loadingDialog.dismissDialog();
                                goExit();
                            }
                        }, 1000);
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.dismiss();
                    }
                }).show();
            }
        });

        // layout_touch is sized to the whole device screen and is visible only in data mode.
        // Tapping it shows a toast, and setMeasure and the mode button read its visibility to tell
        // which mode is active.
        RelativeLayout layout_touch = findViewById(R.id.layout_touch);

        layout_touch.getLayoutParams().width = util.getDeviceWidth();
        layout_touch.getLayoutParams().height = util.getDeviceHeight();

        layout_touch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                util.setLog("조회중");
                util.showToast(NewMeasureActivity.this,"조회중");
            }
        });

        Button btn_view_mode = findViewById(R.id.btn_view_mode);
        btn_view_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The mode button does nothing while the guide is on screen.
                if(isGuideView){
                   return;
                }

                // A visible layout_touch means data mode, so the tap switches to measure mode, and
                // the other way round.
                if (layout_touch.getVisibility() == View.VISIBLE) {
                    setViewMode(true);
                } else {
                    setViewMode(false);
                }
            }
        });

        Button btn_measure_calibration = findViewById(R.id.btn_measure_calibration);
        btn_measure_calibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Calibration opens its own screen only when the socket is connected; otherwise a
                // ConnectDialog in calibration mode is shown.
                if (MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected) {
                   Intent intent = new Intent(getApplicationContext(), CalibrationActivity2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    ConnectDialog dialog = new ConnectDialog(NewMeasureActivity.this, false);
                    dialog.setCalibrationMode(true);
                    dialog.show();
                }


            }
        });

        Button btn_measure_switch = findViewById(R.id.btn_measure_switch);
        btn_measure_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning the switch off redraws the teeth from teethValues. Turning it on redraws
                // every tooth from userTeethStatus through cureTeethDataColorSetAll, and onClick
                // then sends tooth taps to cureTeethDataColorSet.
                isSwitch = !isSwitch;
                if (isSwitch == false) {
                    ((Button) findViewById(R.id.btn_measure_switch)).setBackgroundResource(R.drawable.btn_measure_treatmenttooth_off);
                    todaySaveTeethDataColorSet();
                }else{
                    ((Button) findViewById(R.id.btn_measure_switch)).setBackgroundResource(R.drawable.btn_measure_treatmenttooth_on);
                    cureTeethDataColorSetAll();
                }
            }
        });

        // Fills the dentist spinner; its listener only acts while isSelectable is true.
        getDoctorsData();

        // Shows the guide, or hides it after 100 ms when the guideview preference is not "true".
        guideSetting();

        Button btn_scrennshot = findViewById(R.id.btn_scrennshot);
        btn_scrennshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Waits 100 ms before capturing.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // From API 30 (R), the code requires all-files access before capturing.
                        // Without it, callFilePermission shows the request dialog and the capture
                        // stops; older versions go straight on.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            // R api 처리
                            isFileAuth = callFilePermission();
                            if(!isFileAuth)return;
                        }else{
                            isFileAuth = true;
                        }

                        if(isFileAuth == true){

                            ScrollView scrollView = findViewById(R.id.scroll);

                            // The capture-time label is visible only while the capture is taken,
                            // so it appears in the saved image but not on screen afterwards.
                            txt_capture_date.setText(util.getCaptureTime());
                            txt_capture_date.setVisibility(View.VISIBLE);

                            scrollView.invalidate();

                            // CaptureUtil.captureView returns a file path. The file is then shared
                            // as an image in a chooser, through the FileProvider whose authority
                            // is the package name plus ".provider".
                            String captureView = CaptureUtil.captureView(NewMeasureActivity.this,scrollView);

                            txt_capture_date.setVisibility(View.INVISIBLE);

                            util.showCaptureSavedToast(NewMeasureActivity.this,null);

                            Uri contentUri = FileProvider.getUriForFile(NewMeasureActivity.this, getPackageName()+".provider", new File(captureView));

                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                            shareIntent.setType("image/*");
                            startActivity(Intent.createChooser(shareIntent, null));

                        }else{
                            callFilePermission();
                        }
                    }
                }, 100);
            }
        });

        // Both views are looked up at the end of onCreate. The capture runs later, after a tap, so
        // they are set by then.
        txt_capture_date = findViewById(R.id.txt_capture_date);
        img_captured = findViewById(R.id.img_captured);
    }

    TextView txt_capture_date;

    ImageView img_captured;

    /**
     * Applies the typed number as the stored maximum. Non-numeric input shows measure_046 and
     * clears the field. Numeric input goes into textViewDataBig and, parsed by util.getInt after
     * trimming, into bleTeethDataMax; the field is then cleared, the keyboard closed and focus
     * dropped.
     */
    void inputSetMeasureValue(){

        if (MainManager.getInstance().isNumeric(num_input_text_view.getText().toString())){

            textViewDataBig.setText(num_input_text_view.getText().toString());
            MainManager.getInstance().bleTeethDataMax = util.getInt(textViewDataBig.getText().toString().trim());

            num_input_text_view.setText("");
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            if(imm!=null){
                imm.hideSoftInputFromWindow(num_input_text_view.getWindowToken(), 0);
            }
            num_input_text_view.clearFocus();
        }else{

            Toast.makeText(getApplication(),getString(R.string.measure_046),Toast.LENGTH_SHORT).show();
            num_input_text_view.setText("");
        }
    }

    /**
     * Returns whether the capture may go ahead. On API 30 and up without all-files access, it
     * shows a custom dialog and returns false at once. The dialog's button opens the settings page
     * with request code 300, and onActivityResult stores the outcome in isFileAuth. Below API 30
     * it returns true.
     */
    boolean callFilePermission(){

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){

            if(!Environment.isExternalStorageManager()){
                Dialog alertDialog = new Dialog(this);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.setContentView(R.layout.custom_dialog2);
                TextView dialog_title = alertDialog.findViewById(R.id.dialog_title);
                TextView dialog_message = alertDialog.findViewById(R.id.dialog_message);
                dialog_title.setText("파일 접근 권한 허용");
                dialog_message.setText("[치과병원서비스]앱의 파일 접근 권한을 허용해야 합니다.");
                Button closeBtn = alertDialog.findViewById(R.id.closeBtn);
                RelativeLayout btn_close_layout = alertDialog.findViewById(R.id.btn_close_layout);
                btn_close_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        try {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            // Tries the settings page for this package first. If starting it
                            // throws, it falls back to the general all-files page, also with
                            // request code 300.
                            intent.setData(Uri.parse(String.format("package:%s",getPackageName())));
                            startActivityForResult(intent,300);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                            startActivityForResult(intent,300);
                        }
                    }
                });
                alertDialog.show();
                return false;
            }else{
                return true;
            }
        }else{
            return true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 300 is the request code used by callFilePermission. The access is checked again here
        // instead of being read from resultCode.
        if(requestCode==300){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                isFileAuth = Environment.isExternalStorageManager();
            }
        }
    }

    /**
     * Starts or stops device measurement to match the current mode. Data mode (layout_touch
     * visible) stops it. Measure mode starts it when a socket exists; without a socket it shows
     * home_java_008 and falls back to data mode. That fallback calls setViewMode(false), which
     * calls setMeasure again, now in data mode with no socket, so the second call does nothing and
     * the recursion ends.
     */
    void setMeasure(){

        MainManager.getInstance().listener = this;

        if (((RelativeLayout)findViewById(R.id.layout_touch)).getVisibility() == View.VISIBLE) {
            //일시정지 대기
            if(MainManager.getInstance().socket!=null)
                MainManager.getInstance().socket.measureStop();
        }
        else if(MainManager.getInstance().socket!=null){
            MainManager.getInstance().socket.measureStart();
            MainManager.myLogD("","___ 측정 시작 [C]ST");
        }else{
            Toast.makeText(this, getString(R.string.home_java_008), Toast.LENGTH_SHORT).show();
            setViewMode(false);
        }
    }


    /**
     * Hides the guide and its controls and clears isGuideView, which re-enables the mode button
     * and lets the back button exit again.
     */
    void guideViewClose(){

        isGuideView = false;
        layout_guide.setVisibility(View.INVISIBLE);
        btn_guide_before.setVisibility(View.INVISIBLE);
        btn_guide_next.setVisibility(View.INVISIBLE);
        btn_guide_exit.setVisibility(View.INVISIBLE);
        btn_guide_exit2.setVisibility(View.INVISIBLE);
    }

    RelativeLayout layout_guide = null;
    ImageView btn_guide_before = null;
    ImageView btn_guide_next = null;
    ImageView btn_guide_exit = null;
    Button btn_guide_exit2 = null;
    /**
     * Current guide page, 0..4. The arrows change it by one and setGuideImage redraws the guide.
     */
    int currentGuidePage = 0;
    boolean isGuideView = false;
    /**
     * Wires the guide controls. Both exit buttons close the guide, and a tap on the guide
     * background closes it only on page 3.
     */
    void guideSetting(){

        layout_guide = findViewById(R.id.layout_guide);
        btn_guide_before = findViewById(R.id.btn_guide_before);
        btn_guide_next = findViewById(R.id.btn_guide_next);
        btn_guide_exit = findViewById(R.id.btn_guide_exit);
        btn_guide_exit2 = findViewById(R.id.btn_guide_exit2);

        // Brought to the front so the exit buttons stay tappable above the guide background.
        btn_guide_exit.bringToFront();
        btn_guide_exit2.bringToFront();

        btn_guide_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guideViewClose();
            }
        });
        btn_guide_exit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guideViewClose();
            }
        });
        layout_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                util.setLog("가이드중");
                if(currentGuidePage == 3){
                    guideViewClose();
                }
            }
        });
        // setGuideImage hides the before arrow on page 0 and the next arrow on page 4, which keeps
        // the page within 0..4.
        btn_guide_before.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentGuidePage = currentGuidePage -1;
                setGuideImage(currentGuidePage);
            }
        });
        btn_guide_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentGuidePage = currentGuidePage +1;
                setGuideImage(currentGuidePage);
            }
        });

        // The preference defaults to "true", so the guide shows unless another value has been
        // stored; this class does not write it.
        if(util.getAppPreferences("guideview" , "true").equals("true")){
            setGuideImage(0);
        }else{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    guideViewClose();
                }
            }, 100);
        }
    }

    /**
     * Shows page currentGuidePage; the parameter shadows the field of the same name. Each of pages
     * 0..4 has its own background. The before arrow hides on page 0, the second exit button
     * appears on page 3, and the next arrow hides on page 4.
     */
    private void setGuideImage(int currentGuidePage) {

        isGuideView = true;
        layout_guide.setVisibility(View.VISIBLE);
        btn_guide_exit2.setVisibility(View.INVISIBLE);
        if(currentGuidePage == 0){
            layout_guide.setBackgroundResource(R.drawable.bg_guide_1);
        }else if(currentGuidePage == 1){
            layout_guide.setBackgroundResource(R.drawable.bg_guide_2);
        }else if(currentGuidePage == 2){
            layout_guide.setBackgroundResource(R.drawable.bg_guide_3);
        }else if(currentGuidePage == 3){
            layout_guide.setBackgroundResource(R.drawable.bg_guide_4);
        }else if(currentGuidePage == 4){
            layout_guide.setBackgroundResource(R.drawable.bg_guide_5);
        }

        btn_guide_next.setVisibility(View.VISIBLE);
        btn_guide_before.setVisibility(View.VISIBLE);
        if(currentGuidePage == 0) btn_guide_before.setVisibility(View.INVISIBLE);
        if(currentGuidePage == 3){
            btn_guide_exit2.setVisibility(View.VISIBLE);
            btn_guide_exit2.bringToFront();
        }
        if(currentGuidePage == 4) btn_guide_next.setVisibility(View.INVISIBLE);

    }

    /**
     * Passes each listed view, including all 52 tooth buttons, the 23 state buttons and the 52
     * highlight images, to MainManager.initLayoutRatioViewID.
     */
    void initButtonXY(){

        MainManager.getInstance().initLayoutRatioViewID(this,R.id.text_view_measure_user_name);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_measure_back);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_measure_info);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_measure_calibration);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_measure_switch);

        MainManager.getInstance().initLayoutRatioViewID(this,R.id.img_measure_info);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.img_status);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.img_measure_battery);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.img_measure_ble_off);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_measure_date);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_measure_doctors);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.img_teeth_red_level);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_measure_reset);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.textViewDataBig);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.textViewDataSmall);

        MainManager.getInstance().initLayoutRatioViewID(this,R.id.layout_titlename);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.layout_titlesex);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.img_bg_measure_l);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.img_bg_measure_r);

        for (int i=0;i<r_id_btn.length;i++)
            MainManager.getInstance().initLayoutRatioViewID(this,r_id_btn[i]);

        for (int i=0;i<r_id_btn_state.length;i++)
            MainManager.getInstance().initLayoutRatioViewID(this,r_id_btn_state[i]);

        for (int i=0;i<r_id_btn_sel.length;i++)
            MainManager.getInstance().initLayoutRatioViewID(this,r_id_btn_sel[i]);

        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_memo_save);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_memo_cancel);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_save);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.memo_text_view);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_waring);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_num_save);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.img_num_save);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_danger);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.num_input_text_view);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_male);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_fmale);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_done);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_scrennshot);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.layout_touch);

        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_view_mode);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.layout_guide);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_guide_before);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_guide_next);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_guide_exit);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_guide_exit2);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.txt_capture_date);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.img_captured);

        MainManager.getInstance().initLayoutRatioViewID(this,R.id.textbehind01);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.textbehind02);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.textbehind03);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.textbehind04);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.layout_stats);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.chart_pie);

        MainManager.getInstance().initLayoutRatioViewID(this,R.id.chart_line_colored);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.chart_line_multi);

        MainManager.getInstance().initLayoutRatioViewID(this,R.id.txt_battery);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.layout_measure_top);
    }


    /**
     * Callback for setKeyboardVisibilityListener, called only when the keyboard's visible state
     * changes.
     */
    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Switches between measure mode (true) and data mode (false). Measure mode hides the
     * statistics and the date spinner, enables the dentist spinner, hides layout_touch, and shows
     * the number entry, save, calibration and switch buttons. Data mode reverses each of these and
     * highlights button 0. The mode is stored in _isMeasureMode, which onClick and
     * setSelectTeethImageView read, and the method ends with setMeasure so the device follows.
     */
    void setViewMode(boolean isMeasureMode){

        _isMeasureMode = isMeasureMode;

        RelativeLayout layout_touch = findViewById(R.id.layout_touch);
        Button btn_view_mode = findViewById(R.id.btn_view_mode);

        if(isMeasureMode){

            findViewById(R.id.layout_stats).setVisibility(View.INVISIBLE);
            findViewById(R.id.btn_measure_date).setVisibility(View.INVISIBLE);
            findViewById(R.id.btn_measure_doctors).setEnabled(true);

            btn_view_mode.setBackgroundResource(R.drawable.btn_mode_measure);
            layout_touch.setVisibility(View.INVISIBLE);
            findViewById(R.id.num_input_text_view).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_num_save).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_save).setVisibility(View.VISIBLE);

            findViewById(R.id.btn_measure_calibration).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_measure_switch).setVisibility(View.VISIBLE);

            // Moves the date spinner to the first record (position 1) when there is one, otherwise
            // to the placeholder. The spinner reports this through onItemSelected, which loads
            // that record.
            if(selectDateList!=null&&selectDateList.size()>0){
                btn_measure_select.setSelection((selectDateList.size()-1));
                if(selectDateList!=null&&selectDateList.size()>1){
                    btn_measure_select.setSelection(1);
                }else{
                    btn_measure_select.setSelection(0);
                }
            }

            btn_measure_select.setVisibility(View.INVISIBLE);

            for (int i = 0; i < r_id_btn_sel.length; i++) {
                ((ImageView) findViewById(r_id_btn_sel[i])).setVisibility(View.INVISIBLE);
            }

            // Battery text is shown only in measure mode, and only for a positive percentage.
            if(MainManager.getInstance().battPer > 0){
                ((TextView)findViewById(R.id.txt_battery)).setText(String.valueOf(MainManager.getInstance().battPer)+"%");
            }else{
                ((TextView)findViewById(R.id.txt_battery)).setText("");
            }

        }else{

            findViewById(R.id.layout_stats).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_measure_date).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_measure_doctors).setEnabled(false);
            btn_view_mode.setBackgroundResource(R.drawable.btn_mode_data);
            // A visible layout_touch marks data mode; setMeasure and the mode button read this
            // visibility.
            layout_touch.setVisibility(View.VISIBLE);
            findViewById(R.id.num_input_text_view).setVisibility(View.INVISIBLE);
            findViewById(R.id.btn_num_save).setVisibility(View.INVISIBLE);
            findViewById(R.id.btn_save).setVisibility(View.INVISIBLE);

            findViewById(R.id.btn_measure_calibration).setVisibility(View.INVISIBLE);
            findViewById(R.id.btn_measure_switch).setVisibility(View.INVISIBLE);

            btn_measure_select.setVisibility(View.VISIBLE);
            // Data mode starts with button 0 highlighted. In measure mode setSelectTeethImageView
            // returns without changing anything.
            setSelectTeethImageView(0);
            ((TextView)findViewById(R.id.txt_battery)).setText("");
        }

        setMeasure();
    }

    /**
     * Maps MainManager's battery stage 1..5 to the 20..100 icons; any other stage shows the 20
     * icon.
     */
    void battChangeImg(){

        int iBatt = MainManager.getInstance().batt_stage();
        switch (iBatt) {
            case 1:{
                img_battery_per.setImageResource(R.drawable.icon_measure_mini_battery_20);
                break;
            }case 2:{
                img_battery_per.setImageResource(R.drawable.icon_measure_mini_battery_40);
                break;
            }case 3:{
                img_battery_per.setImageResource(R.drawable.icon_measure_mini_battery_60);
                break;
            }case 4:{
                img_battery_per.setImageResource(R.drawable.icon_measure_mini_battery_80);
                break;
            }case 5:{
                img_battery_per.setImageResource(R.drawable.icon_measure_mini_battery_100);
                break;
            }
            default: {
                img_battery_per.setImageResource(R.drawable.icon_measure_mini_battery_20);
            }
        }
    }

    /**
     * Mode flag set by setViewMode; true means measure mode.
     */
    boolean _isMeasureMode = false;

    /**
     * Top three teeth from the last todaySaveTeethDataColorSet. Each position holds slot + 1 (0
     * when unset) and each value holds that tooth's value, with 01 the highest.
     */
    int teethPos_01 = 0;
    int teethPos_01_value = 0;
    int teethPos_02 = 0;
    int teethPos_02_value = 0;
    int teethPos_03 = 0;
    int teethPos_03_value = 0;

    /**
     * Sets the red overlay's opacity from a reading. Below 20 it is fully transparent. Otherwise
     * iVal / 60 is integer division: any reading from 20 to 59 gives 0 + 0.6 and alpha round(0.6 *
     * 255) = 153, and 60 or more gives at least 1.6, capped at 1.0, so alpha 255. The below-20
     * branch sets alpha on the calling thread; the other branch posts to the UI thread.
     */
    private void teethLevelRedAlpha(int iVal){

        if(20 > iVal) {

            img_teeth_red_level.getDrawable().setAlpha(0);
        }else {

            int int_val = 0;
            Double val = 0.0;
            val = (double) (iVal / 60);
            val = val + 0.6;

            if (val > 1.0) val = 1.0;

            int_val = (int) (Math.round(val * 255));

            MainManager.myLogD(TAG, "____ int_val " + int_val);

            int finalInt_val = int_val;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    img_teeth_red_level.getDrawable().setAlpha(finalInt_val);
                }
            });
        }
    }

    /**
     * Handles one reading. It clamps values of 2 or less to 0 and 99 or more to 99, shows the
     * result, and raises bleTeethDataMax when the reading is higher. Above 5, the top panel is
     * shown and a looping sound plays at volume reading * 0.03, capped at 1, so 20 gives 0.6 and
     * 34 or more gives 1. At 5 or less the sound is paused, streamId goes back to -1, and the
     * panel's hide counter moves on.
     */
    private void lvDataMaxProc(int lv) {

        if (lv <= 2) lv = 0;

        if (lv >= 99) lv = 99;

        iDataSmall = lv;
        textViewDataSmall.setText("/ " + String.valueOf(iDataSmall));

        if (MainManager.getInstance().bleTeethDataMax < iDataSmall) {
            MainManager.getInstance().bleTeethDataMax = iDataSmall;
            textViewDataBig.setText("" + MainManager.getInstance().bleTeethDataMax);
        }
        if (lv > 5) {

            showTopMeasureVisible(lv);

            //측정값에 비례한 0~1 볼륨
            float volume = (float) (iDataSmall * 0.03);

            if(volume > 1) volume = 1f;

            // A streamId above -1 means the loop is already playing, so only its volume changes.
            // Otherwise sound4 starts with loop -1, which repeats until stopped, and its stream id
            // is kept.
            if (streamId > -1) {
                soundPool.setVolume(streamId,volume,volume);
            } else {
                //play
                streamId = soundPool.play(sound4,volume,volume,0,-1,1);
            }

        } else {
            // When no loop is playing, pause receives -1. The id is reset so the next reading
            // above 5 starts a new stream.
            soundPool.pause(streamId);
            streamId = -1;
            resetTopMeasureVisible();
        }

    }


    /**
     * Stores a value for the tapped tooth in measure mode. selectBtnTag is the button index
     * (0..51), turned into a slot through iBtn_tooth_position. Guests and teeth whose status is
     * "200" are skipped. In save mode the current bleTeethDataMax goes into teethValues and is
     * sent only when above 4; in delete mode the slot is zeroed and "-99" is sent. The server's
     * tooth number is slot + 1, so button 32 (slot 33) is sent as tooth 34.
     */
    private void pressedTeeth(int selectBtnTag) {

        try {
            int position = iBtn_tooth_position[selectBtnTag];

            if (MainManager.getInstance().isGuest) return;

            //저장된 치아 상태가 없을 때
            if (userTeethStatus.length == 0) {
                //서버에서 받은 값이 없을 때는 치아 선택을 막는다
                Toast.makeText(getApplication(), getString(R.string.measure_047), Toast.LENGTH_SHORT).show();
                return;
            }

            // Until the first response replaces userTeethStatus its entries are null, so equals
            // throws here and the catch below shows measure_010.
            if (userTeethStatus[position].equals("200")) { return; }

            MainManager.myLogD(TAG, "____ btnIndex : " + position);

            if (isSave) {
                teethValues[position] = MainManager.getInstance().bleTeethDataMax;
            } else{
                teethValues[position] = 0;
            }

            // The readouts go back to 0 before the request, so the next measurement starts from an
            // empty display.
            iDataSmall = 0;
            textViewDataSmall.setText("/ " + iDataSmall);
            textViewDataBig.setText("0");

            selectBtnOldTag = selectBtnTag;

            String today = MainManager.getInstance().getToDay2();
            String todayFormat = MainManager.getInstance().getToDay2();
            String year = today.substring(0, 4);
            String month = today.substring(5, 10);
            String dateStart = util.getInt(year) - 1 + "-" + month;
            String dateEnd = todayFormat;

            // A value of 4 or less stays in teethValues but is neither sent nor redrawn.
            if (isSave) {
                if (MainManager.getInstance().bleTeethDataMax > 4) {
                    //치아 저장
                    userSelectTeethMeasureValue_api_backend(position + 1, Integer.toString(MainManager.getInstance().bleTeethDataMax), dateStart, dateEnd , selectBtnTag);
                    iDataSmall = 0;
                    textViewDataSmall.setText("/ " + iDataSmall);
                    textViewDataBig.setText("0");
                }
                // Cleared whether or not the value was sent, so the next tooth starts from a fresh
                // maximum.
                MainManager.getInstance().bleTeethDataMax = 0;
            } else {
                //자료 삭제
                userSelectTeethMeasureValue_api_backend(position + 1, "-99", dateStart, dateEnd , selectBtnTag);
            }

        } catch (Exception e) {

            // Any exception, including a slot outside the status array, ends here: measure_010 is
            // shown and the loading dialog dismissed.
            e.printStackTrace();
            MainManager.myLogD(TAG, "" + e.getMessage());
            MainManager.getInstance().msgDialogOK(getString(R.string.measure_010), NewMeasureActivity.this);
            MainManager.getInstance().loadingDialog.dismissDialog();
        }
    }

    /**
     * When iCavity exceeds cavityCaution, selects one state button from the tapped tooth's button
     * index and sends its code with ":1", without the loading dialog. Indices 5..8 and 19..22
     * select state 0; indices 2..4, 9..11, 16..18 and 23..25 select state 1; any other index
     * selects state 2. Adding 200 turns the index into a tag value, so 205 stands for index 5, and
     * button 6 with a high value turns state 0 on.
     */
    private void processAutoTeethStatus(int iCavity,int selectBtnTag){
            //주의 단계를 넘으면 치아 위치에 따라 상태 버튼 자동 선택
            if(iCavity > MainManager.getInstance().cavityCaution){
                if (selectBtnTag + 200 ==  205 || selectBtnTag + 200 ==  206 || selectBtnTag + 200 ==  207 || selectBtnTag + 200 ==  208 || selectBtnTag + 200 ==  219 || selectBtnTag + 200 ==  220 || selectBtnTag + 200 ==  221 || selectBtnTag + 200 ==  222) {

                    Button btn_state = btnStateArray.get(0);
                    isSelectStateList.set(0, true);
                    userUpdateDiagCd_api_noview(str_state_lv1_text[0] + ":1");


                    btn_state.setTextColor(Color.parseColor("#fafafa"));
                    btn_state.setBackgroundResource(R.drawable.btn_keyword_on);

                }else if (
                        selectBtnTag + 200 ==  202 || selectBtnTag + 200 ==  203 || selectBtnTag + 200 ==  204 ||

                        selectBtnTag + 200 ==  209 || selectBtnTag + 200 ==  210 || selectBtnTag + 200 ==  211 ||

                        selectBtnTag + 200 ==  216 || selectBtnTag + 200 ==  217 || selectBtnTag + 200 ==  218 ||

                        selectBtnTag + 200 ==  223 || selectBtnTag + 200 ==  224 || selectBtnTag + 200 ==  225) {
                    Button btn_state = btnStateArray.get(1);
                    isSelectStateList.set(1, true);
                    userUpdateDiagCd_api_noview(str_state_lv1_text[1] + ":1");
                    btn_state.setTextColor(Color.parseColor("#fafafa"));
                    btn_state.setBackgroundResource(R.drawable.btn_keyword_on);
                }else{
                    Button btn_state = btnStateArray.get(2);
                    isSelectStateList.set(2, true);

                    userUpdateDiagCd_api_noview(str_state_lv1_text[2] + ":1");
                    btn_state.setTextColor(Color.parseColor("#fafafa"));
                    btn_state.setBackgroundResource(R.drawable.btn_keyword_on);
                }
        }
    }

    /**
     * Toggles state button selectBtnTag (0..22). It sends the button's code with ":1" when the
     * button becomes selected and ":0" when cleared; state 6 turning on sends
     * str_state_lv1_text[6] + ":1". The flag flips before the request, so the button's look
     * follows the tap even if the request fails.
     */
    private void pressedState(int selectBtnTag) {

        Button btn_state = btnStateArray.get(selectBtnTag);
        isSelectStateList.set(selectBtnTag,!isSelectStateList.get(selectBtnTag) );

        if(isSelectStateList.get(selectBtnTag)){
                userUpdateDiagCd_api(str_state_lv1_text[selectBtnTag] + ":1");
                btn_state.setTextColor(Color.parseColor("#fafafa"));
                btn_state.setBackgroundResource(R.drawable.btn_keyword_on);
        }else{
                userUpdateDiagCd_api(str_state_lv1_text[selectBtnTag] + ":0");
                btn_state.setTextColor(Color.parseColor("#0a0a0a"));
                btn_state.setBackgroundResource(R.drawable.btn_keyword_off);
        }
    }

    void teethBackgroundColorReset() {

    }

    /**
     * Redraws one tooth button from teethValues after a save, without touching the counts or
     * charts. A negative index, as used by full reloads, returns at once. A positive value shows
     * the number on a fully opaque background chosen by the thresholds; zero or a negative value
     * shows "0" on an almost transparent background.
     */
    private void todaySaveTeethDataColorSet(int i) {

        if(i < 0)return;

        int position = iBtn_tooth_position[i];
        Button btn_teeth = btnToothArray.get(i);

        int todayValue = teethValues[position];

        if (todayValue > 0) {

            btn_teeth.setText("" + teethValues[position]);
            //투명도 세팅 255 : 100% 불투명 / 1: 0%-투명
            btn_teeth.getBackground().setAlpha(255);

            if (todayValue > 0) {

                // Above cavityDanger, the +1000 checks choose the background: above cavityDanger +
                // 1000 the danger one, above cavityCaution + 1000 the caution one, otherwise the
                // danger one. With thresholds of 30 and 60, a probe reading of 70 fails both +1000
                // checks and gets the danger background; 45 gets caution and 20 gets normal.
                if (todayValue > MainManager.getInstance().cavityDanger) {
                    if (todayValue > MainManager.getInstance().cavityDanger + 1000) {
                        btn_teeth.setBackgroundResource(r_id_btn_img_c_r[i]);
                    } else if (todayValue > MainManager.getInstance().cavityCaution + 1000) {
                        btn_teeth.setBackgroundResource(r_id_btn_img_c_y[i]);
                    } else {
                        btn_teeth.setBackgroundResource(r_id_btn_img_c_r[i]);
                    }

                } else if (todayValue > MainManager.getInstance().cavityCaution) {
                    //주의
                    btn_teeth.setBackgroundResource(r_id_btn_img_c_y[i]);
                } else if (todayValue > 0) {
                    //일반
                    btn_teeth.setBackgroundResource(r_id_btn_img_c_b[i]);
                }
                btn_teeth.getBackground().setAlpha(255);
            }
            setNewMolarAlpha(i);


        } else {
            btn_teeth.setText("0");
            btn_teeth.getBackground().setAlpha(1);
        }
    }

    /**
     * Redraws all 52 tooth buttons from teethValues and derives the rest from the same pass: a
     * count per band for the pie and the three highest teeth for the line charts. It then updates
     * the button numbers, the pie, the multi-series chart, the top-three charts, the highlight on
     * button 0 and the bottom chart for slot 0. onCreate, onSelectTeeth and the switch button call
     * it.
     */
    private void todaySaveTeethDataColorSet() {

        int normalCount = 0;
        int dangerCount = 0;
        int cautionCount = 0;
        // Reset so the top three reflect only this pass. A position left at 0 means fewer than
        // that many teeth had a positive value.
        teethPos_01 = teethPos_02 = teethPos_03 = 0;
        teethPos_01_value = teethPos_02_value = teethPos_03_value = 0;

        for (int i = 0; i < r_id_btn_img_c_b.length; i++) {
            Button btn_teeth = btnToothArray.get(i);
            // Each button first goes almost transparent; only teeth with a positive value are made
            // opaque below.
            btn_teeth.getBackground().setAlpha(1);

            int position = iBtn_tooth_position[i];

            int todayValue = teethValues[position];
            if (todayValue > 0) {

                if (todayValue > MainManager.getInstance().cavityDanger) {
                    if (todayValue > MainManager.getInstance().cavityDanger + 1000) {
                        btn_teeth.setBackgroundResource(r_id_btn_img_c_r[i]);
                    } else if (todayValue > MainManager.getInstance().cavityCaution + 1000) {
                        btn_teeth.setBackgroundResource(r_id_btn_img_c_y[i]);
                    } else {
                        btn_teeth.setBackgroundResource(r_id_btn_img_c_r[i]);
                    }

                } else if (todayValue > MainManager.getInstance().cavityCaution) {
                    //주의
                    btn_teeth.setBackgroundResource(r_id_btn_img_c_y[i]);
                } else if (todayValue > 0) {
                    //일반
                    btn_teeth.setBackgroundResource(r_id_btn_img_c_b[i]);
                }
                btn_teeth.getBackground().setAlpha(255);
                setNewMolarAlpha(i);
            } else {
                // Zero or negative values, -99 included, get the normal background, almost
                // transparent.
                btn_teeth.setBackgroundResource(r_id_btn_img_c_b[i]);
                btn_teeth.getBackground().setAlpha(1);
            }

            // Each button is counted into exactly one band, so the three counts add up to 52. Zero
            // and negative values count as normal.
            if (todayValue > MainManager.getInstance().cavityDanger) {
                dangerCount++;
            } else if (todayValue > MainManager.getInstance().cavityCaution) {
                cautionCount++;
            } else {
                normalCount++;
            }

            //데이터 정렬 추출
            if(teethPos_01_value < todayValue){

                // Inserts into a top-three list using strict comparisons, so a tie keeps the
                // earlier button. Values 10, 50 and 30 met in that order end with 50 first, 30
                // second and 10 third. Positions are stored as slot + 1.
                teethPos_03 = teethPos_02;
                teethPos_02 = teethPos_01;
                teethPos_01 = position + 1;

                teethPos_03_value = teethPos_02_value;
                teethPos_02_value = teethPos_01_value;
                teethPos_01_value = todayValue;
            }else if(teethPos_02_value < todayValue){

                teethPos_03 = teethPos_02;
                teethPos_02 = position + 1;

                teethPos_03_value = teethPos_02_value;
                teethPos_02_value = todayValue;

            }else if(teethPos_03_value < todayValue){

                teethPos_03 = position + 1;
                teethPos_03_value = todayValue;
            }

        }
        // Order matters here: setupData_lineMulti builds the series lists before
        // setupData_top3Chart wraps them in the top-three charts.
        todaySaveTeethDataNumSet();

        setData_pie(dangerCount, cautionCount, normalCount);
        setupData_lineMulti();
        setupData_top3Chart();

        setSelectTeethImageView(0);
        chartSetting_lineColored_teeth(0);
    }

    /**
     * Writes each tooth's value as its button text; negative values show "0".
     */
    void todaySaveTeethDataNumSet() {
        for (int i = 0; i < r_id_btn_img_c_b.length; i++) {
            Button btn_teeth = btnToothArray.get(i);
            btn_teeth.setText("0");
            int position = iBtn_tooth_position[i];

            int todayValue = teethValues[position];
            if (todayValue >= 0) {
                btn_teeth.setText("" + todayValue);
            } else {
                btn_teeth.setText("0");
            }
        }
    }

    //대기 이력이 있을 경우 하늘색 아닌 치아의 값을 전부 지움
    void cureTeethDataColorSetAll() {

        // Switch-mode view: every tooth shows no number and its normal background. A tooth is
        // opaque unless its status is "100", in which case it stays almost transparent.
        for (int i = 0; i < r_id_btn_img_c_b.length; i++) {
            Button btn_teeth = btnToothArray.get(i);
            btn_teeth.setText("");
            btn_teeth.setBackgroundResource(r_id_btn_img_c_b[i]);
            //투명도 세팅 255 : 100% 불투명 / 1: 0%-투명
            btn_teeth.getBackground().setAlpha(1);

            int position = iBtn_tooth_position[i];
            if (!Objects.equals(userTeethStatus[position], "100")) {
                btn_teeth.getBackground().setAlpha(255);
                setNewMolarAlpha(i);
            }
        }

    }

    //대기 치아 스위치
    void cureTeethDataColorSet(int i) {

        // Toggles one tooth's status. "100" becomes "300" and the button turns opaque; any other
        // value, "200" included, becomes "100" and the button turns almost transparent. The whole
        // status array is then sent.
        Button btn_teeth = btnToothArray.get(i);

        int position = iBtn_tooth_position[i];
        if (Objects.equals(userTeethStatus[position], "100")) {
            userTeethStatus[position] = "300";
            btn_teeth.getBackground().setAlpha(255);
            setNewMolarAlpha(i);
            userUpdateTeethStatus_api();
        } else {
            userTeethStatus[position] = "100";
            btn_teeth.getBackground().setAlpha(1);
            userUpdateTeethStatus_api();
        }
    }

    void setColorCureTeethBtn(){

    }

    void setNewMolarAlpha(int i){

    }

    /**
     * Ignored for guests. The button's style is chosen from the value before the flip: leaving
     * save mode shows the delete-on style with white text, and returning to save mode shows
     * delete-off with black text.
     */
    void pressedSaveData() {
        if (MainManager.getInstance().isGuest) return;

        if (isSave) {
            btnSave.setBackgroundResource(R.drawable.btn_delete_on);
            btnSave.setTextColor(Color.WHITE);
        } else {
            btnSave.setBackgroundResource(R.drawable.btn_delete_off);
            btnSave.setTextColor(Color.BLACK);
        }
        isSave = !isSave;
    }

    /**
     * Stops measuring, closes this screen and opens the search list with single-top and
     * brought-to-front flags.
     */
    private void goExit() {

        if(MainManager.getInstance().socket!=null)
            MainManager.getInstance().socket.measureStop();

        finish();
        Intent intent = new Intent(getApplicationContext(), SearchListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Left empty, so the system back key does nothing; the screen is left through the back button
     * or the done button.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Dispatches taps. Fixed buttons are matched by id first; tagged views are then handled by
     * mode. In data mode a tagged view is treated as a tooth, highlighted and charted, and the
     * method returns. In measure mode, tags 200..255 go to pressedTeeth (or to
     * cureTeethDataColorSet with the switch on) and tags 300..349 go to pressedState.
     */
    @Override
    public void onClick(View v) {
        Object objTag = v.getTag();

        // The reset button changes only the stored maximum, the current reading and their text.
        if (v.getId() == R.id.btn_measure_reset) {
            MainManager.getInstance().bleTeethDataMax = 0;
            iDataSmall = 0;
            textViewDataBig.setText("" + MainManager.getInstance().bleTeethDataMax);
            textViewDataSmall.setText("/ " + iDataSmall);
        } else if (v.getId() == R.id.btn_save) {
            pressedSaveData();
        } else if (v.getId() == R.id.btn_measure_back) {
            // While the guide is open, the back button closes it instead of leaving.
            if(!isGuideView){
                goExit();
            }else{
                guideViewClose();
            }
        } else if (v.getId() == R.id.btn_measure_info) {
            isMeasureInfo = !isMeasureInfo;
            if (isMeasureInfo == true) {
                img_measure_info.setVisibility(View.VISIBLE);
                btn_measure_info.setBackgroundResource(R.drawable.btn_measure_info_on);
            } else {
                img_measure_info.setVisibility(View.INVISIBLE);
                btn_measure_info.setBackgroundResource(R.drawable.btn_measure_info_off);
            }
        }

        // Views without a tag, such as the fixed buttons above, stop here.
        if (objTag != null) {


            if(!_isMeasureMode){

                // In data mode the tag is taken as a tooth tag: 200 + i becomes button i, which is
                // highlighted and has its slot charted.
                int selectBtnTag = (Integer) objTag;
                //왼측 패널 데이터 표시
                setSelectTeethImageView(selectBtnTag-TAG_BTN_TOOTH);
                // Slot for the bottom chart, which reads key slot + 1 from each record.
                int teethPosition = iBtn_tooth_position[selectBtnTag-TAG_BTN_TOOTH];

                chartSetting_lineColored_teeth(teethPosition);
                return;
            }


            // The ranges 200..255 and 300..349 leave room beyond the 52 tooth buttons and 23 state
            // buttons.
            if ((Integer)objTag >= TAG_BTN_TOOTH && (Integer)objTag < TAG_BTN_TOOTH + 56) {

                if (!isSwitch) {
                    pressedTeeth((Integer)objTag-TAG_BTN_TOOTH);  //일반 치아 새로운 값 셋팅
                } else {
                    cureTeethDataColorSet((Integer)objTag-TAG_BTN_TOOTH);  //대기 치아 셋팅
                }
            }
            if ((Integer)objTag >= TAG_BTN_STATE && (Integer)objTag < TAG_BTN_STATE + 50) {

                pressedState((Integer)objTag-TAG_BTN_STATE);
            }

            MainManager.myLogD(TAG, "____ viewTag: " + objTag);
        }
    }

    //선택한 치아의 표정 이미지 표시
    private void setSelectTeethImageView(int tooth) {

        // Highlights only in data mode; in measure mode all highlight images stay as they are.
        if(_isMeasureMode){
            return;
        }

        for (int i = 0; i < r_id_btn_sel.length; i++) {
            ImageView img_sel = findViewById(r_id_btn_sel[i]);
            if (i == tooth) {
                img_sel.setVisibility(View.VISIBLE);
            } else img_sel.setVisibility(View.INVISIBLE);
        }
    }

    /*
     * BLE 기기 연결 시,
     * 연결 상태 아이콘 변경 후 측정 모드로 전환
     * */
    @Override
    public void onSerialConnect() {

        MainManager.myLogD(TAG, "____ onSerialConnect ble img on");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Posted on the main thread and delayed 1000 ms before the icon, toast and switch
                // to measure mode; setViewMode then starts measuring through setMeasure.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        img_ble_on_off.setImageResource(R.drawable.icon_home_bluetooth_on);
                        Toast.makeText(NewMeasureActivity.this, "기기에 연결되었습니다.", Toast.LENGTH_SHORT).show();
                        setViewMode(true);
                    }
                },1000);

            }
        });

    }

    @Override
    public void onSerialConnectError(Exception e) {

    }

    @Override
    public void onSerialConnectStop() {

    }

    /**
     * Returns to data mode on the UI thread, which also runs setMeasure, then shows the off icon,
     * clears the battery text and reports the disconnect.
     */
    @Override
    public void onSerialDisConnect() {

        MainManager.myLogD(TAG, "____ onSerialDisConnect ble img off");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                setViewMode(false);
                img_ble_on_off.setImageResource(R.drawable.icon_home_bluetooth_off);
                ((TextView)findViewById(R.id.txt_battery)).setText("");
                Toast.makeText(NewMeasureActivity.this, "기기 연결이 끊겼습니다.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSerialIoError(Exception e) {

    }

    /**
     * Handles one decoded device message. A message of three or more characters is checked for two
     * prefixes: "[B]" refreshes the battery text from MainManager's battPer, and "[L]" followed by
     * "RESET" clears the current reading and the maximum. A shorter "[L]" message makes
     * substring(3, 8) throw and takes the same reset path in the catch. Every message, prefixed or
     * not, is then parsed with util.getInt and passed to lvDataMaxProc and teethLevelRedAlpha.
     */
    @Override
    public void onSerialRead(String msg) {

        String strMsg = util.Decode(NewMeasureActivity.this,msg);

        if(strMsg.length() > 2) {

            String subStr = strMsg.substring(0,3);

            if (subStr.equals("[B]")) {
                onBatteryPer(MainManager.getInstance().battPer);
            }

            if (subStr.equals("[L]")) {
                try {
                    if (strMsg.substring(3, 8).equals("RESET")) {
                        iDataSmall = 0;
                        textViewDataSmall.setText("/ " + iDataSmall);
                        MainManager.getInstance().bleTeethDataMax = iDataSmall;
                        textViewDataBig.setText("" + MainManager.getInstance().bleTeethDataMax);
                    }
                } catch (Exception e) {
                    iDataSmall = 0;
                    textViewDataSmall.setText("/ " + iDataSmall);
                    MainManager.getInstance().bleTeethDataMax = iDataSmall;
                    textViewDataBig.setText("" + MainManager.getInstance().bleTeethDataMax);
                    e.printStackTrace();
                }
            }
        }

        // Runs for every message, prefixed ones included; the parsed value drives the readouts,
        // the sound and the overlay.
        int lv = util.getInt(strMsg);

        lvDataMaxProc(lv);

        teethLevelRedAlpha(lv);
    }


    /**
     * Worker whose only job is to post message 0 to threadHandler, so the panel update runs on
     * that handler's looper.
     */
    class CThread extends Thread {

        @Override
        public void run() {
            super.run();
            threadHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Created with the looper of the thread that builds the activity. It shows the top panel with
     * the maximum and current readings. The maximum's text colour and tooth image come from the
     * bands: above cavityDanger the stage-3 colour and red tooth, above cavityCaution the stage-2
     * colour and yellow tooth, otherwise black and the default image.
     */
    Handler threadHandler = new Handler(){

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ((RelativeLayout)findViewById(R.id.layout_measure_top)).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.txt_maxvalue_top)).setText("" + MainManager.getInstance().bleTeethDataMax);
            ((TextView)findViewById(R.id.txt_currvalue_top)).setText("" + iDataSmall);
            ((TextView)findViewById(R.id.txt_maxvalue_top)).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.txt_currvalue_top)).setVisibility(View.VISIBLE);

            ((RelativeLayout) findViewById(R.id.layout_teeth_top)).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.img_teeth_top)).setVisibility(View.VISIBLE);
            if(MainManager.getInstance().bleTeethDataMax > MainManager.getInstance().cavityDanger){
                ((TextView)findViewById(R.id.txt_maxvalue_top)).setTextColor(getColor(R.color.stage3_color));
                ((ImageView) findViewById(R.id.img_teeth_top)).setImageResource(R.drawable.tooth_red);
            }else if(MainManager.getInstance().bleTeethDataMax > MainManager.getInstance().cavityCaution){
                ((TextView)findViewById(R.id.txt_maxvalue_top)).setTextColor(getColor(R.color.stage2_color));
                ((ImageView) findViewById(R.id.img_teeth_top)).setImageResource(R.drawable.tooth_yellow);
            }else{
                ((TextView)findViewById(R.id.txt_maxvalue_top)).setTextColor(getColor(R.color.black));
                ((ImageView) findViewById(R.id.img_teeth_top)).setImageResource(R.drawable.img_teeth_bg);
            }
        }
    };

    /**
     * Hides the top panel after low readings. While the panel is visible, each message adds one to
     * passTimes; the third clears the texts and image, hides the panel and resets the counter.
     * Readings above 5 do not reset the counter, but a message that arrives while the panel is
     * hidden does.
     */
    Handler hideHandler = new Handler(){

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if(((RelativeLayout)findViewById(R.id.layout_measure_top)).getVisibility() == View.VISIBLE){
                passTimes ++;
                if(passTimes > 2){
                    passTimes = 0;

                    ((RelativeLayout)findViewById(R.id.layout_measure_top)).setVisibility(View.INVISIBLE);
                    ((TextView)findViewById(R.id.txt_maxvalue_top)).setText("");
                    ((TextView)findViewById(R.id.txt_currvalue_top)).setText("");
                    ((TextView)findViewById(R.id.txt_maxvalue_top)).setVisibility(View.INVISIBLE);
                    ((TextView)findViewById(R.id.txt_currvalue_top)).setVisibility(View.INVISIBLE);
                    ((TextView) findViewById(R.id.txt_maxvalue_top)).setTextColor(getColor(R.color.white));
                    ((RelativeLayout) findViewById(R.id.layout_teeth_top)).setVisibility(View.INVISIBLE);
                    ((ImageView) findViewById(R.id.img_teeth_top)).setImageDrawable(null);
                }
            }else{
                passTimes = 0;
            }
        }
    };

    /**
     * Number of low readings counted by hideHandler while the top panel is visible.
     */
    int passTimes = 0;

    /**
     * Readings below 1 return here; lvDataMaxProc calls this only above 5.
     */
    private void showTopMeasureVisible(int iVal){
        if(iVal < 1) return;

        // Starts a new daemon thread for each reading above 5; the thread posts straight to
        // threadHandler.
        CThread cThread = new CThread();
        cThread.setDaemon(true);
        cThread.start();
    }

    private void resetTopMeasureVisible(){
        hideHandler.sendEmptyMessage(0);
    }


    /*
     * 배터리 퍼센트 받으면 화면에 뜨는 값 설정
     * */
    @Override
    public void onBatteryPer(int batteryPer) {

        // Only a positive percentage is shown; 0 or less clears the text.
        if(batteryPer > 0 ){
            ((TextView)findViewById(R.id.txt_battery)).setText(String.valueOf(batteryPer)+"%");
        }else{
            ((TextView)findViewById(R.id.txt_battery)).setText("");
        }
    }

    /**
     * Builds the dentist spinner from a placeholder and MainManager's dentist names. Choosing a
     * dentist stores its id and reloads the last year of records for that dentist; choosing the
     * placeholder only clears the id, with no reload.
     */
    void getDoctorsData(){

        selectDoctorsList = new ArrayList<>();
        selectDoctorsList.add(getString(R.string.measure_059));

        if(MainManager.getInstance().dentistList!=null && MainManager.getInstance().dentistList.size() > 0){

            for (int i=0;i<MainManager.getInstance().dentistList.size();i++){
                selectDoctorsList.add(MainManager.getInstance().dentistList.get(i).getDentistName());
            }
        }

        // spinner_item is used for both the closed spinner and its drop-down rows.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, selectDoctorsList);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        btn_doctors_select.setAdapter(adapter);
        btn_doctors_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Spinner reports selections asynchronously, both after setSelection and on first
                // layout. isSelectable stays false from the start of each request until 500 ms
                // after its response or failure, and for 500 ms after onSelectTeeth selects the
                // record's dentist. Selections the code makes itself therefore do not trigger
                // another request.
                if(!isSelectable)return;

                if(position > 0){
                    // Position p maps to dentistList entry p - 1 because the placeholder sits at
                    // 0.
                    selected_dentist_cd = MainManager.getInstance().dentistList.get(position-1).getDentistId();

                    try{
                        String today = MainManager.getInstance().getToDay2();
                        String year = today.substring(0, 4);
                        String month = today.substring(5, 10);
                        String dateStart = util.getInt(year) - 1 + "-" + month;
                        String dateEnd = today;
                        userSelectTeethMeasureValue_api(1, "", dateStart, dateEnd ,-1);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }else{
                    selected_dentist_cd = "";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /*
     * 치아 값(치아, 날짜) 선택 시,
     * 1. 치아 이미지 변경
     * 2. 서버에서 값 가져옴
     * */
    void userSelectTeethMeasureValue_api(int toothNo, String toothValue, String dateStart, String dateEnd, int selectBtnTag) {

        // Requests the user's records for a date range and rebuilds local state from the response.
        // onCreate, the done button and the dentist spinner call it with tooth 1, an empty value
        // and tag -1. isSelectable goes false first and becomes true 500 ms after either callback.
        // For a guest the method returns right after it goes false, so it stays false.
        isSelectable = false;

        if (MainManager.getInstance().isGuest) return;

        // Tooth 1 becomes "t01", the same "t%02d" form used for the record keys.
        String strToothNo = String.format("t%02d", toothNo);

        JsonObject gsonData = null;

        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put("userId", MainManager.getInstance().userNo);
            jsonData.put("toothNo", strToothNo);
            jsonData.put("toothValue", toothValue);
            jsonData.put("startDt", dateStart);
            jsonData.put("endDt", dateEnd);
            jsonData.put("schoolCode", MainManager.getInstance().schoolCode);
            jsonData.put("dentistId", selected_dentist_cd);

            // Converts the org.json object into a Gson JsonObject for the Retrofit call. A
            // JSONException leaves gsonData null.
            gsonData = (JsonObject) new JsonParser().parse(jsonData.toString());

        } catch (JSONException e) {
            MainManager.myLogD("", "_____ " + e);
        }

        Retrofit retrofit = RetrofitClient.getClient();

        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK(getString(R.string.measure_010), NewMeasureActivity.this);
            return;
        }

        ApiService apiService = retrofit.create(ApiService.class);

        // The loading dialog opened here is dismissed by either callback.
        MainManager.getInstance().loadingDialog.startLoadingDialog(NewMeasureActivity.this);
        apiService.post_DENT_SELECT_USER_TOOTH_MEASURE_VALUE(gsonData).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    ResponseBody body = response.body();

                    try {

                        // string() consumes the body, so it is read once and kept in aResult.
                        String aResult = body.string();

                        if (aResult == null || aResult.equals("")) {
                            MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_003), NewMeasureActivity.this);
                        } else {

                            try {
                                JSONObject jObject = new JSONObject(aResult);
                                util.setLog(aResult);
                                String code = jObject.optString("code", "");
                                String msg = jObject.optString("msg", "");

                                if (code.equals("000")) {

                                    // Runs before the status and history are replaced, so it draws
                                    // from the local teethValues. The full reload passes
                                    // -1, which returns at once.
                                    todaySaveTeethDataColorSet(selectBtnTag);
                                    // util.getInt with default -1 parses the value that was sent;
                                    // processAutoTeethStatus acts only above cavityCaution.
                                    processAutoTeethStatus(util.getInt(toothValue , -1) , selectBtnTag);

                                    String tempUserValues = jObject.optString("userToothValues", "");
                                    JSONArray jArrayUserValues = new JSONArray(tempUserValues);

                                    // Status and records are replaced together from the same
                                    // response. The status string is split on "|", so the array's
                                    // length follows the server, not the 56 slots.
                                    userTeethStatus = jObject.optString("teethStatus", "").split("[|]");

                                    setColorCureTeethBtn();

                                    String userBeforeTeethValues = jObject.optString("userTeethValues", "");
                                    jArrayTeethValues = new JSONArray(userBeforeTeethValues);

                                    // The stored maximum is cleared after every successful reload.
                                    MainManager.getInstance().bleTeethDataMax = 0;

                                    // Adds the band counts to each record object before the date
                                    // list is built.
                                    calcCavityCount();

                                    selectDateList = new ArrayList<String>();
                                    selectDateList.add(getString(R.string.measure_049));


                                    if (jArrayTeethValues != null && jArrayTeethValues.length() > 0) {
                                        for (int i = 0; i < jArrayTeethValues.length(); i++) {
                                            selectDateList.add(jArrayTeethValues.getJSONObject(i).optString("measureDt"));
                                        }
                                    }

                                    // With no records the spinner keeps its old adapter and
                                    // teethValues keep their values, so the screen still shows
                                    // what was drawn before.
                                    if (selectDateList.size() > 1) {
                                        ArrayAdapter adapter = new ArrayAdapter(NewMeasureActivity.this, R.layout.spinner_item, selectDateList);
                                        adapter.setDropDownViewResource(R.layout.spinner_item);
                                        btn_measure_select.setAdapter(adapter);
                                        btn_measure_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                                // Position 0 is the placeholder, so it passes -1;
                                                // onSelectTeeth then throws on the record lookup and
                                                // changes nothing.
                                                onSelectTeeth(position - 1);
                                            }
                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {
                                            }
                                        });
                                        // Selects the first real record, index 0. The spinner
                                        // reports this through onItemSelected, which runs
                                        // onSelectTeeth(0). That loads record 0 into
                                        // teethValues and redraws every tooth, the charts
                                        // and the state buttons.
                                        btn_measure_select.setSelection(1);
                                    }


                                    if (jArrayUserValues.length() > 0) {
                                        for (int i = 0; i < jArrayUserValues.length(); i++) {
                                            String userMeasureDt = jArrayUserValues.getJSONObject(i).optString("measureDt");
                                            String strValue = jArrayUserValues.getJSONObject(i).optString(strToothNo);
                                            int iVal = util.getInt(strValue);
                                        }
                                    }
                                } else {
                                    MainManager.getInstance().msgDialogOK(msg, NewMeasureActivity.this);
                                }

                            } catch (JSONException e) {
                                MainManager.myLogD(TAG, "_____ JSONException  " + e);
                                MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_002), NewMeasureActivity.this);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_004), NewMeasureActivity.this);
                    }

                } else {
                    MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_005), NewMeasureActivity.this);
                    MainManager.myLogD(TAG, "_____ 서버와 통신 실패 404  ");
                }

                // Runs after every response, successful or not.
                MainManager.getInstance().loadingDialog.dismissDialog();
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isSelectable = true;
                    }
                },500);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // A network failure also re-enables the dentist spinner after 500 ms and shows
                // error_msg_006.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isSelectable = true;
                    }
                },500);

                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.myLogD(TAG, "_____ 서버와 통신 실패 onFailure  ");
                MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_006), NewMeasureActivity.this);
            }
        });
    }

    /*
     * 자료 생성 값 전송(update)
     * */
    void userUpdateDiagCd_api(String diagCd) {

        // Sends one state code with its ":0" or ":1" flag and shows the loading dialog while
        // waiting. On code "000" it parses the returned arrays without keeping them and clears
        // bleTeethDataMax; other codes show the server message. HTTP and network failures are only
        // logged.
        JsonObject gsonData = null;

        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put("userId", MainManager.getInstance().userNo);
            jsonData.put("diagCd", diagCd);

            gsonData = (JsonObject) new JsonParser().parse(jsonData.toString());

        } catch (JSONException e) {
            MainManager.myLogD("", "_____ " + e);
        }

        Retrofit retrofit = RetrofitClient.getClient();

        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK(getString(R.string.measure_041), NewMeasureActivity.this);
            return;
        }

        ApiService apiService = retrofit.create(ApiService.class);

        MainManager.getInstance().loadingDialog.startLoadingDialog(NewMeasureActivity.this);
        apiService.post_DENT_UPDATE_DIAG_CD(gsonData).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    ResponseBody body = response.body();

                    try {

                        String aResult = body.string();

                        if (aResult == null || aResult.equals("")) {

                        } else {

                            try {
                                JSONObject jObject = new JSONObject(aResult);
                                String code = jObject.optString("code", "");
                                String msg = jObject.optString("msg", "");

                                if (code.equals("000")) {

                                    // The parse results are not kept, so a malformed array only
                                    // leads to the JSONException log.
                                    String userToothValues = jObject.optString("userToothValues", "");
                                    new JSONArray(userToothValues);

                                    String userTeethValues = jObject.optString("userTeethValues", "");
                                    new JSONArray(userTeethValues);

                                    MainManager.getInstance().bleTeethDataMax = 0;

                                } else {
                                    MainManager.getInstance().msgDialogOK(msg, NewMeasureActivity.this);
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
     * Same request as userUpdateDiagCd_api but without the loading dialog. processAutoTeethStatus
     * calls it from inside another request's response, before that request dismisses its dialog.
     */
    void userUpdateDiagCd_api_noview(String diagCd) {

        JsonObject gsonData = null;

        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put("userId", MainManager.getInstance().userNo);
            jsonData.put("diagCd", diagCd);

            gsonData = (JsonObject) new JsonParser().parse(jsonData.toString());

        } catch (JSONException e) {
            MainManager.myLogD("", "_____ " + e);
        }

        Retrofit retrofit = RetrofitClient.getClient();

        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK(getString(R.string.measure_041), NewMeasureActivity.this);
            return;
        }

        ApiService apiService = retrofit.create(ApiService.class);

        apiService.post_DENT_UPDATE_DIAG_CD(gsonData).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    ResponseBody body = response.body();

                    try {

                        String aResult = body.string();


                        if (aResult == null || aResult.equals("")) {

                        } else {

                            try {
                                JSONObject jObject = new JSONObject(aResult);
                                String code = jObject.optString("code", "");
                                String msg = jObject.optString("msg", "");

                                if (code.equals("000")) {

                                    String userToothValues = jObject.optString("userToothValues", "");
                                    new JSONArray(userToothValues);

                                    String userTeethValues = jObject.optString("userTeethValues", "");
                                    new JSONArray(userTeethValues);

                                    MainManager.getInstance().bleTeethDataMax = 0;

                                } else {
                                    MainManager.getInstance().msgDialogOK(msg, NewMeasureActivity.this);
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

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                MainManager.myLogD(TAG, "_____ 서버와 통신 실패 onFailure  ");
            }
        });
    }

    /*
     * 메모 값 전송(update)
     * */
    void userUpdateMemo_api(String memo) {

        // Sends the memo text. On code "000" it writes back the memo the server returns inside
        // memoInfo, unless that memo is the string "null".
        JsonObject gsonData = null;

        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put("userId", MainManager.getInstance().userNo);
            jsonData.put("memo", memo);

            gsonData = (JsonObject) new JsonParser().parse(jsonData.toString());

        } catch (JSONException e) {
            MainManager.myLogD("", "_____ " + e);
        }

        Retrofit retrofit = RetrofitClient.getClient();

        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK(getString(R.string.measure_042), NewMeasureActivity.this);
            return;
        }

        ApiService apiService = retrofit.create(ApiService.class);

        MainManager.getInstance().loadingDialog.startLoadingDialog(NewMeasureActivity.this);
        apiService.post_UPDATE_MEMO(gsonData).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    ResponseBody body = response.body();

                    try {

                        String aResult = body.string();

                        if (aResult == null || aResult.equals("")) {

                        } else {

                            try {
                                JSONObject jObject = new JSONObject(aResult);
                                String code = jObject.optString("code", "");
                                String msg = jObject.optString("msg", "");

                                if (code.equals("000")) {

                                    String tempValues= jObject.optString("memoInfo", "");
                                    JSONObject jObjectTemp = new JSONObject(tempValues);
                                    String tempMemo = jObjectTemp.optString("memo","").toString();
                                    // optString yields "null" for a JSON null, so in that case the
                                    // field is left unchanged.
                                    if(!tempMemo.equals("null")){
                                        memo_text_view.setText(tempMemo);
                                    }
                                } else {
                                    MainManager.getInstance().msgDialogOK(msg, NewMeasureActivity.this);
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

    /*
     * 치아 상태(색) 값 전송(update)
     * */
    void userUpdateTeethStatus_api() {

        // Joins the status array with "|", the reverse of the split applied to teethStatus:
        // entries "100", "300" and "100" become "100|300|100". A null entry would join as "null".
        String strTeethStatus = "";

        for (int i = 0; i < userTeethStatus.length; i++) {
            strTeethStatus += userTeethStatus[i];
            if (i < userTeethStatus.length - 1) {
                strTeethStatus += "|";
            }
        }

        JsonObject gsonData = null;

        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put("userId", MainManager.getInstance().userNo);
            jsonData.put("teethStatus", strTeethStatus);

            gsonData = (JsonObject) new JsonParser().parse(jsonData.toString());

        } catch (JSONException e) {
            MainManager.myLogD("", "_____ " + e);
        }

        Retrofit retrofit = RetrofitClient.getClient();

        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK(getString(R.string.measure_043), NewMeasureActivity.this);
            return;
        }

        ApiService apiService = retrofit.create(ApiService.class);

        // Sent after each toggle in switch mode. The local array has already changed, and a
        // failure is only logged.
        MainManager.getInstance().loadingDialog.startLoadingDialog(NewMeasureActivity.this);
        apiService.post_UPDATE_TEETH_STATUS(gsonData).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    ResponseBody body = response.body();

                    try {

                        String aResult = body.string();

                        if (aResult == null || aResult.equals("")) {

                        } else {

                            try {
                                JSONObject jObject = new JSONObject(aResult);
                                String code = jObject.optString("code", "");
                                String msg = jObject.optString("msg", "");

                                if (code.equals("000")) {

                                    MainManager.myLogD(TAG, "_____ 치료받은 치아 저장 완료  ");
                                    setColorCureTeethBtn();

                                } else {
                                    MainManager.getInstance().msgDialogOK(msg, NewMeasureActivity.this);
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


    /*
     * 성별 선택 시 수행할 작업
     * */
    void setBtnSexColor(String sex) {
        // Only "M" and "F" light a button; any other value leaves both off. The same on and off
        // drawables serve both buttons.
        if (sex.equals("M")) {
            btn_male.setBackgroundResource(R.drawable.btn_measure_man_on);
            btn_fmale.setBackgroundResource(R.drawable.btn_measure_man_off);
            btn_male.setTextColor(Color.WHITE);
            btn_fmale.setTextColor(Color.BLACK);
        } else if (sex.equals("F")) {
            btn_male.setBackgroundResource(R.drawable.btn_measure_man_off);
            btn_fmale.setBackgroundResource(R.drawable.btn_measure_man_on);
            btn_male.setTextColor(Color.BLACK);
            btn_fmale.setTextColor(Color.WHITE);
        } else {
            btn_male.setBackgroundResource(R.drawable.btn_measure_man_off);
            btn_fmale.setBackgroundResource(R.drawable.btn_measure_man_off);
            btn_male.setTextColor(Color.BLACK);
            btn_fmale.setTextColor(Color.BLACK);
        }
    }

    /*
     * 윤년 수행
     * */
    boolean leapYear(int year) {
        if (year % 400 == 0) return true;
        else return year % 100 != 0 && year % 4 == 0;
    }

    int endDayFind(String date) {
        int month = util.getInt(date.substring(5, 7));
        if (month == 1) {
            return 31;
        } else if (month == 2) {
            if (leapYear(util.getInt(date.substring(0, 4)))) {
                return 29;
            } else {
                return 28;
            }
        } else if (month == 3) {
            return 31;
        } else if (month == 4) {
            return 30;
        } else if (month == 5) {
            return 31;
        } else if (month == 6) {
            return 30;
        } else if (month == 7) {
            return 31;
        } else if (month == 8) {
            return 31;
        } else if (month == 9) {
            return 30;
        } else if (month == 10) {
            return 31;
        } else if (month == 11) {
            return 30;
        } else if (month == 12) {
            return 31;
        } else {
            return 0;
        }
    }




    /**
     * Created in onCreate and released in onDestroy.
     */
    private SoundPool soundPool;
    private int sound1, sound2, sound3, sound4;
    /**
     * Id of the looping stream, or -1 when none is playing; lvDataMaxProc and onDestroy manage it.
     */
    private int streamId = -1;


    /**
     * Before normal dispatch, a touch outside the focused view's visible rectangle closes the
     * keyboard and clears focus.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        View v = getCurrentFocus();
        if ( v != null ) {
            Rect rect = new Rect();
            v.getGlobalVisibleRect(rect);

            if ( !rect.contains( (int)event.getX(), (int)event.getY() ) ) {
                InputMethodManager imm = (InputMethodManager)getSystemService( INPUT_METHOD_SERVICE );
                if ( imm != null ) {
                    imm.hideSoftInputFromWindow( v.getWindowToken(), 0 );
                }
                v.clearFocus();
            }
        }
        // The event is passed on in every case, so the touched view still receives it.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Stops measurement while the screen is not in front; onResume brings it back through
     * setMeasure.
     */
    @Override
    protected void onPause() {

        if(MainManager.getInstance().socket!=null)
            MainManager.getInstance().socket.measureStop();

        super.onPause();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onRESUME");

        // Starts or stops measurement to match the current mode and registers this activity again
        // as the serial listener.
        setMeasure();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Releases the sound pool, stops measuring and disposes the seven click subscriptions created
     * in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        soundPool.release();
        soundPool = null;
        streamId = -1;

        if(MainManager.getInstance().socket!=null)
            MainManager.getInstance().socket.measureStop();

        btn_memo_save_disposable.dispose();
        btn_memo_cancel_disposable.dispose();
        btn_male_disposable.dispose();
        btn_fmale_disposable.dispose();
        btn_waring_disposable.dispose();
        btn_danger_disposable.dispose();
        btn_num_save_disposable.dispose();
    }

    /**
     * Result of the last all-files access check; set by the capture handler and by
     * onActivityResult.
     */
    boolean isFileAuth = false;

    /**
     * Click subscriptions from onCreate, disposed in onDestroy.
     */
    Disposable btn_memo_save_disposable;
    Disposable btn_memo_cancel_disposable;
    Disposable btn_male_disposable;
    Disposable btn_fmale_disposable;
    Disposable btn_waring_disposable;
    Disposable btn_danger_disposable;
    Disposable btn_num_save_disposable;


    /**
     * Detects the keyboard from layout changes of the content view's first child. It compares the
     * root view's height with the visible frame, and a gap of at least 148 dp (100 plus 48 from
     * API 21) counts as open. While the keyboard is open the gap is stored in
     * MainManager.iHeightDiff, and the callback runs only when the state changes.
     */
    private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {

        final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int defaultKeyboardHeightDP = 100;            private int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);            private final Rect rect = new Rect();
            private boolean alreadyOpen;

            @Override
            public void onGlobalLayout() {
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                // Example: a 2000 px root with a visible frame 1200 px tall gives a gap of 800 px.
                // At density 2.0 the threshold is 296 px, so the keyboard counts as shown.
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);

                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                if (isShown) {
                    MainManager.getInstance().iHeightDiff = heightDiff;
                }

                // alreadyOpen keeps repeated layout passes from calling back more than once per
                // change.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                    return;
                }

                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        };

        parentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * For each record, counts the 52 tooth values into normal, caution and danger bands and stores
     * six counts on the record itself. Slots above 32 (the 20 buttons from index 32 on) go into
     * the perm counts and slots 0..31 into the others, so without exceptions a record gets 32 plus
     * 20 counted values. Values are parsed with util.getInt from optString, which gives an empty
     * string for a missing key.
     */
    private void calcCavityCount() {
        if (jArrayTeethValues != null && jArrayTeethValues.length() > 0) {
            for (int i = 0; i < jArrayTeethValues.length(); i++) {
                int cavityNormal = 0;
                int cavityCaution = 0;
                int cavityDanger = 0;
                int permCavityNormal = 0;
                int permCavityCaution = 0;
                int permCavityDanger = 0;
                for (int y = 0; y < r_id_btn_img_c_b.length; y++) {
                    try {
                        String strTeethNo = String.format("t%02d", iBtn_tooth_position[y] + 1);
                        int iVal = util.getInt(jArrayTeethValues.getJSONObject(i).optString(strTeethNo));
                        if (iBtn_tooth_position[y] > 32) {
                            if (iVal > MainManager.getInstance().cavityDanger) {
                                permCavityDanger++;
                            } else if (iVal > MainManager.getInstance().cavityCaution) {
                                permCavityCaution++;
                            } else {
                                permCavityNormal++;
                            }
                        } else {
                            if (iVal > MainManager.getInstance().cavityDanger) {
                                cavityDanger++;
                            } else if (iVal > MainManager.getInstance().cavityCaution) {
                                cavityCaution++;
                            } else {
                                cavityNormal++;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The counts go into the JSONObject held by jArrayTeethValues, so later reads of
                // that record see them.
                try {
                    JSONObject userValues = jArrayTeethValues.getJSONObject(i);
                    userValues.put("cavityNormal", cavityNormal);
                    userValues.put("cavityCaution", cavityCaution);
                    userValues.put("cavityDanger", cavityDanger);
                    userValues.put("permCavityNormal", permCavityNormal);
                    userValues.put("permCavityCaution", permCavityCaution);
                    userValues.put("permCavityDanger", permCavityDanger);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Loads record index into the screen: its memo (unless "null"), its values into teethValues, a
     * full redraw, the dentist spinner, and the state buttons from its diagCd. Index -1, from the
     * placeholder position, makes the first lookup throw, and the catch leaves everything as it
     * was.
     */
    private void onSelectTeeth(int index) {
        try {

            String memo = jArrayTeethValues.getJSONObject(index).optString("memo").toString();
            if(!memo.equals("null")){
                memo_text_view.setText(memo);
            }

            // Only slots reached from a button are written here.
            if (jArrayTeethValues.length() > 0) {
                //치아별 측정값
                for (int i = 0; i < r_id_btn_img_c_b.length; i++) {

                    String strTeethNo = String.format("t%02d", iBtn_tooth_position[i] + 1);
                    int iVal = util.getInt(jArrayTeethValues.getJSONObject(index).optString(strTeethNo));

                    int teethPosition = iBtn_tooth_position[i];
                    teethValues[teethPosition] = iVal;
                    MainManager.myLogD(TAG, "_____ TeethValues  " + iVal);
                }
            }

            todaySaveTeethDataColorSet();
            setColorCureTeethBtn();

            isSelectable = false;
            try{

                // Starts from the placeholder, then moves to the dentist whose id equals the
                // record's measurerId; with no match the placeholder stays.
                btn_doctors_select.setSelection(0);
                String measurer_id = jArrayTeethValues.getJSONObject(index).optString("measurerId");
                if(measurer_id!=null){
                    if(MainManager.getInstance().dentistList!=null && MainManager.getInstance().dentistList.size() > 0){
                        for (int i=0;i<MainManager.getInstance().dentistList.size();i++){
                            if(MainManager.getInstance().dentistList.get(i).getDentistId().equals(measurer_id)){
                                btn_doctors_select.setSelection(i+1);
                            }
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSelectable = true;
                }
            },500);

            // diagCd entries are separated by "|", and each is split on ":" into a code, a middle
            // part and a flag. Only three-part entries change a button: flag "0" turns it off and
            // "1" turns it on. Entries whose first part is "H" or whose middle part is "900" are
            // skipped without using up a button; any other entry, malformed ones included, moves
            // to the next button. So "A:001:1|H:001:0|A:002:0" turns button 0 on and button 1 off.
            String[] state_str_array = jArrayTeethValues.getJSONObject(index).optString("diagCd").split("[|]");

            int btn_idx = 0;
            for (int i = 0; i < state_str_array.length; i++) {
                Button btn_state = btnStateArray.get(btn_idx);
                String[] temp_str = state_str_array[i].split("[:]");
                //temp_str 0 , 1, 2 세개의 결과가 반환되는 형식으로 최종 정제작업 수행
                if(temp_str.length == 3) {
                    if (temp_str[0].equals("H")) {
                        continue;
                    } else if (temp_str[1].equals("900")) {
                        continue;
                    } else {
                        if (temp_str[2].equals("0")) {
                                    isSelectStateList.set(btn_idx, false);
                                    btn_state.setTextColor(Color.parseColor("#0a0a0a"));
                                    btn_state.setBackgroundResource(R.drawable.btn_keyword_off);
                        } else if (temp_str[2].equals("1")) {
                                    isSelectStateList.set(btn_idx, true);
                                    btn_state.setTextColor(Color.parseColor("#fafafa"));
                                    btn_state.setBackgroundResource(R.drawable.btn_keyword_on);
                        }
                    }
                }

                btn_idx++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves one tooth value, or "-99" to delete, and redraws that tooth from teethValues before
     * the response arrives. On code "000" nothing else is redrawn, except that a delete switches
     * back to save mode. Any other code reloads everything from the response through rollbackData.
     * An empty body, a parse error, a read error or a missing client puts the button back to "0"
     * and almost transparent.
     */
    void userSelectTeethMeasureValue_api_backend(int toothNo, String toothValue, String dateStart, String dateEnd, int selectBtnTag) {

        todaySaveTeethDataColorSet(selectBtnTag);

        isSelectable = false;

        if (MainManager.getInstance().isGuest) return;

        String strToothNo = String.format("t%02d", toothNo);

        JsonObject gsonData = null;

        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put("userId", MainManager.getInstance().userNo);
            jsonData.put("toothNo", strToothNo);
            jsonData.put("toothValue", toothValue);
            jsonData.put("startDt", dateStart);
            jsonData.put("endDt", dateEnd);
            jsonData.put("schoolCode", MainManager.getInstance().schoolCode);
            jsonData.put("dentistId", selected_dentist_cd);

            gsonData = (JsonObject) new JsonParser().parse(jsonData.toString());

        } catch (JSONException e) {
            MainManager.myLogD("", "_____ " + e);
        }

        Retrofit retrofit = RetrofitClient.getClient();

        if (retrofit == null) {

            todaySaveTeethDataColorSet_reset(selectBtnTag);
            MainManager.getInstance().msgDialogOK(getString(R.string.measure_010), NewMeasureActivity.this);
            return;
        }

        ApiService apiService = retrofit.create(ApiService.class);

        MainManager.getInstance().loadingDialog.startLoadingDialog(NewMeasureActivity.this);
        apiService.post_DENT_SELECT_USER_TOOTH_MEASURE_VALUE(gsonData).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    ResponseBody body = response.body();

                    try {

                        String aResult = body.string();

                        if (aResult == null || aResult.equals("")) {
                            MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_003), NewMeasureActivity.this);
                            todaySaveTeethDataColorSet_reset(selectBtnTag);
                        } else {

                            try {
                                JSONObject jObject = new JSONObject(aResult);
                                util.setLog(aResult);
                                String code = jObject.optString("code", "");
                                String msg = jObject.optString("msg", "");

                                if (code.equals("000")) {

                                    // After a successful delete, pressedSaveData turns save mode
                                    // back on, so each delete needs the save button pressed again.
                                    if (toothValue.equals("-99")) {
                                        pressedSaveData();
                                    }

                                } else {
                                    rollbackData(jObject,strToothNo);
                                    MainManager.getInstance().msgDialogOK(msg, NewMeasureActivity.this);
                                }

                            } catch (JSONException e) {
                                MainManager.myLogD(TAG, "_____ JSONException  " + e);
                                MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_002), NewMeasureActivity.this);
                                todaySaveTeethDataColorSet_reset(selectBtnTag);
                            }
                        }
                    } catch (IOException e) {

                        e.printStackTrace();
                        MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_004), NewMeasureActivity.this);
                        todaySaveTeethDataColorSet_reset(selectBtnTag);
                    }

                } else {
                    MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_005), NewMeasureActivity.this);
                    MainManager.myLogD(TAG, "_____ 서버와 통신 실패 404  ");
                }

                // Dismissed after every response; isSelectable comes back 500 ms later, as in
                // userSelectTeethMeasureValue_api.
                MainManager.getInstance().loadingDialog.dismissDialog();


                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isSelectable = true;
                    }
                },500);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isSelectable = true;
                    }
                },500);

                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.myLogD(TAG, "_____ 서버와 통신 실패 onFailure  ");
                MainManager.getInstance().msgDialogOK(getString(R.string.error_msg_006), NewMeasureActivity.this);
            }
        });


    }
    /**
     * Rebuilds status, records and the date spinner from a non-success response body, as a full
     * reload does. The final setSelection(1) lets onItemSelected load record 0 and redraw the
     * teeth. When the response has no records, the spinner and teethValues keep their previous
     * content.
     */
    private void rollbackData(JSONObject jObject,String strToothNo) {
        try {
            String tempUserValues = jObject.optString("userToothValues", "");
            JSONArray jArrayUserValues = new JSONArray(tempUserValues);

            userTeethStatus = jObject.optString("teethStatus", "").split("[|]");
            setColorCureTeethBtn();

            String userBeforeTeethValues = jObject.optString("userTeethValues", "");
            jArrayTeethValues = new JSONArray(userBeforeTeethValues);

            MainManager.getInstance().bleTeethDataMax = 0;

            calcCavityCount();

            selectDateList = new ArrayList<String>();
            selectDateList.add(getString(R.string.measure_049));

            if (jArrayTeethValues != null && jArrayTeethValues.length() > 0) {
                for (int i = 0; i < jArrayTeethValues.length(); i++) {
                    selectDateList.add(jArrayTeethValues.getJSONObject(i).optString("measureDt"));
                }
            }

            if (selectDateList.size() > 1) {
                ArrayAdapter adapter = new ArrayAdapter(NewMeasureActivity.this, R.layout.spinner_item, selectDateList);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                btn_measure_select.setAdapter(adapter);
                btn_measure_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        onSelectTeeth(position - 1);
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
                btn_measure_select.setSelection(1);
            }

            if (jArrayUserValues.length() > 0) {
                for (int i = 0; i < jArrayUserValues.length(); i++) {
                    String userMeasureDt = jArrayUserValues.getJSONObject(i).optString("measureDt");
                    String strValue = jArrayUserValues.getJSONObject(i).optString(strToothNo);
                    int iVal = util.getInt(strValue);
                }
            }

        }catch(Exception err){
            err.printStackTrace();
        }
    }
    /**
     * Puts one tooth button back to "0" and almost transparent when its save could not be
     * completed; -1 returns at once. teethValues keeps the value that pressedTeeth wrote.
     */
    private void todaySaveTeethDataColorSet_reset(int i) {

        if(i<0)return;

        Button btn_teeth = btnToothArray.get(i);
        btn_teeth.setText("0");
        btn_teeth.getBackground().setAlpha(1);

    }
}
