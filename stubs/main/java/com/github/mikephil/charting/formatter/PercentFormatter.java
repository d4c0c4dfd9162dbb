// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only what the app calls, written from its callers.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Formats a percentage value (already 0 to 100) with one decimal and a percent sign. */
public class PercentFormatter {
    private final DecimalFormat format = new DecimalFormat("##0.0");

    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
