/*
 * Screen for editing two settings: a calibration reference score that goes to the connected
 * device, and two cavity alert levels (caution and danger) that are posted to the server under the
 * current hospital code. onCreate registers the activity as the serial listener on the shared
 * MainManager and fills the three boxes from values MainManager already holds. The done button
 * checks the score and writes it to MainManager's socket. The add button checks both levels and
 * posts them, and MainManager keeps the new values only after the server accepts them. Serial
 * callbacks report connection changes and decoded device messages as toasts or dialogs on the UI
 * thread.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.smartoothpremium.dent.DentistListAdapter;
import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.ble.SerialListener;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.bririfen.smartoothpremium.dent.retrofit.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MeasureValueStardardActivity extends AppCompatActivity implements SerialListener {
    private static final String TAG = "MeasureValueStardardActivity";

    private RecyclerView.LayoutManager mLayoutManager;
    private DentistListAdapter myAdapter                = null;
    Utility util;

    EditText box_ref_score, box_value1, box_value2;
    Button btn_add, btn_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measurevaluestandard);

        // MainManager sends its serial events to this one listener field, so this screen receives
        // connect, read and battery callbacks while it is open; onDestroy clears the field only if
        // no other screen has taken it over since.
        MainManager.getInstance().listener = this;

        util = Utility.getInstance(this);
        hideSystemUI();
        initViewRatioReset();

        Button btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        box_ref_score = findViewById(R.id.box_ref_score);
        box_value1 = findViewById(R.id.box_value1);
        box_value2 = findViewById(R.id.box_value2);
        btn_add = findViewById(R.id.btn_add);
        btn_done = findViewById(R.id.btn_done);

        // Levels are stored zero-based and shown one-based
        box_ref_score.setText(""+(int) MainManager.getInstance().ref_point);
        box_value1.setText(""+(MainManager.getInstance().cavityCaution+1));
        box_value2.setText(""+(MainManager.getInstance().cavityDanger+1));

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCavityLevel();
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCalibrationRefScore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (MainManager.getInstance().listener == this) MainManager.getInstance().listener = null;
        super.onDestroy();
    }

    /**
     * Passes each view ID to MainManager's layout-ratio routine; a view added to the layout is
     * only adjusted if its ID is also listed here.
     */
    void initViewRatioReset() {
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.bg_setting12);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.line_01);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.line_02);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.line_03);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_ref_score);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView1);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView2);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_ref_score);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_done);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_value1);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.box_value2);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_add);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_back);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_titlename);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.text_title);
    }

    /**
     * Empty or non-numeric input leaves score at 0, which the range check then rejects, so only 1
     * to 99 gets through; for example "50" is written to the socket, while "0" and "100" show a
     * warning and put focus back in the box.
     */
    private void saveCalibrationRefScore() {

        int score = 0;
        try {
            score = Integer.parseInt(box_ref_score.getText().toString());
        } catch (NumberFormatException e) {
        }

        if( score <= 0 || score >= 100 ) {
            Toast.makeText(MeasureValueStardardActivity.this, R.string.mvalue_standard_msg_006, Toast.LENGTH_SHORT).show();
            box_ref_score.requestFocus();
            return;
        }

        // Without a socket nothing is sent and the user is told instead, so the score is not kept
        // anywhere in that case.
        if(MainManager.getInstance().socket != null) {
            MainManager.getInstance().socket.writeCalibrationRefPoint(score);
        } else {
            Toast.makeText(MeasureValueStardardActivity.this, R.string.mvalue_standard_msg_005, Toast.LENGTH_SHORT).show();
        }
    }

    private void saveCavityLevel() {

        // The -1 defaults make unparsable input fail the checks below: a bad first box leaves
        // caution at -1, and a good first box with a bad second one leaves danger at -1, which is
        // below caution.
        int caution = -1, danger = -1;
        try {
            caution = Integer.parseInt( box_value1.getText().toString() ) - 1;
            danger = Integer.parseInt( box_value2.getText().toString() ) - 1;
        } catch (NumberFormatException e) {
        }
        // Final copies, so the anonymous Retrofit callback can capture the checked values.
        final int cautionValue = caution;
        final int dangerValue = danger;

        // The boxes are one-based and the values zero-based, so typing "3" and "5" gives caution 2
        // and danger 4; typing "0" gives -1 and is rejected.
        if( cautionValue < 0 ) {
            Toast.makeText(MeasureValueStardardActivity.this, R.string.mvalue_standard_msg_007, Toast.LENGTH_SHORT).show();
            box_value1.requestFocus();
            return;
        }

        // Danger may equal caution but not fall below it; typing "5" then "3" gives 4 and 2 and is
        // rejected.
        if( dangerValue < cautionValue ) {
            Toast.makeText(MeasureValueStardardActivity.this, R.string.mvalue_standard_msg_008, Toast.LENGTH_SHORT).show();
            box_value1.requestFocus();
            return;
        }

        // The upper bound is 99 zero-based, so the boxes accept up to "100"; "101" becomes 100 and
        // is rejected.
        if( cautionValue > 99 || dangerValue > 99 ) {
            Toast.makeText(MeasureValueStardardActivity.this, R.string.mvalue_standard_msg_009, Toast.LENGTH_SHORT).show();
            box_value1.requestFocus();
            return;
        }

        // The body is built with org.json and then parsed into a Gson JsonObject, the type the
        // Retrofit call takes; both levels are sent as strings holding the zero-based numbers.
        JSONObject jObject = null;
        JsonObject gsonObject = null;
        try {
            jObject = new JSONObject();
            jObject.put("caution", String.valueOf(cautionValue));
            jObject.put("danger", String.valueOf(dangerValue));

            JsonParser jsonParser = new JsonParser();
            gsonObject = (JsonObject)jsonParser.parse(jObject.toString() );
        } catch (JSONException e) {
        }

        Retrofit retrofit = RetrofitClient.getClient();
        ApiService apiService = retrofit.create(ApiService.class);
        MainManager.myLogD("","hospitalCode  "+MainManager.getInstance().hospitalCode);
        Call<ResponseBody> call = apiService.post_CAVITYLEVEL(MainManager.getInstance().hospitalCode, gsonObject);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                MainManager.getInstance().loadingDialog.dismissDialog();
                Utility.getInstance(MeasureValueStardardActivity.this);
                if (response.isSuccessful()) {
                    // The shared levels change only on a successful response, so reopening the
                    // screen shows the stored values rather than unsaved edits.
                    MainManager.getInstance().cavityCaution = cautionValue;
                    MainManager.getInstance().cavityDanger = dangerValue;
                    final String msg = getString(R.string.mvalue_standard_msg_001);
                    MainManager.getInstance().msgDialogOK(msg, MeasureValueStardardActivity.this);
                } else {
                    MainManager.getInstance().msgDialogOK(getString(R.string.mvalue_standard_msg_002), MeasureValueStardardActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                final String msg = getString(R.string.mvalue_standard_msg_002);
                MainManager.getInstance().msgDialogOK(msg, MeasureValueStardardActivity.this);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches outside the window are not consumed
        if( event.getAction() == MotionEvent.ACTION_OUTSIDE ) {
            return false;
        }
        return true;
    }

    @Override
    public void onSerialConnect() {
        MainManager.myLogD(TAG, "____ onSerialConnect ble img on");
        // runOnUiThread lets the callback arrive on any thread; the toast is then posted again
        // with a 1000 ms delay on the main thread.
        runOnUiThread(new Runnable() {
            public void run() {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MeasureValueStardardActivity.this, R.string.mvalue_standard_msg_003, Toast.LENGTH_SHORT).show();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onSerialConnectStop() {
    }

    @Override
    public void onSerialConnectError(Exception e) {
    }

    @Override
    public void onSerialDisConnect() {
        MainManager.myLogD(TAG, "____ onSerialDisConnect ble img off");
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(MeasureValueStardardActivity.this, R.string.mvalue_standard_msg_004, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSerialRead(String message) {
        // Decoding runs on the calling thread; only the dialog that shows the decoded text is
        // moved to the UI thread.
        final String returnValue = util.Decode(this, message);

        runOnUiThread(new Runnable() {
            public void run() {
                MainManager.getInstance().msgDialogOK(returnValue, MeasureValueStardardActivity.this);
            }
        });
    }

    @Override
    public void onSerialIoError(Exception e) {
    }

    @Override
    public void onBatteryPer(int percentResult) {
        // Zero or negative readings are skipped; a reading of 85 shows the toast "85%".
        if( percentResult <= 0 ) {
            return;
        }
        Toast.makeText(this, ""+percentResult+"%", Toast.LENGTH_SHORT).show();
    }

    private void hideSystemUI() {
    }
}
