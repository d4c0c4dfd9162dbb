/*
 * Checks single rules of the app, each in isolation. Covered are how Utility.Decode answers and
 * stores device replies, the cavity and battery level scales, version and age checks, Hangul
 * initial-sound search, customer list parsing, and how a server refusal reaches the password reset
 * screen. Each test runs against the shared MainManager and Utility singletons, which setUp puts
 * back into a known state first.
 */
package com.bririfen.smartoothpremium.dent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.bririfen.smartoothpremium.dent.Utility.HangulUtils;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.activity.PasswordResetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.ArrayList;

import stubs.AndroidHost;
import stubs.server.DentServer;

/** The rules the jobs rest on: device replies, levels, versions, ages, search, list parsing, refusals. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Compared word for word with the dialog the password reset screen shows when the server
     * refuses the request.
     */
    private static final String EXPIRED = "Your login has expired. Please log in again.";

    private DentServer server;
    private Application app;
    private MainManager mm;
    private Utility util;

    @Before
    public void setUp() {
        // prepare() must run before reset(): it returns the shared server, and reset() clears what
        // earlier tests left in it.
        server = AndroidHost.prepare();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        mm = MainManager.getInstance();
        mm.context = app;
        util = Utility.getInstance(app);
        // MainManager is a singleton that outlives each test, so the calibration points are set
        // again here; cavityLevelBounds depends on these exact values.
        mm.zero_point = 365;
        mm.calib_point = 1000;
        mm.ref_point = 76;
    }

    // ---- device replies (Utility.Decode); the other tags are in DeviceJobsTest ----

    @Test
    public void waitingTimeRefused() {
        // tempWatingTime holds the value the app asked the device for; a refused [T] reply must
        // leave watingTime at 15 and not copy 45 into it.
        mm.watingTime = "15";
        mm.tempWatingTime = "45";
        assertEquals("타임아웃 설정에 실패했습니다.", util.Decode(app, "[T]FA"));
        assertEquals("15", mm.watingTime);
    }

    @Test
    public void referenceScoreAcceptedIsSaved() {
        mm.ref_point = 64;
        assertEquals("설정에 성공했습니다.", util.Decode(app, "[R]OK"));
        // An accepted [R] reply saves the current ref_point in preferences, where it reads back as
        // the string of a float.
        assertEquals(64f, Float.parseFloat(mm.getString(app, "ref_point")), 0f);
    }

    @Test
    public void referenceScoreRefusedWithNothingSavedFallsBackTo76() {
        mm.ref_point = 90;
        assertEquals("설정에 실패했습니다.", util.Decode(app, "[R]FA"));
        // With no saved score to restore, a refused reply resets ref_point to 76 and drops the 90
        // set just before.
        assertEquals(76f, mm.ref_point, 0f);
    }

    @Test
    public void unknownTagChangesNothing() {
        mm.battPer = 40;
        // The reply has a known length and digits, but Decode returns an empty string for an
        // unknown tag and leaves battPer as it was.
        assertEquals("", util.Decode(app, "[X]1385"));
        assertEquals(40, mm.battPer);
    }

    // ---- levels ----

    @Test
    public void cavityLevelBounds() {
        // With the default points one level is (1000 - 365) / 76 raw units.
        assertEquals("0", mm.LowDataCalLv(300.0));     // below the zero point
        // One level is 635 / 76, about 8.36 raw units. 382 is 17 units above zero, a computed
        // level of 2, and shows as "0", while 391 (26 units, level 3) shows as "3". The shown
        // level changes between 2 and 3.
        assertEquals("0", mm.LowDataCalLv(382.0));     // level 2
        assertEquals("3", mm.LowDataCalLv(391.0));
        assertEquals("98", mm.LowDataCalLv(1184.0));
        // 1300 is 935 units above zero, a level of about 111, which is capped at 99.
        assertEquals("99", mm.LowDataCalLv(1300.0));   // level 111
    }

    @Test
    public void batteryBounds() {
        // The three readings fix both ends of the battery scale and one point in between: a low
        // reading gives 0, a high one is capped at 99, and 1375 gives 50.
        mm.batt_Cal(1199.0);
        assertEquals(0, mm.battPer);
        mm.batt_Cal(1600.0);
        assertEquals(99, mm.battPer);
        mm.batt_Cal(1375.0);
        assertEquals(50, mm.battPer);
    }

    // ---- versions and ages ----

    @Test
    public void newVersion() {
        // The app is 1.1.29.
        assertTrue(util.isNewVersion(app, "1.1.30"));
        assertFalse(util.isNewVersion(app, "1.1.29"));
        assertTrue(util.isNewVersion(app, "1.2.0"));      // each part counts as a number
        // Parts are compared one by one from the left: the second part 0 is below 1, so 100 in the
        // third part does not make this version newer.
        assertFalse(util.isNewVersion(app, "1.0.100"));
    }

    @Test
    public void adultFrom14() {
        LocalDate today = LocalDate.now();
        // The birthday exactly 14 years back counts as adult, and one day later does not, so the
        // bound is inclusive on that day.
        assertTrue(util.isAdult(today.minusYears(14).toString()));
        assertFalse(util.isAdult(today.minusYears(14).plusDays(1).toString()));
        // A slash-separated date, not the ISO form used above, is reported as not adult.
        assertFalse(util.isAdult("21/07/2015"));
    }

    // ---- search by Hangul initial sounds ----

    @Test
    public void hangulInitialSound() {
        assertEquals("김민수", HangulUtils.getHangulInitialSound("김민수", "민수"));
        assertEquals("ㄱㅁㅅ", HangulUtils.getHangulInitialSound("김민수", "ㄱㅁㅅ"));
        // Where a query syllable is a bare initial consonant, the matching name syllable becomes
        // that initial. Syllables outside the match stay whole, as the first syllable does here.
        assertEquals("김ㅁㅅ", HangulUtils.getHangulInitialSound("김민수", "ㅁㅅ"));
        assertEquals("김ㅁ수", HangulUtils.getHangulInitialSound("김민수", "김ㅁ"));
        // A query that matches nowhere returns the name unchanged.
        assertEquals("김민수", HangulUtils.getHangulInitialSound("김민수", "ㅂ"));
    }

    // ---- customer list ----

    @Test
    public void customerListParsing() {
        // The list starts with one placeholder entry; the size of 2 afterwards shows that
        // insertList replaces the list and does not append to it.
        mm.customerList = new ArrayList<>();
        mm.customerList.add(new CustomerDataInfo());
        String list = "[" + server.customer(DentServer.CUSTOMER_ADULT) + "," + server.customer(DentServer.CUSTOMER_CHILD) + "]";
        util.insertList(list);
        assertEquals(2, mm.customerList.size());
        CustomerDataInfo adult = mm.customerList.get(0), child = mm.customerList.get(1);
        assertEquals(DentServer.CUSTOMER_ADULT, adult.getCustomerNo());
        assertEquals("김민수", adult.getCustomerName());
        assertEquals("010-1234-5678", adult.getCustomerPhoneNumber());
        assertEquals("1985-03-12", adult.getCustomerBirthday());
        assertEquals("M", adult.getCustomerSex());
        assertEquals("A", adult.getCustomerAge());
        assertEquals(server.customer(DentServer.CUSTOMER_ADULT).get("userRgstDt").getAsString(), adult.getCreateDate());
        // The age code is "A" for the adult record and "E" for the child. Only the child record
        // carries a parent name and phone.
        assertEquals("E", child.getCustomerAge());
        assertEquals("이지은", child.getParentName());
        assertEquals("010-3456-7890", child.getParentPhone());
    }

    // ---- server refusals as the app shows them ----

    private static String awaitDialogMessage() throws InterruptedException {
        // The answer arrives on a network thread and is then posted to the main looper. Each round
        // runs the looper and then sleeps 50 ms, giving up with null after 100 rounds, about five
        // seconds.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            CharSequence msg = d == null ? null : shadowOf(d).getMessage();   // the loading dialog has none
            if (msg != null && msg.length() > 0) return msg.toString();
            Thread.sleep(50);
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void refusedPasswordChangeShowsServerMessage() throws InterruptedException {
        mm.loginEmail = DentServer.LOGIN_ID;
        mm.loginPwd = DentServer.LOGIN_PWD;
        // The server refuses this token, so the request fails before any password is changed.
        mm.userAuthToken = "expired";
        PasswordResetActivity a = Robolectric.buildActivity(PasswordResetActivity.class).setup().get();
        type(a, R.id.box_text_pwd, "newpass1");
        type(a, R.id.box_text_pwd2, "newpass1");
        a.findViewById(R.id.btn_reset).performClick();
        assertEquals(EXPIRED, awaitDialogMessage());
        // After the refusal the stored login password is still the old one.
        assertEquals(DentServer.LOGIN_PWD, mm.loginPwd);
    }
}
