/*
 * Formats chart axis values with one decimal place and digit grouping, then appends a space and a
 * dollar sign.
 */
package com.bririfen.smartoothpremium.dent.custom;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter implements IAxisValueFormatter{

    /**
     * Gives grouping and exactly one fraction digit; in a comma-grouping locale, 1234.56 prints as
     * "1,234.6".
     */
    private final DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.0");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + " $"; // e.g. append a dollar-sign
    }
}
