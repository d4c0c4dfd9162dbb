/*
 * Holds one process-wide manager that finds a Bluetooth LE device named "Smartooth-1", opens a
 * SerialSocket to it and relays socket events to whichever SerialListener is registered in
 * listener. setBluetoothManager must run first, because it stores the shared context and the
 * scanner that scanLeDevice uses; scan results go through leScanCallback to updateScan, which
 * stops the scan and connects. Disconnects, errors and stops call checkConnection, which rescans
 * when auto-connect is on and re-checks every 15 seconds until a socket reports connected. The
 * manager also converts raw sensor and battery readings, rescales views from an 800x1280 dp design
 * to the device's dp size (after initDeviceDP), and wraps SharedPreferences, the OkHttp header
 * interceptor, and date and network helpers.
 */
package com.bririfen.smartoothpremium.dent;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;

import com.bririfen.smartoothpremium.dent.Utility.ConnectDialog;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.activity.ConnectActivity;
import com.bririfen.smartoothpremium.dent.ble.SerialListener;
import com.bririfen.smartoothpremium.dent.ble.SerialSocket;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * Implements SerialListener so the socket can report straight to this singleton, which then
 * forwards each event to the screen-level listener and restarts reconnection when needed.
 */
public class MainManager implements SerialListener {
    private static final String TAG = "MainManager";

    /**
     * When false, myLogD writes nothing, so every debug message in this class is dropped.
     */
    public static final boolean Dev = false;
    public static final boolean TestLocal = false;

    public LoadingDialog loadingDialog = new LoadingDialog(null);
    public static Typeface lightFont;
    public static Typeface regularFont;
    public static Typeface boldFont;

    public Display display = null;

    public int iHeightDiff = 0;

    /**
     * The instance is created the first time LazyHolder is touched, and JVM class initialisation
     * makes that creation happen once even with concurrent callers.
     */
    public static MainManager getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Must run before any screen reads the three static Typeface fields, which stay null until
     * then.
     */
    public static void initFont(Context _context) {
        lightFont = ResourcesCompat.getFont(_context, R.font.roboto_light);
        regularFont = ResourcesCompat.getFont(_context, R.font.roboto_regular);
        boldFont = ResourcesCompat.getFont(_context, R.font.roboto_bold);
    }

    /**
     * Design reference size in dp; viewRateX and viewRateY divide the device's dp size by these,
     * and initLayoutRatioReset turns design positions into fractions of them.
     */
    private static final int  iResolution_x		    = 800;
    private static final int  iResolution_y		    = 1280;
    private static final int  iStartDP_x		    = 20;           // 좌표 개별 설정값(iBtn 개별 좌표) : DP 단위
    private static final int  iStartDP_y		    = 280;          // 좌표 개별 설정값(iBtn 개별 좌표) : DP 단위
    private static final int  iStartGap_x		    = 20;           // 좌표 개별 갭값(iBtn 개별 좌표) : DP 단위
    private static final int  iStartGap_y		    = 25;           // 좌표 개별 갭값(iBtn 개별 좌표) : DP 단위
    /**
     * Size in dp of one button cell in the five-column grid laid out by initLayoutRatioViewRectID.
     */
    private static final int  iBtnWidth = 130;
    private static final int  iBtnHeight = 80;

    /**
     * NONE means no scan is running; LE_SCAN marks an active LE scan, which both blocks a second
     * startScan and lets updateScan accept results.
     */
    private enum ScanState {
        NONE,
        LE_SCAN,
        DISCOVERY,
        DISCOVERY_FINISHED
    }

    private ScanState scanState = ScanState.NONE;
    /**
     * Delay for the runnable posted in scanLeDevice, which stops a scan that is still in LE_SCAN
     * when it fires.
     */
    private static final long SCAN_PERIOD = 30000; // 30초 후에 스캔 중단
    private final Handler leScanStopHandler = new Handler();
    private final Runnable leScanStopCallback = null;

    /**
     * Shared by most methods here (preferences, resources, toasts, socket creation); it is set by
     * setBluetoothManager or initDeviceDP, so one of them must run before the rest.
     */
    public Context context = null;
    private BluetoothManager bluetoothManager = null;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothLeScanner bluetoothLeScanner = null;
    public  SerialSocket socket = null;
    public  SerialListener listener = null;

    /**
     * Call once with a Context before scanning; it replaces the shared context as well as the
     * Bluetooth objects.
     */
    public  void setBluetoothManager(Context _context) {
        context = _context;
        // 1. BLE 매니저 생성
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // 2. Bluetooth 어댑터 사용가능하도록 설정
        bluetoothAdapter = bluetoothManager.getAdapter();
        // A device without a Bluetooth adapter leaves bluetoothLeScanner null, and scanLeDevice
        // then shows a toast and returns instead of scanning.
        if (bluetoothAdapter != null) {
            // 3. 스캔 할때 사용
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        }
    }

