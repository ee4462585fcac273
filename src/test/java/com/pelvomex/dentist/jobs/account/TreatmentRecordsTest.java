/*
 * Tests of the patient's advice list and treatment-record screens, run against the CoreBackend
 * rule in its patient setup. Each test starts its screen through the activity's Companion.start
 * from a plain activity and builds the intent that call recorded. It then waits with
 * CoreBackend.waitFor until server data is on screen before tapping anything. The assertions cover
 * both what the screen shows and what backend.server recorded: which paths were requested and, for
 * the comment form, the JSON body that was sent.
 */
package com.pelvomex.dentist.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.DoctorAdvicesActivity;
import com.pelvomex.dentist.ui.comment.SimpleCommentActivity;
import com.pelvomex.dentist.ui.curerecord.CureListActivity4Patient;
import com.pelvomex.dentist.views.MultiInputItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The patient's health record (home grid): the doctor's advices, and treatment records with a rating of one. */
@RunWith(RobolectricTestRunner.class)
public class TreatmentRecordsTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();
    private final Application app = RuntimeEnvironment.getApplication();

    /** The screen the health-record grid sits on. */
    private static Activity home() {
        // A bare Activity is enough as the caller, because the tests only need the intent it
        // starts.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void adviceIsListedAndMarkedRead() throws Exception {
        DoctorAdvicesActivity.Companion.start(home());
        // The intent is taken from the application's queue, where start() left it.
        DoctorAdvicesActivity advices = Robolectric.buildActivity(DoctorAdvicesActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View decor = advices.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("术后两小时内不要进食"));
        assertTrue(CoreBackend.texts(decor).contains("李明医生"));
        // the patient's own code, shown to the doctor, then closed
        Screen.tap(decor, "我的用户码");
        Dialog code = ShadowDialog.getLatestDialog();
        // Lets the dialog finish showing before its close picture is looked up.
        CoreBackend.idle();
        // The dialog is closed through the picture with the close drawable, found by that drawable
        // instead of by text.
        Screen.tapPicture(code.getWindow().getDecorView(), R.drawable.ic_close_page);
        assertTrue(!code.isShowing());

        // the screen asks for the list twice (its patient filter, then its first resume): both answers are in
        CoreBackend.waitFor(() -> backend.server.getRequests().stream().filter(r -> r.path.endsWith("/treatmentDoctorAdviceList")).count() >= 2);
        CoreBackend.settle();
        Screen.tap(decor, "标记已读");
        CoreBackend.waitFor(() -> Screen.shows(decor, "已读"));
        // The read mark goes to the server as a POST to the modify path for this advice.
        assertEquals("POST", backend.server.lastRequest(
                "/dentist-portal/rest/caries/treatmentNew/v1/user/modifyTreatmentDoctorAdviceRead/701").method);
        // the row that now reads 已读 shows no unread dot
        View row = Screen.all(decor, v -> v instanceof TextView && "已读".contentEquals(((TextView) v).getText())).get(0);
        // Climbs from the label to the view that is a direct child of the RecyclerView, so the dot
        // lookup below stays inside that one row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertEquals(View.GONE, row.findViewById(R.id.view_unread).getVisibility());
    }

    @Test
    public void recordIsShownThenRated() throws Exception {
        CureListActivity4Patient.Companion.start(0L, home());
        CureListActivity4Patient records = Robolectric.buildActivity(CureListActivity4Patient.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MultiInputItem project = records.findViewById(R.id.item_project);
        // The form items are filled from the server's answer, so the wait ends once the project
        // field has its text.
        CoreBackend.waitFor(() -> "根管治疗".equals(project.getText()));
        assertEquals("李明医生", ((MultiInputItem) records.findViewById(R.id.item_doctor)).getText());
        assertEquals("示例口腔诊所", ((MultiInputItem) records.findViewById(R.id.item_clinic)).getText());
        CoreBackend.idle();
        Screen.tap(records.getWindow().getDecorView(), "评价");
        SimpleCommentActivity comment = Robolectric.buildActivity(SimpleCommentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View form = comment.getWindow().getDecorView();
        TextView doctor = comment.findViewById(R.id.tv_doctor_name);
        CoreBackend.waitFor(() -> "李明医生".contentEquals(doctor.getText()));
        ((RatingBar) comment.findViewById(R.id.rating_bar1)).setRating(5);
        ((RatingBar) comment.findViewById(R.id.rating_bar2)).setRating(4);
        ((RatingBar) comment.findViewById(R.id.rating_clinic)).setRating(3);
        // The doctor label follows the first bar, which is set to 5 stars.
        assertEquals("非常满意", ((TextView) comment.findViewById(R.id.tv_rating_doctor)).getText().toString());
        // This tap on the whole form lands on the doctor's 推荐, as the praiseDoctor request checked
        // below confirms.
        Screen.tap(form, "推荐");
        CoreBackend.waitFor(() -> Screen.shows(form, "已推荐"));
        assertTrue(backend.server.lastRequest("/rest/common/doctor/v1/praiseDoctor/31") != null);

        Screen.type(form, "评价医生", "医生很耐心");
        Screen.type(form, "评价诊所", "环境整洁");
        Screen.tap(form, "提交");
        // The form finishes itself after a successful submit.
        CoreBackend.waitFor(comment::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The body is a JSON array with the doctor's comment at index 0 and the clinic's at index
        // 1.
        JsonArray sent = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/rest/comment/v1/user/add").body).getAsJsonArray();
        JsonObject toDoctor = sent.get(0).getAsJsonObject();
        assertEquals("DOCTOR", toDoctor.get("bizType").getAsString());
        assertEquals("31", toDoctor.get("bizId").getAsString());
        assertEquals("801", toDoctor.get("topicId").getAsString());
        assertEquals("医生很耐心", toDoctor.get("content").getAsString());
        // The doctor's detail 0 carries a score of 5.0, and detail 1 is the entry of type SERVICE.
        assertEquals(5.0, toDoctor.getAsJsonArray("details").get(0).getAsJsonObject().get("score").getAsDouble(), 0);
        assertEquals("SERVICE", toDoctor.getAsJsonArray("details").get(1).getAsJsonObject().get("type").getAsString());
        JsonObject toClinic = sent.get(1).getAsJsonObject();
        assertEquals("CLINIC", toClinic.get("bizType").getAsString());
        assertEquals("7", toClinic.get("bizId").getAsString());
        // The clinic's first detail carries the 3 stars given on rating_clinic.
        assertEquals(3.0, toClinic.getAsJsonArray("details").get(0).getAsJsonObject().get("score").getAsDouble(), 0);
    }

    @Test
    public void clinicIsRecommendedOnItsOwnRow() throws Exception {
        CureListActivity4Patient.Companion.start(0L, home());
        CureListActivity4Patient records = Robolectric.buildActivity(CureListActivity4Patient.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MultiInputItem project = records.findViewById(R.id.item_project);
        CoreBackend.waitFor(() -> "根管治疗".equals(project.getText()));
        CoreBackend.idle();
        Screen.tap(records.getWindow().getDecorView(), "评价");
        SimpleCommentActivity comment = Robolectric.buildActivity(SimpleCommentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView clinic = comment.findViewById(R.id.tv_clinic_name);
        CoreBackend.waitFor(() -> "示例口腔诊所".contentEquals(clinic.getText()));
        // The parent of the clinic's recommend label is the clinic row, so the tap and the wait
        // below both stay inside that row.
        View clinicRow = (View) comment.findViewById(R.id.tv_clinic_tj).getParent();
        Screen.tap(clinicRow, "推荐");
        CoreBackend.waitFor(() -> Screen.shows(clinicRow, "已推荐"));
        assertTrue(backend.server.lastRequest("/rest/common/hospital/v1/praiseHospital/7") != null);
        // Recommending the clinic must not send a doctor praise that carries the clinic's id.
        assertTrue(backend.server.lastRequest("/rest/common/doctor/v1/praiseDoctor/7") == null);
    }
}
