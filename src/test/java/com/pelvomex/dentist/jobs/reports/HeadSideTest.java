/*
 * Opens the head-side analysis for object 941, waits for the indicators to load and checks that
 * all four section titles are shown. It then taps an indicator, saves, and checks the analysis
 * request and the report request that follows.
 */
package com.pelvomex.dentist.jobs.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.digitalcheck.EditHeadSideActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AI head-side analysis (AI头颅侧位片, as a check's report page opens it): the indicators are listed under their titles and the points saved. */
@RunWith(RobolectricTestRunner.class)
public class HeadSideTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void indicatorsAreListedAndThePointsSaved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditHeadSideActivity.class).putExtra("objectId", 941L);
        View root = Robolectric.buildActivity(EditHeadSideActivity.class, intent).setup().get().getWindow().getDecorView();
        // SNA appears once the analysis data has loaded.
        CoreBackend.waitFor(() -> Screen.shows(root, "SNA"));
        assertTrue(Screen.shows(root, "头颅侧位片") && Screen.shows(root, "骨性指标")
                && Screen.shows(root, "软组织指标") && Screen.shows(root, "牙性指标"));
        // The text 标题1 must not remain once the real titles are shown.
        assertFalse(Screen.shows(root, "标题1"));

        Screen.tap(root, "Z角");
        Screen.tap(root, "保存");
        JsonObject sent = JsonParser.parseString(
                backend.waitForRequest("/dentist-headside/rest/headside/analyzeHeadSide").body).getAsJsonObject();
        assertEquals("941", sent.get("id").getAsString());
        // points is a single string of entries separated by semicolons, and 44 entries must be
        // sent.
        assertEquals(44, sent.get("points").getAsString().split(";").length);
        // Saving also leads to a cephalogram report request.
        backend.waitForRequest("/dentist/rest/caries/cariesReport/v1/user/addCephalogramCariesReport");
    }
}