    /**
     * True when either point is zero; after calibrationPoint_Load both are at least 10, so this is
     * true only if a point was set to zero directly.
     */
    public boolean calibrationFirstCheck() {
        return zero_point == 0 || calib_point == 0;
    }

    /**
     * getString yields "0" for a missing key, and any parsed value under 10 (including that 0) is
     * replaced by the default, e.g. a stored "4.5" zero point becomes 365. Non-numeric stored text
     * makes Float.parseFloat throw NumberFormatException.
     */
    public void calibrationPoint_Load() {
        String zp = getString(context, "zero_point");
        String cp = getString(context, "calib_point");
        String rp = getString(context, "ref_point");

        if (zp == null || zp.equals("")) zp = "0";
        if (cp == null || cp.equals("")) cp = "0";
        if (rp == null || rp.equals("")) rp = "0";

        zero_point = Float.parseFloat(zp);
        calib_point = Float.parseFloat(cp);
        ref_point = Float.parseFloat(rp);

        if (zero_point < 10) zero_point = 365;
        if (calib_point < 10) calib_point = 1000;
        if (ref_point < 10) ref_point = 76;
    }

    /**
     * Values are stored in Float text form such as "365.0", which calibrationPoint_Load reads back
     * with Float.parseFloat.
     */
    public void calibrationPoint_Save() {
        setString(context, "zero_point", zero_point + "");
        setString(context, "calib_point", calib_point + "");
        setString(context, "ref_point", ref_point + "");
    }

    private boolean scanning = false;
    /**
     * Holds the 30-second scan timeout; stopScan clears every callback on it. A no-argument
     * Handler binds to the Looper of the thread that first calls getInstance.
     */
    private Handler handler = new Handler();

