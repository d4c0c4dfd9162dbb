/*
 * Activity that only runs the base onCreate and sets no content view.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PDFViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
