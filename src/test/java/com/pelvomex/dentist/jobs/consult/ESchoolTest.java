/*
 * Opens the e-school from its workbench entry and follows which category id each course request
 * names. The first test opens on c1, switches to 管理 and checks the label strip and the first
 * course row. It then clicks that row and expects the video screen and a request for course a1.
 * The second test taps 科普, which the backend sends with no children, and expects its own id c3 and
 * a hidden label strip.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.support.Workbench;
import com.pelvomex.dentist.ui.school.ESchoolListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The staff e-school of the workbench: the first category's courses on opening, a chosen category's courses, one played and counted as read. */
@RunWith(RobolectricTestRunner.class)
public class ESchoolTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void courseOfACategoryIsPlayedAndCountedAsRead() throws Exception {
        ESchoolListActivity school = Robolectric.buildActivity(ESchoolListActivity.class, Workbench.tap("e学堂")).setup().get();
        View decor = school.getWindow().getDecorView();
        String path = "/dentist-portal/rest/school/course";
        // the first category, 临床, has no sub-categories: its own courses load on opening
        backend.waitForRequest(path);
        // Only the latest course request is read, so it must be the one carrying c1.
        assertEquals("c1", backend.server.lastRequest(path).param("categoryId"));
        assertTrue(Screen.shows(decor, "管理"));

        Screen.tap(decor, "管理");
        // The wait covers both the c21 request and the course list appearing in list_container,
        // since the row is read from that list.
        CoreBackend.waitFor(() -> "c21".equals(backend.server.lastRequest(path).param("categoryId"))
                && CoreBackend.list(school.findViewById(R.id.list_container)) != null);
        assertEquals("c21", backend.server.lastRequest(path).param("categoryId"));
        RecyclerView labels = CoreBackend.laidOut(school.findViewById(R.id.rv_labels));
        // The label strip must hold exactly two entries, one of them 前台.
        assertEquals(2, labels.getAdapter().getItemCount());
        assertTrue(CoreBackend.texts(labels).contains("前台"));
        View row = CoreBackend.laidOut(CoreBackend.list(school.findViewById(R.id.list_container))).findViewHolderForAdapterPosition(0).itemView;
        // The first row's texts must include all four strings, in any order.
        assertTrue(CoreBackend.texts(row).toString(), CoreBackend.texts(row).containsAll(List.of("前台接待流程", "电话预约与到诊", "免费", "35人学习")));

        // The click both starts the video screen and sends a request to the course path plus a1,
        // which is what counts the course as read.
        row.performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(play.getComponent().getClassName().endsWith(".VideoPlayActivity"));
        CoreBackend.waitFor(() -> backend.server.lastRequest(path + "/a1") != null);
        assertTrue(backend.server.lastRequest(path + "/a1") != null);
    }

    @Test
    public void categoryTheServerGivesNoSubCategoriesListsItsOwnCourses() throws Exception {
        ESchoolListActivity school = Robolectric.buildActivity(ESchoolListActivity.class, Workbench.tap("e学堂")).setup().get();
        View decor = school.getWindow().getDecorView();
        String path = "/dentist-portal/rest/school/course";
        backend.waitForRequest(path);
        // 科普 comes without a children list at all
        Screen.tap(decor, "科普");
        CoreBackend.waitFor(() -> "c3".equals(backend.server.lastRequest(path).param("categoryId")));
        assertEquals("c3", backend.server.lastRequest(path).param("categoryId"));
        // With no sub-categories, the label strip is hidden rather than just left empty.
        assertEquals(View.GONE, school.findViewById(R.id.rv_labels).getVisibility());
    }
}
