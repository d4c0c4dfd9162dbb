/*
 * Shows live readings from the connected device so the user can check the stored calibration, and
 * opens the calibration wizard on request. On resume the activity registers as MainManager's
 * listener and starts measuring after 300 ms. Each [D] reading is mapped to 0 to 99 and coloured
 * by whether it falls strictly between 72 and 80. [B] packets go to MainManager as battery values,
 * ZP or CP replies are ignored, and close, home, pause and disconnect send CE and finish the
 * screen.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.ConnectDialog;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.ble.SerialListener;
import com.bumptech.glide.Glide;

public class CalibrationTestActivity extends AppCompatActivity implements SerialListener, View.OnClickListener {

    private static final String TAG = "CalibrationTestActivity";

    ImageView img_cal, img_gif;
    RelativeLayout layout_bg;

    Button btn_home, btn_test, btn_close;

    TextView txt_test_value, txt_test_result;

    Utility util;

    float tempZeroPoint = 0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration_test);
        // Set here and again in onResume, so serial callbacks reach this screen from creation on.
        MainManager.getInstance().listener = this;
        util = Utility.getInstance(this);

        initViewXY();

        this.layout_bg = this.findViewById(R.id.layout_bg);
        this.img_gif = this.findViewById(R.id.img_gif);
        this.img_cal = this.findViewById(R.id.img_cal);
        this.btn_home = this.findViewById(R.id.btn_home);
        this.btn_test = this.findViewById(R.id.btn_test);
        this.btn_close = this.findViewById(R.id.btn_close);


        this.btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               pressedClose();
            }
        });

        this.btn_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires the socket's connected flag as well, so the wizard opens only on a live
                // link; otherwise ConnectDialog is shown in calibration mode.
                if(MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected) {
                    Intent intent = new Intent(getApplicationContext(), CalibrationActivity2.class);
                    // SINGLE_TOP reuses a CalibrationActivity2 already at the top of the task
                    // instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                else {
                    ConnectDialog dialog = new ConnectDialog(CalibrationTestActivity.this, false);
                    dialog.setCalibrationMode(true);
                    dialog.show();
                }
            }
        });

        this.btn_close.setOnClickListener(this);

        txt_test_value = findViewById(R.id.txt_test_value);
        // The reading is visible from the start here, unlike in the wizard.
        txt_test_value.setVisibility(View.VISIBLE);
        txt_test_result = findViewById(R.id.txt_test_result);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainManager.getInstance().listener = this;
        // Measuring starts 300 ms after resume, and only if the screen is still open and a socket
        // exists at that moment. Readings arrive as [D] packets.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isFinishing() && MainManager.getInstance().socket != null) {
                    MainManager.getInstance().socket.measureStart();
                    MainManager.myLogD("", "___ 측정 시작 [C]ST");
                }
            }
        }, 300);
    }

    @Override
    protected void onPause() {
        // Pausing sends CE and finishes the activity, which also happens when the test button
        // opens the wizard over this screen.
        pressedClose();

        super.onPause();
    }

    void initViewXY(){
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_bg);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_cali_1);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_cali_1_over);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_cali_2);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_cali_2_1);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_cali_2_over);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_cali_3);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_cal);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_home);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_test);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_next);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_test_value);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_test_result);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_titlename);

    }

    /**
     * Swaps the static image for the cal_step5 animation through Glide; exceptions are printed,
     * not passed on.
     */
    void view_success() {
        try {
            Glide.with(CalibrationTestActivity.this).load(R.drawable.cal_step5).into(img_gif);
            this.img_gif.setVisibility(View.VISIBLE);
            this.img_cal.setVisibility(View.INVISIBLE);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_close){
            pressedClose();
            return;
        }

        if(v.getId() == R.id.btn_next){
            pressedOK();
            return;
        }
    }

    void pressedClose(){
        MainManager.getInstance().listener = this;
        if(MainManager.getInstance().socket != null) {
            MainManager.getInstance().socket.writeBLE("[C]CE\r[C]CE\n[C]CE\n");
        }
        finish();
    }

    /**
     * Re-registers this screen and writes CP; Decode here ignores the CP reply.
     */
    void pressedOK(){
        MainManager.getInstance().listener = this;
        if(MainManager.getInstance().socket != null) {
            MainManager.getInstance().socket.writeBLE("[C]CP\r[C]CP\n[C]CP\n");
        }
    }


    /**
     * Re-registers this screen and writes ZP; Decode here ignores the ZP reply.
     */
    void processReady(){
        MainManager.getInstance().listener = this;
        if(MainManager.getInstance().socket != null) {
            MainManager.getInstance().socket.writeBLE("[C]ZP\r[C]ZP\n[C]ZP\n");
        }
    }

    @Override
    public void onSerialConnect() {

    }

    @Override
    public void onSerialConnectStop() {

    }


    @Override
    public void onSerialConnectError(Exception e) {

    }

    @Override
    public void onSerialRead(String data) {
        // Each received chunk is treated as one whole packet.
        Decode(data);
    }

    @Override
    public void onSerialIoError(Exception e) {

    }

    @Override
    public void onSerialDisConnect() {
        // A lost connection closes the screen the same way as the close button.
        pressedClose();
    }


    @Override
    public void onBatteryPer(int percent) {

    }

    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            txt_test_value.setText(msg.what);
        }
    };

    void Decode(String packet){
        // Same cleaning and header checks as the wizard's Decode, but only readings and [B]
        // battery packets are acted on; [D]ZP and [D]CP fall through the switch.
        MainManager.myLogD(TAG, "____ Packet: "+packet);

        packet = packet.replace("\u001b", "");
        packet = packet.replace("ÿ", "");
        packet = packet.replace("\r", "");
        packet = packet.replace("\n", "");
        packet = packet.replace("\r\n", "");
        packet = packet.replace("[1;1H", "");
        packet = packet.replace("[2J", "");

        if(packet.length() < 5){
            return;
        }

        String strHeader = "";

        // [D] packets other than ZP/CP are measurement values
        String str = packet.substring(0, 3);
        if(str.equals("[D]")) {
            strHeader = packet.substring(0, 5);
            if (strHeader.equals("[D]ZP") || strHeader.equals("[D]CP")) {

            }
            else {
                measureTest(packet);
                return;
            }
        }

        strHeader = packet.substring(0, 5);
        MainManager.myLogD(TAG, "____ Decode strDataHeader: "+strHeader);
        if(str.equals("[B]")) strHeader = str;

        switch (strHeader){
            // battery
            case "[B]":
                {
                    // "[B]0412" gives 412.0 for MainManager.batt_Cal.
                    String battery = packet.substring(3, 7);
                    double batteryValue = Double.parseDouble(battery);
                    MainManager.getInstance().batt_Cal(batteryValue);
                }
                break;
        }
    }

    /**
     * Same conversion as the wizard: "[D]0512" is parsed as 512.0, turned into a level by
     * MainManager.LowDataCalLv and util.getInt, then clamped to 0 or 3 to 99.
     */
    void measureTest(String packet){
        if(packet.length() < 7){
            return;
        }

        double value = Double.parseDouble(packet.substring(3, 7));
        String level = MainManager.getInstance().LowDataCalLv(value);
        int calib = util.getInt(level);
        if(calib <= 2){
            calib = 0;
        }

        if(calib >= 99){
            calib = 99;
        }


        txt_test_value.setText(String.valueOf(calib));

        // Only 73 to 79 count as passing, with both bounds excluded: 75 shows msg_01 in blue,
        // while 72 and 80 show msg_02 in red. The value and the message always share the colour.
        if(calib > 72 && calib < 80){
            txt_test_result.setText(R.string.calibration_test_msg_01);
            txt_test_result.setTextColor(Color.parseColor("#63a8ff"));
            txt_test_value.setTextColor(Color.parseColor("#63a8ff"));

        }
        else{

            txt_test_result.setText(R.string.calibration_test_msg_02);
            txt_test_result.setTextColor(Color.parseColor("#f66c6c"));
            txt_test_value.setTextColor(Color.parseColor("#f66c6c"));
        }

    }

    /**
     * Only touches outside the window are left unhandled; every other touch that reaches the
     * activity is consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_OUTSIDE) {
            return false;
        }
        return true;
    }

    /**
     * Back is ignored; the screen closes through close, home, pause or disconnect, each of which
     * sends CE.
     */
    @Override
    public void onBackPressed() {
    }

}
