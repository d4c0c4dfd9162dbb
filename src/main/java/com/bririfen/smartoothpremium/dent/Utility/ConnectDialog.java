/*
 * Dialog shown while the device connects. On start it pulses a circle image, then either goes on
 * at once if MainManager's socket already reports connected, or starts MainManager.scanLeDevice.
 * onCreate registers the dialog as MainManager's SerialListener, so connection events land here.
 * On connect it sends the user's device MAC address to the server (skipped for guests), plays the
 * connected animations, and after one second opens CalibrationActivity2 or NewMeasureActivity, or
 * neither, according to the mode flags, dismissing itself. Disconnects, errors, stops and serial
 * reads dismiss it, and onStop stops the scan.
 */
package com.bririfen.smartoothpremium.dent.Utility;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.activity.CalibrationActivity2;
import com.bririfen.smartoothpremium.dent.activity.NewMeasureActivity;
import com.bririfen.smartoothpremium.dent.ble.SerialListener;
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

public class ConnectDialog extends Dialog implements SerialListener {

    private Button btn_cancel;
    private ImageView img_device_circle;
    private ImageView img_device_1;
    private TextView  txt_connect;
    /**
     * When true, cancelling reopens NewMeasureActivity and a completed connection leads to it.
     */
    private boolean isMeasureMode;
    /**
     * Set only through setCalibrationMode; when true it takes precedence over isMeasureMode in
     * nextActivity.
     */
    private boolean isCalibrationMode;
    private Utility util;