    /**
     * Checks only for the Bluetooth system feature and a non-null scanner; while a scan is in
     * LE_SCAN, repeated calls (such as those from runningConnection) neither restart the scan nor
     * add another timeout.
     */
    @SuppressLint("MissingPermission")
    public void scanLeDevice() {
        PackageManager pm = context.getPackageManager();
        boolean isSupportBle = pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
        if (isSupportBle) {
            myLogD(TAG, "블루투스 사용 가능");

            if (bluetoothLeScanner == null) {
                myLogD(TAG, "Can not find BLE Scanner");
                Toast.makeText(context, R.string.mainmanager_004, Toast.LENGTH_SHORT).show();
                return;
            }
            if (scanState != ScanState.LE_SCAN) {
                // The timeout is posted before scanning starts; it re-checks the state, so a scan
                // already ended by stopScan or by a connection produces no second stop or toast.
                handler.postDelayed(new Runnable() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void run() {
                        if (scanState == ScanState.LE_SCAN) {
                            scanState = ScanState.NONE;
                            bluetoothLeScanner.stopScan(leScanCallback);
                            myLogD(TAG, "___ 30초 시간됨. 스캔 중지 M");
                            Toast.makeText(context, R.string.mainmanager_003, Toast.LENGTH_SHORT).show();
                            // Only a ConnectActivity or ConnectDialog listener is told that the
                            // scan timed out; other listener types get no notice.
                            if (listener instanceof ConnectActivity) {
                                listener.onSerialConnectStop();
                            }
                            if (listener instanceof ConnectDialog) {
                                listener.onSerialConnectStop();
                            }
                        }
                    }
                }, SCAN_PERIOD); // 30초후 중지
                // The state is set before startScan so results that arrive at once pass the NONE
                // check in updateScan.
                scanState = ScanState.LE_SCAN;
                bluetoothLeScanner.startScan(leScanCallback);
                myLogD(TAG, "___ 스캔 시작 M");
            }
        }
        else
        {
            myLogD(TAG, "블루투스 사용 불가 - 스캔 불가");
            Toast.makeText(context, R.string.mainmanager_005, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives results from the scan started in scanLeDevice; only onScanResult drives connection,
     * while batch results and failures do not.
     */
    public ScanCallback leScanCallback = new ScanCallback() {
        @SuppressLint("LongLogTag")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Matching is by advertised name, so results without a name are dropped before
            // logging.
            if (result.getDevice().getName() == null) return;
            myLogD(TAG, "___ getDevice " + result.getDevice());
            if (result.getDevice().getName() != null) {
                updateScan(result.getDevice());
                myLogD("", "___" + result.getDevice().getName());
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        // A failed scan is only logged; scanState stays LE_SCAN until the 30-second runnable
        // resets it, so scanLeDevice will not retry before then.
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // Error 출력을 위한 로그 생성
            String strErrorMessage = "Error Code : " + errorCode;

            myLogD("LOG_BLESCANNING_onScanFailed", strErrorMessage);
        }
    };
    /**
     * Drops results that arrive after stopScan set NONE. Appending "" turns a null name into
     * "null", so the equality test never throws.
     */
    @SuppressLint("MissingPermission")
    private void updateScan(BluetoothDevice device) {
        if (scanState == ScanState.NONE) {
            return;
        }
        myLogD(TAG, "==========================================================================================");
        myLogD(TAG, "updateScan: " + device.getName());
        if ((device.getName() + "").equals("Smartooth-1")) {

            String address = getString(context, "device_address");
            // getString returns "0" for a missing key, so "0", an empty string and null all mean
            // no saved device, and the first "Smartooth-1" seen is used.
            if (address == null || address.equals("") || address.equals("0")) {
                //처음 연결할 때, 스캔을 중지하고 해당 디바이스와 소켓 연결을 합니다.
                stopScan();
                // Scanning stops before the socket is made so later results cannot open a second
                // socket; the application context keeps the socket from holding an activity.
                socket = new SerialSocket(context.getApplicationContext(), device);
                try {
                    socket.connect(this);
                    // Recorded only when connect returns without throwing; on IOException the
                    // error path runs and starts the reconnect cycle.
                    deviceMacAddr = device.getAddress();
                } catch (IOException e) {
                    e.printStackTrace();
                    onSerialConnectError(e);
                }
            } else {
                //저장된 주소와 같은 디바이스이면 연결합니다.
                if (device.getAddress().equals(address)) {
                    // 해당 디바이스 소켓연결로 진행
                    stopScan();
                    socket = new SerialSocket(context.getApplicationContext(), device);
                    try {
                        socket.connect(this);
                        deviceMacAddr = device.getAddress();
                    } catch (IOException e) {
                        e.printStackTrace();
                        onSerialConnectError(e);
                    }
                }
            }
        }
    }

    /**
     * Returns early when no scan is running, so repeat calls do nothing; otherwise it stops the
     * scan and clears the pending 30-second timeout from handler.
     */
    @SuppressLint("MissingPermission")
    public void stopScan() {
        if (scanState == ScanState.NONE) {
            return;
        }
        // 스캔 중지
        bluetoothLeScanner.stopScan(leScanCallback);
        scanState = ScanState.NONE;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Clears isCheckConnection and forwards the event; the pending 15-second check then finds
     * socket.connected and does not rescan.
     */
    @Override
    public void onSerialConnect() {
        isCheckConnection = false;
        myLogD(TAG, "____ onSerialConnect M: ");
        try {
            myLogD(TAG, getInstance().socket.toString());
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        if (listener != null) {
            listener.onSerialConnect();
        }
    }

    /**
     * Closes the socket and forwards the event before restarting the reconnect cycle; socket stays
     * non-null but not connected, so runningConnection will scan again.
     */
    @Override
    public void onSerialDisConnect() {
        isCheckConnection = false;
        try {
            socket.disconnect();
            myLogD(TAG, getInstance().socket.toString());
        } catch(Exception ex) {
            ex.printStackTrace();
        }

        if (listener != null) {
            listener.onSerialDisConnect();
        }

        checkConnection();
    }

    /**
     * Forwards each read line unchanged; with no registered listener the data is dropped.
     */
    @Override
    public void onSerialRead(String _log) {
        if (listener != null) {
            listener.onSerialRead(_log);
        }
    }

    /**
     * Like a disconnect, an I/O error is forwarded and then triggers a new reconnect attempt.
     */
    @Override
    public void onSerialIoError(Exception _e) {
        isCheckConnection = false;
        if (listener != null) {
            listener.onSerialIoError(_e);
        }
        myLogD(TAG, "onSerialIoError M: " + _e);
        checkConnection();
    }

    /**
     * Restarts the reconnect cycle without notifying listener.
     */
    @Override
    public void onSerialConnectStop() {
        isCheckConnection = false;
        checkConnection();
    }

    /**
     * Reached from a failed connect in updateScan as well as from the socket; both paths forward
     * the error and restart the reconnect cycle.
     */
    @Override
    public void onSerialConnectError(Exception _e) {
        isCheckConnection = false;
        if (listener != null) {
            listener.onSerialConnectError(_e);
        }
        myLogD(TAG, "onSerialConnectError M: " + _e);
        checkConnection();
    }

    /**
     * Defaults match those applied by calibrationPoint_Load for values under 10.
     */
    public float zero_point = 365;
    public float calib_point = 1000;
    public float ref_point = 76;

    /**
     * Set only by batt_Cal, in the range 0 to 100, and read by batt_stage.
     */
    public int battPer  = 0;
    public int bleTeethDataMax = 0;

    /**
     * Divides the span (calib_point - zero_point) into ref_point steps and reports how many steps
     * dataSet lies above zero_point. With defaults, one step is 635/76 ≈ 8.355, so 500 gives
     * floor(135/8.355) = 16 → "16", 380 gives 1 → "0" because levels up to 2 become 0, and any
     * reading below zero_point is also "0". Results cap at 99. If calib_point equals zero_point
     * the step is 0, so positive differences give Infinity, which casts to Integer.MAX_VALUE and
     * caps at 99.
     */
    public String LowDataCalLv(Double dataSet) {
        Log.e(TAG, "calib_point: " + calib_point);
        Log.e(TAG, "zero_point: " + zero_point);
        Log.e(TAG, "ref_point: " + ref_point);
        float calib_real = ((this.calib_point - this.zero_point) / this.ref_point);
        Log.e(TAG, "LowDataCalLv: " + String.valueOf(calib_real));
        float fLevel = (float) Math.floor((dataSet - this.zero_point) / calib_real);
        Log.e(TAG, "fLevel: " + String.valueOf(fLevel));
        int level = (int) fLevel;
        Log.e(TAG, "level: " + String.valueOf(level));
        if(level <= 2) {
            level = 0;
        }
        if(level >= 99) {
            level = 99;
        }
        return String.valueOf(level);
    }

    /**
     * Reading bounds that batt_Cal maps onto 0 to 100 percent.
     */
    Double BATT_MAX_VOLT = 1550.0;
    Double BATT_MIN_VOLT = 1200.0;

    /**
     * Linear between the bounds with floor: 1375 gives (175 × 100) / 350 = 50. Readings above 1550
     * give 99 and readings below 1200 give 0, while exactly 1550 takes the formula branch and
     * gives 100.
     */
    public void batt_Cal(Double data) {
        Double per = 0.00;
        if(data > BATT_MAX_VOLT) {
            per = 99.00;
        } else if(data < BATT_MIN_VOLT) {
            per = 0.00;
        } else {
            per = Math.floor((data - BATT_MIN_VOLT) * 100 / (BATT_MAX_VOLT - BATT_MIN_VOLT));
        }
        battPer = per.intValue();
    }

    /**
     * Buckets by 20 points: 81+ → 5, 61–80 → 4, 41–60 → 3, 21–40 → 2, 20 or less → 1; e.g. 50
     * gives 3.
     */
    public int batt_stage() {
        int iStage = 1;
        if(battPer > 80) {
            iStage = 5;
        } else if(battPer > 60) {
            iStage = 4;
        } else if(battPer > 40) {
            iStage = 3;
        } else if(battPer > 20) {
            iStage = 2;
        } else {
            iStage = 1;
        }
        return iStage;
    }

    /**
     * Battery percentages reported through the listener interface are ignored here; battPer
     * changes only through batt_Cal.
     */
    @Override
    public void onBatteryPer(int per) {

    }

    /**
     * Turns a design rectangle into ConstraintSet biases and percent sizes. Horizontal bias is the
     * offset as a share of free space: x 20 with width 130 gives 20 / (800 - 130) ≈ 0.030, and the
     * percent width is 130 / 800 = 0.1625. The vertical values use 1280 minus the navigation bar
     * height.
     */
    public void initLayoutRatioReset(AppCompatActivity act, int layoutId, int  id, float  _translationX, float  _translationY, float  dpWidth, float  dpHeight) {
        int bottomHeight = getBottomNavigationHeight() + 0;
        ConstraintLayout root = act.findViewById(layoutId);
        ConstraintSet cs1 = new ConstraintSet();
        cs1.clone(root);
        cs1.setHorizontalBias(id, _translationX / (iResolution_x - dpWidth));
        cs1.setVerticalBias(id, _translationY / (iResolution_y - bottomHeight - dpHeight));
        cs1.constrainPercentWidth(id, dpWidth / iResolution_x);
        cs1.constrainPercentHeight(id, dpHeight / (iResolution_y - bottomHeight));
        cs1.applyTo(root);
    }

    /**
     * Rescales every view in the decor tree by id. findViewById returns null for views without an
     * id, so those are skipped. Each call multiplies current sizes again, so calling this twice on
     * the same screen scales twice.
     */
    public void initViewRatioReset(AppCompatActivity act) {
        View rootView = act.getWindow().getDecorView();
        ArrayList<View> arrV = MainManager.getInstance().getAllChildren(rootView);
        for (int i = 0; i < arrV.size(); i++) {
            View childView = arrV.get(i);
            MainManager.getInstance().initLayoutRatioViewID(act, childView.getId());
        }
    }

    /**
     * The view is hidden and the work is posted so that getWidth and getHeight hold measured
     * values after layout. Translation and size are multiplied by the device/design ratios; with
     * dpWidth 400, rateX is 0.5, so a 200 px wide view becomes 100 px.
     */
    public void initLayoutRatioViewID(AppCompatActivity act, int _id) {
        View view = act.findViewById(_id);
        if (view == null) return;
        int oldVISIBLE = view.getVisibility();
        view.setVisibility(View.INVISIBLE);
        view.post(new Runnable() {
            @Override
            public void run() {
                float translationX = view.getTranslationX() * viewRateX();
                float translationY = view.getTranslationY() * viewRateY();
                int width = view.getWidth();
                int height = view.getHeight();
                view.setTranslationX(translationX);
                view.setTranslationY(translationY);
                view.getLayoutParams().width = (int) (width * viewRateX());
                view.getLayoutParams().height = (int) (height * viewRateY());
                view.requestLayout();
                view.invalidate();
                // A view that was already INVISIBLE stays hidden, and any other state is restored
                // after the resize.
                if (oldVISIBLE != View.INVISIBLE) view.setVisibility(oldVISIBLE);
            }
        });
    }

    /**
     * Posts so the logged width and height are measured values after layout.
     */
    public void viewReplaceXY(AppCompatActivity act, int _id) {
        View view = act.findViewById(_id);
        if (view == null) return;
        int oldVISIBLE = view.getVisibility();
        view.post(new Runnable() {
            @Override
            public void run() {
                view.invalidate();
                float translationX = view.getTranslationX();
                translationX = translationX * viewRateX();
                float translationY = view.getTranslationY();
                translationY = translationY * viewRateY();

                int width = view.getWidth();
                int height = view.getHeight();
                Log.e(TAG, "===============" + view.getId() + ", " + width + ", " + height);
            }
        });
    }
    /**
     * Places item _index in a five-column grid of 130x80 dp cells. Index 7 is column 2, row 1: x =
     * 20 + 2×130 + 2×20 = 320 dp, y = 280 + 80 + 0 + 25 = 385 dp. Every ten indices (two rows) add
     * one more 25 dp gap, so index 12 gets y = 280 + 160 + 25 + 50 = 515 dp. These values are then
     * multiplied by density and by the ratios.
     */
    public void initLayoutRatioViewRectID(AppCompatActivity act, int _viewId, int _index) {
        View view = act.findViewById(_viewId);
        if (view == null) return;
        int oldVISIBLE = view.getVisibility();
        view.setVisibility(View.INVISIBLE);
        view.post(new Runnable() {
            @Override
            public void run() {
                final float scale = context.getResources().getDisplayMetrics().density;
                float fx = iStartDP_x + ((_index % 5) *  iBtnWidth) + ((_index % 5) *  iStartGap_x);
                float fy = iStartDP_y + ((_index / 5) *  iBtnHeight) + (((_index / 10)) *  iStartGap_y) + (((_index / 5)) *  iStartGap_y);
                float translationX = fx * scale * viewRateX();
                float translationY = fy * scale * viewRateY();
                float width = iBtnWidth * scale * viewRateX();
                float height = iBtnHeight * scale * viewRateY();
                view.setTranslationX(translationX);
                view.setTranslationY(translationY);
                view.getLayoutParams().width = (int) (width);
                view.getLayoutParams().height = (int) (height);
                view.requestLayout();
                view.invalidate();
                if (oldVISIBLE != View.INVISIBLE) view.setVisibility(oldVISIBLE);
            }
        });
    }

    /**
     * Same as initLayoutRatioViewID(act, id) but multiplies both position and size by an extra 1.6
     * on top of the ratios.
     */
    public void initLayoutRatioViewID_360_800(AppCompatActivity act, int _id) {
        View view = act.findViewById(_id);
        if (view == null) return;
        int oldVISIBLE = view.getVisibility();
        view.setVisibility(View.INVISIBLE);
        view.post(new Runnable() {
            @Override
            public void run() {
                float translationX = view.getTranslationX() * viewRateX();
                float translationY = view.getTranslationY() * viewRateY();
                int width = view.getWidth();
                int height = view.getHeight();
                view.setTranslationX(translationX * 1.6f);
                view.setTranslationY(translationY * 1.6f);
                view.getLayoutParams().width = (int) (width * viewRateX() * 1.6f);
                view.getLayoutParams().height = (int) (height * viewRateY() * 1.6f);
                view.requestLayout();
                view.invalidate();
                if (oldVISIBLE != View.INVISIBLE) view.setVisibility(oldVISIBLE);
            }
        });
    }

    /**
     * Uses the Rect as absolute dp with no design ratio: at density 2, Rect(20, 280, 150, 360)
     * gives x 40 px, y 560 px, width 260 px and height 160 px minus the navigation bar height in
     * pixels.
     */
    public void initLayoutRatioViewSetDP(AppCompatActivity act, int _id, Rect rc) {
        final float scale = context.getResources().getDisplayMetrics().density;
        final float scale2 = context.getResources().getDisplayMetrics().density;

        View view = act.findViewById(_id);
        if (view == null) return;
        int oldVISIBLE = view.getVisibility();
        view.setVisibility(View.INVISIBLE);
        view.post(new Runnable() {
            @Override
            public void run() {
                int iNewBottomNavigatinHeight = getBottomNavigationHeight();
                int pixels_x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) rc.left, act.getResources().getDisplayMetrics());
                int pixels_y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) rc.top, act.getResources().getDisplayMetrics());
                int pixels_w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) rc.width(), act.getResources().getDisplayMetrics());
                int pixels_h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) rc.height(), act.getResources().getDisplayMetrics()) - iNewBottomNavigatinHeight;

