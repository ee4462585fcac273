/*
 * Covers free-clinic events on Robolectric against the doctor-side CoreBackend, starting each time
 * from the list opened by the workbench tile. The first test creates an event, answering the
 * organisation and staff pickers with hand-made results and accepting the date picker's preset,
 * checks the posted JSON, and then builds the detail screen the form starts. The second filters by
 * state through QuickCheckFilterActivity and checks the status parameter of the next list request.
 * The third drives the filter screen through a stop and restart and checks that a staff member is
 * not listed twice.
 */
package com.pelvomex.dentist.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.entity.Organization;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.support.Workbench;
import com.pelvomex.dentist.ui.doctor.quickcheck.AddQuickCheckActivity;
import com.pelvomex.dentist.ui.doctor.quickcheck.QuickCheckDetailActivity;
import com.pelvomex.dentist.ui.doctor.quickcheck.QuickCheckFilterActivity;
import com.pelvomex.dentist.ui.doctor.quickcheck.QuickCheckListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/**
 * Free-clinic events (workbench "义诊活动"): the events are listed; a new one is created for an
 * organisation with its date, staff and expected number, and its detail opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeClinicTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eventIsCreatedAndItsDetailShown() throws Exception {
        QuickCheckListActivity events = Robolectric.buildActivity(QuickCheckListActivity.class, Workbench.tap("义诊活动")).setup().get();
        // The rows sit in a RecyclerView nested inside list_container, so they are searched there
        // rather than in the whole window.
        View rows = events.findViewById(R.id.list_container).findViewById(R.id.recycler_view);
        // The RecyclerView appears only after the list answer arrives, so the test waits for it
        // before reading rows.
        CoreBackend.waitFor(() -> CoreBackend.list(rows) != null);
        assertTrue(CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(rows))).contains("阳光小学"));
        assertTrue(CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(rows))).contains("进行中"));
        assertTrue(CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(rows))).contains("人数：30人"));
        Screen.tapPicture(events.getWindow().getDecorView(), R.drawable.ic_add_black);

        AddQuickCheckActivity add = Robolectric.buildActivity(AddQuickCheckActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View form = add.getWindow().getDecorView();
        // tapInRow taps the "选择" inside the row labelled "义诊单位"; every row has its own "选择", so a
        // plain text tap could hit the wrong one.
        Screen.tapInRow(form, "义诊单位", "选择");
        // The organisation picker is answered directly; its id 62 must come back as
        // organizationId.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("object", new Organization("希望中学", 62L)));
        Screen.tapInRow(form, "义诊日期", "选择");
        Screen.tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "确定");
        // The date shown after accepting the picker is read back, so the assertion below does not
        // depend on today's date.
        String date = add.binding.include2.edQuickDetailContent.getText().toString();
        Screen.tapInRow(form, "工作人员", "选择");
        Doctor staff = new Doctor();
        staff.setObjectId(3101);
        staff.setName("李明医生");
        ArrayList<Doctor> picked = new ArrayList<>();
        picked.add(staff);
        // Staff come back as a parcelable list under "selectDoctors"; 3101 must reach doctorList.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("selectDoctors", picked));
        Screen.type(form, "请输入就诊人数", "40");
        Screen.type(form, "请输入活动备注", "带宣传册");
        Screen.tap(form, "确认添加");
        // Creation goes through the backend asynchronously; the form finishes only after that, so
        // the request is read afterwards.
        CoreBackend.waitFor(add::isFinishing);

        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/rest/caries/freeClinic/v1/freeClinicActivity").body).getAsJsonObject();
        assertEquals(62, sent.get("organizationId").getAsLong());
        assertEquals(40, sent.get("expectNum").getAsLong());
        // The date is sent in the same text form the form displayed.
        assertEquals(date, sent.get("freeClinicDate").getAsString());
        assertEquals(3101, sent.getAsJsonArray("doctorList").get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals("带宣传册", sent.get("remark").getAsString());

        // After creating the event the form starts its detail screen, which Robolectric records
        // but does not launch.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(QuickCheckDetailActivity.class.getName(), opened.getComponent().getClassName());
        QuickCheckDetailActivity detail = Robolectric.buildActivity(QuickCheckDetailActivity.class, opened).setup().get();
        // The detail loads asynchronously; the organisation name appearing shows its answer has
        // been bound.
        CoreBackend.waitFor(() -> "希望中学".equals(detail.binding.include3.edQuickDetailContent.getText().toString()));
        // The staff line ends with a space, because each name is followed by one.
        assertEquals("李明医生 ", detail.binding.include5.edQuickDetailContent.getText().toString());
        // "0/40" pairs a count of 0 with the expected 40 typed into the form.
        assertEquals("0/40", detail.binding.include6.edQuickDetailContent.getText().toString());
    }

    @Test
    public void eventsAreFilteredByTheirState() throws Exception {
        QuickCheckListActivity events = Robolectric.buildActivity(QuickCheckListActivity.class, Workbench.tap("义诊活动")).setup().get();
        Screen.tap(events.getWindow().getDecorView(), "精确筛选");
        // The request intent is kept because the filter's result has to be delivered back against
        // it.
        Intent request = shadowOf(events).getNextStartedActivityForResult().intent;
        QuickCheckFilterActivity filter = Robolectric.buildActivity(QuickCheckFilterActivity.class, request).setup().get();
        View conditions = filter.getWindow().getDecorView();
        Screen.tap(conditions, "进行中");
        Screen.tap(conditions, "确定");
        // Robolectric does not return results on its own, so the filter's result intent is handed
        // to the list screen by hand.
        shadowOf(events).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // The chosen "进行中" state must reach the next list request as status DOING.
        CoreBackend.waitFor(() -> "DOING".equals(backend.server.lastRequest("/dentist/rest/caries/freeClinic/v1/freeClinicActivity").param("status")));
    }

    @Test
    public void filterOffersEachStaffMemberOnceAfterComingBack() throws Exception {
        QuickCheckListActivity events = Robolectric.buildActivity(QuickCheckListActivity.class, Workbench.tap("义诊活动")).setup().get();
        Screen.tap(events.getWindow().getDecorView(), "精确筛选");
        // The controller is kept, not just the activity, so its lifecycle can be driven below.
        ActivityController<QuickCheckFilterActivity> filter = Robolectric.buildActivity(QuickCheckFilterActivity.class,
                shadowOf(events).getNextStartedActivityForResult().intent).setup();
        View conditions = filter.get().getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(conditions).contains("李明医生"));
        // another screen over the filter and back again
        filter.pause().stop().restart().start().resume();
        // settle lets any reload started by the restart finish before the texts are counted.
        CoreBackend.settle();
        // Exactly one "李明医生" means returning to the screen did not append the staff list a second
        // time.
        assertEquals(1, CoreBackend.texts(conditions).stream().filter("李明医生"::equals).count());
    }
}
