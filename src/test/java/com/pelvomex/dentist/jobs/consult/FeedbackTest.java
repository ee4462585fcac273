/*
 * Walks the doctor's feedback flow from the workbench: the list row shows the content and its
 * reply state, and tapping it opens EditFeedbackActivity with the saved text and a visible reply
 * section. The same activity, opened from 添加反馈, is an empty form with no reply section. Its type
 * labels come from a dictionary request, and an empty submit is refused with a toast. A tapped
 * label writes into the content, and the final submit posts the typed text to the publish
 * endpoint. Every screen is built by hand from the intent that the screen before it recorded.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Workbench;
import com.pelvomex.dentist.ui.feedback.EditFeedbackActivity;
import com.pelvomex.dentist.ui.feedback.FeedbackListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 建议反馈 of the workbench: my feedback with the clinic's reply, and a new one sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    /**
     * Each call takes the oldest activity start recorded on the application and removes it, so
     * calls must follow the order of the taps that started the screens.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void feedbackIsReadWithItsReplyAndANewOneSent() throws Exception {
        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class, Workbench.tap("意见反馈")).setup().get();
        View decor = list.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.list(decor) != null);
        // laidOut makes the rows exist, so position 0 has a view holder to read.
        View row = CoreBackend.laidOut(CoreBackend.list(decor)).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(CoreBackend.texts(row).containsAll(List.of("预约页面打不开", "已回复")));

        Screen.tap(decor, "预约页面打不开");
        // Robolectric only records the started intent, so the detail screen is built from it here.
        EditFeedbackActivity detail = Robolectric.buildActivity(EditFeedbackActivity.class, next()).setup().get();
        // The reply text arrives through a separate load, so the test waits for that text before
        // checking the fields.
        CoreBackend.waitFor(() -> CoreBackend.texts(detail.getWindow().getDecorView()).contains("已修复，请更新"));
        assertEquals("预约页面打不开", ((EditText) detail.findViewById(R.id.et_content)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_reply).getVisibility());
        assertTrue(Screen.shows(detail.getWindow().getDecorView(), "回复"));

        // The list screen's views are still present after the detail screen was built, so the add
        // button is tapped on the list screen.
        Screen.tap(decor, "添加反馈");
        EditFeedbackActivity edit = Robolectric.buildActivity(EditFeedbackActivity.class, next()).setup().get();
        ViewGroup types = edit.findViewById(R.id.labels_view);
        // The two type labels are added only after the dictionary request with kind "suggestion"
        // returns.
        CoreBackend.waitFor(() -> types.getChildCount() == 2);
        assertEquals("suggestion", backend.server.lastRequest("/dentist-portal/rest/common/dic/v1/user/dicList").param("kind"));
        View form = edit.getWindow().getDecorView();
        assertFalse(Screen.shows(form, "回复"));   // a new feedback has no reply section
        Screen.tap(form, "提交");
        // An empty content is refused with a toast before anything is sent.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        Screen.tap(form, "网络");
        EditText content = edit.findViewById(R.id.et_content);
        // Tapping a label writes the label followed by a space, so appending "很慢" gives "网络 很慢",
        // which is exactly what the request body must carry.
        assertEquals("网络 ", content.getText().toString());
        content.append("很慢");
        Screen.tap(form, "提交");
        // The form finishes only after the publish request succeeds, so that request is recorded
        // once this wait ends.
        CoreBackend.waitFor(edit::isFinishing);
        String sent = backend.server.lastRequest("/dentist-portal/rest/common/suggestion/v1/user/publish").body;
        assertEquals("网络 很慢", JsonParser.parseString(sent).getAsJsonObject().get("content").getAsString());
    }
}
