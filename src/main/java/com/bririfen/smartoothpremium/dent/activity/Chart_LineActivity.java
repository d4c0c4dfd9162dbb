/*
 * Shows one tooth's measurement history as a full-screen, zoomable line chart. The chart is built
 * once in onCreate from the Entry list passed in the intent, and the back button only finishes the
 * activity.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.smartoothpremium.dent.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * 선택한 치아의 측정 이력 그래프 (NewMeasureActivity 의 치아 그래프를 누르면 열린다).
 * Extra "values": the ArrayList of Entry the measure screen charted. It sends no tooth slot, so
 * the line has no tooth label, as on the measure screen.
 */
public class Chart_LineActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate; nothing else reads it.
     */
    LineChart chart_line;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the layout inflates with it.
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linechart);

        Button btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A missing extra gives null, which becomes an empty list, so the chart opens empty rather
        // than failing.
        ArrayList<Entry> values = (ArrayList<Entry>) getIntent().getSerializableExtra("values");
        if (values == null) values = new ArrayList<>();

        // An empty label, because the legend is switched off below.
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setLineWidth(5f);
        set1.setCircleRadius(2.5f);
        // Hole radius equals circle radius, so each point draws as a dot in the hole colour set
        // below.
        set1.setCircleHoleRadius(2.5f);
        set1.setColor(Color.BLUE);
        set1.setCircleColor(Color.BLUE);
        set1.setHighLightColor(Color.BLUE);
        set1.setCircleHoleColor(Color.rgb(137, 230, 81));
        set1.setDrawValues(true);

        // 측정 화면의 setupChart 와 같은 설정
        chart_line = findViewById(R.id.chart_line);
        chart_line.getDescription().setEnabled(false);
        chart_line.setDrawGridBackground(false);
        chart_line.setTouchEnabled(true);
        chart_line.setDragEnabled(true);
        chart_line.setScaleEnabled(true);
        chart_line.setPinchZoom(false);
        chart_line.setBackgroundColor(Color.WHITE);
        // 10 px of padding left and right, none at the top or bottom.
        chart_line.setViewPortOffsets(10, 0, 10, 0);
        chart_line.setData(new LineData(set1));
        chart_line.getLegend().setEnabled(false);
        chart_line.getAxisLeft().setEnabled(true);
        // Y labels sit inside the plot, with 20 percent of the range left free above and below the
        // data.
        chart_line.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        chart_line.getAxisLeft().setSpaceTop(20);
        chart_line.getAxisLeft().setSpaceBottom(20);
        chart_line.getAxisRight().setEnabled(false);
        chart_line.getXAxis().setTextColor(Color.BLACK);
        chart_line.getXAxis().setEnabled(true);
        chart_line.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        // The line draws from left to right over 1000 ms.
        chart_line.animateX(1000);
    }
}
