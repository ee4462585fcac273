/*
 * Builds the doctor workbench directly, discards the screens it starts while loading, then checks
 * that tapping the switch picture starts the patient-side MainActivity.
 */
package com.pelvomex.dentist.jobs.patients;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.DoctorMainActivity;
import com.pelvomex.dentist.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The workbench's switch picture takes the doctor back to the patient side. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void switchPictureOpensThePatientSide() throws Exception {
        DoctorMainActivity workbench = Robolectric.buildActivity(DoctorMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DoctorMainActivity.class)).setup().get();
        View decor = workbench.getWindow().getDecorView();
        // The empty loop drains the started-intent queue, so the assertion reads the intent caused
        // by the tap and not one started during setup.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the workbench started on its own
        }
        // The picture has no text, so it is found by the drawable resource it was created from.
        Screen.tapPicture(decor, R.drawable.icon_switch_patient_left);
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
