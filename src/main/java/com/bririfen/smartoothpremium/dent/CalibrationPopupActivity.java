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
        // Only the immersive-sticky bit (4096) decides which message is logged; the XORs below
        // flip all three flags whatever this check finds.
        boolean isImmersiveModeEnabled = (4096 | uiOptions) == uiOptions;
        if (isImmersiveModeEnabled) {
            Log.i("Is on?", "Turning immersive mode mode off. ");
        } else {
            Log.i("Is on?", "Turning immersive mode mode on.");
        }
        // Toggle hide-navigation, fullscreen and immersive-sticky flags
        int newUiOptions = (uiOptions ^ 2) ^ 4;
        int newUiOptions2 = newUiOptions ^ 4096;
        getWindow().getDecorView().setSystemUiVisibility(newUiOptions2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action 4 is ACTION_OUTSIDE, so touches outside the window return false and go
        // unconsumed, while every other touch is consumed.
        return event.getAction() != 4;
    }

    @Override
    public void onBackPressed() {
    }
}
