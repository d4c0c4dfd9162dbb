// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only what the app calls, written from its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** Draws one slice per entry, sized by its share of the total, with its label and value. */
public class PieChart extends Chart<PieData> {
    private final DecimalFormat valueFormat = new DecimalFormat("#0.#");
    /** Left, top, right, bottom, in dp. */
    private final float[] extraOffsets = new float[4];
    private boolean usePercentValues;
    private float dragDecelerationFrictionCoef = 0.9f;
    private CharSequence centerText = "";
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    /** Both radii in percent of the pie's radius. */
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;
    private float entryLabelTextSize = 13f;
    private Highlight[] highlights;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Writes each value as its percentage of the total. */
    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /**
     * The friction is stored but unused, as is rotationEnabled, since this stub has no touch
     * rotation; MPAndroidChart lets the pie be spun by dragging and slows it by this coefficient.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setCenterText(CharSequence centerText) {
        this.centerText = centerText;
    }

    public void setDrawHoleEnabled(boolean drawHole) {
        this.drawHole = drawHole;
    }

    public void setHoleColor(int holeColor) {
        this.holeColor = holeColor;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean drawCenterText) {
        this.drawCenterText = drawCenterText;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean rotationEnabled) {
        this.rotationEnabled = rotationEnabled;
    }

    /**
     * This is stored only: taps highlight nothing here, unlike MPAndroidChart, which highlights
     * the touched slice when this is on.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    /** Null clears all highlights. */
    public void highlightValues(Highlight[] highlights) {
        // onDraw never reads these highlights, so no slice moves; MPAndroidChart draws each
        // highlighted slice pushed outward by the data set's selection shift.
        this.highlights = highlights;
        invalidate();
    }

    /** Grows the slices over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animatePhase(durationMillis, easing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float total = 0f;
        for (int i = 0; i < entries.size(); i++) {
            total += entries.get(i).getY();
            labels.add(entries.get(i).getLabel());
            colors.add(set.getColors().get(i % set.getColors().size()));
        }
        drawLegend(canvas, labels, colors);
        if (total <= 0f) {
            return;
        }
        float left = dp(extraOffsets[0]), top = dp(extraOffsets[1]);
        float width = getWidth() - left - dp(extraOffsets[2]), height = getHeight() - top - dp(extraOffsets[3]);
        float cx = left + width / 2f, cy = top + height / 2f;
        float radius = Math.min(width, height) / 2f - dp(set.getSelectionShift());
        if (radius <= 0f) {
            return;
        }
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float space = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        float[] middles = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * entries.get(i).getY() / total * phase;
            paint.setColor(colors.get(i));
            canvas.drawArc(oval, angle, Math.max(sweep - space, 0f), true, paint);
            middles[i] = angle + sweep / 2f;
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        if (drawHole && drawCenterText && centerText != null) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(12f));
            canvas.drawText(centerText.toString(), cx, cy, paint);
        }
        float labelRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
        for (int i = 0; i < entries.size(); i++) {
            float value = entries.get(i).getY();
            if (value <= 0f) {
                continue;
            }
            float x = cx + labelRadius * (float) Math.cos(Math.toRadians(middles[i]));
            float y = cy + labelRadius * (float) Math.sin(Math.toRadians(middles[i]));
            paint.setColor(entryLabelColor);
            paint.setTypeface(entryLabelTypeface);
            paint.setTextSize(dp(entryLabelTextSize));
            canvas.drawText(labels.get(i), x, y, paint);
            float shown = usePercentValues ? value / total * 100f : value;
            paint.setColor(data.getValueTextColor());
            paint.setTypeface(null);
            paint.setTextSize(dp(data.getValueTextSize()));
            canvas.drawText(data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(shown)
                    : valueFormat.format(shown), x, y + paint.getFontSpacing(), paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
