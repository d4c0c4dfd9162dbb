/*
 * Robolectric tests that drive the customer screens against a stub server, always starting from a
 * real login. They then check the adapter contents, the records on the server, and the toasts and
 * dialogs shown. setUp clears the shared MainManager and Utility state before each test, because
 * those singletons outlive a test. Text is typed one character at a time so the screens' input
 * formatting runs, as it would on a device. Lists get a fixed-size layout before any row is read,
 * because RecyclerView binds rows only during layout. waitFor from LoginJobsTest gives
 * asynchronous server calls time to finish.
 */
package com.bririfen.smartoothpremium.dent;

import static com.bririfen.smartoothpremium.dent.LoginJobsTest.next;
import static com.bririfen.smartoothpremium.dent.LoginJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.activity.NewMeasureActivity;
import com.bririfen.smartoothpremium.dent.activity.SearchActivity;
import com.bririfen.smartoothpremium.dent.activity.SearchAddActivity;
import com.bririfen.smartoothpremium.dent.activity.SearchListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.AndroidHost;
import stubs.device.SmartoothDevice;
import stubs.server.DentServer;

/** The customer jobs: home list and search (J4), register (J5), edit (J6), quick register and temporary list (J7, J8). */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {

    private Application app;
    private MainManager mm;
    private DentServer server;

    @Before
    public void setUp() {
        // The stub server is prepared and emptied for every test, so records a test adds or
        // deletes cannot leak into the next one.
        server = AndroidHost.prepare();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        mm = MainManager.getInstance();
        // The context, screen density and font are set up before any activity is built, because
        // the screens read them from the singleton.
        mm.context = app;
        mm.initDeviceDP(app);
        MainManager.initFont(app);
        // Clearing the cached customer list, socket and listener makes each test start
        // disconnected and reload customers from the server.
        mm.customerList = null;
        mm.socket = null;
        mm.listener = null;
        Utility.isAutoConnect = false;
        // Resetting the last click time means a test's first click is not taken as a too-quick
        // repeat. The double-tap test relies on that repeat check.
        Utility.getInstance(app).mLastClickTime = 0L;
    }

    /** Logs in through the login screen and opens the home list it starts. */
    private SearchListActivity home() throws InterruptedException {
        // Logs in with the regular account and expects the login to start the home list.
        return open(LoginJobsTest.login(DentServer.LOGIN_ID, DentServer.LOGIN_PWD, false), SearchListActivity.class);
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) throws InterruptedException {
        // next() yields the intent the given screen started. Its target is checked before the
        // activity is built from it, so a wrong screen fails here by name.
        Intent intent = next(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        EditText box = a.findViewById(id);
        // Appending one character at a time runs the box's text watcher once per key. For example,
        // typing "19900101" into a birthday box shows "1990-01-01".
        for (char c : text.toCharArray()) box.append(String.valueOf(c));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The message of the app's own custom dialogs (custom_dialog2). */
    private static String shownMessage() {
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
        // Dialogs without a dialog_message view, such as a date picker, yield "" instead of
        // failing.
        return msg == null ? "" : msg.getText().toString();
    }

    private static int count(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount();
    }

    /**
     * A fixed 1200 by 4000 layout binds rows the way the screen would. Without it,
     * findViewHolderForAdapterPosition returns null.
     */
    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1200, 4000);
    }

    /** The row of the named customer in a list (home or temporary), laid out as on screen. */
    private static View row(Activity a, int listId, String name) {
        RecyclerView rv = a.findViewById(listId);
        layOut(rv);
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        // The home list uses SearchListAdapter. Any other adapter is cast to TempListAdapter, so
        // this helper works only on those two lists.
        List<CustomerDataInfo> data = adapter instanceof SearchListAdapter
                ? ((SearchListAdapter) adapter).getCustomerList() : ((TempListAdapter) adapter).getCustomerList();
        for (int i = 0; i < data.size(); i++)
            if (data.get(i).getCustomerName().equals(name))
                return rv.findViewHolderForAdapterPosition(i).itemView;
        throw new AssertionError("no row " + name);
    }

    private static List<String> names(SearchListActivity list) {
        List<String> out = new ArrayList<>();
        for (CustomerDataInfo c : ((SearchListAdapter) ((RecyclerView) list.findViewById(R.id.my_recycler_view))
                .getAdapter()).getCustomerList()) out.add(c.getCustomerName());
        return out;
    }

    /**
     * setText replaces any earlier query, so each search starts fresh.
     */
    private void search(SearchListActivity list, String query) {
        ((EditText) list.findViewById(R.id.box_search_name)).setText(query);
        list.findViewById(R.id.btn_search).performClick();
    }

    @Test
    public void homeListShowsAndSearchesCustomers() throws Exception {
        SearchListActivity list = home();
        // The stub server seeds three customers: an adult, a child and a temporary one.
        assertEquals(3, count(list));
        // Each query must match exactly one customer with the given number. The queries cover a
        // full name, part of a name, initial consonants only, a name with mixed syllables and
        // consonants, a customer number and a temporary number.
        String[][] found = {{"김민수", DentServer.CUSTOMER_ADULT}, {"서연", DentServer.CUSTOMER_CHILD},
                {"ㅂㅈㅎ", DentServer.CUSTOMER_TEMP}, {"이ㅅ연", DentServer.CUSTOMER_CHILD},
                {"1001", DentServer.CUSTOMER_ADULT}, {"t1", DentServer.CUSTOMER_TEMP}};
        for (String[] f : found) {
            search(list, f[0]);
            assertEquals(f[0], 1, count(list));
            assertEquals(f[0], f[1], ((SearchListAdapter) ((RecyclerView) list.findViewById(R.id.my_recycler_view))
                    .getAdapter()).getCustomerList().get(0).getCustomerNo());
        }

        // No customer matches this query, so the empty-list text shows and a dialog offers
        // registration.
        search(list, "최ㅇ");
        assertEquals(0, count(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.txt_nodata).getVisibility());
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        choice.findViewById(R.id.layout_normal_reg).performClick();
        assertEquals(SearchAddActivity.class.getName(), next(list).getComponent().getClassName());
    }

    @Test
    public void registerCustomerAfterNumberCheck() throws Exception {
        SearchListActivity list = home();
        list.findViewById(R.id.btn_register_footer).performClick();
        SearchAddActivity add = open(list, SearchAddActivity.class);

        // 1001 is the adult customer's number, so the check reports it as taken.
        type(add, R.id.box_reg_id, "1001");
        add.findViewById(R.id.btn_check_id).performClick();
        waitFor(() -> shownMessage().contains("in use"));
        assertEquals("This number is already in use.", shownMessage());
        ((EditText) add.findViewById(R.id.box_reg_id)).setText("1003");
        add.findViewById(R.id.btn_check_id).performClick();
        // The number check answers asynchronously, so the toast is awaited rather than read at
        // once.
        waitFor(() -> "This number can be used.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(add, R.id.box_reg_name, "최유리");
        type(add, R.id.box_reg_phone, "01011112222");
        type(add, R.id.box_reg_birthday, "19900101");
        assertEquals("1990-01-01", text(add, R.id.box_reg_birthday));
        add.findViewById(R.id.btn_reg).performClick();

        list = open(add, SearchListActivity.class);
        // The new customer is stored on the server as "H001-1003", under the number typed as 1003.
        assertEquals("최유리", server.customer("H001-1003").get("userName").getAsString());
        // The phone typed as plain digits is saved with dashes.
        assertEquals("010-1111-2222", server.customer("H001-1003").get("userTelNo").getAsString());
        // The home list reloads after registration and now holds the new customer as a fourth row.
        assertEquals(4, count(list));
        search(list, "ㅊㅇㄹ");
        assertEquals(1, count(list));
    }

    /** Whether the view lies whole inside the form, as laid out on screen. */
    private static boolean inside(View form, View v) {
        // Window coordinates are used so that views nested at different depths can be compared.
        int[] f = new int[2], p = new int[2];
        form.getLocationInWindow(f);
        v.getLocationInWindow(p);
        return p[0] >= f[0] && p[1] >= f[1] && p[0] + v.getWidth() <= f[0] + form.getWidth()
                && p[1] + v.getHeight() <= f[1] + form.getHeight();
    }

    @Test
    public void legacySearchScreenSearchesAndRegistersFromNoCustomerFound() throws Exception {
        // The login is needed only for the session. The older search screen is then built
        // directly, without an intent.
        next(LoginJobsTest.login(DentServer.LOGIN_ID, DentServer.LOGIN_PWD, false));
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(s, R.id.box_search_name, "서연");
        s.findViewById(R.id.btn_search).performClick();
        assertEquals(1, count(s));
        type(s, R.id.box_search_number, DentServer.CUSTOMER_ADULT);   // the number, in full, goes first
        s.findViewById(R.id.btn_search).performClick();
        assertEquals(DentServer.CUSTOMER_ADULT, ((SearchListAdapter) ((RecyclerView) s.findViewById(R.id.my_recycler_view))
                .getAdapter()).getCustomerList().get(0).getCustomerNo());

        ((EditText) s.findViewById(R.id.box_search_number)).setText("");
        ((EditText) s.findViewById(R.id.box_search_name)).setText("최유리");
        s.findViewById(R.id.btn_search).performClick();
        // Nobody is called 최유리, so the search offers registration through an alert. Accepting it
        // shows the registration form inside the same screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The condition never holds, so this only lets time pass while queued work finishes.
        waitFor(() -> false);
        View form = s.findViewById(R.id.SearchRegActivity);
        // The number check button, the birthday button and both radio groups must lie fully inside
        // the form's bounds.
        for (int id : new int[]{R.id.btn_check_id, R.id.btn_birthday, R.id.rdogroup_02, R.id.rdogroup_01})
            assertTrue(s.getResources().getResourceEntryName(id), inside(form, s.findViewById(id)));

        type(s, R.id.box_reg_id, "1003");
        s.findViewById(R.id.btn_check_id).performClick();
        waitFor(() -> "This number can be used.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(s, R.id.box_reg_phone, "01011112222");
        type(s, R.id.box_reg_birthday, "19900101");
        s.findViewById(R.id.btn_reg).performClick();
        // Registration on this screen opens no new screen to wait on, so the test polls the server
        // for the record.
        waitFor(() -> server.customer("H001-1003") != null);
        assertEquals("최유리", server.customer("H001-1003").get("userName").getAsString());
    }

    @Test
    public void registrationRefusesBadPhoneAndBirthday() throws Exception {
        SearchListActivity list = home();
        list.findViewById(R.id.btn_register_footer).performClick();
        SearchAddActivity add = open(list, SearchAddActivity.class);
        type(add, R.id.box_reg_id, "1003");
        type(add, R.id.box_reg_name, "최유리");
        type(add, R.id.box_reg_phone, "01011112222");
        type(add, R.id.box_reg_birthday, "19900101");
        // Saving before the number check is refused with search_top_033.
        add.findViewById(R.id.btn_reg).performClick();
        assertEquals(app.getString(R.string.search_top_033), shownMessage());
        add.findViewById(R.id.btn_check_id).performClick();
        waitFor(() -> "This number can be used.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        String tomorrow = LocalDate.now().plusDays(1).toString();
        // Each row gives a phone, a birthday and the expected message. A phone one digit short
        // gets search_top_027. A birthday in 1849, tomorrow's date or a month without a leading
        // zero each get search_top_026.
        String[][] refused = {{"010-1111-222", "1990-01-01", app.getString(R.string.search_top_027)},
                {"010-1111-2222", "1849-12-31", app.getString(R.string.search_top_026)},
                {"010-1111-2222", tomorrow, app.getString(R.string.search_top_026)},
                {"010-1111-2222", "1990-1-01", app.getString(R.string.search_top_026)}};
        for (String[] r : refused) {
            ((EditText) add.findViewById(R.id.box_reg_phone)).setText(r[0]);
            ((EditText) add.findViewById(R.id.box_reg_birthday)).setText(r[1]);
            add.findViewById(R.id.btn_reg).performClick();
            assertEquals(r[0] + " " + r[1], r[2], shownMessage());
        }
        waitFor(() -> false);
        // None of the refused saves may open a screen or create the record.
        assertNull(shadowOf(add).getNextStartedActivity());
        assertNull(server.customer("H001-1003"));
    }

    @Test
    public void birthdayPickerComesBackWhenTheScreenIsRecreated() throws Exception {
        ActivityController<SearchAddActivity> add = Robolectric.buildActivity(SearchAddActivity.class).setup();
        add.get().findViewById(R.id.btn_birthday).performClick();
        // Recreating the screen, as after a configuration change, must bring back the date picker
        // that was open.
        add.recreate();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // DatePicker months start at 0, so (1990, 0, 1) is January 1, 1990.
        picker.updateDate(1990, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !picker.isShowing());
        assertEquals("1990-01-01", text(add.get(), R.id.box_reg_birthday));
    }

    @Test
    public void editCustomerFromRowIcon() throws Exception {
        SearchListActivity list = home();
        row(list, R.id.my_recycler_view, "김민수").findViewById(R.id.image_edit).performClick();
        SearchAddActivity edit = open(list, SearchAddActivity.class);
        assertEquals("1001", text(edit, R.id.box_reg_id));
        // In edit mode the number box is disabled, so a customer's number cannot change.
        assertFalse(edit.findViewById(R.id.box_reg_id).isEnabled());
        assertEquals("010-1234-5678", text(edit, R.id.box_reg_phone));

        ((EditText) edit.findViewById(R.id.box_reg_phone)).setText("");
        type(edit, R.id.box_reg_phone, "01099990000");
        edit.findViewById(R.id.btn_reg).performClick();
        open(edit, SearchListActivity.class);
        // Only the phone changed. The name check shows the edit kept the other fields.
        assertEquals("010-9999-0000", server.customer(DentServer.CUSTOMER_ADULT).get("userTelNo").getAsString());
        assertEquals("김민수", server.customer(DentServer.CUSTOMER_ADULT).get("userName").getAsString());
    }

    @Test
    public void quickRegisterThenUpdateSwitchAndDeleteTemporaryCustomers() throws Exception {
        SearchListActivity list = home();
        list.findViewById(R.id.btn_add_temp).performClick();
        Dialog quick = ShadowDialog.getLatestDialog();
        ((EditText) quick.findViewById(R.id.box_temp_name)).setText("정하늘");
        EditText date = quick.findViewById(R.id.box_fast_reg_date);
        // Typing "0315" into the quick date box gives the server birthday 2000-03-15, as the next
        // assertion checks.
        for (char c : "0315".toCharArray()) date.append(String.valueOf(c));
        quick.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> list.findViewById(R.id.layout_templist_below).getVisibility() == View.VISIBLE);
        assertEquals("2000-03-15", server.customer("H001-T2").get("userBirthday").getAsString());
        // The newly registered temporary customer becomes the current customer.
        assertEquals("H001-T2", mm.userNo);
        // The temporary list now holds the seeded temporary customer and the new one.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.my_recycler_view2)).getAdapter().getItemCount());
        list.findViewById(R.id.btn_list_all).performClick();   // the reloaded home list, by registration date
        ((Spinner) list.findViewById(R.id.btn_search_order)).setSelection(2);
        waitFor(() -> false);
        assertEquals(Arrays.asList("박지훈", "김민수", "이서연", "정하늘"), names(list));
        list.findViewById(R.id.btn_list_temp).performClick();

        // update: the row fills the form; the phone and sex are saved on the server
        row(list, R.id.my_recycler_view2, "정하늘").findViewById(R.id.card_view).performClick();
        // The form splits the birthday, and this box shows only month and day.
        assertEquals("03-15", text(list, R.id.box_temp_birthday2));
        type(list, R.id.box_temp_phone, "01077778888");
        list.findViewById(R.id.rdo_female).performClick();
        list.findViewById(R.id.btn_temp_save).performClick();
        // The update reports success in a dialog, read through LoginJobsTest's dialogMessage.
        waitFor(() -> LoginJobsTest.dialogMessage().contains("updated"));
        assertEquals("010-7777-8888", server.customer("H001-T2").get("userTelNo").getAsString());
        assertEquals("F", server.customer("H001-T2").get("userSex").getAsString());

        // the form shows each customer's own sex: none after a female
        row(list, R.id.my_recycler_view2, "박지훈").findViewById(R.id.card_view).performClick();
        assertFalse(((RadioButton) list.findViewById(R.id.rdo_female)).isChecked());

        // switch to the regular number 1004
        row(list, R.id.my_recycler_view2, "정하늘").findViewById(R.id.card_view).performClick();
        type(list, R.id.box_temp_id, "1004");
        list.findViewById(R.id.btn_temp_check_id).performClick();
        waitFor(() -> "This number can be used.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        list.findViewById(R.id.rdo_female).performClick();
        ((EditText) list.findViewById(R.id.box_temp_birthday1)).setText("20-0");   // the year box lets a dash in
        list.findViewById(R.id.btn_temp_turn).performClick();
        // Switching with a malformed year is refused with the search_msg_105 toast before any
        // server call.
        assertEquals(app.getString(R.string.search_msg_105), ShadowToast.getTextOfLatestToast());
        ((EditText) list.findViewById(R.id.box_temp_birthday1)).setText("2000");
        list.findViewById(R.id.btn_temp_turn).performClick();
        waitFor(() -> list.findViewById(R.id.layout_searchlist_below).getVisibility() == View.VISIBLE);
        // The switch moves the customer: the temporary record is gone and a regular record under
        // the new number keeps the name and sex.
        assertNull(server.customer("H001-T2"));
        assertEquals("정하늘", server.customer("H001-1004").get("userName").getAsString());
        assertEquals("F", server.customer("H001-1004").get("userSex").getAsString());
        assertEquals(4, count(list));

        // delete the seeded temporary customer
        list.findViewById(R.id.btn_list_temp).performClick();
        // Delete is pressed once before any row is chosen, and the test goes on only after a row
        // is selected.
        list.findViewById(R.id.btn_temp_delete).performClick();
        row(list, R.id.my_recycler_view2, "박지훈").findViewById(R.id.card_view).performClick();
        list.findViewById(R.id.btn_temp_delete).performClick();
        assertEquals(app.getString(R.string.home_java_006), shownMessage());
        // The confirmation dialog shows home_java_006, and its closeBtn is the button that goes on
        // to delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.closeBtn).performClick();
        waitFor(() -> server.customer(DentServer.CUSTOMER_TEMP) == null);
        waitFor(() -> list.findViewById(R.id.txt_nodata2).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.txt_nodata2).getVisibility());
        // One customer is added and one deleted in this test, so the cached list is back to three.
        assertEquals(3, mm.customerList.size());
    }

    @Test
    public void quickRegisterChecksTheDate() throws Exception {
        SearchListActivity list = home();
        list.findViewById(R.id.btn_add_temp).performClick();
        Dialog quick = ShadowDialog.getLatestDialog();
        // Confirming with no name is refused first, with search_msg_100.
        quick.findViewById(R.id.btn_confirm).performClick();
        assertEquals(app.getString(R.string.search_msg_100), ShadowToast.getTextOfLatestToast());
        ((EditText) quick.findViewById(R.id.box_temp_name)).setText("정하늘");
        EditText date = quick.findViewById(R.id.box_fast_reg_date);
        // Each row gives a typed date and the name of the string resource it must produce: empty,
        // all zeros, three digits, and month 02 with day 30.
        String[][] refused = {{"", "search_msg_111"}, {"0000", "search_msg_112"}, {"031", "search_msg_113"},
                {"0230", "search_msg_114"}};
        for (String[] r : refused) {
            date.setText("");
            for (char c : r[0].toCharArray()) date.append(String.valueOf(c));
            quick.findViewById(R.id.btn_confirm).performClick();
            // The message is looked up by resource name at runtime, so the table can name strings
            // instead of holding ids.
            int id = app.getResources().getIdentifier(r[1], "string", app.getPackageName());
            assertEquals(r[0], app.getString(id), ShadowToast.getTextOfLatestToast());
        }
        waitFor(() -> false);
        // No refused date may add a customer, and the dialog stays open for another try.
        assertEquals(3, mm.customerList.size());
        assertTrue(quick.isShowing());
    }

    /** The texts of the first two rows after the first item changes and the whole list is bound again. */
    private List<String> rowsAfterRebind(RecyclerView.Adapter<?> adapter, Runnable changeFirst, int textId) {
        // A new RecyclerView is made for each adapter, so the three runs share no view holders.
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new LinearLayoutManager(app));
        rv.setAdapter(adapter);
        // The first layout binds rows for "A" and "B" before the change.
        layOut(rv);
        changeFirst.run();
        // notifyDataSetChanged makes every visible row bind again, which shows whether a row still
        // shows old contents.
        adapter.notifyDataSetChanged();
        layOut(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 2; i++)
            out.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        return out;
    }

    @Test
    public void schoolStudentAndTeacherRowsEachShowTheirOwnItem() {
        // Each adapter starts with items A and B. After the first item becomes C, the rows must
        // read C then B.
        SchoolAdapter schools = new SchoolAdapter();
        StudentAdapter students = new StudentAdapter();
        TeacherAdapter teachers = new TeacherAdapter();
        for (String name : new String[]{"A", "B"}) {
            schools.addItem(new SchoolData(name, "1"));
            students.addItem(new StudentData(0, name, "1"));
            teachers.addItem(new TeacherData(0, name, "1"));
        }
        List<String> expected = Arrays.asList("C", "B");
        // The school adapter gets a new item through setItem, while the other two change the
        // existing item's name field in place.
        assertEquals(expected, rowsAfterRebind(schools, () -> schools.setItem(0, new SchoolData("C", "1")), R.id.movieName));
        assertEquals(expected, rowsAfterRebind(students, () -> students.getItem(0).name = "C", R.id.movieName_s));
        assertEquals(expected, rowsAfterRebind(teachers, () -> teachers.getItem(0).name = "C", R.id.movieName_t));
    }

    @Test
    public void doubleTapOnCustomerOpensOneMeasureScreen() throws Exception {
        // The stub device is installed before the Bluetooth manager starts, and the home list's
        // connect button must produce a connected socket.
        SmartoothDevice.install();
        mm.setBluetoothManager(app);
        SearchListActivity list = home();
        list.findViewById(R.id.btn_ble).performClick();
        waitFor(() -> mm.socket != null && mm.socket.connected);

        View card = row(list, R.id.my_recycler_view, "이서연").findViewById(R.id.card_view);
        // Two quick clicks on the same card must start only one measure screen.
        card.performClick();
        card.performClick();
        assertEquals(NewMeasureActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(list).getNextStartedActivity());
        // The second click is refused with a toast, and the current customer is still the one
        // first clicked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("정해진 시간 이내에"));
        assertEquals(DentServer.CUSTOMER_CHILD, mm.userNo);
    }
}
