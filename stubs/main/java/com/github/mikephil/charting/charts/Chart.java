// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only what the app calls, written from its callers.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/** What both chart views share: the data they were given, description, legend, touch and animation. */
abstract class Chart<D> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    protected D data;
    /** Share of the chart shown, 0 to 1, while an animation runs. */
    protected float phase = 1f;
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener selectionListener;

    Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(D data) {
        this.data = data;
        invalidate();
    }

    public D getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        // The listener is only kept: no tap in this stub ever reaches it, unlike MPAndroidChart,
        // which calls onValueSelected when a touch highlights a value.
        selectionListener = listener;
    }

    // Taking the gesture is what lets an OnTouchListener on the chart see its ACTION_UP.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Beyond taking the gesture nothing happens here, whereas MPAndroidChart's touch handling
        // highlights the touched value on a tap.
        return touchEnabled;
    }

    protected void animatePhase(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws one colour mark and label per item, placed as the legend says. */
    protected void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        if (!legend.isEnabled() || labels.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTypeface(legend.getTypeface());
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float lineHeight = paint.getFontSpacing() + (vertical ? dp(legend.getYEntrySpace()) : 0f);
        float mark = paint.getTextSize();
        float[] widths = new float[labels.size()];
        float blockWidth = 0f;
        for (int i = 0; i < widths.length; i++) {
            widths[i] = mark * 1.5f + paint.measureText(labels.get(i)) + dp(legend.getXEntrySpace());
            blockWidth = vertical ? Math.max(blockWidth, widths[i]) : blockWidth + widths[i];
        }
        float blockHeight = vertical ? lineHeight * widths.length : lineHeight;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? getWidth() - blockWidth : 0f;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM
                ? getHeight() - blockHeight - dp(legend.getYOffset()) : dp(legend.getYOffset());
        float half = legend.getForm() == Legend.LegendForm.LINE ? mark / 8f : mark / 2f;
        for (int i = 0; i < widths.length; i++) {
            float middle = y + lineHeight / 2f;
            paint.setColor(colors.get(i));
            canvas.drawRect(x, middle - half, x + mark, middle + half, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(labels.get(i), x + mark * 1.5f, middle - (paint.ascent() + paint.descent()) / 2f, paint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += widths[i];
            }
        }
    }
}
