/*
 * Tests the oral-facial muscle training screens on Robolectric against the doctor-side
 * CoreBackend. openTraining opens the patient list from the workbench tile, checks two row texts,
 * taps the given patient and waits for an expected text on the training screen, so each test
 * starts from that patient's current stage. From there one test confirms a stage complete; two go
 * on to KMJAddTrainingActivity, either making a new plan through the issue and project pickers and
 * checking the posted ids, or checking how the count stepper treats typed text. The last filters
 * the patient list by training status.
 */
package com.pelvomex.dentist.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.support.Workbench;
import com.pelvomex.dentist.ui.kmj.TrainingProjectsDialog;
import com.pelvomex.dentist.ui.kmj.doctor.IssuesSelectActivity;
import com.pelvomex.dentist.ui.kmj.doctor.KMJAddTrainingActivity;
import com.pelvomex.dentist.ui.kmj.doctor.KMJPatientListActivity;
import com.pelvomex.dentist.ui.kmj.doctor.KMJTrainingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Oral-facial muscle training of the doctor's patients (workbench "口面肌训练"): the patients are listed;
 * a patient's current stage is opened and confirmed complete; a new training plan is made for a patient
 * whose stage is done.
 */
@RunWith(RobolectricTestRunner.class)
public class KmjTrainingTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The expected text is what the training screen shows once that patient's stage has loaded;
     * waiting on it keeps later taps from hitting an empty screen.
     */
    private KMJTrainingActivity openTraining(String patient, String expected) throws InterruptedException {
        KMJPatientListActivity patients = Robolectric.buildActivity(KMJPatientListActivity.class, Workbench.tap("口面肌训练")).setup().get();
        View list = patients.findViewById(R.id.list_container).findViewById(R.id.recycler_view);
        // The RecyclerView under list_container exists only after the list answer, so the test
        // waits for it before laying it out.
        CoreBackend.waitFor(() -> CoreBackend.list(list) != null);
        RecyclerView rows = CoreBackend.laidOut(CoreBackend.list(list));
        // A row shows sex, age and phone joined by slashes.
        assertTrue(CoreBackend.texts(rows).contains("女/8岁/13800000001"));
        assertTrue(CoreBackend.texts(rows).contains("训练中"));
        Screen.tap(rows, patient);
        KMJTrainingActivity training = Robolectric.buildActivity(KMJTrainingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.texts(training.getWindow().getDecorView()).contains(expected));
        return training;
    }

    @Test
    public void currentStageIsShownAndConfirmedComplete() throws Exception {
        KMJTrainingActivity training = openTraining("小红", "每日早晚各一次");
        // The title is the tapped patient's name.
        assertEquals("小红", training.titleView.getText().toString());
        // "60.0%" is the progress of the stage being confirmed.
        assertTrue(CoreBackend.texts(training.getWindow().getDecorView()).contains("60.0%"));
        Screen.tap(training.getWindow().getDecorView(), "确认训练完成");
        // The first tap opens a confirm dialog; only "确认完成" sends the request.
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认完成");
        // 81 is the id of 小红's current stage, taken from the backend's answer.
        assertEquals("POST", backend.waitForRequest("/dentist/rest/caries/omt/v1/user/confirmCompletion/81").method);
    }

    @Test
    public void newPlanIsMadeAfterAFinishedStage() throws Exception {
        // Waiting for "100.0%" ensures 小刚's stage is finished, which the new-plan path needs.
        KMJTrainingActivity training = openTraining("小刚", "100.0%");
        Screen.tap(training.getWindow().getDecorView(), "增加新的训练");
        // The training screen finishes when it starts the plan form.
        CoreBackend.waitFor(training::isFinishing);
        KMJAddTrainingActivity plan = Robolectric.buildActivity(KMJAddTrainingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The form asks for the project list as it opens; waiting for that request keeps the
        // project picker from opening empty.
        backend.waitForRequest("/dentist-portal/rest/caries/omttreatment/project/user/treatmentProjectList");
        // the project picker offers what that answer brings: let it arrive as a user would wait
        CoreBackend.settle();

        View form = plan.getWindow().getDecorView();
        // "请选择问题" starts IssuesSelectActivity, built here from its recorded intent.
        Screen.tap(form, "请选择问题");
        IssuesSelectActivity issues = Robolectric.buildActivity(IssuesSelectActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View issueRows = issues.findViewById(R.id.list_container).findViewById(R.id.recycler_view);
        CoreBackend.waitFor(() -> CoreBackend.list(issueRows) != null);
        // The labels of the first issue row sit in its labs_view; the first one is clicked, giving
        // tag 31 in the saved plan.
        View labels = CoreBackend.laidOut(CoreBackend.list(issueRows)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.labs_view);
        ((ViewGroup) labels).getChildAt(0).performClick();
        Screen.tap(issues.getWindow().getDecorView(), "确定");

        // The project picker is a DialogFragment on the plan form, found among its fragments
        // instead of by a new activity.
        Screen.tap(form, "请选择训练项目");
        TrainingProjectsDialog projects = null;
        // The loop keeps the last matching fragment, so a dialog shown twice yields the newest.
        for (Fragment f : plan.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrainingProjectsDialog) {
                projects = (TrainingProjectsDialog) f;
            }
        }
        // requireView throws if no TrainingProjectsDialog was found or it has no view, failing the
        // test there.
        View dialog = projects.requireView();
        CoreBackend.waitFor(() -> CoreBackend.list(dialog) != null);
        // Row 1 of the project list is picked, which must give project id 6.
        CoreBackend.laidOut(CoreBackend.list(dialog)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Screen.tap(dialog, "确定");
        Screen.tap(form, "确定");
        // Saving goes through the backend asynchronously; the form finishes only after that.
        CoreBackend.waitFor(plan::isFinishing);

        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/rest/caries/omt/v1/user/savePlan").body).getAsJsonObject();
        // 72 is 小刚's id from the patient list answer, carried through the training screen into the
        // plan.
        assertEquals(72, sent.get("omtPatientId").getAsLong());
        assertEquals(31, sent.getAsJsonArray("tagList").get(0).getAsJsonObject().get("objectId").getAsLong());
        assertEquals(6, sent.getAsJsonArray("projects").get(0).getAsJsonObject().get("objectId").getAsLong());
    }

    @Test
    public void countTypedWithItsUnitIsIgnoredAndTheStepperGoesOn() throws Exception {
        KMJTrainingActivity training = openTraining("小刚", "100.0%");
        Screen.tap(training.getWindow().getDecorView(), "增加新的训练");
        CoreBackend.waitFor(training::isFinishing);
        KMJAddTrainingActivity plan = Robolectric.buildActivity(KMJAddTrainingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View form = plan.getWindow().getDecorView();
        // "3次" carries a unit, so the count field keeps its own value instead of 3.
        Screen.type(form, "浏览量", "3次");
        // The stepper's "＋" is the full-width plus character, so the tap looks for that exact
        // text.
        Screen.tap(form, "＋");
        // The count field is found by its hint, since the typed text did not stay in it.
        View count = Screen.all(form, v -> v instanceof EditText && "浏览量".equals(String.valueOf(((EditText) v).getHint()))).get(0);
        // "2" means the typed text was dropped and "＋" counted on by one from the field's own
        // value rather than from 3.
        assertEquals("2", ((EditText) count).getText().toString());
    }

    @Test
    public void patientsAreFilteredByTrainingStatus() throws Exception {
        KMJPatientListActivity patients = Robolectric.buildActivity(KMJPatientListActivity.class, Workbench.tap("口面肌训练")).setup().get();
        View decor = patients.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("小红"));
        // "训练状态" opens the status options on the same screen; "已完成" and "确定" apply them.
        Screen.tap(decor, "训练状态");
        Screen.tap(decor, "已完成");
        Screen.tap(decor, "确定");
        // The chosen status must reach the next patient-list request as FINISHED.
        CoreBackend.waitFor(() -> "FINISHED".equals(backend.server.lastRequest("/dentist/rest/caries/omt/v1/user/getPatientList").param("status")));
    }
}
