/*
 * Saves a six-year-old family member as the current selection, opens the e-tooth preview and
 * checks that articles load for age 6. It then opens search, sends a keyword with Enter and checks
 * that the request keeps the age. Finally it opens article 601 from the results. The helper next
 * takes started intents from the application one at a time, each call using one up.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.pelvomex.dentist.support.Screen;
import com.pelvomex.backend.BackendServer;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.etooth.EToothDetailActivity;
import com.pelvomex.dentist.ui.etooth.EToothPreviewActivity;
import com.pelvomex.dentist.ui.etooth.EToothSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 一生e齿 (home button): articles for the chosen family member's age, searched and read. */
@RunWith(RobolectricTestRunner.class)
public class EToothTest {
    private static final String LIST = "/dentist-portal/rest/cms/content/v1/user/findContentsByAge";

    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    /**
     * Returns null once no started intent is left; each call removes the intent it returns.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void articlesForTheMembersAgeAreSearchedAndRead() throws Exception {
        Patient child = new Patient();   // the family member picked last, as the picker keeps it
        child.setObjectId(72L);
        child.setName("王乐乐");
        child.setAge(6);
        // The preview reads the selection saved here, which is how age 6 reaches the requests.
        SpUtil.saveSelectPatient(child);
        EToothPreviewActivity preview = Robolectric.buildActivity(EToothPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EToothPreviewActivity.class)).setup().get();
        View ageList = preview.findViewById(R.id.now_view);
        CoreBackend.waitFor(() -> CoreBackend.list(ageList) != null);
        assertTrue(CoreBackend.texts(preview.findViewById(R.id.tv_current_age)).contains("6岁"));
        assertTrue(CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(ageList))).contains("乳牙护理"));
        // All recorded requests are scanned, so the check holds even if a later request to the
        // same path follows the one for age 6.
        assertTrue(backend.server.getRequests().stream().anyMatch(r -> r.path.equals(LIST) && "6".equals(r.param("age"))));

        Screen.tap(preview.getWindow().getDecorView(), "搜索");
        EToothSearchActivity search = Robolectric.buildActivity(EToothSearchActivity.class, next()).setup().get();
        EditText words = search.findViewById(R.id.et_search);
        words.setText("刷牙");
        words.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The search and the preview share the LIST path; the wait ends once the latest request
        // carries the keyword.
        CoreBackend.waitFor(() -> "刷牙".equals(backend.server.lastRequest(LIST).param("keywords")));
        BackendServer.Recorded asked = backend.server.lastRequest(LIST);
        assertEquals("刷牙", asked.param("keywords"));
        // The search must keep the member's age 6 alongside the keyword.
        assertEquals("6", asked.param("age"));

        CoreBackend.waitFor(() -> CoreBackend.list(search.getWindow().getDecorView()) != null);
        CoreBackend.laidOut(CoreBackend.list(search.getWindow().getDecorView()));
        Screen.tap(search.getWindow().getDecorView(), "乳牙护理");
        Robolectric.buildActivity(EToothDetailActivity.class, next()).setup();
        // Building the detail screen sends getDetails with id 601, the id the tapped 乳牙护理 result
        // carries in the backend's data.
        assertEquals("601", backend.waitForRequest("/dentist-portal/rest/cms/content/v1/user/getDetails").param("id"));
    }
}
