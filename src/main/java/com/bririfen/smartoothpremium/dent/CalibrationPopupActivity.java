/*
 * Shows a popup screen that flips the window's system UI flags when it is created, consumes
 * touches inside it and ignores the back key.
 */
package com.bririfen.smartoothpremium.dent;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CalibrationPopupActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration_popup);
        View decorView = getWindow().getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        // The check is true only when the sticky-immersive bit is already set, because OR-ing that
        // bit in then leaves uiOptions unchanged.
        boolean isImmersiveModeEnabled = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | uiOptions) == uiOptions;
        if (isImmersiveModeEnabled) {
            Log.i("Is on?", "Turning immersive mode mode off. ");
        } else {
            Log.i("Is on?", "Turning immersive mode mode on.");
        }
        // Toggle hide-navigation, fullscreen and immersive-sticky flags
        int newUiOptions = (uiOptions ^ View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) ^ View.SYSTEM_UI_FLAG_FULLSCREEN;
        // XOR flips each of the three bits on its own, so applying the same toggles twice restores
        // the starting flags.
        int newUiOptions2 = newUiOptions ^ View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(newUiOptions2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches outside the window return false; every other action reports the event as
        // handled.
        return event.getAction() != MotionEvent.ACTION_OUTSIDE;
    }

    /**
     * With no call to super, pressing back leaves this activity open.
     */
    @Override
    public void onBackPressed() {
    }
}
