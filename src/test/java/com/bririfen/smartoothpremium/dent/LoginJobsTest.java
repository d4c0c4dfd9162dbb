/*
 * Exercises the start-up and login screens against DentServer and, in one test, a local JDK
 * HttpServer: the splash handing over to login, an update prompt whose download is cancelled,
 * login refusals for empty fields, no network and a wrong password, and automatic login until
 * logout. Answers arrive on another thread, so waitFor alternates short real sleeps with
 * main-looper idling until a condition holds or a hundred rounds pass. next and dialogMessage
 * build on it to read the screen started and the latest dialog. login, next and waitFor are static
 * and package-visible so MeasureJobsTest can reuse them.
 */
package com.bririfen.smartoothpremium.dent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.smartoothpremium.dent.activity.MainActivity;
import com.bririfen.smartoothpremium.dent.activity.NewLoginActivity;
import com.bririfen.smartoothpremium.dent.activity.SearchListActivity;
import com.bririfen.smartoothpremium.dent.activity.SettingActivity;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.AndroidHost;
import stubs.server.DentServer;

/** The start and login jobs (J1 hand-over, J2 login, J26 logout), against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private Application app;
    private MainManager mm;

    @Before
    public void setUp() {
        // Each test starts from a reset host and a MainManager with no customer list, so screens
        // must fetch customers again.
        AndroidHost.prepare().reset();
        app = RuntimeEnvironment.getApplication();
        mm = MainManager.getInstance();
        // The manager's context is pointed at this test's application.
        mm.context = app;
        mm.customerList = null;
        mm.isPreSchool = false;
    }

    /** Runs the main looper until the condition holds; the server answers on OkHttp's thread. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 100 rounds, about 2 s of real sleep and 10 s of looper time, without
        // failing; the caller's own assertion then reports it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // Sleeping yields real time to the network thread; idling then runs whatever it posted
            // to the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The next screen the activity starts, once it has started one. */
    static Intent next(Activity activity) throws InterruptedException {
        // A one-slot array lets the lambda keep the intent it found, since a captured local must
        // be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the value seen by the
        // condition is kept rather than asked for again.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Null if nothing started within waitFor's limit.
        return next[0];
    }

    static String dialogMessage() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Empty rather than null when no alert has been shown, so callers can call contains on the
        // result.
        return d == null ? "" : shadowOf(d).getMessage().toString();
    }

    /**
     * Builds a new login screen on each call, fills it and taps login; it does not wait for the
     * outcome.
     */
    static NewLoginActivity login(String id, String pwd, boolean auto) {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_id)).setText(id);
        ((EditText) login.findViewById(R.id.edit_text_pwd)).setText(pwd);
        ((SwitchCompat) login.findViewById(R.id.btn_switch_login)).setChecked(auto);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void splashHandsOverToLogin() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // AndroidHost is told the splash is on top before the test waits for the next screen.
        AndroidHost.onTop(splash);
        assertEquals(NewLoginActivity.class.getName(), next(splash).getComponent().getClassName());
        // The splash closes itself after starting login.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashGoesOnAfterAnEmptyVersionAnswerAndACancelledUpdate() throws Exception {
        // A one-slot array so the handler's answer can change between the two splash launches.
        String[] answer = {""};
        HttpServer versions = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        versions.createContext("/", ex -> {
            byte[] b = answer[0].getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no response body, which is how the empty
            // answer is sent.
            ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        versions.start();
        // The usual host is saved here and restored in finally, so later tests reach DentServer
        // again.
        String host = ApiService.Header.SERVICE_HOST;
        // Port 0 above let the system pick a free port, read back here.
        ApiService.Header.SERVICE_HOST = "http://127.0.0.1:" + versions.getAddress().getPort() + "/";
        try {
            MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
            AndroidHost.onTop(splash);
            // With an empty version answer the splash still goes on to login.
            assertEquals(NewLoginActivity.class.getName(), next(splash).getComponent().getClassName());

            answer[0] = "{\"code\":\"000\",\"rows\":[{\"versionName\":\"1.2.0\",\"installOption\":\"0\",\"installUrl\":\""
                    + ApiService.Header.SERVICE_HOST + "smartooth.apk\"}]}";   // newer than 1.1.29
            MainActivity update = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The update dialog shows only after the version answer arrives, so it is waited for.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // After this click a download is queued, which the query below finds.
            ShadowDialog.getLatestDialog().findViewById(R.id.closeBtn2).performClick();
            DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor queued = downloads.query(new DownloadManager.Query());
            assertTrue(queued.moveToFirst());
            long id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
            downloads.remove(id);                // cancelled from the notification
            // The completion broadcast names the removed id; the screen must stay open after
            // handling it.
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            // Runs the receiver's posted work before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(update.isFinishing());
        } finally {
            ApiService.Header.SERVICE_HOST = host;
            versions.stop(0);
        }
    }

    @Test
    public void loginOpensHomeListWithHospitalCustomers() throws Exception {
        NewLoginActivity login = login("", "", false);
        assertEquals(app.getString(R.string.login_002), ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Null capabilities on the active network make the app see no connection, so login shows
        // the login_001 dialog.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        login = login(DentServer.LOGIN_ID, DentServer.LOGIN_PWD, false);
        assertEquals(app.getString(R.string.login_001), dialogMessage());
        // Restored so the following logins reach the server.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        login = login(DentServer.LOGIN_ID, "wrong-password", false);
        // The failure text comes from the server's answer, so it is waited for before the exact
        // text is checked.
        waitFor(() -> dialogMessage().contains("incorrect"));
        assertEquals("The ID or password is incorrect.", dialogMessage());
        // A failed login neither starts another screen nor closes the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        login = login(DentServer.LOGIN_ID, DentServer.LOGIN_PWD, false);
        Intent home = next(login);
        assertEquals(SearchListActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(DentServer.HOSPITAL_CODE, mm.hospitalCode);
        // The switch was off, and no loginEmail is saved.
        assertEquals("", mm.getString(app, "loginEmail"));
        // The home screen is built from the intent login started, as the app would build it.
        SearchListActivity list = Robolectric.buildActivity(SearchListActivity.class, home).setup().get();
        RecyclerView customers = list.findViewById(R.id.my_recycler_view);
        // The hospital's three customers fill the list, the adult customer first.
        assertEquals(3, customers.getAdapter().getItemCount());
        assertEquals(DentServer.CUSTOMER_ADULT, mm.customerList.get(0).getCustomerNo());
    }

    @Test
    public void switchOnLogsInByItselfUntilLogout() throws Exception {
        assertTrue(next(login(DentServer.LOGIN_ID, DentServer.LOGIN_PWD, true)) != null);
        // Cleared so the customers seen below must come from the automatic login.
        mm.customerList = null;

        // A fresh login screen with nothing typed goes straight to the home list.
        NewLoginActivity nextStart = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        assertEquals(SearchListActivity.class.getName(), next(nextStart).getComponent().getClassName());
        assertEquals(3, mm.customerList.size());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The logout row, confirmed in the dialog it opens.
        settings.findViewById(R.id.layout_group_11).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent out = next(settings);
        assertEquals(NewLoginActivity.class.getName(), out.getComponent().getClassName());
        // After logout no loginEmail is saved, and the login screen opened next stays where it is.
        assertEquals("", mm.getString(app, "loginEmail"));

        NewLoginActivity afterLogout = Robolectric.buildActivity(NewLoginActivity.class, out).setup().get();
        // A condition that never holds runs all 100 rounds, giving any automatic login its full
        // time to start before the check.
        waitFor(() -> false);
        assertNull(shadowOf(afterLogout).getNextStartedActivity());
        assertEquals("", ((EditText) afterLogout.findViewById(R.id.edit_text_id)).getText().toString());
    }
}
