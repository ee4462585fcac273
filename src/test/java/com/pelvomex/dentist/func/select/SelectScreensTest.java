/*
 * Checks three pickers that load their choices as labels, let them be tapped, and on 确定 set a
 * result intent for the caller. Each test waits for the label group to hold the expected number of
 * children, because the labels exist only after the list request returns. It then taps by text and
 * reads the result back from the activity's shadow, which records setResult even though no caller
 * started the activity. The advice picker also receives the current tag and must show it selected
 * before any tap.
 */
package com.pelvomex.dentist.func.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvomex.backend.BackendServer;
import com.pelvomex.dentist.entity.HospitalDepartment;
import com.pelvomex.dentist.entity.TagBean;
import com.pelvomex.dentist.entity.visit.VisitProject;
import com.pelvomex.dentist.func.select.department.DepartmentSelectActivity;
import com.pelvomex.dentist.func.select.doctoradvice.DoctorAdviceSelectActivity;
import com.pelvomex.dentist.func.select.visittype.VisitConditionsSelectActivity;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The selection screens that return what was picked to their caller: a hospital department (as
 * the booking screens start it), the follow-up projects (as ReVisitActivity starts it) and a
 * doctor-advice tag (as the advice screens start it, with the current tag).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectScreensTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void departmentPickedIsReturned() throws Exception {
        DepartmentSelectActivity screen = Robolectric.buildActivity(DepartmentSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepartmentSelectActivity.class)).setup().get();
        // labsView holds one child per department, so index 1 is the second department loaded.
        ViewGroup labels = screen.binding.labsView;
        CoreBackend.waitFor(() -> labels.getChildCount() == 2);
        // The department list is requested as a single page of size 100.
        assertEquals("100", backend.server.lastRequest("/dentist-portal/common/hospital/departmentList").param("size"));
        assertEquals("种植科", ((TextView) labels.getChildAt(1)).getText().toString());

        Screen.tap(labels, "种植科");
        Screen.tap(screen.getWindow().getDecorView(), "确定");
        // The shadow keeps the code and the intent given to setResult.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        HospitalDepartment picked = shadowOf(screen).getResultIntent().getParcelableExtra("department");
        // The department comes back as a Parcelable under the key department, with the id 12 that
        // 种植科 has in the loaded list.
        assertEquals(12, picked.getObjectId());
        assertEquals("种植科", picked.getDepartmentName());
    }

    @Test
    public void visitProjectsPickedAreReturned() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitConditionsSelectActivity.class)
                .putExtra("title", "回访项目").putExtra("typeCode", 3);
        VisitConditionsSelectActivity screen = Robolectric.buildActivity(VisitConditionsSelectActivity.class, intent).setup().get();
        ViewGroup labels = screen.binding.labsViewType;
        CoreBackend.waitFor(() -> labels.getChildCount() == 3);

        // The two taps on different labels both stay selected, so the result list holds two
        // projects, not one.
        Screen.tap(labels, "术后复查");
        Screen.tap(labels, "满意度调查");
        Screen.tap(screen.getWindow().getDecorView(), "确定");
        // The projects come back as a Parcelable ArrayList under the key selectProject.
        ArrayList<VisitProject> picked = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("selectProject");
        assertEquals(2, picked.size());
        assertEquals("术后复查", picked.get(0).getName());
        assertEquals("满意度调查", picked.get(1).getName());
    }

    @Test
    public void adviceTagPreselectedThenChanged() throws Exception {
        // Only objectId 2 is set, so the preselection matches by id. The loaded list has that tag
        // at index 1.
        TagBean current = new TagBean();
        current.setObjectId(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorAdviceSelectActivity.class)
                .putExtra("ageGroup", 1).putExtra("selectTag", current);
        DoctorAdviceSelectActivity screen = Robolectric.buildActivity(DoctorAdviceSelectActivity.class, intent).setup().get();
        ViewGroup labels = screen.binding.labsView;
        CoreBackend.waitFor(() -> labels.getChildCount() == 3);
        BackendServer.Recorded asked = backend.server.lastRequest("/dentist-portal/rest/common/tag/v1/anon/tagList");
        // ageGroup is passed on from the intent, and the tag list is asked for with type "1".
        assertEquals("1", asked.param("ageGroup"));
        assertEquals("1", asked.param("type"));
        assertTrue(labels.getChildAt(1).isSelected());

        // Single choice: tapping 正畸 clears the label that was preselected at index 1.
        Screen.tap(labels, "正畸");
        assertFalse(labels.getChildAt(1).isSelected());
        Screen.tap(screen.getWindow().getDecorView(), "确定");
        // The whole TagBean is returned under the key tagBean, so the caller gets its name without
        // another lookup.
        TagBean picked = shadowOf(screen).getResultIntent().getParcelableExtra("tagBean");
        assertEquals("正畸", picked.getName());
    }
}