                View btn = act.findViewById(_id);

                btn.setTranslationX(pixels_x);
                btn.setTranslationY(pixels_y);

                btn.getLayoutParams().width = pixels_w;
                btn.getLayoutParams().height = pixels_h;
                btn.requestLayout();

                if (oldVISIBLE != View.INVISIBLE) btn.setVisibility(oldVISIBLE);
            }
        });
    }

    /**
     * Runs at once rather than posted, so it does not need a measured view; a missing id makes
     * findViewById return null and the call throw NullPointerException. Example: width 130 dp at
     * density 2 with rateX 0.5 gives 130 px.
     */
    public void initLayoutRatioViewID(AppCompatActivity act, int _id, float _translationX, float _translationY, float _width, float _height) {
        final float scale = context.getResources().getDisplayMetrics().density;
        float translationX = _translationX * scale * viewRateX();
        float translationY = _translationY * scale * viewRateY();
        float width = _width * scale * viewRateX();
        float height = _height * scale * viewRateY();

        act.findViewById(_id).setTranslationX(translationX);
        act.findViewById(_id).setTranslationY(translationY);
        act.findViewById(_id).getLayoutParams().width = (int) (width);
        act.findViewById(_id).getLayoutParams().height = (int) (height);
        act.findViewById(_id).requestLayout();
    }

    /**
     * Moves the view only and leaves its size as it is; the same scaling and null rule apply as in
     * the overload above.
     */
    public void initLayoutRatioViewID(AppCompatActivity act, int _id, float  _translationX, float _translationY) {
        final float scale = context.getResources().getDisplayMetrics().density;
        float translationX = _translationX * scale * viewRateX();
        float translationY = _translationY * scale * viewRateY();
        act.findViewById(_id).setTranslationX(translationX);
        act.findViewById(_id).setTranslationY(translationY);
    }

    /**
     * Depth-first, pre-order: each ViewGroup comes before its children, and a plain View yields a
     * one-element list holding itself.
     */
    public ArrayList<View> getAllChildren(View v) {
        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            return viewArrayList;
        }
        ArrayList<View> result = new ArrayList<View>();
        ViewGroup viewGroup = (ViewGroup) v;
        result.add(v);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.addAll(getAllChildren(child));
            result.addAll(viewArrayList);
        }
        return result;
    }

    // dpHeight, dpWidth
    public float  dpHeight = 0;
    public float  dpWidth = 0;
    /**
     * Stores screen size in dp, e.g. 1080 px at density 2.625 gives about 411.4 dp; until this
     * runs, dpWidth and dpHeight are 0 and every ratio-based resize sets views to zero size.
     */
    public void initDeviceDP(Context _context) {
        context = _context;
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();

        final float scale = context.getResources().getDisplayMetrics().density;
        dpHeight = outMetrics.heightPixels / scale;
        dpWidth = outMetrics.widthPixels / scale;
    }

    /**
     * Device width over design width, e.g. 411.4 / 800 ≈ 0.514.
     */
    public float viewRateX() {
        return dpWidth / iResolution_x;
    }

    /**
     * Example: dpHeight 891.4 with a navigation bar gives (891.4 + 48) / 1280 ≈ 0.734.
     */
    public float viewRateY() {
        float fSumDpHeight = dpHeight;
        // 하단 내비게이션 바를 사용하면 48dp를 더해 보정
        if (isUseBottomNavigation()) fSumDpHeight = fSumDpHeight + 48;

        return fSumDpHeight / iResolution_y;
    }

    /**
     * Reads the platform's config_showNavigationBar boolean; if the lookup throws (e.g. the
     * resource is absent), the method assumes a navigation bar is present.
     */
    public boolean isUseBottomNavigation() {
        try {
            int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
            boolean hasNavBar = context.getResources().getBoolean(id);
            return hasNavBar;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Height in pixels from the platform's navigation_bar_height dimension, skipped on XLARGE
     * screens, and 0 whenever isUseBottomNavigation reports no bar.
     */
    public int getBottomNavigationHeight() {
        Resources resources = context.getResources();
        int height = 0;
        if ((resources.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                height = resources.getDimensionPixelSize(resourceId);
            }
        }

        if (isUseBottomNavigation()) {
            return height;
        } else {
            return 0;
        }
    }

    /**
     * Tags read "MainManager_" plus the sub-tag; prepending "" lets a null message log as "null".
     */
    public static void myLogD(String _subTag, String _log) {
        if (Dev) {
            Log.d(TAG + "_" + _subTag, "" + _log);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // SharedPreferences



    private static SharedPreferences getPreferences(Context context) {
        // setString and getString both go through this private preferences file, so keys written
        // by one are read by the other.
        return context.getSharedPreferences("smartooth_data", Context.MODE_PRIVATE);
    }

    /**
     * commit writes synchronously on the calling thread; its success flag is ignored.
     */
    public void setString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key yields "0", which callers such as updateScan and calibrationPoint_Load treat
     * as no stored value.
     */
    public String getString(Context context, String key) {
        SharedPreferences pref = getPreferences(context);
        return pref.getString(key, "0");
    }
    ///////////////////////////////////////////////////////////////////////////

// 사용자 회원정보 - START
    public String userEmail   = "";
    public String userNo      = "";
    public String userName    = "";
    public String loginName    = "";
    public String loginEmail    = "";
    public String loginPwd    = "";
    public String userBirthDay = "";
    public String userSex = "";
    public String hospitalName = "";
    public String hospitalAddr = "";
    public String hospitalCode = "";
    public String userLocal = "";

    public int cavityCaution = 15;
    public int cavityDanger = 30;

    public String deviceMacAddr = "";

    public String userAuthToken   = "";// 사용자 토큰 정보

    public ArrayList<CustomerDataInfo> customerList = null;
    public ArrayList<DoctorDataInfo> dentistList = null;
    public ArrayList<NoticeDataInfo> noticeList = null;

    public String schoolCode = "";
    public String classCode = "";
    public String schoolName = "";
    public boolean isGuest = false;
    public boolean isPreSchool = false;
    public String tempWatingTime = "-10";
    public String watingTime = "-10";
    public String remainTime = "-10";

    /**
     * The dialog is built on _activity, but its button label comes from the shared context field,
     * so that field must already be set; tapping the button just dismisses the dialog.
     */
    public void msgDialogOK(String _msg, Context _activity) {
        AlertDialog.Builder alert_confirm = new AlertDialog.Builder(_activity);
        alert_confirm.setTitle("");
        alert_confirm.setMessage(_msg);
        alert_confirm.setIcon(android.R.drawable.ic_dialog_alert);
        alert_confirm.setPositiveButton(context.getString(R.string.mainmanager_001), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert = alert_confirm.create();
        alert.show();
    }

    public static Retrofit retrofit;
    public static ApiService apiService;

    public static Retrofit retrofit2;
    public static ApiService apiService2;

    /**
     * Supplies the fixed base URL string for API requests.
     */
    public static String header() {
        String strHeader = "";
        strHeader = "http://203.0.113.10:8080/app/";//라이브
        return strHeader;
    }


    /**
     * Each call builds a new client carrying the header interceptor.
     */
    public static OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(setHeader()); // 위에서 진행했던 헤더설정을 여기서 진행
        return builder.build();
    }
    /**
     * Headers are added on every request, and the token is read from the singleton at that moment,
     * so a new userAuthToken applies to later requests without rebuilding the client.
     * Accept-Language carries the default locale's language code.
     */
    static Interceptor setHeader() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .build();

                request = request.newBuilder().addHeader("Authorization", getInstance().userAuthToken).build();
                request = request.newBuilder().addHeader("Accept-Language", Locale.getDefault().getLanguage()).build();

                return chain.proceed(request);
            }
        };
        return interceptor;
    }

    /**
     * Returns the first non-loopback IPv4 or IPv6 address in interface enumeration order, logging
     * each address it sees, and falls back to a fixed error string when none is found.
     */
    public String getAddress() throws SocketException {
        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
            NetworkInterface networkInterface = en.nextElement();
            for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                InetAddress inetAddress = enumIpAddr.nextElement();
                if (inetAddress.isLoopbackAddress()) {
                    MainManager.myLogD("IPAddress", networkInterface.getDisplayName() + "(loopback) | " + inetAddress.getHostAddress());
                }else {
                    MainManager.myLogD("IPAddress", networkInterface.getDisplayName() + " | " + inetAddress.getHostAddress());
                }
                if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address || inetAddress instanceof Inet6Address)) {
                    return inetAddress.getHostAddress().toString();
                }
            }
        }
        return "AOS IP_GET_ERROR";
    }

    /**
     * Formats the current time in the default time zone as year.month.day with a dot separator;
     * dateMakeYearToDay depends on this exact layout for its substring offsets.
     */
    public String getToDay() {
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String getTime = simpleDateFormat.format(date);
        return getTime;
    }

    /**
     * Same as getToDay but with dashes between the fields.
     */
    public String getToDay2() {
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String getTime = simpleDateFormat.format(date);
        return getTime;
    }

    public List<LocalDate> day365 = null;
    /**
     * Covers the twelve months ending with the current one: in month 3 of year Y the list starts
     * on the 1st of month 4 of year Y−1, and in December it starts on January 1 of the same year.
     * The end date gets one day added because getDatesBetweenTwoDates excludes its end, so today
     * is included.
     */
    public List<LocalDate> dateMakeYearToDay() {
        String strToday = getToDay();
        int iCurYear = Integer.parseInt(strToday.substring(0,4));
        int iCurMonth = Integer.parseInt(strToday.substring(5,7));
        int iStartMonth = iCurMonth;

        if(iCurMonth == 12) {
            iStartMonth = 1;
        } else {
            iCurYear--;
            iStartMonth++;
        }

        String strYearStartDay = String.format("%04d.%02d.01",iCurYear, iStartMonth);

        DateTimeFormatter dtFormatter = DateTimeFormatter.ofPattern("yyyy.MM.d");
        LocalDate dtYearStartDay = LocalDate.parse(strYearStartDay, dtFormatter);
        LocalDate dtEndDay = LocalDate.parse(strToday, dtFormatter);

        List<LocalDate> list = getDatesBetweenTwoDates(dtYearStartDay, dtEndDay.plusDays(1));
        return list;
    }


    /**
     * Returns the half-open range [startDate, endDate): equal dates give an empty list, and an
     * endDate before startDate makes the day count negative, so Stream.limit throws
     * IllegalArgumentException.
     */
    public List<LocalDate> getDatesBetweenTwoDates(LocalDate startDate, LocalDate endDate) {
        // 시작 날짜와 종료 날짜 사이의 일수 계산
        long numOfDaysBetween = ChronoUnit.DAYS.between(startDate, endDate);
        // startDate부터 시작하고, numOfDaysBetween만큼 일에 0~n-1을 더해 List를 생성
        return IntStream.iterate(0, i -> i + 1)
                .limit(numOfDaysBetween)
                .mapToObj(i -> startDate.plusDays(i))
                .collect(Collectors.toList());
    }




    /**
     * When several transports are present, Wi-Fi wins over cellular and cellular over VPN, so a
     * VPN running over Wi-Fi reports 2. API 23 and later use NetworkCapabilities; older versions
     * use the legacy NetworkInfo type.
     */
    public static int getConnectionType(Context context) {
        int networkType = 0; // 0: none; 1: mobile data; 2: wifi; 3: vpn
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cm != null) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        networkType = 2;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        networkType = 1;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        networkType = 3;
                    }
                }
            }
        } else {
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                        networkType = 2;
                    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                        networkType = 1;
                    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_VPN) {
                        networkType = 3;
                    }
                }
            }
        }

        return networkType;
    }

    /**
     * Accepts anything Double.parseDouble accepts, including "NaN", "1e3" and text padded with
     * spaces; a null argument throws NullPointerException, which is not caught.
     */
    public boolean isNumeric(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * Set while runningConnection is driving reconnection and cleared by each socket callback.
     */
    public boolean isCheckConnection = false;

    /**
     * Fires 15 seconds after each runningConnection; if no socket exists or it is not connected,
     * it starts another cycle, which posts the next check, so the loop continues until a
     * connection succeeds or auto-connect is turned off.
     */
    Handler isConnectCheckHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (getInstance().socket == null || !getInstance().socket.connected) {
                checkConnection();
            }

        }
    };
    public void checkConnection() {
        runningConnection();
    }
    /**
     * Returns at once when Utility.isAutoConnect is false, which also ends the 15-second loop. It
     * scans only when there is no connected socket, and scanLeDevice ignores the call if a scan is
     * already running. The formatted time is used only for the log line.
     */
    private void runningConnection() {
        if (!Utility.isAutoConnect) return;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        Date currentTime = new Date ( );
        String dTime = formatter.format ( currentTime );
        Log.e(TAG,"checkConnection: " + dTime);
        isCheckConnection = true;
        if (getInstance().socket != null) {
            if (!getInstance().socket.connected) {
                getInstance().scanLeDevice();
            }
        } else {
            getInstance().scanLeDevice();
        }
        isConnectCheckHandler.sendEmptyMessageDelayed(0, 15 * 1000);
    }

    /**
     * Private so the only instance is the one created by LazyHolder.
     */
    private MainManager() {
    }

    /**
     * Initialization-on-demand holder: instance is built on first access to this class, not when
     * MainManager is loaded.
     */
    private static class LazyHolder {
        public static final MainManager instance = new MainManager();
    }
}
