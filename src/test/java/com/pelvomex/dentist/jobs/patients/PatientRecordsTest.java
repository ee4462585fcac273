/*
 * Covers two record screens reached from the patient home grid. For inspection reports, a new
 * report is created through the title's add button; when its form closes, the app starts the
 * detail screen, which the test opens and inspects. For disposal records, one record is opened and
 * archived after a confirm dialog. Each step waits for visible text before acting, and requests
 * are read from the backend after waitForRequest returns.
 */
package com.pelvomex.dentist.jobs.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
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
        // The list title joins the patient's name with the report label.
        assertTrue(CoreBackend.texts(decor).contains("赵一-检查报告"));

        // Same lookup as the patient list's add button: the right compound drawable created from
        // ic_add_black, since the title button has no text.
        View titleAdd = Screen.all(decor, v -> v instanceof TextView && ((TextView) v).getCompoundDrawables()[2] != null
                && shadowOf(((TextView) v).getCompoundDrawables()[2]).getCreatedFromResId() == R.drawable.ic_add_black).get(0);
        titleAdd.performClick();
        Activity add = Screens.open(Screens.next());
        View form = add.getWindow().getDecorView();
        // The new report form is prefilled with the signed-in doctor's name before any input.
        assertTrue(CoreBackend.texts(form).contains("李明医生"));
        Screen.tap(form, "请选择病历归属");
        // Accepts the dialog's preset choice for the record ownership field.
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screen.tap(form, "确认添加");

        String body = backend.waitForRequest("/dentist/rest/caries/checkInfo/v1/crmUser/addCheckInfos").body;
        // acceptDoctorId is matched as a quoted string while patientId is a bare number, following
        // the JSON types the app sends.
        assertTrue(body, body.contains("\"patientId\":501") && body.contains("\"acceptDoctorId\":\"31\"")
                && body.contains("\"resource\":\"SELF\""));
        // The form closes only after the save has answered; the detail screen is started after
        // that, so it is the next intent.
        CoreBackend.waitFor(add::isFinishing);
        Activity detail = Screens.open(Screens.next());
        assertTrue(detail instanceof InspectionReportDetailActivity);
        View detailDecor = detail.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(detailDecor).contains("牙龈出血"));
        List<String> shown = CoreBackend.texts(detailDecor);
        assertTrue(shown.toString(), shown.contains("口腔自测报告") && shown.contains("青霉素") && shown.contains("基础资料"));
        // the checked type of the check (the first; the stand-in's dictionary names them) is written on its coloured mark
        CoreBackend.waitFor(() -> Screen.shows(detailDecor, "朋友介绍"));
        View type = Screen.all(detailDecor, v -> v instanceof TextView && "朋友介绍".contentEquals(((TextView) v).getText())).get(0);
        // The coloured mark is the first child of the label's parent; matching its width and
        // height to the label's shows that it is sized to sit behind the text.
        View mark = ((ViewGroup) type.getParent()).getChildAt(0);
        assertTrue(mark instanceof ImageView && mark.getWidth() == type.getWidth() && mark.getHeight() == type.getHeight());
    }

    @Test
    public void disposalRecordIsShownAndArchived() throws Exception {
        Activity records = Screens.homeGrid(Screens.patientHome(), "处置记录");
        View decor = records.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("补牙"));
        // The record's title and its in-progress status both show in the list.
        assertTrue(CoreBackend.texts(decor).contains("处置中"));

        Screen.tap(decor, "补牙");
        Activity detail = Screens.open(Screens.next());
        View detailDecor = detail.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(detailDecor).contains("树脂充填"));
        List<String> shown = CoreBackend.texts(detailDecor);
        // Doctor and nurse share one line, and the fee is shown with the ￥ sign.
        assertTrue(shown.toString(), shown.contains("医生:李明医生 护士:周护士") && shown.contains("￥300"));

        Screen.tap(detailDecor, "档案");
        // Archiving asks for confirmation first; the POST that follows carries the record id in
        // its path.
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertEquals("POST", backend.waitForRequest("/dentist/rest/hospital/disposal/record/archive/61").method);
    }
}
