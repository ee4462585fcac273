package com.pelvomex.dentist.func.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.func.visit.addplan.AddVisitPlanActivity;
import com.pelvomex.dentist.func.visit.list.PatientVisitListActivity;
import com.pelvomex.dentist.func.visit.revisit.ReVisitActivity;
import com.pelvomex.dentist.support.CoreBackend;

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
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void plannedVisitIsListedThenRecorded() throws Exception {
        Patient patient = new Patient();
        patient.setObjectId(88L);
        patient.setName("张三");
        Intent intent = new Intent(app, PatientVisitListActivity.class).putExtra("patient", patient);
        PatientVisitListActivity list = Robolectric.buildActivity(PatientVisitListActivity.class, intent).setup().get();
        View decor = list.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.list(decor) != null);
        assertEquals("88", backend.server.lastRequest("/dentist/visit/getList").param("patientId"));
        // the filter panel above fills this screen's height here, so the list is laid out by hand
        RecyclerView rows = CoreBackend.laidOut(CoreBackend.list(decor));
        assertTrue(CoreBackend.texts(rows).contains("有意向成交"));
        assertTrue(CoreBackend.texts(rows).contains("张三"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ReVisitActivity.class.getName(), next.getComponent().getClassName());

        ReVisitActivity visit = Robolectric.buildActivity(ReVisitActivity.class, next).setup().get();
        CoreBackend.waitFor(() -> backend.server.lastRequest("/dentist/visit/content/list") != null);
        assertEquals("电话", visit.binding.include3.tvContent.getText().toString());
        assertEquals("术后复查", visit.binding.include4.tvContent.getText().toString());
        visit.binding.rbSuccess.performClick();
        visit.binding.edResultContent.setText("恢复良好");
        visit.binding.tvSave.performClick();
        CoreBackend.waitFor(visit::isFinishing);

        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/visit/executePlan").body).getAsJsonObject();
        assertEquals(501, sent.get("id").getAsLong());
        assertEquals(88, sent.get("patientId").getAsLong());
        assertEquals("HAVE_TO", sent.get("type").getAsString());
        assertEquals("PHONE", sent.get("method").getAsString());
        assertEquals(21, sent.getAsJsonArray("items").get(0).getAsLong());
        assertEquals(1, sent.get("state").getAsInt());
        assertEquals("恢复良好", sent.get("result").getAsString());
        assertEquals("询问术后恢复", sent.get("content").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void planIsAddedWithTypeVisitorDaysTimeAndContent() throws Exception {
        Patient patient = new Patient();
        patient.setObjectId(88L);
        patient.setName("张三");
        AddVisitPlanActivity plan = Robolectric.buildActivity(AddVisitPlanActivity.class,
                new Intent(app, AddVisitPlanActivity.class).putExtra("patient", patient)).setup().get();
        CoreBackend.waitFor(() -> plan.binding.include4.labelVisitList.getChildCount() > 0);

        plan.binding.include1.tvContent.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CoreBackend.idle();
        assertEquals("有意向成交", plan.binding.include1.tvContent.getText().toString());

        plan.binding.include2.tvContent.performClick();
        Intent pick = shadowOf(plan).getNextStartedActivityForResult().intent;
        Doctor visitor = new Doctor();
        visitor.setObjectId(31);
        visitor.setName("李明医生");
        ArrayList<Doctor> picked = new ArrayList<>();
        picked.add(visitor);
        shadowOf(plan).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectDoctors", picked));
        assertEquals("李明医生", plan.binding.include2.tvContent.getText().toString());

        plan.binding.include3.tvContent.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CoreBackend.idle();
        String time = plan.binding.include3.tvContent.getText().toString();
        CoreBackend.laidOut(plan.binding.recyclePlanTime).findViewHolderForAdapterPosition(2).itemView.performClick();
        plan.binding.include4.labelVisitList.getChildAt(0).performClick();
        assertTrue(plan.binding.include4.edContent.getText().toString().startsWith("询问术后恢复"));

        plan.binding.tvSave.performClick();
        CoreBackend.waitFor(plan::isFinishing);
        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/visit/addPlan").body).getAsJsonObject();
        assertEquals(88, sent.get("patientId").getAsLong());
        assertEquals("HAVE_TO", sent.get("type").getAsString());
        assertEquals(31, sent.get("planVisitorId").getAsLong());
        assertEquals(7, sent.getAsJsonArray("planDays").get(0).getAsInt());
        assertEquals(1, sent.getAsJsonArray("planDays").size());
        assertEquals(time, sent.get("planTime").getAsString());
        assertTrue(sent.get("content").getAsString().startsWith("询问术后恢复"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }
}
