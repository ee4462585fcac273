/*
 * These tests cover one patient's electronic medical records as a doctor sees them: the record
 * list, the opened record with its stages, and the add or edit form. Each test builds the starting
 * activity from the intent extras its caller would set, then follows each tap by building the next
 * recorded activity. The aligner test chooses the project in the label picker, picks a stage photo
 * through the chooser dialog and checks the saved JSON, including the photo's bytes on the server.
 * The edit test checks that the shown and the sent start time both come from the record's fixed
 * time. The last test rebuilds the form while the image chooser is open.
 */
package com.pelvomex.dentist.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.entity.CariesPatient;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/**
 * Electronic medical records of one patient (PatientIndexActivity "电子病历"): the records are listed,
 * one is opened with its stages, and a new aligner record is added from there with a stage photo.
 */
@RunWith(RobolectricTestRunner.class)
public class CureRecordsTest {
    /**
     * Doctor-side backend data, fresh for each test.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Stage photos are uploaded to this test's server, so the sent photo address can be resolved
     * there; it is reset after each test.
     */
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

        // Tapping a record title starts the doctor's view of that record, checked by class name
        // before it is built.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CureListActivity4Doctor.class.getName(), opened.getComponent().getClassName());
        CureListActivity4Doctor records = Robolectric.buildActivity(CureListActivity4Doctor.class, opened).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.texts(records.getWindow().getDecorView()).contains("右下牙夜间痛"));
        assertTrue(CoreBackend.texts(records.getWindow().getDecorView()).contains("示例口腔诊所"));
        Screen.tap(records.getWindow().getDecorView(), "添加记录");

        AddCureRecordActivity form = Robolectric.buildActivity(AddCureRecordActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // A form opened from 添加记录 carries the new-record title.
        assertEquals("新建电子病历", form.titleView.getText().toString());
        View page = form.getWindow().getDecorView();
        Screen.tap(page, "治疗项目");
        SelectLabelsActivity labels = Robolectric.buildActivity(SelectLabelsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.list(labels.getWindow().getDecorView()) != null);
        // Position 1 of the label list is the row holding 隐形矫正; choosing it closes the label
        // picker.
        View row = CoreBackend.laidOut(CoreBackend.list(labels.getWindow().getDecorView()))
                .findViewHolderForAdapterPosition(1).itemView;
        Screen.tap(row, "隐形矫正");
        assertTrue(labels.isFinishing());

        // the aligner stage's photo slot, found by its guide word; the photo comes from the gallery
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        Screen.tap(page, "口腔全景照");
        // The location prompt appears on top of the chooser and is refused first.
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拒绝");   // the chooser's location prompt
        // The chooser is taken as the last shown dialog that is still showing; `get()` throws when
        // none is left.
        Dialog chooser = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).reduce((a, b) -> b).get();
        Screen.tap(chooser.getWindow().getDecorView(), "从相册选择");
        // Answers the gallery request with a photo whose content is the given text.
        Screen.pickPhoto(form, shadowOf(form).getNextStartedActivityForResult().intent, "panoramic before");

        Screen.type(page, "请填写病患主诉内容", "右下牙冷热刺激痛");
        Screen.tap(page, "保存");
        // The form finishes once the save succeeds, after which the last request body is read.
        CoreBackend.waitFor(form::isFinishing);
        JsonObject sent = JsonParser.parseString(
                backend.server.lastRequest("/dentist/rest/caries/treatmentNew/v1/user/addTreatmentRecord").body).getAsJsonObject();
        // `businessCenterId` 601 is the id the records were opened with; `id` 0 marks a new
        // record.
        assertEquals(601, sent.get("businessCenterId").getAsLong());
        assertEquals(0, sent.get("id").getAsLong());
        assertEquals(88, sent.get("patientId").getAsLong());
        // Project 7 is the one chosen in the label picker, and doctor 3101 is the signed-in
        // doctor.
        assertEquals(7, sent.get("treatmentProjectId").getAsLong());
        assertEquals("隐形矫正", sent.get("treatmentProjectName").getAsString());
        assertEquals(3101, sent.get("doctorId").getAsLong());
        assertEquals("右下牙冷热刺激痛", sent.get("mainAppeal").getAsString());
        // The photo is the first image of the first stage, tagged PANORAMIC, and its address
        // resolves to the picked photo's bytes.
        JsonObject photo = sent.getAsJsonArray("stage").get(0).getAsJsonObject().getAsJsonArray("images").get(0).getAsJsonObject();
        assertEquals("PANORAMIC", photo.get("imageType").getAsString());
        assertEquals("panoramic before", new String(backend.server.getObject(photo.get("url").getAsString()), StandardCharsets.UTF_8));
    }

    @Test
    public void editedRecordKeepsItsStartTime() throws Exception {
        Patient patient = new Patient();
        patient.setId(88L);
        patient.setName("张三");
        patient.setAge(30);
        patient.setSex("M");
        CureRecordListActivity list = Robolectric.buildActivity(CureRecordListActivity.class,
                new Intent(app, CureRecordListActivity.class).putExtra("object", patient)).setup().get();
        View listView = list.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(listView).contains("根管治疗"));
        Screen.tap(listView, "根管治疗");
        CureListActivity4Doctor records = Robolectric.buildActivity(CureListActivity4Doctor.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.texts(records.getWindow().getDecorView()).contains("右下牙夜间痛"));
        // 编辑 opens the same form as adding, filled with the opened record.
        Screen.tap(records.getWindow().getDecorView(), "编辑");

        AddCureRecordActivity form = Robolectric.buildActivity(AddCureRecordActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View page = form.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(page).contains("右下牙夜间痛"));
        // The form shows the record's fixed start time 1765700000000 ms in the `getYMDHMS3`
        // format.
        assertTrue(CoreBackend.texts(page).contains(TimeUtil.getYMDHMS3(1765700000000L)));
        Screen.tap(page, "保存");
        CoreBackend.waitFor(form::isFinishing);
        JsonObject sent = JsonParser.parseString(
                backend.server.lastRequest("/dentist/rest/caries/treatmentNew/v1/user/addTreatmentRecord").body).getAsJsonObject();
        // The edit is sent with the record's own id 601 and the same instant formatted by
        // `getYMDHMS`, so the start time is not replaced.
        assertEquals(601, sent.get("id").getAsLong());
        assertEquals(TimeUtil.getYMDHMS(1765700000000L), sent.get("createTime").getAsString());
    }

    @Test
    public void theImageChooserStaysOpenWhenTheFormTurns() throws Exception {
        // This entry point passes a CariesPatient under the same `object` extra key.
        CariesPatient patient = new CariesPatient();   // as the records list's add button builds it
        patient.objectId = 88L;
        patient.name = "张三";
        patient.age = 30;
        patient.sex = "M";
        ActivityController<AddCureRecordActivity> form = Robolectric.buildActivity(AddCureRecordActivity.class,
                new Intent(app, AddCureRecordActivity.class).putExtra("object", patient)).setup();
        Screen.tap(form.get().getWindow().getDecorView(), "治疗项目");
        SelectLabelsActivity labels = Robolectric.buildActivity(SelectLabelsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.list(labels.getWindow().getDecorView()) != null);
        Screen.tap(CoreBackend.laidOut(CoreBackend.list(labels.getWindow().getDecorView()))
                .findViewHolderForAdapterPosition(1).itemView, "隐形矫正");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        Screen.tap(form.get().getWindow().getDecorView(), "口腔全景照");
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拒绝");   // the chooser's location prompt

        // `recreate()` destroys and rebuilds the activity as a configuration change would. The
        // wait passes only if some still-showing dialog offers 从相册选择 afterwards.
        form.recreate();
        CoreBackend.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && Screen.shows(d.getWindow().getDecorView(), "从相册选择")));
    }
}
