/*
 * Draws three line charts, one per tooth, from paired intent extras, with each chart in its own
 * fixed colour. onCreate walks the three chart views in order, and setupChart reads that slot's
 * Entry list, labels the data set with the tooth number and applies the shared styling.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * 측정값이 가장 높은 치아 3개의 이력 그래프 (NewMeasureActivity 의 top 3 그래프를 누르면 열린다).
 * Extras "values1".."values3" (ArrayList of Entry) and their 1-based tooth slots "pos1".."pos3".
 */
public class Chart_LineColoredActivity extends AppCompatActivity {
    // Same colours as the measure screen's top 3 charts.
    private final int[] colors = {Color.rgb(137, 230, 81), Color.rgb(89, 199, 250), Color.rgb(250, 104, 104)};

    /**
     * Used only to turn a tooth slot into the tooth number shown in the legend.
     */
    Utility util;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colored_lines);
        util = Utility.getInstance(this);

        Button btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Index i links chart i+1 to extras "pos"+(i+1) and "values"+(i+1) and to colors[i]; for
        // example i = 1 gives chart2, pos2, values2 and the second colour.
        int[] chartIds = {R.id.chart1, R.id.chart2, R.id.chart3};
        for (int i = 0; i < chartIds.length; i++) {
            // When "pos" is absent, 0 is passed on.
            setupChart((LineChart) findViewById(chartIds[i]), getIntent().getIntExtra("pos" + (i + 1), 0),
                    "values" + (i + 1), colors[i]);
        }
    }

    /***
     * 측정 화면의 setupData_top3Chart / setupChart_multi 와 같은 설정
     * @param pos 1-based tooth slot, labelled as the app numbers teeth
     */
    @SuppressWarnings("unchecked")
    private void setupChart(LineChart chart, int pos, String valuesKey, int color) {
        // A missing list is treated as empty, so that chart draws with no line.
        ArrayList<Entry> values = (ArrayList<Entry>) getIntent().getSerializableExtra(valuesKey);
        if (values == null) values = new ArrayList<>();

        // pos - 1 turns the 1-based slot into the index getTeethNumber takes; the tooth number is
        // filled into the measure_065 text for the legend.
        LineDataSet set = new LineDataSet(values, getString(R.string.measure_065, String.valueOf(util.getTeethNumber(pos - 1))));
        set.setLineWidth(1.75f);
        set.setCircleRadius(5f);
        set.setCircleHoleRadius(2.5f);
        set.setColor(color);
        set.setCircleColor(color);
        set.setHighLightColor(color);
        // Circle and hole share one colour, so each point draws as a solid dot.
        set.setCircleHoleColor(color);
        set.setDrawValues(true);
        LineData data = new LineData(set);
        data.setValueTypeface(Typeface.DEFAULT);

        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setViewPortOffsets(10, 0, 10, 0);
        chart.setData(data);
        // The legend stays on because it is the only place the tooth number appears.
        chart.getLegend().setEnabled(true);
        chart.getLegend().setTextSize(14f);
        chart.getLegend().setTypeface(Typeface.DEFAULT);
        // Both axes are hidden, yet the left axis spacing still leaves 40 percent headroom above
        // and below the line.
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisLeft().setSpaceTop(40);
        chart.getAxisLeft().setSpaceBottom(40);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setEnabled(false);
        // Slower than the single-tooth chart: 2500 ms.
        chart.animateX(2500);
    }
}
