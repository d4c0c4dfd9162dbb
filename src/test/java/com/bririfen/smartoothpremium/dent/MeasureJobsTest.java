/*
 * Tests the measuring screen end to end by reaching it as a user does: open logs in with
 * LoginJobsTest's helpers, connects the device from the home list, taps the adult customer's card
 * and waits for that customer's history to show. Each test then taps teeth, buttons and lists on
 * NewMeasureActivity while SmartoothDevice supplies readings. It checks what DentServer holds for
 * today's record or teeth status, what the screen shows, and which chart screen a tap starts with
 * which extras. setUp resets the shared MainManager fields, the click time and the device data
 * before installing the device and calling setBluetoothManager. screenCapture also writes files to
 * shared storage and checks their sizes and heights.
 */
package com.bririfen.smartoothpremium.dent;

import static com.bririfen.smartoothpremium.dent.LoginJobsTest.login;
import static com.bririfen.smartoothpremium.dent.LoginJobsTest.next;
import static com.bririfen.smartoothpremium.dent.LoginJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.smartoothpremium.dent.Utility.CaptureUtil;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.activity.Chart_LineActivity;
import com.bririfen.smartoothpremium.dent.activity.Chart_LineColoredActivity;
import com.bririfen.smartoothpremium.dent.activity.Chart_PieActivity;
import com.bririfen.smartoothpremium.dent.activity.NewMeasureActivity;
import com.bririfen.smartoothpremium.dent.activity.SearchListActivity;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.AndroidHost;
import stubs.device.SmartoothDevice;
import stubs.server.DentServer;

/** The jobs of the measure screen, reached as the app reaches it: login, home list, device, customer card. */
@RunWith(RobolectricTestRunner.class)
public class MeasureJobsTest {

    /**
     * Every test works on this customer's card and records.
     */
    private static final String NO = DentServer.CUSTOMER_ADULT;
    private Application app;
    private MainManager mm;
    private DentServer server;
    private SmartoothDevice device;

    @Before
    public void setUp() {
        // The server the app talks to, kept so tests can read today's record and teeth status from
        // it.
        server = AndroidHost.prepare();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        mm = MainManager.getInstance();
        mm.context = app;
        mm.customerList = null;
        mm.socket = null;
        mm.listener = null;
        // Reset along with socket and listener, as the manager instance is shared across tests.
        mm.bleTeethDataMax = 0;
        Utility.isAutoConnect = false;
        // Reset so the last tap of an earlier test has no bearing on the first tap of this one.
        Utility.getInstance(app).mLastClickTime = 0L;
        mm.initDeviceDP(app);
        mm.calibrationPoint_Load();
        device = SmartoothDevice.install();
        device.reading = device.zeroRaw;     // nothing on the probe yet
        mm.setBluetoothManager(app);
    }

