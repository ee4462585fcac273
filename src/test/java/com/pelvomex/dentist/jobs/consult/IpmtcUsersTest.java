/*
 * These Robolectric tests drive the doctor's iPMTC user screens against the backend rule and check
 * both the texts shown and the requests the backend receives. The first test opens the user
 * activity from the workbench intent and reads the list on each ViewPager page. It then follows
 * each tap to the patient page and then to the records page, building every started activity by
 * hand from the intent that `next()` takes off Robolectric's record. The second test stops the
 * server before the activity is set up, so both pages load with failing requests and must show the
 * error text.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Workbench;
import com.pelvomex.dentist.ui.ipmtc.DoctorIpmtcUserActivity;
import com.pelvomex.dentist.ui.ipmtc.IpmtcPatientActivity;
import com.pelvomex.dentist.ui.ipmtc.IpmtcRecordsActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.PreviewReportsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The doctor's iPMTC users (workbench iPMTC用户): users and their pending reports, one user's
 * brushing and reports, and from there every report (更多报告).
 */
@RunWith(RobolectricTestRunner.class)
public class IpmtcUsersTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own backend rule with
     * doctor data.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    /**
     * Consumes one recorded activity start per call and returns null when nothing is left, so each
     * call must follow exactly one tap that starts a screen.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void userPageShowsBrushingAndLeadsToEveryReport() throws Exception {
        // `setup()` runs the activity through create, start and resume before the test reads its
        // views.
        DoctorIpmtcUserActivity users = Robolectric.buildActivity(DoctorIpmtcUserActivity.class, Workbench.tap("iPMTC用户")).setup().get();
        ViewPager pages = users.findViewById(R.id.viewPager);
        // Page 0 holds the user list, which fills only after the asynchronous request returns, so
        // the test waits until a list exists there.
        CoreBackend.waitFor(() -> CoreBackend.list(pages.getChildAt(0)) != null);
        // RecyclerView only has view holders for rows that have been laid out, so the list is laid
        // out first; position 0 is the first user.
        View user = CoreBackend.laidOut(CoreBackend.list(pages.getChildAt(0))).findViewHolderForAdapterPosition(0).itemView;
        // The message argument prints every text on the row if the check fails.
        assertTrue(CoreBackend.texts(user).toString(), CoreBackend.texts(user).containsAll(List.of("小明", "男/8岁/13600000021", "12天")));
        View tabs = users.getWindow().getDecorView();
        // Tapping the tab title moves the ViewPager to page 1, whose list only appears after its
        // own load, hence the wait below.
        Screen.tap(tabs, "待处理报告");
        CoreBackend.waitFor(() -> CoreBackend.list(pages.getChildAt(1)) != null);
        assertTrue(CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(pages.getChildAt(1)))).contains("王小明-小明"));

        Screen.tap(tabs, "用户列表");
        // Lets the switch back to page 0 finish before the user's detail text is tapped.
        CoreBackend.idle();
        Screen.tap(tabs, "男/8岁/13600000021");
        // The tap on the user's row started the patient page; it is built from that recorded
        // intent.
        IpmtcPatientActivity page = Robolectric.buildActivity(IpmtcPatientActivity.class, next()).setup().get();
        View decor = page.getWindow().getDecorView();
        View related = page.findViewById(R.id.view_reports_list);
        CoreBackend.waitFor(() -> CoreBackend.list(related) != null);
        assertTrue(CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(related))).contains("iPMTC刷牙报告"));
        assertTrue(CoreBackend.texts(decor).containsAll(List.of("RHMG_IPMTC_0821", "男/8岁", "相关报告")));
        // The brushing list is requested by the user's device number and the report list by the
        // user id, which shows the page passes on the selected user's identifiers.
        assertEquals("02:00:00:aa:bb:21", backend.waitForRequest(
                "/dentist-portal/rest/devicedata/brushRecord/v1/user/burshRecordListByDeviceNo").param("deviceNo"));
        assertEquals("u21", backend.server.lastRequest("/dentist/rest/caries/checkInfo/v1/user/doctorCheckInfoList").param("userId"));

        // 查看更多 starts the records activity, taken by the next `next()` call.
        Screen.tap(decor, "查看更多");
        IpmtcRecordsActivity records = Robolectric.buildActivity(IpmtcRecordsActivity.class, next()).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.list(records.findViewById(R.id.fragment_container)) != null);
        List<String> shown = CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(records.findViewById(R.id.fragment_container))));
        // The full list holds both a finished report and one still being generated.
        assertTrue(shown.toString(), shown.containsAll(List.of("iPMTC自查报告", "报告生成中")));
        Screen.tap(records.getWindow().getDecorView(), "iPMTC自查报告");
        Intent report = next();
        assertEquals(PreviewReportsActivity.class.getName(), report.getComponent().getClassName());
        // The defaults 0 and false make a missing extra fail the check rather than pass by
        // accident.
        assertEquals(923, report.getLongExtra("checkId", 0));
        assertTrue(report.getBooleanExtra("editable", false));
    }

    @Test
    public void usersThatCannotLoadSaySo() throws Exception {
        Intent open = Workbench.tap("iPMTC用户");
        // The intent is built first while the server runs; the server stops before `setup()`, so
        // only the activity's own list requests fail.
        backend.server.stop();   // the list requests find no server
        DoctorIpmtcUserActivity users = Robolectric.buildActivity(DoctorIpmtcUserActivity.class, open).setup().get();
        ViewPager pages = users.findViewById(R.id.viewPager);
        CoreBackend.waitFor(() -> Screen.shows(pages.getChildAt(0), "请求出错，请稍后重试"));
        // Repeats the waited-for check as an assertion, with every text of the pager as the
        // failure message.
        assertTrue(CoreBackend.texts(pages).toString(), Screen.shows(pages.getChildAt(0), "请求出错，请稍后重试"));
        Screen.tap(users.getWindow().getDecorView(), "待处理报告");
        // Page 1 loads separately once its tab is chosen, so it reports its own failure.
        CoreBackend.waitFor(() -> Screen.shows(pages.getChildAt(1), "请求出错，请稍后重试"));
        assertTrue(CoreBackend.texts(pages).toString(), Screen.shows(pages.getChildAt(1), "请求出错，请稍后重试"));
    }
}
