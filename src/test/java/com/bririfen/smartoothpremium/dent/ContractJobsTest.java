/*
 * Tests one end-to-end flow against a stub server: signing in with the new-hospital account leads
 * to a contract screen, which is then signed and uploaded. The test logs in, opens the contract
 * screen from the intent the login started, and checks that the hospital name and address come
 * prefilled. It then shows the checks the sign button makes in turn: signature, then address, then
 * owner name. It draws a signature in the popup and hands its result back by hand, previews the
 * generated PDF, and finally signs. After signing, the server holds a PDF, the next screen is the
 * home list and the pre-school flag is cleared.
 */
package com.bririfen.smartoothpremium.dent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.bririfen.smartoothpremium.dent.Utility.PopupSignatureActivity;
import com.bririfen.smartoothpremium.dent.activity.ContractAgreeActivity;
import com.bririfen.smartoothpremium.dent.activity.SearchListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.AndroidHost;
import stubs.server.DentServer;

/** J3: a hospital without the data-processing contract signs it after the login. */
@RunWith(RobolectricTestRunner.class)
public class ContractJobsTest {

    /**
     * Sets the whole text at once, unlike typing one key at a time.
     */
    private static void text(ContractAgreeActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the first five bytes as ASCII. A real PDF file starts with "%PDF-". A file shorter
     * than five bytes makes this throw instead of failing the assertion.
     */
    private static String pdfStart(byte[] file) {
        return new String(file, 0, 5, StandardCharsets.US_ASCII);
    }

    @Test
    public void hospitalWithoutContractSignsItAndReachesHomeList() throws Exception {
        DentServer server = AndroidHost.prepare();
        // Clears the stub server's stored data, so contracts or customers left by other tests
        // cannot change what this test sees.
        server.reset();
        // The MainManager singleton needs a context before the login screen runs.
        MainManager.getInstance().context = org.robolectric.RuntimeEnvironment.getApplication();
        Intent n = LoginJobsTest.next(LoginJobsTest.login(DentServer.NEW_LOGIN_ID, DentServer.NEW_LOGIN_PWD, false));
        assertEquals(ContractAgreeActivity.class.getName(), n.getComponent().getClassName());
        assertTrue(MainManager.getInstance().isPreSchool);
        ContractAgreeActivity contract = Robolectric.buildActivity(ContractAgreeActivity.class, n).setup().get();
        assertEquals(DentServer.NEW_HOSPITAL_NAME, ((EditText) contract.findViewById(R.id.box_hospital_name)).getText().toString());
        assertEquals(DentServer.NEW_HOSPITAL_ADDR, ((EditText) contract.findViewById(R.id.box_hospital_address)).getText().toString());

        contract.findViewById(R.id.btn_sign).performClick();
        // Signing with no signature yet stops at the signature check, before any field is checked.
        assertEquals("서명을 먼저 해야 합니다.", ShadowToast.getTextOfLatestToast());

        contract.findViewById(R.id.img_sign).performClick();
        // Tapping the signature image starts the popup for a result. Taking it from the shadow
        // also removes it from the queue of started activities.
        ShadowActivity.IntentForResult popupIntent = shadowOf(contract).getNextStartedActivityForResult();
        PopupSignatureActivity popup = Robolectric.buildActivity(PopupSignatureActivity.class, popupIntent.intent).setup().get();
        // All three events share one timestamp. Only their actions and coordinates form the
        // stroke.
        long t = SystemClock.uptimeMillis();
        // Each row holds an action, x and y: press at (20,20), move to (120,80), release at
        // (200,60).
        int[][] stroke = {{MotionEvent.ACTION_DOWN, 20, 20}, {MotionEvent.ACTION_MOVE, 120, 80}, {MotionEvent.ACTION_UP, 200, 60}};
        for (int[] e : stroke)
            popup.findViewById(R.id.view_signature).dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], e[2], 0));
        popup.findViewById(R.id.btn_save).performClick();
        // Robolectric does not pass the popup's result back on its own, so it is handed to the
        // contract screen here, with the original request intent.
        shadowOf(contract).receiveResult(popupIntent.intent, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());

        // The address is emptied so that, with a signature now present, the next check to fail is
        // the address.
        text(contract, R.id.box_hospital_address, "");
        contract.findViewById(R.id.btn_sign).performClick();
        assertEquals("주소를 입력하세요.", ShadowToast.getTextOfLatestToast());
        text(contract, R.id.box_hospital_address, DentServer.NEW_HOSPITAL_ADDR);
        contract.findViewById(R.id.btn_sign).performClick();
        assertEquals("대표자 이름을 입력하세요.", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may have uploaded a contract file.
        assertNull(server.contractFile(DentServer.NEW_HOSPITAL_CODE));

        text(contract, R.id.box_owner_name, "Park Jiwoo");
        contract.findViewById(R.id.btn_preview).performClick();
        // Preview writes temp_terms.pdf into the app's files directory and opens it through a
        // chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(contract).getNextStartedActivity().getAction());
        assertEquals("%PDF-", pdfStart(Files.readAllBytes(new File(contract.getFilesDir(), "temp_terms.pdf").toPath())));
        while (shadowOf(contract).getNextStartedActivity() != null) ;

        // The queue of started activities was drained just before this, so next() sees the intent
        // started by signing, not one left from the preview.
        contract.findViewById(R.id.btn_sign).performClick();
        assertEquals(SearchListActivity.class.getName(), LoginJobsTest.next(contract).getComponent().getClassName());
        assertEquals("%PDF-", pdfStart(server.contractFile(DentServer.NEW_HOSPITAL_CODE)));
        assertFalse(MainManager.getInstance().isPreSchool);
    }
}
