/*
 * Drives the doctor's follow-up screens under Robolectric against the CoreBackend rule, then
 * checks the JSON bodies the app posted. The first test filters the visit list to finished plans,
 * opens one row in ReVisitActivity, records a successful result and reads the executePlan body.
 * The second builds AddVisitPlanActivity for one patient, fills each chooser in turn and reads the
 * addPlan body. Each tap that loads data is followed by CoreBackend.waitFor or idle before
 * anything is asserted, because the views and recorded requests are not yet there right after the
 * tap.
 */
package com.pelvomex.dentist.func.visit;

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
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.func.visit.addplan.AddVisitPlanActivity;
import com.pelvomex.dentist.func.visit.list.PatientVisitListActivity;
import com.pelvomex.dentist.func.visit.revisit.ReVisitActivity;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.support.Workbench;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Follow-up visits of one patient (PatientIndexActivity "回访记录"): the planned visits are listed;
 * one is carried out and its result recorded; a new plan is made.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowUpVisitTest {
    /**
     * The rule built by CoreBackend.doctor() owns backend.server, whose lastRequest(path) both
     * tests poll to know a load happened and parse to see what the app sent.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();
    /**
     * Robolectric's application; shadowOf(app) exposes the queue of activities started from it,
     * which is how a tap's navigation is caught.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps the chooser that shows hint while nothing is chosen. */
    private static void tapHint(View root, String hint) {
        // Only a clickable TextView whose text is empty and whose hint equals hint matches, so a
        // chooser stops matching once a choice fills it in; the null check runs first because
        // String.contentEquals throws on a null argument, and the first match is the one tapped.
        Screen.all(root, v -> v instanceof TextView && v.isClickable() && ((TextView) v).getText().length() == 0
                && ((TextView) v).getHint() != null && hint.contentEquals(((TextView) v).getHint())).get(0).performClick();
        // Idles after the click so the dialog or started activity it produced exists before the
        // caller looks for it.
        CoreBackend.idle();
    }

    @Test
    public void plannedVisitIsFilteredByStateThenRecorded() throws Exception {
        // The list is started with the intent Workbench.tap("回访") returns rather than one built
        // here.
        PatientVisitListActivity list = Robolectric.buildActivity(PatientVisitListActivity.class, Workbench.tap("回访")).setup().get();
        View decor = list.getWindow().getDecorView();
        // Waits for the first getList before filtering, so the state check below reads the
        // filtered request and not the initial one.
        CoreBackend.waitFor(() -> backend.server.lastRequest("/dentist/visit/getList") != null);
        Screen.tap(decor, "精确筛选");
        Screen.tap(decor, "已完成");
        Screen.tap(decor, "确定");
        // lastRequest gives the latest call, so polling until its state param is "1" shows that
        // choosing 已完成 and confirming reached the server.
        CoreBackend.waitFor(() -> "1".equals(backend.server.lastRequest("/dentist/visit/getList").param("state")));
        // 有意向成交 is a row text from the filtered reply; waiting for it ensures the list was rebuilt
        // before the row is tapped.
        CoreBackend.waitFor(() -> Screen.shows(decor, "有意向成交"));
        assertTrue(CoreBackend.texts(decor).contains("张三"));
        Screen.tap(decor, "有意向成交");
        // getNextStartedActivity removes the intent from the queue; it is reused below so
        // ReVisitActivity reads exactly the extras the tapped row put in.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ReVisitActivity.class.getName(), next.getComponent().getClassName());

        ReVisitActivity visit = Robolectric.buildActivity(ReVisitActivity.class, next).setup().get();
        // include3 shows the visit method and include4 the item, and both are filled only after
        // the content list request, hence the wait.
        CoreBackend.waitFor(() -> backend.server.lastRequest("/dentist/visit/content/list") != null);
        assertEquals("电话", visit.binding.include3.tvContent.getText().toString());
        assertEquals("术后复查", visit.binding.include4.tvContent.getText().toString());
        View form = visit.getWindow().getDecorView();
        // Choosing 成功 is what the body later carries as state 1.
        Screen.tap(form, "成功");
        Screen.type(form, "请输入回访结果", "恢复良好");
        Screen.tap(form, "保存");
        // The activity finishes only after saving, so once isFinishing is true the executePlan
        // request has been recorded.
        CoreBackend.waitFor(visit::isFinishing);

        // The test sets none of these ids; they reach the body through the list and content
        // replies. 电话 in the form goes out as PHONE and 有意向成交 as HAVE_TO, and content was never
        // typed, so 询问术后恢复 must come from the loaded plan.
        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/visit/executePlan").body).getAsJsonObject();
        assertEquals(501, sent.get("id").getAsLong());
        assertEquals(88, sent.get("patientId").getAsLong());
        assertEquals("HAVE_TO", sent.get("type").getAsString());
        assertEquals("PHONE", sent.get("method").getAsString());
        assertEquals(21, sent.getAsJsonArray("items").get(0).getAsLong());
        assertEquals(1, sent.get("state").getAsInt());
        assertEquals("恢复良好", sent.get("result").getAsString());
        assertEquals("询问术后恢复", sent.get("content").getAsString());
        // Checked last, because ShadowToast holds only the latest toast and the save toast comes
        // after the request.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void planIsAddedWithTypeVisitorDaysTimeAndContent() throws Exception {
        // Id 88 is given through the "patient" extra and must come back as patientId in the
        // addPlan body, tying the request to this extra.
        Patient patient = new Patient();
        patient.setObjectId(88L);
        patient.setName("张三");
        AddVisitPlanActivity plan = Robolectric.buildActivity(AddVisitPlanActivity.class,
                new Intent(app, AddVisitPlanActivity.class).putExtra("patient", patient)).setup().get();
        // Waits until the content labels exist; tapping 询问术后恢复 later would find nothing before
        // they are added.
        CoreBackend.waitFor(() -> plan.binding.include4.labelVisitList.getChildCount() > 0);

        View form = plan.getWindow().getDecorView();
        tapHint(form, "请选择回访类型");
        // Confirming without picking keeps the dialog's preselected type, which the next line
        // expects to read 有意向成交 and which is sent as HAVE_TO.
        Screen.tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "确定");
        assertEquals("有意向成交", plan.binding.include1.tvContent.getText().toString());

        tapHint(form, "请选择回访人");
        // The visitor chooser is started for a result; the test answers it with receiveResult
        // under the "selectDoctors" key instead of running the picker.
        Intent pick = shadowOf(plan).getNextStartedActivityForResult().intent;
        Doctor visitor = new Doctor();
        visitor.setObjectId(31);
        visitor.setName("李明医生");
        ArrayList<Doctor> picked = new ArrayList<>();
        picked.add(visitor);
        // The one picked doctor has id 31, which must reappear as planVisitorId.
        shadowOf(plan).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectDoctors", picked));
        assertEquals("李明医生", plan.binding.include2.tvContent.getText().toString());

        tapHint(form, "请选择计划回访时间");
        // The time dialog is confirmed with its default, and the shown text is read back so the
        // later planTime check does not depend on the clock.
        Screen.tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "确定");
        String time = plan.binding.include3.tvContent.getText().toString();
        // Tapping 7天后 must give planDays exactly [7]; the size check below fails if any other day
        // is also selected.
        Screen.tap(form, "7天后");
        Screen.tap(form, "询问术后恢复");
        // startsWith rather than equals, so text after the inserted label does not fail the check.
        assertTrue(plan.binding.include4.edContent.getText().toString().startsWith("询问术后恢复"));

        Screen.tap(form, "保存");
        CoreBackend.waitFor(plan::isFinishing);
        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/visit/addPlan").body).getAsJsonObject();
        assertEquals(88, sent.get("patientId").getAsLong());
        assertEquals("HAVE_TO", sent.get("type").getAsString());
        assertEquals(31, sent.get("planVisitorId").getAsLong());
        assertEquals(7, sent.getAsJsonArray("planDays").get(0).getAsInt());
        assertEquals(1, sent.getAsJsonArray("planDays").size());
        // Compares with the text read from include3 after the dialog closed, not with a fixed
        // time.
        assertEquals(time, sent.get("planTime").getAsString());
        assertTrue(sent.get("content").getAsString().startsWith("询问术后恢复"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }
}
