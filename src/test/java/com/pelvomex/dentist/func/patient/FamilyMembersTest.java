/*
 * Runs the patient's family-member list, SelectPatientByUserActivity, with the 全部 entry enabled.
 * It edits one member through AddOrEditPatientByUserActivity and then picks another. The tap on 编辑
 * only records an intent, so the test builds the form from it, saves, and reads the update request
 * back from backend.server. Picking a member finishes the list and stores the choice through
 * SpUtil, where it is read back as a Patient.
 */
package com.pelvomex.dentist.func.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.backend.BackendServer;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Family members as patients (SwitchPatientView "切换" opens the list with the "all" entry): one is
 * edited and saved, another picked as the current patient.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMembersTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void memberIsEditedThenPicked() throws Exception {
        // These extras match how 切换 starts the list. With isNeedAll, the 全部 entry counts among the
        // three adapter items.
        Intent intent = new Intent(app, SelectPatientByUserActivity.class)
                .putExtra("type", 0).putExtra("isNeedAll", true).putExtra("destination", 0);
        SelectPatientByUserActivity list = Robolectric.buildActivity(SelectPatientByUserActivity.class, intent).setup().get();
        View decor = list.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("王乐乐"));
        assertTrue(CoreBackend.texts(decor).contains("全部"));
        RecyclerView rows = CoreBackend.list(decor);
        assertEquals(3, rows.getAdapter().getItemCount());

        // The tap is scoped to row 2's own view, so that row's 编辑 is hit and not another row's.
        // That row's member goes out as id 72.
        Screen.tap(rows.findViewHolderForAdapterPosition(2).itemView, "编辑");
        Intent edit = shadowOf(app).getNextStartedActivity();
        AddOrEditPatientByUserActivity form = Robolectric.buildActivity(AddOrEditPatientByUserActivity.class, edit).setup().get();
        // The form is filled from the edit intent before any typing; this birthday must reach the
        // request unchanged.
        assertEquals("2020-05-02", form.binding.tvBirthday.getText().toString());
        Screen.type(form.getWindow().getDecorView(), "请输入姓名", "王乐");
        Screen.tap(form.getWindow().getDecorView(), "保存");
        CoreBackend.waitFor(form::isFinishing);
        // Only the name was typed, so id, sex and birthDate show that the untouched fields are
        // sent as they were loaded.
        BackendServer.Recorded sent = backend.server.lastRequest("/dentist-portal/rest/caries/patient/v2/user/updatePatient");
        assertEquals("王乐", sent.param("name"));
        assertEquals("72", sent.param("id"));
        assertEquals("F", sent.param("sex"));
        assertEquals("2020-05-02", sent.param("birthDate"));

        // The list activity is still open after the form finished, so its decor can be tapped
        // directly.
        Screen.tap(decor, "王小明");
        assertTrue(list.isFinishing());
        assertEquals("王小明", SpUtil.getSelectPatient(Patient.class).getName());
    }
}
