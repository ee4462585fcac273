package com.pelvomex.dentist.jobs.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.pelvomex.baselibrary.views.CommonDialog;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.doctor.patientsmanage.inspectionreport.InspectionReportDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A patient's records, from the patient home page: inspection reports and disposal records. */
@RunWith(RobolectricTestRunner.class)
public class PatientRecordsTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void inspectionReportIsListedAndANewOneCreated() throws Exception {
        Activity reports = Screens.homeGrid(Screens.patientHome(), "检查报告");
        View decor = reports.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("门诊检查"));
        assertTrue(CoreBackend.texts(decor).contains("赵一-检查报告"));

        Screens.titleRight(reports).performClick();
        Activity add = Screens.open(Screens.next());
        assertTrue(CoreBackend.texts(add.getWindow().getDecorView()).contains("李明医生"));
        add.findViewById(R.id.tv_records_name).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CoreBackend.idle();
        add.findViewById(R.id.btn_ture_add).performClick();

        String body = backend.waitForRequest("/dentist/rest/caries/checkInfo/v1/crmUser/addCheckInfos").body;
        assertTrue(body, body.contains("\"patientId\":501") && body.contains("\"acceptDoctorId\":\"31\"")
                && body.contains("\"resource\":\"SELF\""));
        CoreBackend.waitFor(add::isFinishing);
        Activity detail = Screens.open(Screens.next());
        assertTrue(detail instanceof InspectionReportDetailActivity);
        View detailDecor = detail.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(detailDecor).contains("牙龈出血"));
        List<String> shown = CoreBackend.texts(detailDecor);
        assertTrue(shown.toString(), shown.contains("口腔自测报告") && shown.contains("青霉素") && shown.contains("基础资料"));
    }

    @Test
    public void disposalRecordIsShownAndArchived() throws Exception {
        Activity records = Screens.homeGrid(Screens.patientHome(), "处置记录");
        View decor = records.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("补牙"));
        assertTrue(CoreBackend.texts(decor).contains("处置中"));

        Screens.firstRow(decor).performClick();
        Activity detail = Screens.open(Screens.next());
        View detailDecor = detail.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(detailDecor).contains("树脂充填"));
        List<String> shown = CoreBackend.texts(detailDecor);
        assertTrue(shown.toString(), shown.contains("医生:李明医生 护士:周护士") && shown.contains("￥300"));

        detail.findViewById(R.id.btn_archive).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_positive).performClick();
        assertEquals("POST", backend.waitForRequest("/dentist/rest/hospital/disposal/record/archive/61").method);
    }
}
