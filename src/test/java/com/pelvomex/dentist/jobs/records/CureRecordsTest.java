package com.pelvomex.dentist.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.curerecord.AddCureRecordActivity;
import com.pelvomex.dentist.ui.curerecord.CureListActivity4Doctor;
import com.pelvomex.dentist.ui.doctor.patientsmanage.CureRecordListActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.SelectLabelsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Electronic medical records of one patient (PatientIndexActivity "电子病历"): the records are listed,
 * one is opened with its stages, and a new record is added from there.
 */
@RunWith(RobolectricTestRunner.class)
public class CureRecordsTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointUploadsAtTheBackend() throws Exception {
        Uploads.pointAt(backend.server);
    }

    @After
    public void clearUploads() throws Exception {
        Uploads.clear();
    }

    @Test
    public void recordAddedFromTheOpenedRecordsCarriesTheIdTheyWereOpenedWith() throws Exception {
        Patient patient = new Patient();
        patient.setId(88L);
        patient.setName("张三");
        patient.setAge(30);
        patient.setSex("M");
        // as CureRecordListActivity.start(context, patient) builds it
        CureRecordListActivity list = Robolectric.buildActivity(CureRecordListActivity.class,
                new Intent(app, CureRecordListActivity.class).putExtra("object", patient)).setup().get();
        View listView = list.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(listView).contains("根管治疗"));
        assertTrue(CoreBackend.texts(listView).contains("接诊医生：李明医生"));
        Screen.tap(listView, "根管治疗");

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CureListActivity4Doctor.class.getName(), opened.getComponent().getClassName());
        CureListActivity4Doctor records = Robolectric.buildActivity(CureListActivity4Doctor.class, opened).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.texts(records.getWindow().getDecorView()).contains("右下牙夜间痛"));
        assertTrue(CoreBackend.texts(records.getWindow().getDecorView()).contains("示例口腔诊所"));
        Screen.tap(records.getWindow().getDecorView(), "添加记录");

        AddCureRecordActivity form = Robolectric.buildActivity(AddCureRecordActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("新建电子病历", form.titleView.getText().toString());
        View page = form.getWindow().getDecorView();
        Screen.tap(page, "治疗项目");
        SelectLabelsActivity labels = Robolectric.buildActivity(SelectLabelsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.list(labels.getWindow().getDecorView()) != null);
        View row = CoreBackend.laidOut(CoreBackend.list(labels.getWindow().getDecorView()))
                .findViewHolderForAdapterPosition(0).itemView;
        Screen.tap(row, "根管治疗");
        assertTrue(labels.isFinishing());

        Screen.type(page, "请填写病患主诉内容", "右下牙冷热刺激痛");
        Screen.tap(page, "保存");
        CoreBackend.waitFor(form::isFinishing);
        JsonObject sent = JsonParser.parseString(
                backend.server.lastRequest("/dentist/rest/caries/treatmentNew/v1/user/addTreatmentRecord").body).getAsJsonObject();
        assertEquals(601, sent.get("businessCenterId").getAsLong());
        assertEquals(0, sent.get("id").getAsLong());
        assertEquals(88, sent.get("patientId").getAsLong());
        assertEquals(5, sent.get("treatmentProjectId").getAsLong());
        assertEquals("根管治疗", sent.get("treatmentProjectName").getAsString());
        assertEquals(3101, sent.get("doctorId").getAsLong());
        assertEquals("右下牙冷热刺激痛", sent.get("mainAppeal").getAsString());
    }
}
