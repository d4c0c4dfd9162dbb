/*
 * Shows a pulsing "connecting" screen while the shared MainManager singleton scans for a BLE
 * device, and moves on to NewMeasureActivity once a device connects. The activity registers itself
 * as MainManager.listener, so MainManager's serial callbacks arrive here; only onSerialConnect and
 * onSerialConnectStop act on them. If MainManager already holds a connected socket at creation,
 * scanning is skipped and NewMeasureActivity opens after 500 ms. Before leaving through
 * nextActivity, it posts the user id, user number and device MAC address to the server, unless the
 * session is a guest. Logout empties the stored credentials, stops the scan and detaches the
 * listener before it opens NewLoginActivity.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.ble.SerialListener;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.bririfen.smartoothpremium.dent.retrofit.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ConnectActivity extends AppCompatActivity implements SerialListener, View.OnClickListener {

    private static final String TAG = "ConnectActivity";

    private TimerTask second;

    Button btn_cancel;
    /**
     * Flipped on every cancel tap. Its new value picks which of the two view states onClick
     * applies after nextActivity has run.
     */
    boolean isChange = false;

    ImageView img_device_s, img_device_b, img_device_circle;
    TextView text_connect_s, text_connect_e;
    Animation anim;
    private static final int REQUEST_ENABLE_BT = 999;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate, so the window and the inflated layout are built
        // with the full-screen theme.
        setTheme(R.style.FullScreenTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_circle);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_device_1);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_device_2);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView_ConnectS);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView_ConnectE);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_cancel);
        MainManager.getInstance().initLayoutRatioViewID(this,R.id.btn_logout);

        hideSystemUI();
        img_device_s = findViewById(R.id.img_device_1);
        img_device_b = findViewById(R.id.img_device_2);
        img_device_circle = findViewById(R.id.img_circle);
        text_connect_s = findViewById(R.id.textView_ConnectS);
        text_connect_e = findViewById(R.id.textView_ConnectE);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);


        // Fades from transparent to opaque over 750 ms, then reverses, and repeats without end.
        // The circle therefore pulses once every 1.5 s (750 ms in, 750 ms out).
        anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(750);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);

        // Starting state: the first device image and the first text are shown, and the alternate
        // image and the second text are hidden while the scan runs.
        isChange = false;
        img_device_s.setVisibility(View.VISIBLE);
        img_device_b.setVisibility(View.INVISIBLE);
        text_connect_s.setVisibility(View.VISIBLE);
        text_connect_e.setVisibility(View.INVISIBLE);
        text_connect_e.setOnClickListener(this);

        img_device_circle.startAnimation(anim);

        img_device_circle.setVisibility(View.VISIBLE);

        //로그아웃 이동
        Button btn_logout = findViewById(R.id.btn_logout);
        // Logout asks for confirmation first. Only the positive button changes any state; the
        // negative button just lets the dialog close.
        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ConnectActivity.this);
                builder.setTitle(getString(R.string.setting_015));
                builder.setMessage(getString(R.string.setting_016));
                builder.setPositiveButton(getString(R.string.setting_017), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The in-memory fields and the persisted "loginEmail"/"loginPwd" entries
                        // are all set to the same empty value, so both copies agree after logout.
                        MainManager.getInstance().loginEmail = "";
                        MainManager.getInstance().loginPwd = "";
                        MainManager.getInstance().setString(getApplicationContext(), "loginEmail", MainManager.getInstance().loginEmail);
                        MainManager.getInstance().setString(getApplicationContext(), "loginPwd", MainManager.getInstance().loginPwd);
                        // Stopping the scan and nulling the listener here means no serial callback
                        // reaches this activity after finish().
                        MainManager.getInstance().stopScan();
                        MainManager.getInstance().listener = null;
                        Intent intent = new Intent(getApplicationContext(), NewLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
                builder.setNegativeButton(getString(R.string.setting_018), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // ble연결 리스너 설정
        MainManager.getInstance().listener = this;

        // The listener was registered above before this check, so a connect that completes during
        // scanLeDevice is delivered to onSerialConnect. An existing connection instead waits 500
        // ms on the main looper and then opens NewMeasureActivity directly.
        if (MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected) {
            // ble 연결되어 있으면 다음화면으로 이동한다.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getApplicationContext(), NewMeasureActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            }, 500);
        } else {
            // ble 연결 시작
            MainManager.getInstance().scanLeDevice();
        }

        // 로컬 저장 데이터 불러오기
        MainManager.getInstance().calibrationPoint_Load();
        // The stored "ref_point" text is parsed as a float and truncated to int; for example,
        // "12.7" becomes 12. Only a result greater than 0 replaces MainManager.ref_point, so a
        // stored 0 or a negative value keeps the current value.
        float storedRefPoint = Float.parseFloat(MainManager.getInstance().getString(getApplicationContext(),"ref_point"));
        int local_refPoint = (int) storedRefPoint;
        if(local_refPoint>0)
            MainManager.getInstance().ref_point = local_refPoint;
        MainManager.myLogD(TAG, "___ 로컬 저장 READ_REF 값: "+ local_refPoint);

        // ble 트리거
        MainManager.myLogD(TAG, "___ 블투 딜리게이트 설정 및 스캔 시작...");

    }
    @Override
    public void onClick(View view) {
        // Handles the cancel button and the second status text; any other view falls through to
        // default and does nothing.
        switch (view.getId()) {
            case R.id.btn_cancel:
                // The scan stops and nextActivity is called before the branch below. Because
                // onClick already runs on the UI thread, runOnUiThread executes nextActivity's
                // visibility changes at once. The branch below then overrides them, and the
                // navigation still follows 100 ms later.
                isChange = !isChange;
                MainManager.getInstance().stopScan();
                nextActivity();

                // The first tap (false to true) shows the first state and hides the circle. The
                // next tap shows the second state and restarts the pulse.
                if(isChange) {
                    img_device_s.setVisibility(View.VISIBLE);
                    img_device_b.setVisibility(View.INVISIBLE);
                    text_connect_s.setVisibility(View.VISIBLE);
                    text_connect_e.setVisibility(View.INVISIBLE);

                    img_device_circle.clearAnimation();
                    img_device_circle.setVisibility(View.INVISIBLE);
                } else {
                    img_device_s.setVisibility(View.INVISIBLE);
                    img_device_b.setVisibility(View.VISIBLE);
                    text_connect_s.setVisibility(View.INVISIBLE);
                    text_connect_e.setVisibility(View.VISIBLE);

                    img_device_circle.startAnimation(anim);
                    img_device_circle.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.textView_ConnectE:
                // With a live connection, it stops the scan, waits 1000 ms, then rescans and shows
                // the scanning state with connect_002. Without a connection, it only starts a scan
                // and changes no views.
                if (MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected) {
                    MainManager.getInstance().stopScan();
                    // This Handler binds to the looper of the calling thread, which is the main
                    // thread here, so the delayed Runnable may touch views.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MainManager.getInstance().scanLeDevice();
                            Toast.makeText(ConnectActivity.this, "다시 스캔하고 있습니다.", Toast.LENGTH_SHORT).show();

                            text_connect_e.setText(R.string.connect_002);
                            img_device_s.setVisibility(View.INVISIBLE);
                            img_device_b.setVisibility(View.VISIBLE);
                            text_connect_s.setVisibility(View.INVISIBLE);
                            text_connect_e.setVisibility(View.VISIBLE);
                            img_device_circle.startAnimation(anim);
                            img_device_circle.setVisibility(View.VISIBLE);
                        }
                    }, 1000);

                } else {
                    MainManager.getInstance().scanLeDevice();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Wraps everything in runOnUiThread, so callers on any thread can use it while views are
     * changed only on the UI thread. It hides the pulse, sends the MAC address, and opens
     * NewMeasureActivity 100 ms later.
     */
    public void nextActivity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                img_device_s.setVisibility(View.INVISIBLE);
                img_device_b.setVisibility(View.VISIBLE);
                text_connect_s.setVisibility(View.INVISIBLE);
                text_connect_e.setVisibility(View.VISIBLE);

                img_device_circle.clearAnimation();
                img_device_circle.setVisibility(View.INVISIBLE);

                // The request is enqueued asynchronously, so the 100 ms navigation below does not
                // wait for the server's response.
                deviceMacAddrInsert_api();

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), NewMeasureActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                }, 100);

            }
        });
    }

    /**
     * Builds the body with org.json and re-parses its string form into a Gson JsonObject, which is
     * the type the Retrofit call takes.
     */
    void deviceMacAddrInsert_api(){
        // Guests send nothing, and no loading dialog is shown for them.
        if (MainManager.getInstance().isGuest)
            return;

        JsonObject postData = null;
        try {
            JSONObject info = new JSONObject();
            info.put("userId", MainManager.getInstance().loginEmail);   // 유저 id
            info.put("userNo", MainManager.getInstance().userNo);       // 유저 no
            info.put("macAddress", MainManager.getInstance().deviceMacAddr);
            JsonParser jsonParser = new JsonParser();
            postData = (JsonObject) jsonParser.parse(info.toString());
        } catch (JSONException e) {
            MainManager.myLogD("", "_____ " + e);
        }

        Retrofit retrofit = RetrofitClient.getClient();
        // When no client is available, an error dialog with connect_004 is shown and the method
        // returns before the loading dialog starts.
        if (retrofit == null) {
            MainManager.getInstance().msgDialogOK(getString(R.string.connect_004), ConnectActivity.this);
            return;
        }
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.post_SELECT_USER_INSERT_DEVICE(postData);

        // The loading dialog opens before enqueue. Both onResponse and onFailure close it, so
        // every outcome of the call dismisses it.
        MainManager.getInstance().loadingDialog.startLoadingDialog(ConnectActivity.this);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx response is only logged. On a 2xx response, a non-empty body is parsed
                // for "code" and "msg", with "" as the default for each.
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    try {
                        String responseBodyString = body.string();
                        MainManager.myLogD(TAG,"_____ responseBodyString  " + responseBodyString);
                        if (responseBodyString != null && !responseBodyString.equals("")) {
                            try {
                                JSONObject jsonObject = new JSONObject(responseBodyString);
                                String code = jsonObject.optString("code", "");
                                String msg = jsonObject.optString("msg", "");
                                if (code.equals("000")) {
                                } else {

                                }
                            } catch (JSONException e) {
                                MainManager.myLogD(TAG,"_____ JSONException  " + e);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    MainManager.myLogD(TAG,"_____ 서버와 통신 실패 404  ");
                }
                // Reached after every onResponse path, including the IOException and JSONException
                // catches above.
                MainManager.getInstance().loadingDialog.dismissDialog();
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.myLogD(TAG,"_____ 서버와 통신 실패 onFailure  ");
            }

        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void hideSystemUI() {
    }

    @Override
    public void onSerialRead(String message) {

    }

    @Override
    public void onSerialConnect() {
        // A device connection leaves the screen through nextActivity, the same exit the cancel
        // button uses.
        MainManager.myLogD("", "___ 장치 연결됨 홈으로...");
        nextActivity();
    }

    @Override
    public void onSerialConnectError(Exception connectError) {

    }

    @Override
    public void onSerialDisConnect() {

    }

    @Override
    public void onSerialIoError(Exception ioError) {

    }

    @Override
    public void onBatteryPer(int percent) {

    }

    @Override
    public void onSerialConnectStop() {
        // Sets connect_006 on the second status text when MainManager reports that the connection
        // attempt stopped. The other serial callbacks in this class are empty.
        text_connect_e.setText(getString(R.string.connect_006));
    }
}
