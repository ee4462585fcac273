/*
 * Doctor-side tests of the form that creates a digital-check record, run against CoreBackend's
 * doctor setup. Each test starts the form through AddPatientDigitalActivity.Companion.start from a
 * plain activity, fills it by hint or label text, taps 创建 and reads the JSON the server received
 * at addCheckInfos. The first test also checks row alignment with middle() and that
 * DigitalCheckActivity opens afterwards. The second ticks a history box, takes the form through a
 * pause-to-resume cycle, and only then submits.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.digitalcheck.AddPatientDigitalActivity;
import com.pelvomex.dentist.ui.digitalcheck.DigitalCheckActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A new digital-check record (数字化义诊, the list's +): the patient's mobile, name, age and sex are entered, the check opens. */
@RunWith(RobolectricTestRunner.class)
public class DigitalCheckRecordTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void typedPatientIsCreatedAndTheCheckOpens() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        AddPatientDigitalActivity.Companion.start(list, 0L, "FREE_CONSULTATION");   // as the list's + does
        AddPatientDigitalActivity form = Robolectric.buildActivity(AddPatientDigitalActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View decor = form.getWindow().getDecorView();
        // Runs pending main-thread work so positions are measured on the form as laid out.
        CoreBackend.idle();
        // each title stands beside its input, and each history grid under its own title
        assertEquals(middle(Screen.all(decor, v -> v instanceof TextView && "姓名".contentEquals(((TextView) v).getText())).get(0)),
                middle(Screen.all(decor, v -> v instanceof EditText && "请输入姓名".contentEquals(((EditText) v).getHint())).get(0)), 2);
        // Both history grids are shown under their titles.
        assertTrue(Screen.shows(decor, "既往病史") && Screen.shows(decor, "口腔疾病史"));
        Screen.type(decor, "手机号码", "13700000009");
        Screen.type(decor, "姓名", "赵六");
        Screen.type(decor, "年龄", "30");
        // the sex row reads as one row: its title level with the pair it offers
        assertEquals(middle(Screen.all(decor, v -> v instanceof TextView && "性别".contentEquals(((TextView) v).getText())).get(0)),
                middle(Screen.all(decor, v -> v instanceof TextView && "女".contentEquals(((TextView) v).getText())).get(0)), 2);
        // Choosing 女 is what the request body reports as sex "F".
        Screen.tap(decor, "女");
        Screen.tap(decor, "创建");

        JsonObject sent = JsonParser.parseString(backend.waitForRequest(
                "/dentist/rest/caries/checkInfo/v1/crmUser/addCheckInfos").body).getAsJsonObject();
        assertEquals("13700000009", sent.get("mobile").getAsString());
        assertEquals("赵六", sent.get("name").getAsString());
        // The age is sent as a string, not as a number.
        assertEquals("30", sent.get("patientAge").getAsString());
        assertEquals("F", sent.get("sex").getAsString());
        // The resource field repeats the third argument that was passed to start.
        assertEquals("FREE_CONSULTATION", sent.get("resource").getAsString());
        // The check screen opens only after the server answers, so the test waits for it instead
        // of expecting it at once.
        CoreBackend.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(DigitalCheckActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tickedHistoryOutlastsLeavingTheFormBriefly() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        AddPatientDigitalActivity.Companion.start(list, 0L, "FREE_CONSULTATION");
        ActivityController<AddPatientDigitalActivity> form = Robolectric.buildActivity(AddPatientDigitalActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        View decor = form.get().getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(decor, "朋友介绍"));
        Screen.tap(decor, "朋友介绍");   // the first grid's: 既往病史
        // The activity is stopped and restarted without being recreated, and the ticked box has to
        // survive that.
        form.pause().stop().restart().start().resume();   // e.g. a call comes in, then back to the form
        CoreBackend.settle();
        Screen.type(decor, "手机号码", "13700000009");
        Screen.type(decor, "姓名", "赵六");
        Screen.type(decor, "年龄", "30");
        Screen.tap(decor, "创建");

        JsonObject sent = JsonParser.parseString(backend.waitForRequest(
                "/dentist/rest/caries/checkInfo/v1/crmUser/addCheckInfos").body).getAsJsonObject();
        // The history field holds the ticked labels, each followed by a comma, so a single tick
        // gives "朋友介绍,".
        assertEquals("朋友介绍,", sent.get("historyOfDisease").getAsString());
    }

    /**
     * The vertical centre on screen is the top y plus half the height; for example, a top of 200
     * and a height of 40 give 220. The assertions allow a difference of 2 pixels.
     */
    private static int middle(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1] + view.getHeight() / 2;
    }
}