    /**
     * animCircle pulses while waiting; the other three play once when the connection succeeds.
     */
    Animation animCircle;
    Animation animScale;
    Animation animMove;
    Animation animFadeout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature has to run before setContentView, so it comes first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.dialog_connect);
        util = Utility.getInstance(getContext());

        img_device_circle = findViewById(R.id.img_circle);
        img_device_1 = findViewById(R.id.img_device_1);
        txt_connect = findViewById(R.id.txt_connect);
        btn_cancel = findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // SINGLE_TOP makes an instance of NewMeasureActivity already at the top of the
                // stack get reused rather than a duplicate started.
                if(isMeasureMode)
                {
                    Toast.makeText(getContext(), "취소", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getContext(), NewMeasureActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getContext().startActivity(intent);
                }
            }
        });


        // Alpha 0 to 1 over 750 ms, reversed and repeated forever, gives a 1.5 s fade cycle until
        // onSerialConnect or onStop clears it.
        animCircle = new AlphaAnimation(0.0f, 1.0f);
        animCircle.setDuration(750);
        animCircle.setRepeatMode(Animation.REVERSE);
        animCircle.setRepeatCount(Animation.INFINITE);

        animScale = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_alpha);
        animScale.setRepeatCount(0);

        animMove = AnimationUtils.loadAnimation(getContext(), R.anim.transy);
        animMove.setRepeatCount(0);


        animFadeout = AnimationUtils.loadAnimation(getContext(), R.anim.fadeout);
        animFadeout.setRepeatCount(0);

        // From here on, MainManager's serial callbacks reach this dialog's SerialListener methods.
        MainManager.getInstance().listener = this;
        MainManager.getInstance().calibrationPoint_Load();
    }

    /**
     * Called from onStart. With a connected socket it skips the scan and calls nextActivity after
     * 100 ms, which then adds its own 1000 ms delay; otherwise the scan result comes back through
     * the SerialListener callbacks.
     */
    private void scanStart()
    {
        if(MainManager.getInstance().socket != null)
        {
            if(MainManager.getInstance().socket.connected)
            {

                final Handler handler = new Handler(android.os.Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextActivity();
                    }
                }, 100);
                return;
            }
        }
        MainManager.getInstance().scanLeDevice();
    }

    /**
     * Calibration mode starts off; setCalibrationMode must be called before a connection completes
     * for it to affect nextActivity.
     */
    public ConnectDialog(Context context, boolean _isMeasureMode) {
        super(context);
        isMeasureMode = _isMeasureMode;
        isCalibrationMode = false;
    }

    public void setCalibrationMode(boolean _isCalibration) {
        isCalibrationMode = _isCalibration;
    }

   @Override
    public void onSerialConnect()
    {
        // Any exception from the API call, the navigation or the animations dismisses the dialog.
        try {

            deviceMacAddrInsert_api();

            // nextActivity only posts a delayed task, so the animations below play during the 1000
            // ms before the next screen opens.
            nextActivity();

            util.setLog( "onSerialConnect");
            img_device_1.startAnimation(animScale);
            txt_connect.startAnimation(animMove);
            btn_cancel.startAnimation(animFadeout);
            // The text change has its own catch, so a failure there does not reach the outer
            // handler and dismiss the dialog.
            try{
                txt_connect.setText(getContext().getString(R.string.connect_002));
            }catch (Exception e){
                e.printStackTrace();
            }

            img_device_circle.clearAnimation();
            img_device_circle.setVisibility(View.INVISIBLE);

        }catch (Exception e)
        {
            dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void onBatteryPer(int batteryPer) {

    }

    @Override
    public void onSerialDisConnect() {
        util.setLog( "onSerialDisConnect");
        dismiss();
    }

    @Override
    public void onSerialConnectError(Exception e) {
        util.setLog( "onSerialConnectError");
        dismiss();
    }

    /**
     * Incoming serial data goes to Utility.Decode with the dialog's context, then the dialog
     * closes.
     */
    @Override
    public void onSerialRead(String str) {
        util.setLog( "onSerialRead");

        util.Decode(getContext(), str);
        dismiss();
    }

    @Override
    public void onSerialIoError(Exception e) {
        util.setLog( "onSerialIoError");
        dismiss();
    }

    @Override
    public void onSerialConnectStop() {
        util.setLog( "onSerialConnectStop");
        dismiss();
    }

    /**
     * Posts to the main looper after 1000 ms. Calibration mode is checked before measure mode, and
     * every branch dismisses, so a connection with neither mode just closes the dialog.
     */
    void nextActivity()
    {


        final Handler handler = new Handler(android.os.Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isCalibrationMode)
                {
                    Intent intent = new Intent(getContext(), CalibrationActivity2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getContext().startActivity(intent);
                    dismiss();
                }else
                if(isMeasureMode)
                {
                    Intent intent = new Intent(getContext(), NewMeasureActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getContext().startActivity(intent);
                    dismiss();
                }else{
                    dismiss();
                }

            }
        }, 1000);
    }



    /**
     * Guests send nothing. The org.json object holding userId, userNo and macAddress from
     * MainManager is parsed again into a Gson JsonObject, because that is the type the Retrofit
     * call takes. With no Retrofit client, an OK dialog with the connect_004 text is shown
     * instead.
     */
    void deviceMacAddrInsert_api()
    {

        if(MainManager.getInstance().isGuest)
        {
            return;
        }

        JsonParser parser = new JsonParser();
        JsonObject gsonObject = null;
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            jsonObj.put("userId", MainManager.getInstance().loginEmail);
            jsonObj.put("userNo", MainManager.getInstance().userNo);
            jsonObj.put("macAddress", MainManager.getInstance().deviceMacAddr);
            gsonObject = (JsonObject) parser.parse(jsonObj.toString());
        } catch (JSONException e) {
            MainManager.myLogD("", "_____ " + e);
        }

        Retrofit retrofit = RetrofitClient.getClient();
        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK(getContext().getString(R.string.connect_004), getContext());
            return;
        }

        ApiService apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call = apiService.post_SELECT_USER_INSERT_DEVICE(gsonObject);

        // enqueue runs the request asynchronously, and its outcome only produces log output; it
        // never changes the dialog or navigation.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    try {
                        String responseBodyString = body.string();
                        MainManager.myLogD("", "_____ responseBodyString  " + responseBodyString);
                        if(responseBodyString != null && !responseBodyString.equals("")) {
                            try {
                                JSONObject objResult = new JSONObject(responseBodyString);
                                String code = objResult.optString("code", "");
                                String msg = objResult.optString("msg", "");
                                if (code.equals("000")) {




                                }
                            } catch (JSONException e) {
                                MainManager.myLogD("", "_____ JSONException  " + e);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any unsuccessful HTTP status lands here and is logged with the same 404
                    // message.
                    MainManager.myLogD("", "_____ 서버와 통신 실패 404  ");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MainManager.myLogD("", "_____ 서버와 통신 실패 onFailure  ");
            }
        });
    }

    /**
     * Each time the dialog starts, the pulse restarts and scanStart runs again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        img_device_circle.startAnimation(animCircle);
        img_device_circle.setVisibility(View.VISIBLE);
        scanStart();
    }


    /**
     * onStop also runs on dismiss, so closing the dialog ends the pulse and stops the scan.
     */
    @Override
    protected void onStop() {
        super.onStop();
        img_device_circle.clearAnimation();
        img_device_circle.setVisibility(View.INVISIBLE);

        MainManager.getInstance().stopScan();
    }



}
