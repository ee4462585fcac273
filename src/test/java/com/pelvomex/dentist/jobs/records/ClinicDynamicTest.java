/*
 * Builds the clinic news editor directly, types the content and publishes it. It then checks that
 * the JSON body carries that content, that the screen closes and that a success toast was shown.
 */
package com.pelvomex.dentist.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.DynamicEditActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A clinic news item (the clinic news list's "add"): its text is typed and published. */
@RunWith(RobolectricTestRunner.class)
public class ClinicDynamicTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void newsIsPublished() throws Exception {
        DynamicEditActivity edit = Robolectric.buildActivity(DynamicEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DynamicEditActivity.class)).setup().get();
        View page = edit.getWindow().getDecorView();
        // The editor's title confirms that the screen opened in publishing mode.
        assertTrue(Screen.shows(page, "发布动态"));
        Screen.type(page, "请输入内容", "本周六义诊");
        Screen.tap(page, "发布");
        String body = backend.waitForRequest("/dentist/rest/common/hospitalDynamic/v1/user/publish").body;
        assertEquals("本周六义诊", JsonParser.parseString(body).getAsJsonObject().get("content").getAsString());
        // Closing the screen and the toast both come after the server's answer, so they are
        // checked only once the request has arrived.
        CoreBackend.waitFor(edit::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }
}