    /** Logs in, connects the device from the home list and taps the customer's card. */
    private NewMeasureActivity open() throws Exception {
        // The intent is the home list the login started.
        Intent start = next(login(DentServer.LOGIN_ID, DentServer.LOGIN_PWD, false));
        SearchListActivity home = Robolectric.buildActivity(SearchListActivity.class, start).setup().get();
        home.findViewById(R.id.btn_ble).performClick();
        // waitFor returns after its 100 rounds even if the socket never connects; later assertions
        // then fail.
        waitFor(() -> mm.socket != null && mm.socket.connected);
        RecyclerView list = home.findViewById(R.id.my_recycler_view);
        List<CustomerDataInfo> customers = ((SearchListAdapter) list.getAdapter()).getCustomerList();
        // The row is found by customer number, not position, so the order of the list does not
        // matter.
        int row = 0;
        while (!customers.get(row).getCustomerNo().equals(NO)) row++;
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent intent = next(home);
        assertEquals(NewMeasureActivity.class.getName(), intent.getComponent().getClassName());
        NewMeasureActivity m = Robolectric.buildActivity(NewMeasureActivity.class, intent).setup().get();
        waitFor(() -> text(m, R.id.btn_teeth_29).equals("41"));   // the history has come: t30 of the last record
        tap(m, R.id.btn_guide_exit);         // the guide shows on the first visit
        return m;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int today(String key) {
        JsonObject r = server.todayRecord(NO);
        return r == null ? 0 : r.get(key).getAsInt();
    }

    private void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** The user's choice in a list, once the screen's own selections have settled. */
    private static void choose(Activity a, int id, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((Spinner) a.findViewById(id)).setSelection(position);
    }

    /** A finger lifted from a chart, as the user taps it. */
    private static Intent touch(Activity a, int id) throws Exception {
        long t = SystemClock.uptimeMillis();
        a.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        // The screen the tap started, or null if none started within waitFor's limit.
        return next(a);
    }

    /**
     * The extra is read as a list of chart entries; only their y values are compared.
     */
    private static List<Float> ys(Intent i, String key) {
        List<Float> out = new ArrayList<>();
        for (Entry e : (List<Entry>) i.getSerializableExtra(key)) out.add(e.getY());
        return out;
    }

    @Test
    public void measureAndStoreToothValue() throws Exception {
        NewMeasureActivity m = open();
        // Opening the screen has started streaming from the device.
        assertTrue(device.streaming);
        device.setReading(700);              // (700 - 365) / (635 / 76) = level 40
        waitFor(() -> text(m, R.id.textViewDataBig).equals("40"));
        device.setReading(600);              // level 28: the peak stays
        waitFor(() -> text(m, R.id.textViewDataSmall).equals("/ 28"));
        // The big number and the top maximum keep the peak 40 while the small number follows the
        // current 28.
        assertEquals("40", text(m, R.id.textViewDataBig));
        assertEquals("40", text(m, R.id.txt_maxvalue_top));

        // Tapping a tooth stores the peak in today's record; button 0 stores to key t01.
        tap(m, R.id.btn_teeth_0);
        waitFor(() -> today("t01") == 40);
        assertEquals(40, today("t01"));
        assertEquals("40", text(m, R.id.btn_teeth_0));
        // After storing, the big number is back at 0.
        assertEquals("0", text(m, R.id.textViewDataBig));

        choose(m, R.id.btn_measure_doctors, 1);   // picking a dentist sends no value and sets no state
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each diagnosis keyword sits in diagCd as A:number:flag, separated by |; the first three
        // are still 0.
        assertTrue(server.todayRecord(NO).get("diagCd").getAsString().startsWith("A:001:0|A:002:0|A:003:0|"));
    }

    @Test
    public void manualValue() throws Exception {
        NewMeasureActivity m = open();
        EditText box = m.findViewById(R.id.num_input_text_view);
        box.requestFocus();                  // the user taps the box
        box.setText("abc");
        tap(m, R.id.btn_num_save);
        // Text that is not a number is refused with a toast.
        assertEquals(app.getString(R.string.measure_046), ShadowToast.getTextOfLatestToast());

        box.setText("24");
        tap(m, R.id.btn_num_save);           // no view has the focus: the button keeps working
        box.setText("25");
        tap(m, R.id.btn_num_save);
        // The later value replaces the earlier one: 25 shows, not 24.
        assertEquals("25", text(m, R.id.textViewDataBig));
        // Button 1 stores to key t02, one above its index.
        tap(m, R.id.btn_teeth_1);
        waitFor(() -> today("t02") == 25);
        assertEquals(25, today("t02"));
    }

    @Test
    public void deleteModeRemovesStoredValue() throws Exception {
        NewMeasureActivity m = open();
        assertEquals(255, m.findViewById(R.id.btn_danger).getBackground().getAlpha());   // red while the level is 0
        tap(m, R.id.btn_danger);             // danger + 1000: a tooth marked by hand as dangerous
        tap(m, R.id.btn_teeth_2);
        // Button 2 stores to key t03.
        waitFor(() -> today("t03") == 1030);
        assertEquals(1030, today("t03"));

        tap(m, R.id.btn_save);               // delete mode, for one tap
        tap(m, R.id.btn_teeth_2);
        waitFor(() -> today("t03") == 0);
        assertEquals(0, today("t03"));
        // The delete stores 0 and the button shows 0 again.
        assertEquals("0", text(m, R.id.btn_teeth_2));

        device.setReading(700);              // delete mode is over: the next tap stores again
        waitFor(() -> text(m, R.id.textViewDataBig).equals("40"));
        tap(m, R.id.btn_teeth_2);
        waitFor(() -> today("t03") == 40);
        assertEquals(40, today("t03"));
    }

    @Test
    public void diagnosisKeyword() throws Exception {
        NewMeasureActivity m = open();
        // State button 2 sets keyword A:002 to 1 in today's record while the first stays 0.
        tap(m, R.id.btn_state_2);
        waitFor(() -> server.todayRecord(NO) != null && server.todayRecord(NO).get("diagCd").getAsString().contains("A:002:1"));
        assertTrue(server.todayRecord(NO).get("diagCd").getAsString().startsWith("A:001:0|A:002:1|"));
        // A second tap turns it back to 0.
        tap(m, R.id.btn_state_2);
        waitFor(() -> server.todayRecord(NO).get("diagCd").getAsString().contains("A:002:0"));
        assertTrue(server.todayRecord(NO).get("diagCd").getAsString().contains("A:002:0"));
    }

    @Test
    public void memo() throws Exception {
        NewMeasureActivity m = open();
        EditText memo = m.findViewById(R.id.memo_text_view);
        memo.setText("Sensitive on the left.");
        tap(m, R.id.btn_memo_save);
        // Saving sends the memo; the wait ends once today's record exists on the server.
        waitFor(() -> server.todayRecord(NO) != null);
        assertEquals("Sensitive on the left.", server.todayRecord(NO).get("memo").getAsString());

        memo.setText("typo");
        tap(m, R.id.btn_memo_cancel);        // cancel brings back the saved memo
        waitFor(() -> memo.getText().toString().startsWith("Sensitive"));
        assertEquals("Sensitive on the left.", memo.getText().toString());
        // Cancel only resets the box; the server still holds the saved text.
        assertEquals("Sensitive on the left.", server.todayRecord(NO).get("memo").getAsString());
    }

    @Test
    public void treatmentStatus() throws Exception {
        NewMeasureActivity m = open();
        // After this switch, tapping a tooth changes its treatment status in teethStatus rather
        // than storing a level.
        tap(m, R.id.btn_measure_switch);
        tap(m, R.id.btn_teeth_32);           // button 32 is slot 33
        // teethStatus is a |-separated list; the first tap sets slot 33 to 300 and a second tap
        // sets it to 100.
        waitFor(() -> server.teethStatus(NO).split("\\|")[33].equals("300"));
        assertEquals("300", server.teethStatus(NO).split("\\|")[33]);
        tap(m, R.id.btn_teeth_32);
        waitFor(() -> server.teethStatus(NO).split("\\|")[33].equals("100"));
        assertEquals("100", server.teethStatus(NO).split("\\|")[33]);
    }

    @Test
    public void historyAndChartScreens() throws Exception {
        NewMeasureActivity m = open();
        tap(m, R.id.btn_view_mode);          // data mode: the last record and its statistics
        assertEquals(View.VISIBLE, m.findViewById(R.id.layout_stats).getVisibility());
        // In data mode button 13 shows the last record's 24.
        assertEquals("24", text(m, R.id.btn_teeth_13));

        tap(m, R.id.btn_teeth_13);           // that tooth's history
        // This chart opens Chart_LineActivity with the selected tooth's single value.
        Intent line = touch(m, R.id.chart_line_colored);
        assertEquals(Chart_LineActivity.class.getName(), line.getComponent().getClassName());
        assertEquals(Arrays.asList(24f), ys(line, "values"));

        // The multi-line chart carries three tooth positions, 30, 14 and 3, each with one value
        // from the last record.
        Intent three = touch(m, R.id.chart_line_multi);
        assertEquals(Chart_LineColoredActivity.class.getName(), three.getComponent().getClassName());
        assertEquals(Arrays.asList(30, 14, 3), Arrays.asList(three.getIntExtra("pos1", 0), three.getIntExtra("pos2", 0), three.getIntExtra("pos3", 0)));
        assertEquals(Arrays.asList(41f), ys(three, "values1"));
        assertEquals(Arrays.asList(24f), ys(three, "values2"));
        assertEquals(Arrays.asList(12f), ys(three, "values3"));

        Intent pie = touch(m, R.id.chart_pie);
        assertEquals(Chart_PieActivity.class.getName(), pie.getComponent().getClassName());
        // The pie chart gets the last record's counts: danger 1, caution 1, normal 50.
        assertEquals(Arrays.asList(1f, 1f, 50f), Arrays.asList(pie.getFloatExtra("danger", -1), pie.getFloatExtra("caution", -1), pie.getFloatExtra("normal", -1)));

        tap(m, R.id.btn_view_mode);          // back to measuring: a record of today, by the second dentist
        choose(m, R.id.btn_measure_doctors, 2);
        // List position 2 matches dentistList index 1, one lower.
        String second = mm.dentistList.get(1).getDentistId();
        device.setReading(700);
        waitFor(() -> text(m, R.id.textViewDataBig).equals("40"));
        tap(m, R.id.btn_teeth_0);
        waitFor(() -> today("t01") == 40);
        // The stored record names the dentist chosen in the list as its measurer.
        assertEquals(second, server.todayRecord(NO).get("measurerId").getAsString());

        m.finish();                          // opened again: records of two days
        NewMeasureActivity again = Robolectric.buildActivity(NewMeasureActivity.class, m.getIntent()).setup().get();
        // Today's 40 on button 0 shows the reopened screen has loaded its records.
        waitFor(() -> text(again, R.id.btn_teeth_0).equals("40"));
        tap(again, R.id.btn_view_mode);      // the earlier day, picked from the date list, stays on screen
        Spinner dates = again.findViewById(R.id.btn_measure_date);
        choose(again, R.id.btn_measure_date, 2);
        // The wait ends early if the selection moves away from 2 or today's measurer changes;
        // either would fail the checks below.
        waitFor(() -> dates.getSelectedItemPosition() != 2 || !second.equals(server.todayRecord(NO).get("measurerId").getAsString()));
        assertEquals(2, dates.getSelectedItemPosition());
        // Position 2 is the earlier day: button 29 shows its 41 again.
        assertEquals("41", text(again, R.id.btn_teeth_29));
        // Viewing the earlier day writes nothing to today's record.
        assertEquals(second, server.todayRecord(NO).get("measurerId").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // real bitmaps, as a device draws them
    public void screenCapture() throws Exception {
        NewMeasureActivity m = open();
        ShadowEnvironment.addExternalDir("primary");    // a device has a shared storage volume
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");   // all-files access allowed
        tap(m, R.id.btn_scrennshot);
        // The capture is shared through a chooser whose inner intent is a send.
        Intent chooser = next(m);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The file name is built from today's date and the customer; a size above zero shows it
        // was written.
        File file = new File(android.os.Environment.getExternalStorageDirectory(),
                "SMARTOOTH_CAPTURE/" + Utility.getInstance(app).getNowDateString("yyyyMMdd") + "_1001_김O수.jpg");
        assertTrue(file.length() > 0);
        // The shared uri points at that same file.
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith(file.getName()));

        assertTrue(file.delete());           // a second capture of the same screen
        tap(m, R.id.btn_scrennshot);
        next(m);
        // The second capture writes the deleted file again.
        assertTrue(file.length() > 0);

        List<Integer> rows = new ArrayList<>();   // a list capture: no rows, then rows with one of no height
        RecyclerView list = new RecyclerView(m);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Each row is a plain view whose height comes only from its minimum height.
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) { return new RecyclerView.ViewHolder(new View(m)) {}; }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { holder.itemView.setMinimumHeight(rows.get(position)); }
            @Override public int getItemCount() { return rows.size(); }
        });
        // Measured and laid out at 200 by 100 so the list has a size to capture.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 100);
        // With no rows this call leaves no png, as the single file found below shows.
        CaptureUtil.captureRecyclerView(list, 0);
        rows.addAll(Arrays.asList(30, 0, 30));
        // Called again with rows of 30, 0 and 30.
        CaptureUtil.captureRecyclerView(list, 0);
        File[] pngs = file.getParentFile().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, pngs.length);
        // The image height is the sum of the row heights, 30 + 0 + 30 = 60; the zero-height row
        // adds nothing.
        assertEquals(60, BitmapFactory.decodeFile(pngs[0].getPath()).getHeight());
    }
}
