/*
 * Robolectric tests that start each of three chart screens with intent extras and then read back
 * the chart the screen built. For each screen they check the plotted y values, the data set or
 * slice label, and that the back button finishes the activity. Small helpers build Entry lists
 * whose x is the position, reduce charts to their y values, start an activity through a full
 * controller setup, and press back.
 */
package com.bririfen.smartoothpremium.dent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.bririfen.smartoothpremium.dent.activity.Chart_LineActivity;
import com.bririfen.smartoothpremium.dent.activity.Chart_LineColoredActivity;
import com.bririfen.smartoothpremium.dent.activity.Chart_PieActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The chart detail screens show the values the measure screen hands them, and back closes them. */
@RunWith(RobolectricTestRunner.class)
public class ChartScreensTest {

    /**
     * Each Entry gets its position as x. For example, entries(40, 70, 55) gives (0,40), (1,70) and
     * (2,55).
     */
    private static ArrayList<Entry> entries(float... ys) {
        ArrayList<Entry> list = new ArrayList<>();
        for (int i = 0; i < ys.length; i++) list.add(new Entry(i, ys[i]));
        return list;
    }

    /**
     * Only the y values are kept, so the assertions ignore x positions, labels and any styling.
     */
    private static List<Float> ys(List<? extends Entry> list) {
        List<Float> out = new ArrayList<>();
        for (Entry e : list) out.add(e.getY());
        return out;
    }

    private static <T extends android.app.Activity> T start(Class<T> cls, Intent intent) {
        // setClass changes the passed intent itself, so the same intent object now targets cls
        // within the test application.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls));
        // setup() drives the activity through create, start and resume, so the chart is already
        // filled when the test reads it.
        return c.setup().get();
    }

    private static void assertBackCloses(android.app.Activity a) {
        ((Button) a.findViewById(R.id.btn_back)).performClick();
        // isFinishing() turns true once finish() has been called, which is the only effect of the
        // back button these tests check.
        assertTrue(a.isFinishing());
    }

    @Test
    public void toothHistoryChart() {
        Chart_LineActivity a = start(Chart_LineActivity.class, new Intent().putExtra("values", entries(40, 70, 55)));
        LineChart chart = a.findViewById(R.id.chart_line);
        // The history screen is expected to put every passed value into its first data set, in
        // order.
        assertEquals(Arrays.asList(40f, 70f, 55f), ys(chart.getData().getDataSetByIndex(0).getEntries()));
        assertBackCloses(a);
    }

    @Test
    public void topThreeTeethCharts() {
        // Slots are 1-based: slot 1 is tooth 18, slot 9 tooth 21, slot 17 tooth 38.
        Intent intent = new Intent().putExtra("values1", entries(90, 80)).putExtra("values2", entries(60))
                .putExtra("values3", entries(30, 35, 20)).putExtra("pos1", 1).putExtra("pos2", 9).putExtra("pos3", 17);
        Chart_LineColoredActivity a = start(Chart_LineColoredActivity.class, intent);
        int[] ids = {R.id.chart1, R.id.chart2, R.id.chart3};
        // These labels follow from pos1..pos3 = 1, 9, 17 under the slot numbering given in the
        // comment above.
        String[] teeth = {"18", "21", "38"};
        List<List<Float>> expected = Arrays.asList(Arrays.asList(90f, 80f), Arrays.asList(60f), Arrays.asList(30f, 35f, 20f));
        for (int i = 0; i < 3; i++) {
            LineChart chart = a.findViewById(ids[i]);
            assertEquals(expected.get(i), ys(chart.getData().getDataSetByIndex(0).getEntries()));
            // Each chart's label is the measure_065 string formatted with its tooth number, so a
            // wrong slot-to-tooth mapping fails here.
            assertEquals(a.getString(R.string.measure_065, teeth[i]), chart.getData().getDataSetByIndex(0).getLabel());
        }
        assertBackCloses(a);
    }

    @Test
    public void riskPieChart() {
        // The three risk counts are passed as floats and are expected to come out as slices in the
        // order danger, caution, normal.
        Intent intent = new Intent().putExtra("danger", 2f).putExtra("caution", 10f).putExtra("normal", 40f);
        Chart_PieActivity a = start(Chart_PieActivity.class, intent);
        PieData data = ((PieChart) a.findViewById(R.id.chart_pie)).getData();
        assertEquals(Arrays.asList(2f, 10f, 40f), ys(data.getDataSet().getEntries()));
        // Only the first slice's label is checked, against the measure_064 string.
        assertEquals(a.getString(R.string.measure_064), data.getDataSet().getEntries().get(0).getLabel());
        assertBackCloses(a);
    }
}
