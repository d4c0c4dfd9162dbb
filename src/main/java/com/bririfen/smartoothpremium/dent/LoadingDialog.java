/*
 * Shows a non-cancelable dialog with a fixed layout over an activity, and removes it shortly after
 * dismissDialog is called. Both start methods overwrite the single dialog field, so only the
 * dialog shown last can still be dismissed.
 */
package com.bririfen.smartoothpremium.dent;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.view.LayoutInflater;

public class LoadingDialog {
    private Activity activity;
    private AlertDialog dialog = null;

    LoadingDialog(Activity myactivity) {
        this.activity = myactivity;
    }

    /**
     * Returns without showing anything when no activity was supplied.
     */
    void startLoadingDialog() {
        if (this.activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.AlertDialog);
        LayoutInflater inflater = this.activity.getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.custom_dialog, null));
        builder.setCancelable(false);
        this.dialog = builder.create();
        this.dialog.show();
    }

    /**
     * Stores the given activity for later calls, then builds and shows the dialog.
     */
    public void startLoadingDialog(Activity activity) {
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.AlertDialog);
        LayoutInflater inflater = this.activity.getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.custom_dialog, null));
        builder.setCancelable(false);
        this.dialog = builder.create();
        this.dialog.show();
    }

    public void dismissDialog() {
        // The Handler binds to the calling thread's Looper, so call this from a thread that has
        // one, such as the main thread. After the 10 ms delay, a null dialog makes it a no-op.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (LoadingDialog.this.dialog == null) {
                    return;
                }
                LoadingDialog.this.dialog.dismiss();
                LoadingDialog.this.dialog = null;
            }
        }, 10L);
    }
}
