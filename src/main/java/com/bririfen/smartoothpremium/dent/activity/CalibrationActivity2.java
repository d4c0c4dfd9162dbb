/*
 * Runs a step-by-step calibration of the connected measuring device and then lets the user try the
 * result. On resume the activity registers itself as MainManager's listener, plays a timed
 * sequence of step images and sends the ZP command. The device's [D]ZP reply, decoded in Decode,
 * either reveals the Next button or restarts the wizard through calibrationFail. Next sends CP,
 * and a valid [D]CP reply copies the CP value and the earlier ZP value into MainManager, saves
 * them and switches to the test layout. In that layout other [D] packets are shown as a 0 to 99
 * reading, and close, home, pause and disconnect all send CE and finish the screen.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.ble.SerialListener;
import com.bumptech.glide.Glide;

/**
 * Implementing SerialListener lets MainManager pass device events here once this activity is
 * stored as its listener.
 */
public class CalibrationActivity2 extends AppCompatActivity implements SerialListener, View.OnClickListener {

    private static final String TAG = "CalibrationActivity2";

    ImageView img_cali_1, img_cali_1_over, img_cali_2, img_cali_2_1, img_cali_2_over, img_cali_3, img_gif;
    RelativeLayout layout_bg;

    Button btn_home, btn_test, btn_next, btn_close;

    TextView txt_test_value;

    Utility util;

