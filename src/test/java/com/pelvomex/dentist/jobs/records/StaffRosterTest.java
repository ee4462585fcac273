/*
 * Opens the staff roster from the workbench and checks that it loads this month's staff table and
 * requests the schedule for the current month. It then clicks the first staff member's first cell
 * until the shift dialog appears, confirms the first shift and reads the saved record. Finally,
 * the job filter must ask the dictionary service for the job list. firstCell finds the clickable
 * row view that wraps the first status view.
 */
package com.pelvomex.dentist.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.support.Workbench;
import com.pelvomex.dentist.ui.doctor.arrange.OrderArrangeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The staff roster (workbench "排班"): this month's table of staff and days; a day of a staff member is
 * given a shift.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffRosterTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    /** The first shift cell of the table (the first staff member's row): the cell holding the first status. */
    private static View firstCell(View panel) {
        // findViewById returns the first status view in the panel's tree, which belongs to the
        // first row.
        View status = panel.findViewById(R.id.status);
        // Climbs the parents until the next one up is the RecyclerView, leaving the item view that
        // takes clicks; the result is null only when the panel holds no status view.
        while (status != null && !(status.getParent() instanceof RecyclerView)) {
            status = (View) status.getParent();
        }
        return status;
    }

    @Test
    public void dayOfAStaffMemberIsGivenAShift() throws Exception {
        OrderArrangeActivity roster = Robolectric.buildActivity(OrderArrangeActivity.class, Workbench.tap("排班")).setup().get();
        View decor = roster.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("王护士"));
        assertTrue(CoreBackend.texts(decor).contains("李明医生"));
        // a day is one row of small cells: a week of days is on the screen at once
        assertTrue(Screen.all(decor, v -> v.getId() == R.id.week).size() >= 7);
        // The expected month comes from the same clock through TimeUtil.getYM, so the check holds
        // in any month.
        String month = TimeUtil.getYM(java.util.Calendar.getInstance().getTimeInMillis());
        assertEquals(month, backend.server.lastRequest("/dentist/rest/hospital/workSchedule/scheduleRecord").param("time"));

        View cell = firstCell(roster.binding.scrollablePanel);
        assertNotNull(cell);
        // the cell offers the shifts once the plan has come in
        CoreBackend.waitFor(() -> {
            cell.performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // the first shift of the plan chosen
        Screen.tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "确定");
        JsonObject sent = JsonParser.parseString(
                backend.waitForRequest("/dentist/rest/hospital/workSchedule/saveScheduleRecord").body).getAsJsonObject();
        // The record names the row's staff member and the chosen shift; the day is checked only by
        // its month prefix.
        assertEquals("3101", sent.get("personId").getAsString());
        assertEquals(5, sent.get("scheduleId").getAsLong());
        assertTrue(sent.get("day").getAsString().startsWith(month));

        // the job filter asks for the jobs to offer
        Screen.tap(decor, "岗位");
        // Tapping the job filter must ask the dictionary list for kind "job".
        assertEquals("job", backend.waitForRequest("/dentist-portal/rest/common/dic/v1/user/dicList").param("kind"));
    }
}
