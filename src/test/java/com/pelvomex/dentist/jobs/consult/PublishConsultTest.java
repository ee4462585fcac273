package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.func.patient.SelectPatientByUserActivity;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.consultcenter.CheckListActivity4Patient;
import com.pelvomex.dentist.ui.consultcenter.PublishConsultActivity;
import com.pelvomex.dentist.ui.consultcenter.PublishConsultSuccessActivity;
import com.pelvomex.dentist.utils.SaveDataToFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Publishing a consultation from a check report (请医生会诊, job 2): the report and member come along, a region is required. */
@RunWith(RobolectricTestRunner.class)
public class PublishConsultTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void reportIsSentForReviewWithTheChosenRegion() throws Exception {
        // the region tree as an earlier download left it (today)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File regions = new File(SaveDataToFile.getDownloadPath() + "region.json");
        regions.getParentFile().mkdirs();
        Files.write(regions.toPath(), ("[{\"objectId\":1,\"name\":\"广东省\",\"path\":\"1\",\"children\":[{\"objectId\":2,\"name\":\"深圳市\","
                + "\"path\":\"1,2\",\"children\":[{\"objectId\":3,\"name\":\"南山区\",\"path\":\"1,2,3\"}]}]}]").getBytes(StandardCharsets.UTF_8));
        SpUtil.saveKeyValue("update_time", System.currentTimeMillis());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckListActivity4Patient.class)
                .putExtra("patientId", 0L).putExtra("checkId", 0L);
        CheckListActivity4Patient reports = Robolectric.buildActivity(CheckListActivity4Patient.class, intent).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.texts(reports.getWindow().getDecorView()).contains("李明医生 主治医师"));
        ViewGroup shown = reports.findViewById(R.id.layout_reports);
        View allMembers = shown.getChildAt(0);
        // the member is picked on the switcher
        reports.findViewById(R.id.tv_patient_change).performClick();
        SelectPatientByUserActivity members = Robolectric.buildActivity(SelectPatientByUserActivity.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.list(members.getWindow().getDecorView()) != null);
        RecyclerView rows = CoreBackend.laidOut(CoreBackend.list(members.getWindow().getDecorView()));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (CoreBackend.texts(rows.getChildAt(i)).contains("王乐乐")) {
                rows.getChildAt(i).performClick();
            }
        }
        // the member's reports replace the report shown, which is read out afresh
        CoreBackend.waitFor(() -> shown.getChildAt(0) != allMembers && CoreBackend.texts(shown.getChildAt(0)).contains("李明医生 主治医师"));
        assertEquals("72", backend.server.lastRequest("/dentist-portal/rest/caries/checkInfo/v1/user/checkInfoList").param("patientId"));
        reports.findViewById(R.id.sharePubView).findViewById(R.id.btn_publish).performClick();
        PublishConsultActivity form = Robolectric.buildActivity(PublishConsultActivity.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));   // the report and member arrive 200 ms later
        View decor = form.getWindow().getDecorView();
        assertTrue(CoreBackend.texts(decor).toString(), CoreBackend.texts(decor).stream().anyMatch(t -> t.endsWith("  iPMTC自查报告")));

        form.findViewById(R.id.btn_publish).performClick();
        assertEquals("请选择您的地址", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tv_consult_content).performClick();
        CoreBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CoreBackend.idle();
        assertTrue(CoreBackend.texts(decor).contains("广东省-深圳市-南山区"));
        ((EditText) form.findViewById(R.id.et_remark)).setText("想做矫正");
        Thread.sleep(650);   // the button takes one tap in 600 ms (wall clock)
        form.findViewById(R.id.btn_publish).performClick();

        String path = "/dentist-portal/rest/caries/consultation/v1/user/publish";
        JsonObject sent = JsonParser.parseString(backend.waitForRequest(path).body).getAsJsonObject();
        assertEquals("INAUDIT", sent.get("status").getAsString());
        assertEquals(72, sent.get("patientId").getAsLong());
        assertEquals(923, sent.getAsJsonArray("checkIds").get(0).getAsLong());
        assertEquals(3, sent.get("regionId").getAsLong());
        assertEquals("1,2,3", sent.get("regionPath").getAsString());
        assertEquals("想做矫正", sent.get("remark").getAsString());
        assertEquals("GENERAL_CONSULTATION", sent.get("resource").getAsString());
        CoreBackend.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent done = shadowOf(form).getNextStartedActivity();
        assertEquals(PublishConsultSuccessActivity.class.getName(), done.getComponent().getClassName());
    }
}
