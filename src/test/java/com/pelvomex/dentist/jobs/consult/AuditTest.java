/*
 * Opens the audit list from its workbench entry, opens the first consultation and rejects it. The
 * first rejection, with an empty reason, is refused with a toast. Once a reason is typed and the
 * button's tap window has passed, the second rejection is sent and closes the detail. The sent
 * JSON body is then checked field by field.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.support.Workbench;
import com.pelvomex.dentist.ui.consultcenter.AuditCheckDetailActivity;
import com.pelvomex.dentist.ui.consultcenter.AuditCheckListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Staff audit the consultations patients published (workbench 会诊审核). */
@RunWith(RobolectricTestRunner.class)
public class AuditTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void rejectionNeedsAReasonThenIsSent() throws Exception {
        // Workbench.tap returns the intent that the workbench entry with this label starts.
        AuditCheckListActivity list = Robolectric.buildActivity(AuditCheckListActivity.class, Workbench.tap("会诊审核")).setup().get();
        View decor = list.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.list(decor) != null);
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the list
        // goes through laidOut first.
        RecyclerView rows = CoreBackend.laidOut(CoreBackend.list(decor));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The row's texts serve as the failure message, so a mismatch shows what the row did read.
        assertTrue(CoreBackend.texts(row).toString(), CoreBackend.texts(row).contains("女/30岁/13700000007"));

        Screen.tap(decor, "女/30岁/13700000007");
        // The tap only records the intent; the detail screen is built from it by hand.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AuditCheckDetailActivity detail = Robolectric.buildActivity(AuditCheckDetailActivity.class, next).setup().get();
        View form = detail.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(form).contains("示例口腔诊所"));
        assertTrue(CoreBackend.texts(form).contains("种植"));
        assertEquals("右下牙疼", ((EditText) detail.findViewById(R.id.et_remark)).getText().toString());

        Screen.tap(form, "未通过");
        // The first tap, with no reason typed yet, must be answered by this toast.
        assertEquals("请填写不通过原因", ShadowToast.getTextOfLatestToast());
        Screen.type(form, "不通过原因", "照片不清楚");
        Thread.sleep(650);   // the button takes one tap in 600 ms (wall clock)
        Screen.tap(form, "未通过");
        String path = "/dentist/rest/caries/consultation/v1/crmUser/audit";
        // The request is read only after the screen finishes, by which point the toast and the
        // audit request are both in.
        CoreBackend.waitFor(detail::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = JsonParser.parseString(backend.server.lastRequest(path).body).getAsJsonObject();
        assertEquals(701, sent.get("objectId").getAsLong());
        // pass is false for a rejection and noPassReason carries the typed text; objectId 701 and
        // hospitalId 7 come from the backend's data.
        assertFalse(sent.get("pass").getAsBoolean());
        assertEquals("照片不清楚", sent.get("noPassReason").getAsString());
        assertEquals(7, sent.getAsJsonArray("hospitalList").get(0).getAsJsonObject().get("hospitalId").getAsLong());
    }
}
