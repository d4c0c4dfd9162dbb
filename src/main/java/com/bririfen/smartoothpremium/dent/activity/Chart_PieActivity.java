/*
 * Shows the share of danger, caution and normal teeth as a percentage doughnut chart built from
 * three float extras. onCreate styles the chart, creates one slice per extra in a fixed order with
 * a colour at the same index, and then sets the data. The back button finishes the activity.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;

/**
 * 위험/주의/정상 치아 비율 그래프 (NewMeasureActivity 의 원 그래프를 누르면 열린다).
 * Extras "danger", "caution", "normal": the floats the measure screen's pie shows.
 */
public class Chart_PieActivity extends AppCompatActivity {
    /**
     * Set up in onCreate only.
     */
    PieChart chart_pie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piechart);

        Button btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 측정 화면의 chartSetting 과 같은 설정
        chart_pie = findViewById(R.id.chart_pie);
        // Slices show each value as a share of the sum. Example: danger 2, caution 1, normal 1
        // show as 50, 25 and 25 percent.
        chart_pie.setUsePercentValues(true);
        chart_pie.getDescription().setEnabled(false);
        // Extra space in dp around the pie (left, top, right, bottom), and more at the top.
        chart_pie.setExtraOffsets(5, 10, 5, 5);
        chart_pie.setCenterText("");
        chart_pie.setDrawHoleEnabled(true);
        chart_pie.setHoleColor(Color.WHITE);
        chart_pie.setTransparentCircleColor(Color.WHITE);
        chart_pie.setTransparentCircleAlpha(110);
        // Both radii are percentages of the pie radius. The ring between 58 and 61 is drawn in
        // translucent white (alpha 110 of 255).
        chart_pie.setHoleRadius(58f);
        chart_pie.setTransparentCircleRadius(61f);
        chart_pie.setRotationAngle(0);
        // Slices sweep in over 1400 ms, easing in and out.
        chart_pie.animateY(1400, Easing.EaseInOutQuad);
        chart_pie.getLegend().setEnabled(false);
        chart_pie.setEntryLabelColor(Color.BLACK);
        // Slice labels use the app-wide bold font held by MainManager.
        chart_pie.setEntryLabelTypeface(MainManager.boldFont);
        chart_pie.setEntryLabelTextSize(16f);

        // 측정 화면의 setData_pie 와 같은 순서와 색: 위험, 주의, 정상
        ArrayList<PieEntry> entries = new ArrayList<>();
        // A missing extra counts as 0. The null argument is the entry's extra data.
        entries.add(new PieEntry(getIntent().getFloatExtra("danger", 0f), getString(R.string.measure_064), null));
        entries.add(new PieEntry(getIntent().getFloatExtra("caution", 0f), getString(R.string.measure_063), null));
        entries.add(new PieEntry(getIntent().getFloatExtra("normal", 0f), getString(R.string.measure_062), null));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // The colours are taken by index, so their order must follow the entry order: danger,
        // caution, normal.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#F66C6C"));
        colors.add(Color.parseColor("#F6BE24"));
        colors.add(Color.parseColor("#C1E57E"));
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter appends a percent sign to the percentage values the chart already
        // computes.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(16f);
        data.setValueTextColor(Color.BLACK);
        chart_pie.setData(data);
    }
}
