/*
 * Runs the app's startup screen: it fades in the splash views, loads shared settings into
 * MainManager and Utility, then checks the runtime permissions that match the device's SDK level.
 * Once every permission is granted, it posts a version query to the server; the reply either opens
 * an update dialog or goes to getPermissionOK, which turns Bluetooth on and, after 3 seconds,
 * opens NewLoginActivity and finishes. The update dialog can enqueue an APK download through
 * DownloadManager to a fixed Downloads path. A receiver, registered only between onResume and
 * onPause, matches the stored download id and starts the installer once the APK's signature
 * matches the installed app.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bririfen.smartoothpremium.dent.AppVersionDataInfo;
import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.bririfen.smartoothpremium.dent.retrofit.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Control runs onCreate → getPermissionCheck → (onRequestPermissionsResult) → update_check_api →
 * showUpdateConsole or getPermissionOK; each step starts the next, so the flow stops wherever a
 * step returns without calling on.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Obtained lazily in URLDownloading; the receiver only queries it after mDownloadQueueId is
     * set, which happens after this field is assigned.
     */
    private DownloadManager mDownloadManager;
    /**
     * Boxed so that null can mean no download has been enqueued yet; the receiver checks for null
     * before unboxing it for the comparison.
     */
    private Long mDownloadQueueId;

    /**
     * Assigned in getPermissionCheck to one of the two lists below, chosen by SDK level.
     */
    String[] permissionArray;

    /**
     * Used below Android 12 (API 31), where the Bluetooth scan and connect permissions do not
     * exist.
     */
    String[] PERMISSIONS = {Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Same as PERMISSIONS plus BLUETOOTH_SCAN and BLUETOOTH_CONNECT, which must be granted at
     * runtime from Android 12 on.
     */
    String[] PERMISSIONS_S_ABOVE = {Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    Utility util;

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; any
     * other code is handed to super.
     */
    final int MULTI_PERMISSION = 999;

    /**
     * Builds "yyyy.MM.dd" strings for each day from one year before today up to, but not
     * including, today. Walking one day at a time from the past date, it stops when the formatted
     * day equals today or after 366 entries. A span with no leap day hits the break after 365
     * entries; a span that contains a leap day fills all 366 slots and ends through the loop
     * limit.
     */
    private List<String> getYearDataString() {
        List<String> list = new ArrayList<>();

        // Both dates go through this same date-only pattern, so they compare at midnight and the
        // time of day cannot keep them from matching.
        SimpleDateFormat fm = new SimpleDateFormat("yyyy.MM.dd");
        Calendar today = Calendar.getInstance();

        // Despite its name, this calendar now starts one year back and is the one the loop
        // advances; calendar below keeps the current date as the target.
        today.add(Calendar.YEAR, -1);

        Calendar calendar = Calendar.getInstance();
        int targetYear = calendar.get(Calendar.YEAR);
        int targetMonth = calendar.get(Calendar.MONTH) + 1;
        int targetDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Month and day are zero-padded so the string matches the pattern and equals the strings
        // the loop builds.
        String makeDate = targetYear + "." + String.format("%02d", targetMonth) + "." + String.format("%02d", targetDay);

        try {
            Date target = fm.parse(makeDate);

            // 366 caps the walk at the length of the longest possible year.
            for(int i = 0; i < 366; i++) {
                int selectedYear = today.get(Calendar.YEAR);
                int selectedMonth = today.get(Calendar.MONTH) + 1;
                int selectedDay = today.get(Calendar.DAY_OF_MONTH);

                String selectedDate = selectedYear + "." + String.format("%02d", selectedMonth) + "." + String.format("%02d", selectedDay);
                Date selected = fm.parse(selectedDate);
                // Date.equals compares milliseconds; both values are parsed from date-only strings
                // in the same default time zone, so they match exactly on today.
                if (selected.equals(target)) {
                    break;
                }
                else {
                    list.add(selectedDate);
                }

                today.add(Calendar.DATE, +1);

            }

        }
        catch(ParseException e) {
            // The strings are built to fit the pattern, so a ParseException is not expected; it is
            // rethrown unchecked so the method needs no throws clause.
            throw new RuntimeException(e);
        }

        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the window and layout are
        // created.
        setTheme(R.style.Theme_Smartooth);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Keeps the display awake while the splash and the 3-second wait before login run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        util = Utility.getInstance(this);

        // Only the exact string "true" turns auto-connect on; any other stored value, or none, is
        // rewritten as "false", so the preference always holds one of the two strings and the
        // static Utility.isAutoConnect mirrors it.
        String autoconnect = util.getAppPreferences("autoconnect", "false");
        if(autoconnect.equals("true")) {
            util.setAppPreferences("autoconnect", "true");
            Utility.isAutoConnect = true;
        }
        else {
            util.setAppPreferences("autoconnect", "false");
            Utility.isAutoConnect = false;
        }

        MainManager.initFont(this);

        MainManager.getInstance().day365 = MainManager.getInstance().dateMakeYearToDay();

        //출력 테스트용
        List<String> list = getYearDataString();
        System.out.println(list);

        //폰별 크기정보를 기억한다.
        MainManager.getInstance().initDeviceDP(this);

        //교정시설을 여기서 마련해 놓는다.
        MainManager.getInstance().calibrationPoint_Load();

        TextView btn_01 = findViewById(R.id.txt_copy_01);
        TextView btn_02 = findViewById(R.id.txt_copy_01);
        ImageView img_splash = findViewById(R.id.img_splash_logo);

        btn_01.setVisibility(View.INVISIBLE);
        btn_02.setVisibility(View.INVISIBLE);
        img_splash.setVisibility(View.INVISIBLE);

        // One Animation instance is started on all three views, so they fade in together.
        Animation animFadein = AnimationUtils.loadAnimation(this, R.anim.fadein);

        btn_01.setVisibility(View.VISIBLE);
        btn_01.startAnimation(animFadein);
        btn_02.setVisibility(View.VISIBLE);
        btn_02.startAnimation(animFadein);
        img_splash.setVisibility(View.VISIBLE);
        img_splash.startAnimation(animFadein);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_copy_01);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.txt_copy_01);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_splash_logo);

        // Starts the permission → version check → login chain; nothing further in onCreate waits
        // on it.
        getPermissionCheck();

        //보안 모드 무시하고 실행하기
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

    }

    /**
     * Shared by URLDownloading, which writes the APK here, and installApk, which reads it back;
     * the value is computed once when the activity instance is created.
     */
    private String outputFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "smartooth_dental.apk";


    /**
     * Does nothing if the file is absent. It deletes the file and returns if the APK is not this
     * package signed with the installed app's signatures. Otherwise it opens the system installer
     * with an ACTION_VIEW intent of the APK MIME type.
     */
    public void installApk() {
        File file = new File(outputFilePath);

        if (!file.exists()) {
            // 파일이 없으면 아무 일도 하지 않음
            return;
        }
        // Deleting a rejected file means a later call finds no file and returns at the first
        // check.
        if (!isSignedAsThisApp(file)) {
            file.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;

        // From Android 7.0 on, the APK is shared through a FileProvider content URI whose
        // authority must match the provider declared for this app; older versions use a plain file
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0(N) 이상에서 사용하는 방법
            uri = FileProvider.getUriForFile(this, "com.bririfen.smartoothpremium.dent.provider", file);
            // Grant URI permission to packageinstaller app
            grantUriPermission("com.google.android.packageinstaller", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Android 7.0 이상에서는 file provider를 통해 직접 file에 접근 불가
            uri = Uri.fromFile(file);
        }

        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK starts the installer in
        // its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    /**
     * Reads the APK's package info with signatures and rejects it if it cannot be parsed, has no
     * signatures or declares a package name other than this app's. It then requires the installed
     * package to have at least one signature and both signature arrays to match element by
     * element, in the same order. A NameNotFoundException on the installed package also yields
     * false.
     */
    private boolean isSignedAsThisApp(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || !getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installedInfo.signatures != null && installedInfo.signatures.length > 0
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Gets the DownloadManager on first use, makes sure the Downloads folder exists, removes any
     * earlier APK at the target path and enqueues the new request. The enqueued id is stored so
     * that the completion receiver can tell this download apart from others.
     */
    private void URLDownloading(Uri fileURI) {
        if (mDownloadManager == null)
            mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        File outputFile = new File(outputFilePath);
        if (!outputFile.getParentFile().exists())
            outputFile.getParentFile().mkdirs();

        // The old file is removed before enqueueing so that the new download can use the same
        // fixed name and installApk does not find a leftover APK.
        if (outputFile.exists())
            outputFile.delete();

        // Create request for android download manager
        DownloadManager.Request request = new DownloadManager.Request(fileURI);
        fileURI.getPathSegments();
        //Setting title of request
        request.setTitle("다운로드 항목");
        // DownloadManager's destination URI has to be a file URI, so the target File is converted
        // with Uri.fromFile.
        request.setDestinationUri(Uri.fromFile(outputFile));
        // Allows the download to proceed on metered (mobile data) networks.
        request.setAllowedOverMetered(true);
        // A second call replaces the stored id, so after that only the newer download is handled
        // by the receiver.
        mDownloadQueueId = mDownloadManager.enqueue(request);
    }


    @Override
    protected void onResume() {
        // Registering here and unregistering in onPause keeps each registration paired with one
        // removal; a download that completes while the activity is paused is not seen by this
        // receiver.
        super.onResume();
        // Create a filter to specify which broadcasts we want to receive
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Register downloadCompleteReceiver to receive broadcasts when download completes
        registerReceiver(downloadCompleteReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(downloadCompleteReceiver);
    }

    private BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is the fallback when the broadcast carries no id extra.
            long completedDownloadId =
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Completion broadcasts for other downloads are ignored; only the id stored by
            // URLDownloading passes.
            if (mDownloadQueueId != null && mDownloadQueueId == completedDownloadId) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(completedDownloadId);
                Cursor c = mDownloadManager.query(query);
                // The query filters on a single id, so the first row is the download that just
                // completed. A download removed from the list, as a cancel does, has no row.
                if (!c.moveToFirst()) {
                    c.close();
                    return;
                }

                // Column indices are looked up by name because the cursor's column order is not
                // fixed.
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int columnReason = c.getColumnIndex(DownloadManager.COLUMN_REASON);

                int status = c.getInt(columnIndex);
                c.getInt(columnReason);

                c.close();

                // Only the final states are handled; any other status shows nothing.
                switch (status) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        Toast.makeText(context, "다운로드를 완료하였습니다.", Toast.LENGTH_SHORT).show();
                        finishAffinity();
                        installApk();
                        break;
                    case DownloadManager.STATUS_PAUSED:
                        Toast.makeText(context, "다운로드가 중단되었습니다.", Toast.LENGTH_SHORT).show();
                        break;
                    case DownloadManager.STATUS_FAILED:
                        Toast.makeText(context, "다운로드가 취소되었습니다.", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    };

    /**
     * Builds a request with appType and serviceCode, converts the org.json object to a Gson
     * JsonObject for the Retrofit call, shows the loading dialog and posts asynchronously. Every
     * outcome, including failures and empty or malformed replies, goes on to getPermissionOK,
     * except a newer version for which the update-later check passes; that case opens
     * showUpdateConsole.
     */
    void update_check_api() {

        JSONObject objParam;
        JsonObject gsonObject = null;

        try {

            objParam = new JSONObject();

            String strCustomerInfoCode = "8090";
            objParam.put("appType", "AOS");
            objParam.put("serviceCode", strCustomerInfoCode);

            JsonParser jsonParser = new JsonParser();
            // Retrofit's API method takes a Gson JsonObject, so the org.json text is parsed again
            // into that type.
            gsonObject = (JsonObject) jsonParser.parse(objParam.toString());
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        Retrofit retrofit = RetrofitClient.getClient();
        // Without a client, a message dialog is shown and the flow stops here, without reaching
        // the login screen.
        if(retrofit == null) {
            MainManager.getInstance().msgDialogOK(getString(R.string.login_001), this);
            return;
        }

        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.post_APP_VERSION_INFO(gsonObject);

        // The loading dialog is dismissed in both callbacks and again at the start of
        // getPermissionOK.
        MainManager.getInstance().loadingDialog.startLoadingDialog(this);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                Utility utility = Utility.getInstance(MainActivity.this);
                // Only a 2xx response is parsed; anything else is logged and treated like no
                // update.
                if(response.isSuccessful()) {
                    ResponseBody body = response.body();
                    try {
                        // body.string() reads the whole response once; an IOException while
                        // reading also falls through to getPermissionOK.
                        String strResult = body.string();
                        if(strResult != null && !strResult.equals("")) {
                            try {
                                JSONObject obj = new JSONObject(strResult);
                                utility.setLog(strResult);
                                String strCode = obj.optString("code", "");
                                String msg = obj.optString("msg", "");
                                // Only the code "000" leads to reading rows; any other code, or a
                                // missing one (optString gives ""), skips the update check.
                                if(strCode.equals("000")) {
                                    String strRow = obj.optString("rows", "");
                                    // rows is read as text and parsed again; if it is missing,
                                    // optString returns "" and new JSONArray("") throws a
                                    // JSONException, which the catch below turns into
                                    // getPermissionOK.
                                    JSONArray jsonArray = new JSONArray(strRow);
                                    if(jsonArray.length() > 0) {
                                        AppVersionDataInfo versionInfo = new AppVersionDataInfo();
                                        // Only the first row is used; any further rows are
                                        // ignored.
                                        JSONObject obj0 = jsonArray.getJSONObject(0);
                                        versionInfo.setSeq(obj0.optString("seq"));
                                        versionInfo.setAppType(obj0.optString("appType"));
                                        versionInfo.setVersionCode(obj0.optString("versionCode"));
                                        versionInfo.setVersionName(obj0.optString("versionName"));
                                        versionInfo.setServiceCode(obj0.optString("serviceCode"));
                                        versionInfo.setServiceName(obj0.optString("serviceName"));
                                        versionInfo.setInstallOption(obj0.optString("installOption"));
                                        versionInfo.setInstallUrl(obj0.optString("installUrl"));
                                        versionInfo.setRegDate(obj0.optString("regDate"));
                                        versionInfo.setRegId(obj0.optString("regId"));
                                        // The update dialog appears only when both Utility checks
                                        // return true; the return skips the dismissDialog below,
                                        // leaving getPermissionOK, reached from the dialog's
                                        // non-forced buttons, to dismiss it.
                                        if (utility.isNewVersion(MainActivity.this, versionInfo.getVersionName())) {
                                            if(utility.isUpdateCheckLater()) {
                                                showUpdateConsole(versionInfo.getInstallOption(), versionInfo.getInstallUrl(), versionInfo.getVersionName());
                                                return;
                                            }
                                            else {
                                                getPermissionOK();
                                            }
                                        }
                                        else {
                                            getPermissionOK();
                                        }
                                    }
                                    else {
                                        getPermissionOK();
                                    }
                                }
                                else {
                                    getPermissionOK();
                                }
                            }
                            catch(JSONException e) {
                                e.printStackTrace();
                                getPermissionOK();
                            }
                        }
                        else {
                            getPermissionOK();
                        }
                    }
                    catch(IOException e) {
                        e.printStackTrace();
                        getPermissionOK();
                    }
                }
                else {
                    MainManager.myLogD("MainActivity.class","_____ 서버와 통신 실패 404  ");
                    getPermissionOK();
                }
                // Reached on every path of onResponse except the dialog path, which returns early.
                MainManager.getInstance().loadingDialog.dismissDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures are treated like no update, so startup continues
                // to login.
                MainManager.getInstance().loadingDialog.dismissDialog();
                MainManager.myLogD("MainActivity.class","_____ 서버와 통신 실패 onFailure  ");
                getPermissionOK();
            }
        });

    }

    /**
     * installOption "1" makes the update forced; any other value, including null, makes it
     * optional. The dialog cannot be cancelled, so only its buttons close it. closeBtn1 and the
     * close area exit the app when the update is forced, or continue to login when it is optional.
     * closeBtn2 downloads the APK or opens the download page, and closeBtn3 always opens the
     * download page and exits.
     */
    private void showUpdateConsole(String installOption, String installUrl, String versionName) {

        //설치 옵션 0 : 업데이트 선택으로, 업데이트 안함으로 설치 강제 아님
        //설치 옵션 1 : 업데이트 강제로 설치

        boolean bForceInstall = false;
        if(installOption != null) {
            if(installOption.equals("1")) {
                bForceInstall = true;
            }
        }

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //타이틀바 없애기
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //배경을 투명으로

        dialog.setContentView(R.layout.custom_dialog5);

        TextView title = dialog.findViewById(R.id.dialog_title);
        TextView tv_message = dialog.findViewById(R.id.dialog_message);

        Button validYesBtn = dialog.findViewById(R.id.closeBtn1);
        Button validnoBtn = dialog.findViewById(R.id.closeBtn2);
        Button okBtn = dialog.findViewById(R.id.closeBtn3);
        RelativeLayout btn_close_layout = dialog.findViewById(R.id.btn_close_layout);

        title.setText("App Update Check");

        dialog.setCancelable(false);
        // 이부분은 강제업데이트 실시
        if(bForceInstall) {
            btn_close_layout.setOnClickListener(view -> {
                dialog.dismiss();
                finishAffinity();
            });

            validYesBtn.setOnClickListener(view -> {
                dialog.dismiss();
                finishAffinity();
            });
        }
        else {
            btn_close_layout.setOnClickListener(view -> {
                dialog.dismiss();
                getPermissionOK();
            });

            validYesBtn.setOnClickListener(view -> {
                dialog.dismiss();
                // Saves the current time as "yyyyMMddHHmm" under update_later, then continues as
                // if no update were pending.
                util.setAppPreferences("update_later", util.getNowDateString("yyyyMMddHHmm"));
                getPermissionOK();
            });
        }

        String strMsg = "";
        if(bForceInstall) {
            strMsg = "앱을 업데이트해야 합니다. \n앱을 종료하고, 업데이트 페이지로 이동합니다.\n(" + versionName + ")";
            validnoBtn.setOnClickListener(view -> {
                dialog.dismiss();
                // Any URL containing ".apk" anywhere, for example one ending "app.apk?v=2", is
                // downloaded in the app; any other URL opens the download page in a browser and
                // the app exits.
                if(installUrl.contains(".apk")) {
                    URLDownloading(Uri.parse(installUrl));
                    // 다운로드 안내
                    showLoadingMessage();
                }
                else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/download"));
                    startActivity(intent);
                    finishAffinity();
                }
            });
        }
        else {
            strMsg = "새로운 버전이 있습니다. \n업데이트 하시겠습니까?\n(" + versionName + ")";
            validnoBtn.setOnClickListener(view -> {
                dialog.dismiss();
                if(installUrl.contains(".apk")) {
                    URLDownloading(Uri.parse(installUrl));
                    // 다운로드 안내
                    showLoadingMessage();
                }
                else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/download"));
                    startActivity(intent);
                    finishAffinity();
                }
            });
        }
        // The message depends on the mode; the versionName from the server is shown in
        // parentheses.
        tv_message.setText(strMsg);

        // The same in both modes: opens the download page and closes all of the app's activities.
        okBtn.setOnClickListener(view -> {
            dialog.dismiss();

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/download"));
            startActivity(intent);
            finishAffinity();

        });
        dialog.show();
    }

    /**
     * Dismisses the loading dialog, sets up the Bluetooth adapter through MainManager and switches
     * it on if it is off. It then schedules a task on the main looper that, 3000 ms later, opens
     * NewLoginActivity only if the top activity belongs to this app, and finishes this activity in
     * either case. An exception before the scheduling, such as from the adapter lookup, is only
     * printed, and then no navigation is scheduled.
     */
    public void getPermissionOK() {

        MainManager.getInstance().loadingDialog.dismissDialog();
        try {

            MainManager.myLogD("", "\n정상 모든 퍼미션 허용 ");

            //블루투스 어댑터 받아오기
            MainManager.getInstance().setBluetoothManager(this);

            if(!MainManager.getInstance().bluetoothAdapter.isEnabled()) {
                //블루투스가 꺼져 있으면 켠다
                MainManager.getInstance().bluetoothAdapter.enable();
            }

                // The delayed task is posted to a Handler on the main looper, so the navigation
                // and finish run on the UI thread after the 3-second delay.
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Class curActivity = util.getTopActivity(MainActivity.this);
                                util.setLog("================= class check =======================");
                                util.setLog(curActivity.getPackage().getName());
                                util.setLog(getPackageName());
                                util.setLog("================= class check =======================");

                                // Compares package names by containment: a top activity class in
                                // "a.b.c.activity" passes for an app package "a.b.c", while an
                                // activity from another app does not, so login is not opened over
                                // another app.
                                if (curActivity.getPackage() != null && curActivity.getPackage().getName().contains(getPackageName())) {
                                    Intent intent = new Intent(MainActivity.this, NewLoginActivity.class);
                                    intent.addFlags
                                                    (Intent.FLAG_ACTIVITY_SINGLE_TOP); //이미 최상단이면 기존 activity를 재사용
                                    startActivity(intent);
                                }

                                // Runs whether or not login was started, so the splash closes even
                                // when another app is in front.
                                finish();
                            }
                        }, 3000); //Delay time in milliseconds
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the permission list for the SDK level, splits it into granted and denied entries and
     * either requests the denied ones or, when all are granted, starts the version check. Any
     * exception is printed and the flow stops there.
     */
    public void getPermissionCheck() {

        try {

            ArrayList<String> permissionsFalseList = new ArrayList<>();
            ArrayList<String> permissionsOKList = new ArrayList<>();

            // Build.VERSION_CODES.S is Android 12 (API 31).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionArray = PERMISSIONS_S_ABOVE;
            } else {
                permissionArray = PERMISSIONS;
            }

            if(permissionArray.length > 0) {

                //-아직 사용자가 승인하지 않은 접근권한을 저장합니다.
                for (String strPermsion : permissionArray) {
                    if (ContextCompat.checkSelfPermission(this, strPermsion) != PackageManager.PERMISSION_GRANTED) {
                        permissionsFalseList.add(strPermsion);
                    } else {
                        permissionsOKList.add(strPermsion);
                    }
                }

                MainManager.myLogD("---","---");
                Log.w("//===========//","============");
                MainManager.myLogD("", "\n[퍼미션 허용된 리스트 : " + permissionsOKList.toString() + "]");
                MainManager.myLogD("", "\n[퍼미션 거부된 리스트 : " + permissionsFalseList.toString() + "]");
                Log.w("//===========//","============");
                MainManager.myLogD("---","---");

                //-거부된 퍼미션이 있을 경우
                if (permissionsFalseList.size() > 0) {
                    // Only the denied permissions are requested; the answer arrives in
                    // onRequestPermissionsResult with MULTI_PERMISSION.
                    ActivityCompat.requestPermissions(this, permissionsFalseList.toArray(new String[permissionsFalseList.size()]), MULTI_PERMISSION);

                }
                else {

                     update_check_api();

                    // 모든 권한이 있는 상태.
                }
            }

            else {
                Toast.makeText(getApplication(), getString(R.string.main_001), Toast.LENGTH_SHORT).show();
            }
        }
        catch(Exception e) {
            // An exception here is only printed; no further step of the startup chain runs.
            e.printStackTrace();
        }
    }

    /**
     * Holds the permissions denied in the most recent request result; it is cleared before each
     * new result is processed.
     */
    ArrayList<String> permissionNoRealTime = new ArrayList<>();
    /**
     * An empty grantResults, which happens when the request is interrupted, leaves the flow where
     * it is, with no dialog and no update check. Otherwise a denial of any permission shows a
     * dialog offering this app's settings page or exit, and a full grant starts the version check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case MULTI_PERMISSION: { //permissionCheck Case
                //-모든 퍼미션을 허용했는지 체크합니다.
                if(grantResults.length > 0) {

                    if (permissionNoRealTime.size() > 0) {
                        permissionNoRealTime.clear();
                    }

                    // permissions and grantResults are parallel arrays, so the same index names a
                    // permission and its result.
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            //-퍼미션 거부된 리스트
                            permissionNoRealTime.add(permissions[i]);
                        }
                    }

                    MainManager.myLogD("---","---");
                    Log.e("//===========//","============");
                    MainManager.myLogD("", "\n[실시간 퍼미션 거부된 리스트 : " + permissionNoRealTime.toString() + "]");
                    Log.e("//===========//","============");
                    MainManager.myLogD("---","---");

                    //-실시간으로 체크한 거부된 퍼미션이 있을 경우
                    if (permissionNoRealTime.size() > 0) {

                        String title = getString(R.string.main_002);
                        String msg = getString(R.string.main_003);
                        String btnNo = getString(R.string.main_004);
                        String btnYes = getString(R.string.main_005);

                        // Not cancelable, so the user must pick either settings or exit.
                        new AlertDialog.Builder(this)
                                .setTitle(title)
                                .setMessage(msg)
                                .setCancelable(false)
                                .setPositiveButton(btnYes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        //퍼미션 설정으로 이동.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        // The "package" URI with this app's package name opens
                                        // this app's details page, where permissions can be
                                        // changed.
                                        intent.setData(Uri.fromParts("package", getPackageName(),null));
                                        startActivity(intent);
                                        // Together with FLAG_ACTIVITY_NO_ANIMATION, passing 0, 0
                                        // suppresses the transition animation.
                                        overridePendingTransition(0, 0);
                                    }
                                })
                                .setNegativeButton(btnNo, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        try {
                                            // Closes every activity of this task, ending the app
                                            // when the user declines.
                                            finishAffinity();
                                            overridePendingTransition(0, 0);
                                        }
                                        catch(Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                })
                                .show();
                    }
                    else {
                        // Every permission requested in this round was granted, so startup
                        // continues with the version check.
                        update_check_api();
                    }
                }
                break;
            }
            default:
                // Results for other request codes go to the superclass, so fragments and other
                // code that request permissions still get their answers.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    /**
     * Shows a non-cancelable "downloading" dialog with both buttons gone and the close area
     * invisible, so it offers no control to the user; it goes away when the download receiver
     * closes the app's activities.
     */
    private void showLoadingMessage() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //타이틀바 없애기
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //배경을 투명으로

        dialog.setContentView(R.layout.custom_dialog4);

        TextView title = dialog.findViewById(R.id.dialog_title);
        TextView tv_message = dialog.findViewById(R.id.dialog_message);
        Button validnoBtn = dialog.findViewById(R.id.closeBtn1);
        Button okBtn = dialog.findViewById(R.id.closeBtn2);
        RelativeLayout btn_close_layout = dialog.findViewById(R.id.btn_close_layout);

        title.setText("App Update Check");

        dialog.setCancelable(false);
        String strMsg = "파일을 다운로드하고 있습니다. 잠시만 기다려 주십시오.";

        // GONE removes the buttons from the layout; the close area is only INVISIBLE, so it keeps
        // its space and receives no clicks.
        validnoBtn.setVisibility(View.GONE);
        okBtn.setVisibility(View.GONE);
        btn_close_layout.setVisibility(View.INVISIBLE);

        btn_close_layout.setOnClickListener(view -> {
            dialog.dismiss();
            finishAffinity();
        });

        tv_message.setText(strMsg);

        dialog.show();
    }
}
