package com.bririfen.smartoothpremium.dent;

import static com.bririfen.smartoothpremium.dent.LoginJobsTest.dialogMessage;
import static com.bririfen.smartoothpremium.dent.LoginJobsTest.login;
import static com.bririfen.smartoothpremium.dent.LoginJobsTest.next;
import static com.bririfen.smartoothpremium.dent.LoginJobsTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.smartoothpremium.dent.Utility.FileData;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.activity.DoctorInfoActivity;
import com.bririfen.smartoothpremium.dent.activity.DoctorListActivity;
import com.bririfen.smartoothpremium.dent.activity.FileTreeActivity;
import com.bririfen.smartoothpremium.dent.activity.MeasureValueStardardActivity;
import com.bririfen.smartoothpremium.dent.activity.NoticeListActivity;
import com.bririfen.smartoothpremium.dent.activity.PasswordResetActivity;
import com.bririfen.smartoothpremium.dent.activity.SearchListActivity;
import com.bririfen.smartoothpremium.dent.activity.Setting2023Activity;
import com.bririfen.smartoothpremium.dent.activity.SettingActivity;
import com.bririfen.smartoothpremium.dent.activity.SettingActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import stubs.AndroidHost;
import stubs.device.SmartoothDevice;
import stubs.server.DentServer;

