/*
 * Opens the patient's check-report list directly, with the same two zero extras the home grid
 * passes. It waits for the doctor line from the backend and checks the list request's parameters.
 * It then scrolls to the second report, taps it by its formatted check time, and waits for that
 * report's detail request.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.consultcenter.CheckListActivity4Patient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The patient's check reports (home 健康 grid item 0): every family member's reports, the first one read out. */
@RunWith(RobolectricTestRunner.class)
public class CheckReportsTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void reportsOfTheFamilyAreListedAndOneIsRead() throws Exception {
        // as the home grid starts it: CheckListActivity4Patient.start(context, 0, 0)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckListActivity4Patient.class)
                .putExtra("patientId", 0L).putExtra("checkId", 0L);
        CheckListActivity4Patient screen = Robolectric.buildActivity(CheckListActivity4Patient.class, intent).setup().get();
        View decor = screen.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("李明医生 主治医师"));
        assertTrue(CoreBackend.texts(decor).toString(), CoreBackend.texts(decor).containsAll(List.of("全部", "李明医生 主治医师", "示例口腔诊所")));
        // 全部: no patient named in the request, reports only
        String path = "/dentist-portal/rest/caries/checkInfo/v1/user/checkInfoList";
        // param returns null for a parameter the request lacks; reported is compared as the string
        // "true".
        assertNull(backend.server.lastRequest(path).param("patientId"));
        assertTrue("true".equals(backend.server.lastRequest(path).param("reported")));
        // The reports list has its own id, and its rows are laid out before their texts are read.
        RecyclerView reports = CoreBackend.laidOut(screen.findViewById(R.id.rv_reports));
        assertTrue(CoreBackend.texts(reports).containsAll(List.of("小明", "口腔自查")));

        // the second report, told apart by its check time
        reports.scrollToPosition(1);
        // After scrolling, a second layout pass puts the row at position 1 into the view tree so
        // the tap can find it.
        CoreBackend.laidOut(reports);
        // The time is formatted with the same TimeUtil call the row text must match, so the tap
        // finds it in whatever time zone the tests run.
        Screen.tap(decor, TimeUtil.getYMDHMS3(1765612800000L));
        backend.waitForRequest("/dentist-portal/rest/caries/cariesReport/v1/user/getCariesReportDetail/924");
    }
}
