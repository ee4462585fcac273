/*
 * Drives the patient's find-a-doctor screen in text-chat mode, started with the same extras that
 * the main screen uses. The doctor list request is checked for consulting=true. Department and
 * skill labels come from their own loads and are then chosen in the filter panel, and the test
 * checks how they are encoded in the next list request. Afterwards a doctor without a chat account
 * only gets a toast. The other doctor leads, after a sysConfig dictionary lookup, to ChatActivity
 * addressed to that doctor's chat user.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.dentist.support.Screen;
import com.pelvomex.backend.BackendServer;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.easechat.ChatActivity;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.consultcenter.doctor.MulPlatFormDoctorListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 问题咨询 (find a doctor and consult): consulting doctors, filtered by department and skills, one chatted with. */
@RunWith(RobolectricTestRunner.class)
public class FindDoctorTest {
    /**
     * Every load of the list, before and after filtering, goes to this one path, so lastRequest
     * always holds the query of the latest load.
     */
    private static final String DOCTORS = "/dentist-portal/common/doctor/doctorsList";

    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void filteredDoctorIsAskedInTheClinicChat() throws Exception {
        // as MainActivity starts it on "startAiChat": start(context, "问题咨询", 0, null, TEXT_CHAT_DOCTOR)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MulPlatFormDoctorListActivity.class)
                .putExtra("title", "问题咨询").putExtra("doctorType", (String) null).putExtra("clinicId", 0L)
                .putExtra("typeCode", MulPlatFormDoctorListActivity.TEXT_CHAT_DOCTOR);
        // typeCode TEXT_CHAT_DOCTOR together with a null doctorType and clinic 0 is the entry the
        // main screen uses for this consultation.
        MulPlatFormDoctorListActivity screen = Robolectric.buildActivity(MulPlatFormDoctorListActivity.class, intent).setup().get();
        View doctors = screen.findViewById(R.id.list_container);
        ViewGroup departments = screen.findViewById(R.id.labs_view_department);
        ViewGroup skills = screen.findViewById(R.id.labs_view_good_at);
        // The list, the two departments and the three skills come from separate loads, so all
        // three are awaited together before any tap.
        CoreBackend.waitFor(() -> CoreBackend.list(doctors) != null && departments.getChildCount() == 2 && skills.getChildCount() == 3);
        assertEquals("true", backend.server.lastRequest(DOCTORS).param("consulting"));
        RecyclerView rows = CoreBackend.laidOut(CoreBackend.list(doctors));
        assertTrue(CoreBackend.texts(rows).toString(), CoreBackend.texts(rows).containsAll(List.of("李明医生", "擅长:种植修复", "陈静医生", "擅长:暂未登记")));

        View decor = screen.getWindow().getDecorView();
        Screen.tap(decor, "筛选");
        // the rows show departments too: the labels are picked in the filter panel
        View panel = screen.findViewById(R.id.frame_filter);
        // One department and two skills are picked, and only 确定 sends them.
        Screen.tap(panel, "种植科");
        Screen.tap(panel, "龋齿");
        Screen.tap(panel, "正畸");
        Screen.tap(panel, "确定");
        // Confirming reloads the list in the background, so the test waits for the reload that
        // carries the chosen department.
        CoreBackend.waitFor(() -> "12".equals(backend.server.lastRequest(DOCTORS).param("departmentId")));
        BackendServer.Recorded asked = backend.server.lastRequest(DOCTORS);
        assertEquals("12", asked.param("departmentId"));
        // The two picked skills go as one comma-joined tagId value, "1,3", with no trailing comma.
        assertEquals("1,3", asked.param("tagId"));

        // a doctor without a chat account takes no consultation
        CoreBackend.waitFor(() -> CoreBackend.list(doctors) != null);
        // The list is awaited again first, because the reload replaces the rows that were shown
        // before the filter.
        Screen.tap(decor, "陈静医生");
        assertEquals("暂不接受咨询！", ShadowToast.getTextOfLatestToast());
        // the server's sysConfig does not turn the GPT assistant on: the clinic chat opens
        Screen.tap(decor, "李明医生");
        // The chat is started only after the sysConfig lookup answers, so the test waits for a
        // recorded start rather than reading it at once.
        CoreBackend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("sysConfig", backend.server.lastRequest("/dentist-portal/rest/common/dic/v1/user/dicList").param("kind"));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is addressed to the doctor's chat account id, and that id is absent for the
        // doctor refused above.
        assertEquals("doc_202", chat.getStringExtra("toUserId"));
    }
}
