package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Workbench;
import com.pelvomex.dentist.ui.school.ESchoolListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The staff e-school of the workbench (job 37): a category's courses, one played and counted as read. */
@RunWith(RobolectricTestRunner.class)
public class ESchoolTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void courseOfACategoryIsPlayedAndCountedAsRead() throws Exception {
        ESchoolListActivity school = Robolectric.buildActivity(ESchoolListActivity.class, Workbench.tap("e学堂")).setup().get();
        View decor = school.getWindow().getDecorView();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) school.findViewById(R.id.tab_parent)).getChildAt(0);
        CoreBackend.waitFor(() -> tabs.getChildCount() == 2);
        assertTrue(CoreBackend.texts(tabs).containsAll(List.of("临床", "管理")));

        tabs.getChildAt(1).performClick();
        String path = "/dentist-portal/rest/school/course";
        CoreBackend.waitFor(() -> CoreBackend.list(school.findViewById(R.id.list_container)) != null);
        assertEquals("c21", backend.server.lastRequest(path).param("categoryId"));
        RecyclerView labels = CoreBackend.laidOut(school.findViewById(R.id.rv_labels));
        assertEquals(2, labels.getAdapter().getItemCount());
        assertTrue(CoreBackend.texts(labels).contains("前台"));
        View row = CoreBackend.laidOut(CoreBackend.list(school.findViewById(R.id.list_container))).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(CoreBackend.texts(row).toString(), CoreBackend.texts(row).containsAll(List.of("前台接待流程", "电话预约与到诊", "免费", "35人学习")));

        row.performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(play.getComponent().getClassName().endsWith(".VideoPlayActivity"));
        CoreBackend.waitFor(() -> backend.server.lastRequest(path + "/a1") != null);
        assertTrue(backend.server.lastRequest(path + "/a1") != null);
    }
}
