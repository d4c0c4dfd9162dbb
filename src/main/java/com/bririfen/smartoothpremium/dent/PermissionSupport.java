/*
 * Checks whether the Bluetooth scan and connect runtime permissions are granted, asks the user for
 * the missing ones, and interprets the user's answer. checkPermission builds the list of missing
 * permissions that requestPermission later sends, so checkPermission must run before
 * requestPermission. permissionResult is meant to receive the values the activity gets in its
 * permission-result callback.
 */
package com.bririfen.smartoothpremium.dent;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionSupport {
    private Context context;
    private Activity activity;

    private String[] permissions = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
    };

    /**
     * Rebuilt from scratch on each checkPermission call, so it holds only the permissions that
     * were missing at the last check.
     */
    private List permissionList;

    /**
     * Request code sent with the request; permissionResult only looks at results carrying this
     * same code.
     */
    private final int MULTIPLE_PERMISSIONS = 1023;

    public PermissionSupport(Activity mActivity, Context mContext) {
        this.activity = mActivity;
        this.context = mContext;
    }

    // 권한 체크
    public boolean checkPermission() {
        int result;
        permissionList = new ArrayList<>();

        for (String pm : permissions) {
            result = ContextCompat.checkSelfPermission(context, pm);
            if (result != PackageManager.PERMISSION_GRANTED) { //사용자가 해당 권한을 가지고 있지 않을 경우 리스트에 해당 권한명 추가
                permissionList.add(pm);
            }
        }
        if (!permissionList.isEmpty()) { //권한이 추가되었으면 해당 리스트가 empty가 아니므로
            return false;
        }
        return true;
    }

    // 권한 요청
    public void requestPermission() {
        // Sends only the permissions collected by the last checkPermission. For example, if only
        // the connect permission was missing, only that one is requested.
        ActivityCompat.requestPermissions(activity, (String[]) permissionList.toArray(new String[permissionList.size()]), MULTIPLE_PERMISSIONS);
    }

    // 권한 요청시 결과
    public boolean permissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // If the request code does not match, or the result array is empty, the loop is skipped
        // and the method returns true.
        if (requestCode == MULTIPLE_PERMISSIONS && (grantResults.length > 0)) {
            for (int i = 0; i < grantResults.length; i++) {
                //거부된 권한이 있으면 false
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

}
