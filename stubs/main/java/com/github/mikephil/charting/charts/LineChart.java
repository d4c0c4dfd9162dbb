// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only what the app calls, written from its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** Draws each data set as a line through its points, scaled to fit, with its values if asked. */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final DecimalFormat valueFormat = new DecimalFormat("#0.#");
    /** Left, top, right, bottom, in dp. */
    private final float[] viewPortOffsets = {15f, 15f, 15f, 15f};
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean drawBorders;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** Its space top and bottom set the room above and below the values. */
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * No axis is drawn in this stub, and the right axis affects nothing, unlike MPAndroidChart,
     * which draws both y axes with their labels unless they are disabled.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets[0] = left;
        viewPortOffsets[1] = top;
        viewPortOffsets[2] = right;
        viewPortOffsets[3] = bottom;
        invalidate();
    }

    /**
     * The drag, scale and pinch-zoom flags are stored but nothing reads them, so this chart
     * neither pans nor zooms, unlike MPAndroidChart's LineChart, which does both by touch when
     * they are enabled.
     */
    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    /**
     * The grid background and border flags are also ignored by onDraw, whereas MPAndroidChart
     * fills the grid area and outlines it when these are set.
     */
    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public void setDrawBorders(boolean drawBorders) {
        this.drawBorders = drawBorders;
    }

    /** Forgets touch state; this chart keeps none. */
    public void resetTracking() {
    }

    /** Reveals the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        animatePhase(durationMillis, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        drawLegend(canvas, labels, colors);
        if (minX > maxX) {
            return;
        }
        float range = Math.max(maxY - minY, 1f);
        float top = maxY + range * axisLeft.getSpaceTop() / 100f;
        float bottom = minY - range * axisLeft.getSpaceBottom() / 100f;
        float left = dp(viewPortOffsets[0]), upper = dp(viewPortOffsets[1]);
        float width = getWidth() - left - dp(viewPortOffsets[2]);
        float height = getHeight() - upper - dp(viewPortOffsets[3]);
        float spanX = Math.max(maxX - minX, 1f);

        canvas.save();
        canvas.clipRect(0f, 0f, left + width * phase, getHeight());
        paint.setTypeface(data.getValueTypeface());
        paint.setTextSize(dp(9f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            List<Entry> entries = set.getEntries();
            float[] xs = new float[entries.size()], ys = new float[entries.size()];
            for (int i = 0; i < entries.size(); i++) {
                xs[i] = left + (entries.get(i).getX() - minX) / spanX * width;
                ys[i] = upper + (top - entries.get(i).getY()) / (top - bottom) * height;
                if (i == 0) {
                    path.moveTo(xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < xs.length; i++) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], dp(set.getCircleRadius()), paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(valueFormat.format(entries.get(i).getY()), xs[i],
                            ys[i] - dp(set.getCircleRadius()) - dp(3f), paint);
                }
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.restore();
    }
}