/** J15 notices, J17 password, J20/J21 levels, J22-J25 settings, J26 exit, J27/J28 on Setting2023Activity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private Application app;
    private MainManager mm;
    private DentServer server;
    private SmartoothDevice device;

    @Before
    public void setUp() {
        server = AndroidHost.prepare();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        mm = MainManager.getInstance();
        mm.context = app;
        // The socket and listener are cleared so that a link opened in an earlier test is not seen
        // as connected in this one.
        mm.initDeviceDP(app);
        mm.socket = null;
        mm.listener = null;
        // This value is never a real waiting time. Once a device connects, its greeting replaces
        // it with 15, as setting2023DentistsAndWaitingTime checks.
        mm.watingTime = "-10";
        // Auto-connect is switched off, so a test connects only by clicking the BLE button or
        // turning the switch on.
        Utility.isAutoConnect = false;
        device = SmartoothDevice.install();
        mm.setBluetoothManager(app);
        mm.calibrationPoint_Load();
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due. Device
     * replies, connection steps and streamed readings all arrive as such posted tasks.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Builds the activity from the intent that next(from) gives, then runs it through create,
     * start and resume.
     */
    private static <T extends Activity> T open(Class<T> cls, Activity from) throws InterruptedException {
        return Robolectric.buildActivity(cls, next(from)).setup().get();
    }

    /** Logs in through the login screen and opens the home list it starts. */
    private SearchListActivity home(boolean connect) throws InterruptedException {
        SearchListActivity home = open(SearchListActivity.class, login(DentServer.LOGIN_ID, DentServer.LOGIN_PWD, false));
        if (connect) {
            home.findViewById(R.id.btn_ble).performClick();
            // One second covers the posted connection, the service discovery and the device's
            // greeting, so the socket is connected before the assertion.
            idle(1000);
            assertTrue(mm.socket.connected);
        }
        return home;
    }

    /** A device whose card slot is empty: its second storage volume comes back as null. */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class ShadowCardRemoved extends ShadowContextImpl {
        /**
         * The first volume still comes from Robolectric. Only the second is replaced with null,
         * the way a device reports a removed card.
         */
        @Implementation
        protected File[] getExternalFilesDirs(String type) {
            return new File[] {super.getExternalFilesDirs(type)[0], null};
        }
    }

    private SettingActivity settings() throws InterruptedException {
        SearchListActivity home = home(false);
        home.findViewById(R.id.btn_setting_footer).performClick();
        return open(SettingActivity.class, home);
    }

    @Test
    public void homeNoticePopupOpensServerNotice() throws Exception {
        SearchListActivity home = home(false);
        // The notice popup appears only after this wait.
        idle(1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_detail).performClick();
        NoticeListActivity notices = open(NoticeListActivity.class, home);
        idle(300);
        assertEquals(2, ((RecyclerView) notices.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
        assertEquals("Service maintenance", text(notices, R.id.txt_notice_title));
        notices.onBackPressed();
        // Opened from the popup, the list shows the notice in full. A first back press only hides
        // that detail view, and the screen stays open.
        assertEquals(View.INVISIBLE, notices.findViewById(R.id.scroll_content).getVisibility());
        assertFalse(notices.isFinishing());

        home.findViewById(R.id.btn_setting_footer).performClick();   // from the settings: just the list
        SettingActivity settings = open(SettingActivity.class, home);
        settings.findViewById(R.id.layout_group_07).performClick();
        NoticeListActivity list = open(NoticeListActivity.class, settings);
        idle(300);
        // Opened from the settings, no notice is shown, so a single back press finishes the
        // screen.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.scroll_content).getVisibility());
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void passwordChangeLeavesOnlyTheNewOneForLogin() throws Exception {
        SettingActivity settings = settings();
        settings.findViewById(R.id.layout_group_06).performClick();
        // The settings first ask for the current password in a dialog; the reset screen opens only
        // after it is confirmed.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.box_text_pwd)).setText(DentServer.LOGIN_PWD);
        ask.findViewById(R.id.btn1).performClick();
        PasswordResetActivity reset = open(PasswordResetActivity.class, settings);
        type(reset, R.id.box_text_pwd, "fresh5678");
        type(reset, R.id.box_text_pwd2, "fresh5678");
        reset.findViewById(R.id.btn_reset).performClick();
        // mm.loginPwd changes only once the server has accepted the change, so waiting for it also
        // waits for the network answer.
        waitFor(() -> "fresh5678".equals(mm.loginPwd));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        assertEquals(SearchListActivity.class.getName(), next(reset).getComponent().getClassName());
        // The server now holds the new password; the two logins below confirm that the old one is
        // refused and the new one accepted.
        assertEquals("fresh5678", server.password(DentServer.LOGIN_ID));

        login(DentServer.LOGIN_ID, DentServer.LOGIN_PWD, false);
        waitFor(() -> dialogMessage().contains("incorrect"));
        assertEquals("The ID or password is incorrect.", dialogMessage());
        assertEquals(SearchListActivity.class.getName(),
                next(login(DentServer.LOGIN_ID, "fresh5678", false)).getComponent().getClassName());
    }

    @Test
    public void cavityLevelsReachServerAndShownRefScoreIsAccepted() throws Exception {
        SettingActivity settings = settings();
        settings.findViewById(R.id.layout_group_12).performClick();
        MeasureValueStardardActivity a = open(MeasureValueStardardActivity.class, settings);
        type(a, R.id.box_value1, "");          // an empty box is refused, like a zero
        a.findViewById(R.id.btn_add).performClick();
        assertEquals(a.getString(R.string.mvalue_standard_msg_007), ShadowToast.getTextOfLatestToast());
        type(a, R.id.box_value1, "21");
        type(a, R.id.box_value2, "41");
        a.findViewById(R.id.btn_add).performClick();
        // Typed values are stored one lower: 21 and 41 become 20 and 40, both on the server and in
        // MainManager.
        waitFor(() -> mm.cavityCaution == 20);
        assertArrayEquals(new int[]{20, 40}, server.cavityLevel(DentServer.HOSPITAL_CODE));
        assertEquals(40, mm.cavityDanger);

        mm.scanLeDevice();
        idle(1000);
        assertEquals("76", text(a, R.id.box_ref_score));   // done takes the score as shown (issue 10)
        a.findViewById(R.id.btn_done).performClick();
        // idle(0) runs the tasks already posted. The device records a command only once it has
        // seen all three copies the app sends.
        idle(0);
        assertTrue(device.commands.contains("[R]EF76"));
        type(a, R.id.box_ref_score, "");       // an empty score is refused
        a.findViewById(R.id.btn_done).performClick();
        // An empty reference score is refused with its own message, not the one the empty level
        // box gives.
        assertEquals(a.getString(R.string.mvalue_standard_msg_006), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = ShadowCardRemoved.class)
    public void settingsAutoConnectGuidePinAndFolder() throws Exception {
        SettingActivity settings = settings();
        Utility util = Utility.getInstance(settings);
        // Each click flips the stored preference: starting from on, the first click writes "false"
        // and the second writes "true".
        settings.findViewById(R.id.btn_switch_autoconnect).performClick();
        assertEquals("false", util.getAppPreferences("autoconnect", ""));
        settings.findViewById(R.id.btn_switch_autoconnect).performClick();
        assertEquals("true", util.getAppPreferences("autoconnect", ""));
        idle(1000);
        // Turning the switch back on starts a connection within the second idled above.
        assertTrue(mm.socket.connected);               // switching it on connects

        settings.findViewById(R.id.btn_set_ble_check).performClick();
        // Confirming the dialog saves the connected device's address and shows it on the button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(SmartoothDevice.ADDRESS, mm.getString(settings, "device_address"));
        assertTrue(text(settings, R.id.btn_set_ble_check).contains(SmartoothDevice.ADDRESS));

        settings.findViewById(R.id.layout_group_03).performClick();
        assertEquals(SettingActivity2.class.getName(), next(settings).getComponent().getClassName());

        // A permission refused before, with a rationale to show, makes the folder screen ask for
        // READ_EXTERNAL_STORAGE again when it opens.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);   // refused once before
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        settings.findViewById(R.id.layout_group_10).performClick();
        FileTreeActivity tree = open(FileTreeActivity.class, settings);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, shadowOf(tree).getLastRequestedPermission().requestedPermissions);
        ListView folders = tree.findViewById(R.id.lvListView);
        // The card slot that ShadowCardRemoved reports as null is not listed, which leaves only
        // the primary volume.
        assertEquals(1, folders.getCount());           // the empty card slot is not listed
        assertTrue(new File(((FileData) folders.getAdapter().getItem(0)).getFullDir(), "Clinic").mkdirs());
        // The two clicks on row 0 end in the newly made folder; the saved path below is relative
        // to the volume.
        folders.performItemClick(null, 0, 0);
        folders.performItemClick(null, 0, 0);
        tree.findViewById(R.id.btn_change).performClick();
        assertEquals("/Clinic", util.getAppPreferences("SMARTOOTH_CAPTURE_PATH", ""));
        idle(1000);
        // The screen finishes only after the delay that follows the change.
        assertTrue(tree.isFinishing());
    }

    @Test
    public void guideScreenPagesFiveAndExits() {
        SettingActivity2 guide = Robolectric.buildActivity(SettingActivity2.class).setup().get();
        View before = guide.findViewById(R.id.btn_guide_before), nextPage = guide.findViewById(R.id.btn_guide_next);
        int[] pages = {R.drawable.bg_guide_1, R.drawable.bg_guide_2, R.drawable.bg_guide_3, R.drawable.bg_guide_4, R.drawable.bg_guide_5};
        // The back button is hidden on the first page and the next button on the fifth. The loop
        // clicks next only up to the fourth page, so it ends on the fifth.
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], shadowOf(guide.findViewById(R.id.layout_guide).getBackground()).getCreatedFromResId());
            assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, before.getVisibility());
            assertEquals(i == 4 ? View.INVISIBLE : View.VISIBLE, nextPage.getVisibility());
            if (i < 4) nextPage.performClick();
        }
        before.performClick();
        // One step back from the fifth page shows the fourth background.
        assertEquals(pages[3], shadowOf(guide.findViewById(R.id.layout_guide).getBackground()).getCreatedFromResId());
        guide.findViewById(R.id.btn_guide_exit2).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void setting2023DentistsAndWaitingTime() throws Exception {
        home(true);
        // The device's greeting has replaced the -10 that setUp set.
        assertEquals("15", mm.watingTime);
        Setting2023Activity s = Robolectric.buildActivity(Setting2023Activity.class).setup().get();
        s.findViewById(R.id.layout_group_01).performClick();
        ActivityController<DoctorListActivity> lc = Robolectric.buildActivity(DoctorListActivity.class, next(s)).setup();
        DoctorListActivity list = lc.get();
        assertEquals(app.getString(R.string.setting_035, "2"), text(list, R.id.text_total_count));

        list.findViewById(R.id.btn_add).performClick();
        DoctorInfoActivity add = open(DoctorInfoActivity.class, list);
        type(add, R.id.box_doctor_name, "Choi Yuna");
        type(add, R.id.box_doctor_major_nm, "Orthodontics");
        add.findViewById(R.id.btn_confirm).performClick();
        waitFor(add::isFinishing);
        // The total count is refreshed only when the list resumes, so it reads 3 only after this
        // pause and resume.
        lc.pause().resume();
        assertEquals(app.getString(R.string.setting_035, "3"), text(list, R.id.text_total_count));

        RecyclerView.Adapter adapter = ((RecyclerView) list.findViewById(R.id.my_recycler_view)).getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list.findViewById(R.id.my_recycler_view), 0);
        // Position 2 is the third row, the dentist just added; the assertion on mm.dentistList
        // index 2 relies on the same order.
        adapter.bindViewHolder(row, 2);
        row.itemView.findViewById(R.id.card_view).performClick();
        DoctorInfoActivity edit = open(DoctorInfoActivity.class, list);
        assertEquals("Choi Yuna", text(edit, R.id.box_doctor_name));
        type(edit, R.id.box_doctor_major_nm, "Pediatric dentistry");
        edit.findViewById(R.id.btn_confirm).performClick();
        waitFor(edit::isFinishing);
        assertEquals("Pediatric dentistry", mm.dentistList.get(2).getMedicalMajorNm());

        s.findViewById(R.id.layout_group_08).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // The fourth choice ends as 45 minutes, both on the device and in mm.watingTime, once the
        // device has sent its OK reply.
        shadowOf(choice).clickOnItem(3);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(1000);
        assertEquals(45, device.waitingTime);
        assertEquals("45", mm.watingTime);
        assertEquals("타임아웃 설정에 성공했습니다. (대기시간:45분)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnHomeListExitsTheApp() throws Exception {
        SearchListActivity home = home(true);
        // A back press on the home list asks first; only confirming finishes the app.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(home.isFinishing());
        idle(1000);
        // The link is dropped after the screen finishes, within the second idled above.
        assertFalse(mm.socket.connected);
    }
}
