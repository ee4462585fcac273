/*
 * Opens a doctor's comment list with doctor id 31 and type DOCTOR, as the comment view's more link
 * would. It checks the score summary, the per-treatment counts and the comment rows. Picking a
 * treatment must then send that treatment's id on the next list request.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.comment.CommentListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** 用户评价 of a doctor (a doctor's comments, "more"): the score summary, the comments, one treatment's only. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * The doctor id 31 is part of the list path, so the filtered request is found by this path
     * alone.
     */
    private static final String LIST = "/dentist-portal/rest/comment/v1/user/31/list";

    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void commentsAreSummedUpAndFilteredByTreatment() throws Exception {
        // as CommentView's "more" starts it: CommentListActivity.start(context, doctorId, "DOCTOR")
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class)
                .putExtra("bizId", 31L).putExtra("bizType", "DOCTOR");
        CommentListActivity screen = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        View decor = screen.getWindow().getDecorView();
        // The summary and the rows come from two requests, statistical and list, so both must be
        // in before anything is read.
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("好评率98%") && CoreBackend.list(decor) != null);
        assertTrue(CoreBackend.texts(decor).containsAll(List.of("种植3", "洗牙5")));
        assertEquals("DOCTOR", backend.server.lastRequest("/dentist-portal/rest/comment/v1/user/31/statistical").param("bizType"));
        List<String> rows = CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(decor)));
        assertTrue(rows.toString(), rows.containsAll(List.of("王小明", "医生很耐心", "赵五", "种植很顺利")));

        // Tapping the 洗牙 chip, with count 5, must send its project id 12 as treatmentProjectId;
        // the wait lasts until the latest list request carries it.
        Screen.tap(decor, "洗牙5");
        CoreBackend.waitFor(() -> "12".equals(backend.server.lastRequest(LIST).param("treatmentProjectId")));
        assertEquals("12", backend.server.lastRequest(LIST).param("treatmentProjectId"));
    }
}