    /**
     * Zero point from a successful [D]ZP reply, held here until the [D]CP reply also passes; only
     * then is it copied to MainManager, together with the CP value. It stays 0.0 if no ZP reply
     * has succeeded in this instance.
     */
    float tempZeroPoint = 0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration2);
        util = Utility.getInstance(this);

        // Hands each listed view id to MainManager's layout-ratio setup; this runs before the
        // fields below are looked up.
        initViewXY();

        this.layout_bg = this.findViewById(R.id.layout_bg);
        this.img_cali_1 = this.findViewById(R.id.img_cali_1);
        this.img_cali_2 = this.findViewById(R.id.img_cali_2);
        this.img_cali_2_1 = this.findViewById(R.id.img_cali_2_1);
        this.img_cali_3 = this.findViewById(R.id.img_cali_3);
        this.img_cali_1_over = this.findViewById(R.id.img_cali_1_over);
        this.img_cali_2_over = this.findViewById(R.id.img_cali_2_over);

        this.img_gif = this.findViewById(R.id.img_gif);
        this.btn_home = this.findViewById(R.id.btn_home);
        this.btn_test = this.findViewById(R.id.btn_test);
        this.btn_close = this.findViewById(R.id.btn_close);
        this.btn_next = this.findViewById(R.id.btn_next);


        this.btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               pressedClose();
            }
        });

        this.btn_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing without a socket. Otherwise the value text is shown and raised
                // above the images, and the measurement start is sent; the readings come back as
                // [D] packets that Decode passes to measureTest.
                if(MainManager.getInstance().socket != null) {

                    txt_test_value.setVisibility(View.VISIBLE);
                    txt_test_value.bringToFront();
                    MainManager.getInstance().socket.measureStart();
                    MainManager.myLogD("", "___ 측정 시작 [C]ST");
                }

            }
        });

        this.btn_close.setOnClickListener(this);
        this.btn_next.setOnClickListener(this);

        // Must be looked up before layout_step_01 on the next line, which hides this view;
        // otherwise that call would hit a null field.
        txt_test_value = findViewById(R.id.txt_test_value);

        // Starts from the first step; onResume shows it again through startAnim.
        this.layout_step_01();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registering on every resume routes serial callbacks back to this screen after another
        // screen has taken the listener.
        MainManager.getInstance().listener = this;
        this.startAnim();
        // Asks the device for the zero point while the images play; the [D]ZP reply decides
        // whether Next appears.
        processReady();
    }

    @Override
    protected void onPause() {

        // Leaving the screen sends CE and finishes the activity, so a paused wizard is ended
        // rather than left open halfway.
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

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_gif);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_home);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_test);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_next);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_test_value);
    }

    /**
     * Shows step 1 now and posts steps 2, 2_1 and 3 to the main thread at 500, 1000 and 1500 ms,
     * so the images change in order over 1.5 s.
     */
    void startAnim(){
        this.layout_step_01();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layout_step_02();
            }
        }, 500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layout_step_02_1();
            }
        }, 1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layout_step_03();
            }
        }, 1500);


    }

    /**
     * Resets the screen: only the first image is shown, and the buttons, animated image and
     * reading are hidden. Steps 02, 02_1 and 03 change only the background and the six step
     * images, so what this step hides stays hidden through the animation.
     */
    void layout_step_01(){
        this.layout_bg.setBackgroundResource(R.drawable.bg_calibration_1);
        this.img_cali_1.setVisibility(View.VISIBLE);
        this.img_cali_1_over.setVisibility(View.INVISIBLE);
        this.img_cali_2.setVisibility(View.INVISIBLE);
        this.img_cali_2_1.setVisibility(View.INVISIBLE);
        this.img_cali_2_over.setVisibility(View.INVISIBLE);
        this.img_cali_3.setVisibility(View.INVISIBLE);
        this.btn_home.setVisibility(View.INVISIBLE);
        this.btn_test.setVisibility(View.INVISIBLE);
        this.btn_next.setVisibility(View.INVISIBLE);
        this.img_gif.setVisibility(View.INVISIBLE);
        this.txt_test_value.setVisibility(View.INVISIBLE);
    }

    void layout_step_02(){
        this.layout_bg.setBackgroundResource(R.drawable.bg_calibration_2);
        this.img_cali_1.setVisibility(View.VISIBLE);
        this.img_cali_1_over.setVisibility(View.VISIBLE);
        this.img_cali_2.setVisibility(View.VISIBLE);
        this.img_cali_2_1.setVisibility(View.INVISIBLE);
        this.img_cali_2_over.setVisibility(View.INVISIBLE);
        this.img_cali_3.setVisibility(View.INVISIBLE);
    }

    void layout_step_02_1(){
        this.layout_bg.setBackgroundResource(R.drawable.bg_calibration_2);
        this.img_cali_1.setVisibility(View.VISIBLE);
        this.img_cali_1_over.setVisibility(View.VISIBLE);
        this.img_cali_2.setVisibility(View.INVISIBLE);
        this.img_cali_2_1.setVisibility(View.VISIBLE);
        this.img_cali_2_over.setVisibility(View.INVISIBLE);
        this.img_cali_3.setVisibility(View.INVISIBLE);

    }

    void layout_step_03(){
        this.layout_bg.setBackgroundResource(R.drawable.bg_calibration_3);
        this.img_cali_1.setVisibility(View.VISIBLE);
        this.img_cali_1_over.setVisibility(View.VISIBLE);
        this.img_cali_2.setVisibility(View.INVISIBLE);
        this.img_cali_2_1.setVisibility(View.VISIBLE);
        this.img_cali_2_over.setVisibility(View.VISIBLE);
        this.img_cali_3.setVisibility(View.VISIBLE);
    }

    /**
     * Same images as step 3, and it also hides the animated image and the home and test buttons.
     */
    void layout_step_03_1(){
        this.layout_bg.setBackgroundResource(R.drawable.bg_calibration_3);
        this.img_cali_1.setVisibility(View.VISIBLE);
        this.img_cali_1_over.setVisibility(View.VISIBLE);
        this.img_cali_2.setVisibility(View.INVISIBLE);
        this.img_cali_2_1.setVisibility(View.VISIBLE);
        this.img_cali_2_over.setVisibility(View.VISIBLE);
        this.img_cali_3.setVisibility(View.VISIBLE);

        this.img_gif.setVisibility(View.INVISIBLE);
        this.btn_home.setVisibility(View.INVISIBLE);
        this.btn_test.setVisibility(View.INVISIBLE);
    }

    /**
     * Final layout after a saved calibration: the step images go, the home and test buttons
     * appear, Next stays hidden, and Glide plays cal_step5 in img_gif. Exceptions from these calls
     * are printed and not passed on.
     */
    void layout_step_04(){
        try {
            this.layout_bg.setBackgroundResource(R.drawable.bg_calibration_4);
            this.img_cali_1.setVisibility(View.INVISIBLE);
            this.img_cali_1_over.setVisibility(View.INVISIBLE);
            this.img_cali_2.setVisibility(View.INVISIBLE);
            this.img_cali_2_1.setVisibility(View.INVISIBLE);
            this.img_cali_2_over.setVisibility(View.INVISIBLE);
            this.img_cali_3.setVisibility(View.INVISIBLE);

            this.btn_home.setVisibility(View.VISIBLE);
            this.btn_test.setVisibility(View.VISIBLE);
            this.btn_next.setVisibility(View.INVISIBLE);

            Glide.with(CalibrationActivity2.this).load(R.drawable.cal_step5).into(img_gif);
            this.img_gif.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows Next once the ZP reply passes. Wrapped in runOnUiThread so Decode can call it from the
     * serial callback; bringToFront keeps the button above the step images.
     */
    void layout_ready_ok(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btn_next.setVisibility(View.VISIBLE);
                btn_next.bringToFront();
            }
        });
    }


    /**
     * Handles only close and next; home and test have their own listeners set in onCreate.
     */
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

    /**
     * Re-registers this screen as listener, writes CE three times in one call when a socket
     * exists, and finishes the activity even without one.
     */
    void pressedClose(){
        MainManager.getInstance().listener = this;
        if(MainManager.getInstance().socket != null) {
            MainManager.getInstance().socket.writeBLE("[C]CE\r[C]CE\n[C]CE\n");
        }
        finish();
    }

    /**
     * Sends CP for the second step. Next is hidden only when the command was written, so without a
     * socket the button stays for another try.
     */
    void pressedOK(){
        MainManager.getInstance().listener = this;
        if(MainManager.getInstance().socket != null) {
            MainManager.getInstance().socket.writeBLE("[C]CP\r[C]CP\n[C]CP\n");

            btn_next.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Starts the first step by writing ZP; called on resume and again after each failure.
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

    /**
     * Each received chunk goes straight to Decode, which treats it as one whole packet.
     */
    @Override
    public void onSerialRead(String data) {
        Decode(data);
    }

    @Override
    public void onSerialIoError(Exception e) {

    }

    /**
     * A lost connection ends the wizard the same way as the close button.
     */
    @Override
    public void onSerialDisConnect() {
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

    /**
     * Strips escape sequences and line breaks, then dispatches on the first five characters, or
     * the first three for a battery packet.
     */
    void Decode(String packet){
        // The raw packet is logged before any cleaning.
        MainManager.myLogD(TAG, "____ Packet: "+packet);

        // Drops ESC, ÿ, line breaks and the terminal sequences left once ESC is gone. Example: ESC
        // + "[2J[D]ZPOK1234" + CR LF becomes "[D]ZPOK1234".
        packet = packet.replace("\u001b", "");
        packet = packet.replace("ÿ", "");
        packet = packet.replace("\r", "");
        packet = packet.replace("\n", "");
        packet = packet.replace("\r\n", "");
        packet = packet.replace("[1;1H", "");
        packet = packet.replace("[2J", "");

        // Fewer than five characters cannot hold a header, and this check keeps the substring(0,
        // 5) calls below in range.
        if(packet.length() < 5){
            return;
        }

        String strHeader = "";

        // [D] packets other than ZP/CP are measurement values
        String str = packet.substring(0, 3);
        // A [D] packet with any other fourth and fifth characters is a reading: "[D]0512" goes to
        // measureTest and Decode stops there.
        if(str.equals("[D]")) {
            strHeader = packet.substring(0, 5);
            if (strHeader.equals("[D]ZP") || strHeader.equals("[D]CP")) {

            }
            else {
                measureTest(packet);
                return;
            }
        }

        // A [B] header is cut to its three characters so it matches the battery case; its value
        // starts at index 3.
        strHeader = packet.substring(0, 5);
        MainManager.myLogD(TAG, "____ Decode strDataHeader: "+strHeader);
        if(str.equals("[B]")) strHeader = str;

        // Headers other than [B], [D]ZP and [D]CP match no case and are dropped.
        switch (strHeader){
            // battery
            case "[B]":
                {
                    // The four characters after the header are read as the number: "[B]0412" gives
                    // 412.0 for MainManager.batt_Cal.
                    String battery = packet.substring(3, 7);
                    double batteryValue = Double.parseDouble(battery);
                    MainManager.getInstance().batt_Cal(batteryValue);
                }
                break;

            case "[D]ZP" :

                // A ZP header without a status is only logged; the wizard keeps waiting instead of
                // restarting.
                if (packet.length() < 7) {
                    MainManager.myLogD(TAG, "___Calibration 공기중 1차 패킷 미완성 FAIL ");

                    return;
                }

                // Status sits at index 5 to 6 and the value at 7 to 10: "[D]ZPOK1234" has OK and
                // stores 1234.0 below. An OK packet shorter than 11 characters falls to the else
                // branch.
                if (packet.length() >= 11 && packet.substring(5, 7).compareTo("OK") == 0)
                {
                    this.layout_ready_ok();
                    MainManager.myLogD(TAG, "___CZ 2차 시작");
                    this.tempZeroPoint = Float.parseFloat(packet.substring(7, 11));
                }
                else
                {
                    // Any status other than OK, or an OK without its value, restarts the wizard
                    // through calibrationFail.
                    this.calibrationFail();
                    MainManager.myLogD(TAG, "___Calibration 공기중 1차 FAIL ");
                }
                break;

            case "[D]CP" :

                if (packet.length() < 7) {
                    MainManager.myLogD(TAG, "___Calibration 2차 패킷 미완성 FAIL ");

                    return;
                }

                // Same layout as the ZP reply: "[D]CPOK2875" passes these checks with calibPoint
                // "2875".
                if (packet.length() >= 11 && packet.substring(5, 7).compareTo("OK") == 0)
                {
                    MainManager.myLogD(TAG, "___CP 캘리브레이션 성공");

                    String calibPoint = packet.substring(7, 11);

                    // Both points are written to Utility's log before the range check, so rejected
                    // values are logged too.
                    Utility.getInstance(this).setLog("--------------------- Calib zero point ---------------------------------");

                    Utility.getInstance(this).setLog("--------------------- Calib zero point ----------" + tempZeroPoint);


                    Utility.getInstance(this).setLog("--------------------- Calib zero point ---------------------------------");

                    Utility.getInstance(this).setLog("--------------------- Calib calib_point ---------------------------------");

                    Utility.getInstance(this).setLog("--------------------- Calib calib_point ---------"+calibPoint);


                    Utility.getInstance(this).setLog("--------------------- Calib calib_point ---------------------------------");

                    // The CP value must not exceed 3300: 3300 passes, while 3301 restarts the
                    // wizard and nothing is stored.
                    if(Float.parseFloat(calibPoint) > 3300){
                        calibrationFail();
                        MainManager.myLogD(TAG, "___CP Calibration 2차 FAIL(3300 이상) - "+calibPoint);
                        MainManager.myLogD(TAG, "___CP Calibration 2차 FAIL(3300 이상) - "+calibPoint);
                        MainManager.myLogD(TAG, "___CP Calibration 2차 FAIL(3300 이상) - "+calibPoint);
                        return;
                    }
                    // Both points reach MainManager only here, after both replies passed; the zero
                    // point comes from the earlier ZP reply.
                    MainManager.getInstance().calib_point = Float.parseFloat(calibPoint);
                    MainManager.getInstance().zero_point = this.tempZeroPoint;

                    // Saving and the switch to the test layout run on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MainManager.getInstance().calibrationPoint_Save();

                            layout_step_04();
                        }
                    });

                } else
                {
                    this.calibrationFail();
                    MainManager.myLogD(TAG, "___CP Calibration 2차 FAIL");
                }

                break;
        }
    }

    /**
     * Turns a [D] reading into the shown number: the four characters after the header are parsed
     * ("[D]0512" gives 512.0), mapped by MainManager.LowDataCalLv to a level string and converted
     * with util.getInt.
     */
    void measureTest(String packet){
        // Shorter packets have no four-character value and are ignored.
        if(packet.length() < 7){
            return;
        }

        double value = Double.parseDouble(packet.substring(3, 7));
        String level = MainManager.getInstance().LowDataCalLv(value);
        int calib = util.getInt(level);
        // Clamps the shown value: anything at or below 2 shows 0 and anything at or above 99 shows
        // 99, so the display holds 0 or 3 to 99.
        if(calib <= 2){
            calib = 0;
        }

        if(calib >= 99){
            calib = 99;
        }


        txt_test_value.setText(String.valueOf(calib));

    }

    /**
     * Shows a toast, then after 1 s replays the image sequence and resends ZP. The replay starts
     * with layout_step_01, which hides Next, the other buttons and the reading.
     */
    void calibrationFail(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplication(), "Calibration Fail. Please try again.", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAnim();
                        processReady();
                    }
                }, 1000);
            }
        });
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
     * Back is ignored; the screen closes only through close, home, pause or disconnect, each of
     * which sends CE.
     */
    @Override
    public void onBackPressed() {
    }

}
