/*
 * Drives MainManager and its activities through a SmartoothDevice object on the Robolectric main
 * looper, checking what the app sends to the device and what it shows or saves from each reply.
 * setUp resets the host, turns auto-connect off and clears the socket and listener on the instance
 * MainManager.getInstance hands back. It then installs the device before calling
 * setBluetoothManager and loading calibration points, so each test starts with no socket. Tests
 * connect through scanLeDevice or the home button, then advance the looper with idle so replies
 * and delayed posts run before views, manager fields and saved preferences are checked.
 */
package com.bririfen.smartoothpremium.dent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.activity.CalibrationActivity2;
import com.bririfen.smartoothpremium.dent.activity.CalibrationTestActivity;
import com.bririfen.smartoothpremium.dent.activity.MeasureValueStardardActivity;
import com.bririfen.smartoothpremium.dent.activity.SearchListActivity;
import com.bririfen.smartoothpremium.dent.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import stubs.AndroidHost;
import stubs.device.SmartoothDevice;

/** The device jobs, run against the Smartooth-1 stand-in through ble.SerialSocket and MainManager. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {

    private Application app;
    /**
     * Taken from getInstance; setUp clears its socket and listener before each test.
     */
    private MainManager mm;
    private SmartoothDevice device;

    @Before
    public void setUp() {
        AndroidHost.prepare().reset();
        app = RuntimeEnvironment.getApplication();
        Utility.isAutoConnect = false;
        mm = MainManager.getInstance();
        // Cleared so connect()'s check of socket.connected reflects this test's scan, not a socket
        // left by an earlier test.
        mm.socket = null;
        mm.listener = null;
        // Installed before setBluetoothManager runs, so the manager is set up with this device in
        // place.
        device = SmartoothDevice.install();
        mm.setBluetoothManager(app);
        mm.calibrationPoint_Load();
    }

    /**
     * Advances the Robolectric clock by ms and runs every main-looper task due by then; idle(0)
     * runs only tasks already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Fails the test at once if the scan did not end in a connected socket, before any screen is
     * opened.
     */
    private void connect() {
        mm.scanLeDevice();
        idle(0);
        assertTrue(mm.socket.connected);
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void connectFromHomeList() {
        mm.noticeList = new ArrayList<>();     // the login fills it
        SearchListActivity home = Robolectric.buildActivity(SearchListActivity.class).setup().get();
        home.findViewById(R.id.btn_ble).performClick();
        idle(0);
        assertTrue(mm.socket.connected);
        // Five seconds of looper time let the device's replies arrive and be decoded before
        // address, firmware, battery and waiting time are checked.
        idle(5000);
        assertEquals(app.getString(R.string.home_java_001), text(home, R.id.btn_ble));
        assertEquals(SmartoothDevice.ADDRESS, mm.deviceMacAddr);
        assertEquals("1.0.0", Utility.getInstance(app).firmware_version);
        assertEquals(52, mm.battPer);
        assertEquals("15", mm.watingTime);

        // Powering off must tear the link down: the socket disconnects and the stored address is
        // emptied.
        device.powerOff();
        idle(0);
        assertFalse(mm.socket.connected);
        assertEquals("", mm.deviceMacAddr);
    }

    @Test
    public void calibration() {
        connect();
        // Raw values the device reports for the zero and calibration steps; they come back as
        // float strings in the preferences below.
        device.zeroRaw = 400;
        device.calibRaw = 1500;
        ActivityController<CalibrationActivity2> c = Robolectric.buildActivity(CalibrationActivity2.class).setup();
        CalibrationActivity2 a = c.get();
        idle(2000);
        View next = a.findViewById(R.id.btn_next);
        // The next button is checked only after two seconds of looper time have passed since the
        // screen opened.
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        idle(0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_test).getVisibility());
        // Saved as float strings, so 400 becomes "400.0".
        assertEquals("400.0", mm.getString(app, "zero_point"));
        assertEquals("1500.0", mm.getString(app, "calib_point"));

        a.findViewById(R.id.btn_test).performClick();
        // With zero at 400 and calibration at 1500, a reading of 1000 is shown as 41.
        device.setReading(1000);
        idle(0);
        assertEquals("41", text(a, R.id.txt_test_value));
        device.send("\u001b[2J\u001b[1;1H[D]0400");   // a reading after the screen-clear codes
        idle(0);
        // A reading equal to the zero point, 400, is shown as 0.
        assertEquals("0", text(a, R.id.txt_test_value));
        device.send("[D]ZPOK12");              // cut-off replies fail the calibration
        idle(0);
        assertEquals("Calibration Fail. Please try again.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        device.send("[D]CPOK12");
        idle(0);
        assertEquals("Calibration Fail. Please try again.", ShadowToast.getTextOfLatestToast());
        // The failed calibration reply leaves the saved calib_point at 1500.0.
        assertEquals("1500.0", mm.getString(app, "calib_point"));
        // Pausing must stop streaming; the command list records every command in order: ZP, CP,
        // ST, then CE on pause.
        c.pause();
        assertEquals(Arrays.asList("[C]ZP", "[C]CP", "[C]ST", "[C]CE"), device.commands);
        assertFalse(device.streaming);
    }

    @Test
    public void calibrationTest() {
        connect();
        CalibrationTestActivity a = Robolectric.buildActivity(CalibrationTestActivity.class).setup().get();
        // Within 300 ms of looper time the screen has asked the device to stream.
        idle(300);
        assertTrue(device.streaming);
        device.send("\u001b[2J\u001b[1;1H[D]1000");   // a reading after the screen-clear codes
        idle(0);
        // The points in use here are not calibration()'s 400 and 1500, so 1000 shows as 76 rather
        // than 41.
        assertEquals("76", text(a, R.id.txt_test_value));
        assertEquals(app.getString(R.string.calibration_test_msg_01), text(a, R.id.txt_test_result));
        device.setReading(1100);
        idle(0);
        // At 1100 the value 87 brings the second result message.
        assertEquals("87", text(a, R.id.txt_test_value));
        assertEquals(app.getString(R.string.calibration_test_msg_02), text(a, R.id.txt_test_result));
    }

    @Test
    public void referenceScore() {
        connect();
        MeasureValueStardardActivity a = Robolectric.buildActivity(MeasureValueStardardActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.box_ref_score)).setText("80");
        // Done sends the score to the device; on success it lands in ref_point, in preferences and
        // in a confirmation dialog.
        a.findViewById(R.id.btn_done).performClick();
        idle(0);
        assertEquals(80, device.refScore);
        assertEquals(80f, mm.ref_point, 0f);
        assertEquals("80.0", mm.getString(app, "ref_point"));
        assertEquals("설정에 성공했습니다.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        device.dropLink();                     // with the link down the score stays
        idle(0);
        ((EditText) a.findViewById(R.id.box_ref_score)).setText("85");
        a.findViewById(R.id.btn_done).performClick();
        idle(0);
        // The failed send leaves the device, ref_point and the saved value at 80.
        assertEquals(80, device.refScore);
        assertEquals(80f, mm.ref_point, 0f);
        // A fresh screen fills its box from the saved score, showing that 85 was never stored.
        MeasureValueStardardActivity again = Robolectric.buildActivity(MeasureValueStardardActivity.class).setup().get();
        assertEquals("80", ((EditText) again.findViewById(R.id.box_ref_score)).getText().toString());
    }

    @Test
    public void settingsTestMeasurement() {
        connect();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // This settings row starts a timed test measurement.
        a.findViewById(R.id.layout_group_04).performClick();
        idle(1000);
        assertTrue(device.streaming);
        // By eight seconds of looper time in total the measurement has ended, with the stop
        // command following the start.
        idle(7000);
        assertFalse(device.streaming);
        assertEquals(Arrays.asList("[C]ST", "[C]SP"), device.commands);
    }

    @Test
    public void decodeEachReplyTag() {
        // Decode is called directly, with no connection, to check the return value and the fields
        // each reply tag sets.
        Utility u = Utility.getInstance(app);
        // A version reply returns "0" and stores the version string.
        assertEquals("0", u.Decode(app, "[V]2.1.0"));
        assertEquals("2.1.0", u.firmware_version);
        assertEquals("cali_success", u.Decode(app, "[D]ZPOK0400"));
        u.Decode(app, "[D]CPOK1500");
        // The zero and calibration replies above set 400 and 1500, so a data value of 1000 decodes
        // to 41, as in calibration().
        assertEquals("41", u.Decode(app, "[D]1000"));
        // A value that is not all digits decodes to an empty string.
        assertEquals("", u.Decode(app, "[D]12x4"));
        u.Decode(app, "[B]1385");
        assertEquals(52, mm.battPer);
        // a message wrapped in screen-clear codes still counts, as Decode's comment promises
        u.Decode(app, "\u001b[2J\u001b[1;1H[B]1250");
        assertEquals(14, mm.battPer);
        assertEquals("[L]RESET", u.Decode(app, "[L]RESET"));
        // The set reply carries the waiting time; "0030" is stored as "30".
        u.Decode(app, "[T]SE0030");
        assertEquals("30", mm.watingTime);
        mm.tempWatingTime = "45";
        // An OK reply takes the waiting time held in tempWatingTime.
        u.Decode(app, "[T]OK");
        assertEquals("45", mm.watingTime);
        u.Decode(app, "[R]EF80");
        assertEquals(80f, mm.ref_point, 0f);
        mm.ref_point = 90;
        u.Decode(app, "[R]FA");                // refused: the saved score comes back
        assertEquals(80f, mm.ref_point, 0f);
        mm.deviceMacAddr = SmartoothDevice.ADDRESS;
        // Power-off empties the address and resets the firmware version to "-".
        u.Decode(app, "[P]PWOFF");
        assertEquals("", mm.deviceMacAddr);
        assertEquals("-", u.firmware_version);
    }
}
