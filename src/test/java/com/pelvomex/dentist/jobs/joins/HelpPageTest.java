/*
 * Builds StaticPageActivity with the help key and title a help topic is opened with, then waits
 * until its web view has been given HTML. It checks that the key reached the backend as the type
 * parameter, that the title is shown, and that the loaded HTML holds text from the backend's page.
 */
package com.pelvomex.dentist.jobs.joins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.StaticPageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A help topic (帮助, as HelperActivity opens it): the page the backend gives is shown in the web view. */
@RunWith(RobolectricTestRunner.class)
public class HelpPageTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void helpTopicShowsItsPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaticPageActivity.class)
                .putExtra("key", "RHMG_AIUV").putExtra("title", "智能消毒器绑定流程");
        StaticPageActivity help = Robolectric.buildActivity(StaticPageActivity.class, intent).setup().get();
        WebView web = help.findViewById(R.id.show_web);
        // The page arrives asynchronously, so the shadow's record of loadDataWithBaseURL is
        // polled; after that, the backend request can be read at once with lastRequest.
        CoreBackend.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);

        assertEquals("RHMG_AIUV", backend.server.lastRequest("/system/help/getSystemHelpModule").param("type"));
        assertTrue(Screen.shows(help.getWindow().getDecorView(), "智能消毒器绑定流程"));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("长按消毒器电源键 3 秒"));
    }
}
