/*
 * Opens the patient's check list, clicks the title's right button and finds the user-code dialog
 * among the shown dialogs. It waits for both family members' names, taps the close picture, and
 * checks that the dialog is gone.
 */
package com.pelvomex.dentist.jobs.reports;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.consultcenter.CheckListActivity4Patient;
import com.pelvomex.dentist.views.dialog.SimpleUserCodeDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The family's QR codes (check reports' title button): the code sheet opens and its close picture shuts it. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeDialogTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void codeSheetIsClosedByItsPicture() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckListActivity4Patient.class)
                .putExtra("patientId", 0L).putExtra("checkId", 0L);
        CheckListActivity4Patient screen = Robolectric.buildActivity(CheckListActivity4Patient.class, intent).setup().get();
        // the title's right-hand button (it shows no word or picture of its own: a first-commit gap)
        screen.findViewById(R.id.tv_title_right).performClick();
        // Runs queued main-thread work so the dialog is showing before it is looked up.
        CoreBackend.idle();
        // The dialog is picked by type from every shown dialog; get() throws when none was shown.
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SimpleUserCodeDialog).findFirst().get();
        assertTrue(sheet.isShowing());
        // both family members stand in sight under the code
        CoreBackend.waitFor(() -> Screen.shows(sheet.getWindow().getDecorView(), "王小明"));
        // onScreen must find the second member's name as well.
        assertNotNull(Screen.onScreen(sheet.getWindow().getDecorView(), "王乐乐"));
        // The close control is a picture with no text, so it is found by its drawable.
        Screen.tapPicture(sheet.getWindow().getDecorView(), R.drawable.ic_close_page);
        assertFalse(sheet.isShowing());
    }
}
