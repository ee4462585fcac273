/*
 * Checks that the patient's doctor lists turn taps into request parameters and results. The first
 * test starts the consult list with the home page's extras, opens the filter panel and then the
 * sort panel, and reads the doctor-list request recorded after each 确定. The sort request must
 * still carry the filter's department, so the two choices add up instead of replacing each other.
 * The other two tests build the doctor picker with and without the "single" action and check which
 * names the result intent carries, or that the picker stays open.
 */
package com.pelvomex.dentist.jobs.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.consultcenter.doctor.DoctorListActivity;
import com.pelvomex.dentist.ui.consultcenter.doctor.MulPlatFormDoctorListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The doctor list (问题咨询): the 筛选 panel's department and skill reach the request, then the 排序 choice;
 * the hospital's doctor list picks several doctors.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorListTest {
    /**
     * Path of the doctor-list request whose parameters each step checks.
     */
    private static final String DOCTORS = "/dentist-portal/common/doctor/doctorsList";

    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void filterThenSortReachTheDoctorRequest() throws Exception {
        // as the home page's 问题咨询 starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MulPlatFormDoctorListActivity.class)
                .putExtra("title", "问题咨询").putExtra("doctorType", (String) null).putExtra("clinicId", 0L)
                .putExtra("typeCode", MulPlatFormDoctorListActivity.TEXT_CHAT_DOCTOR);
        // setup runs the screen's create path with the extras the home page's entry passes.
        MulPlatFormDoctorListActivity screen = Robolectric.buildActivity(MulPlatFormDoctorListActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // the rows show departments too: the labels are picked in the filter panel
        View panel = screen.findViewById(R.id.frame_filter);
        // The filter panel's labels come from these two lists, so both must have been requested
        // before the panel is opened.
        backend.waitForRequest("/dentist-portal/common/hospital/departmentList");
        backend.waitForRequest("/dentist-portal/rest/common/tag/v1/anon/tagList");
        assertFalse("panels start closed", Screen.shows(root, "重置"));

        Screen.tap(root, "筛选");
        CoreBackend.waitFor(() -> Screen.shows(panel, "种植科") && Screen.shows(panel, "正畸"));
        Screen.tap(panel, "种植科");
        Screen.tap(panel, "正畸");
        Screen.tap(panel, "确定");
        // 种植科 and 正畸 are sent as department 12 and tag 3; the department changing to 12 is the
        // sign the new request went out.
        CoreBackend.waitFor(() -> "12".equals(backend.server.lastRequest(DOCTORS).param("departmentId")));
        assertEquals("3", backend.server.lastRequest(DOCTORS).param("tagId"));
        // 确定 also closes the panel, so its 重置 button is gone.
        assertFalse(Screen.shows(root, "重置"));

        Screen.tap(root, "排序");
        CoreBackend.waitFor(() -> Screen.shows(root, "评价最高"));
        Screen.tap(root, "评价最高");
        Screen.tap(root, "确定");
        // 评价最高 is sent as doctorOrderBy=score.
        CoreBackend.waitFor(() -> "score".equals(backend.server.lastRequest(DOCTORS).param("doctorOrderBy")));
        // The filter's department is kept through the sort, so one request carries both choices.
        assertEquals("12", backend.server.lastRequest(DOCTORS).param("departmentId"));
        assertFalse(Screen.shows(root, "评价最高"));
    }

    @Test
    public void severalDoctorsArePickedByTheirBoxAndTheirRow() throws Exception {
        // Built without the "single" action, so several doctors can be picked.
        DoctorListActivity screen = Robolectric.buildActivity(DoctorListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DoctorListActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(root, "陈静医生"));
        Screen.tapPicture(root, R.drawable.ic_check_box_unchecked);   // 李明医生's box
        Screen.tap(root, "陈静医生");
        // One doctor is picked by the box and one by the row text; both ways must check a box, so
        // two checked boxes in all.
        CoreBackend.waitFor(() -> checkedBoxes(root) == 2);
        assertEquals(2, checkedBoxes(root));
        Screen.tap(root, "确定");
        // The names come back joined, each followed by a comma, the last one too.
        assertEquals("李明医生,陈静医生,", shadowOf(screen).getResultIntent().getStringExtra("names"));
    }

    @Test
    public void okBeforeADoctorIsPickedKeepsTheSinglePickerOpen() throws Exception {
        // as the cure booking's 预约医师 row opens it
        DoctorListActivity screen = Robolectric.buildActivity(DoctorListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DoctorListActivity.class).putExtra("action", "single")).setup().get();
        View root = screen.getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(root, "陈静医生"));
        Screen.tap(root, "确定");
        // With nothing picked, 确定 must leave the picker open.
        assertFalse(screen.isFinishing());
    }

    /**
     * Counts image views whose drawable was made from the checked-box resource; Robolectric's
     * drawable shadow gives the resource id a drawable was created from.
     */
    private static int checkedBoxes(View root) {
        return Screen.all(root, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == R.drawable.ic_check_box_checked).size();
    }
}
