/*
 * Opens the main screen, switches to the 会诊中心 tab, and checks the layout and the first
 * consultation row against the backend's data. It then searches by name and opens a row, whose
 * intent must carry the detail URL for consultation 701. Last, it taps the + to reach the publish
 * screen. Started intents pile up in the application, so the helper next skips any it is not
 * after.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.ConsultWebActivity;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.dentist.ui.consultcenter.PublishConsultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The patient's 会诊中心 tab: the consultations published are listed, searched and opened. */
@RunWith(RobolectricTestRunner.class)
public class ConsultRecordsTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void myConsultationsAreListedSearchedAndOpened() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Screen.tap(main.getWindow().getDecorView(), "会诊中心");
        View page = main.findViewById(R.id.fragment_container);
        CoreBackend.waitFor(() -> CoreBackend.list(page) != null);
        // the tab's title bar stands above its list
        Rect list = new Rect();
        // idle lets layout finish so the global rects compared below hold real positions.
        CoreBackend.idle();
        CoreBackend.list(page).getGlobalVisibleRect(list);
        // The title is searched for in the container's parent, where the tab's title bar is, and
        // its bottom must not go below the list's top.
        assertTrue(Screen.onScreen((View) page.getParent(), "会诊中心").bottom <= list.top);
        RecyclerView rows = CoreBackend.laidOut(CoreBackend.list(page));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        List<String> shown = CoreBackend.texts(row);
        assertTrue(shown.toString(), shown.contains("张三"));
        assertTrue(shown.contains("女/30岁"));
        assertTrue(shown.contains("审核中"));
        assertTrue(shown.contains("备注信息：右下牙疼"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.red_dot).getVisibility());

        EditText search = page.findViewById(R.id.et_search);
        // The trailing space is trimmed: the request's keywords must equal 张三 without it.
        search.setText("张三 ");
        // Only the Enter key's ACTION_DOWN is sent, and that alone must start the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        String path = "/dentist-portal/rest/caries/consultation/v1/user/getListByUser";
        CoreBackend.waitFor(() -> "张三".equals(backend.server.lastRequest(path).param("keywords")));
        assertEquals("张三", backend.server.lastRequest(path).param("keywords"));

        // The search replaces the list, so the list is waited for and laid out again before a row
        // is tapped.
        CoreBackend.waitFor(() -> CoreBackend.list(page) != null);
        CoreBackend.laidOut(CoreBackend.list(page));
        Screen.tap(page, "备注信息：右下牙疼");
        Intent detail = next(ConsultWebActivity.class);
        assertTrue(detail.getStringExtra("url"), detail.getStringExtra("url").endsWith("consulationDetail?detailId=701"));
        // the + publishes a new one
        Screen.tapPicture(page, R.drawable.ic_add_black);
        next(PublishConsultActivity.class);
    }

    /**
     * Drains the application's started intents until one names the given class; those before it
     * are used up, and if none matches, getNextStartedActivity returns null and the loop ends in a
     * NullPointerException.
     */
    private static Intent next(Class<?> screen) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!screen.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started;
    }
}
