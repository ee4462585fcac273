/*
 * Drives the advice picker against the doctor backend and checks both the screens and the requests
 * sent. openAdvices builds the record form for a fixed patient, taps "添加医嘱", and builds
 * AdvicesListActivity by hand from the intent the form fired, so each test starts on a loaded
 * list. The pick test then follows the chosen advice back into the form, which is why the form is
 * kept in a field. The edit test walks one advice through add, change and delete, parsing each
 * request body the backend recorded. shown finds a dialog fragment only after idling, so a dialog
 * opened by a tap is attached before it is looked up.
 */
package com.pelvomex.dentist.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.CariesPatient;
import com.pelvomex.dentist.entity.TagBean;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.curerecord.AddCureRecordActivity;
import com.pelvomex.dentist.ui.curerecord.AdvicesListActivity;
import com.pelvomex.dentist.ui.curerecord.DialogAddDoctorAdvice;
import com.pelvomex.dentist.ui.curerecord.DialogEditDoctorAdvice;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The doctor-advice library, opened from a new e-record's "add advice": advices of the first type are
 * listed and picked into the record; the doctor adds, edits and deletes advices of their own.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorAdvicesTest {
    /**
     * A doctor backend rule for each test; the tests read requests back from its server through
     * lastRequest and waitForRequest.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openAdvices and read by the pick test after the list activity has finished, since the
     * picked advice lands in this form.
     */
    private AddCureRecordActivity form;

    /** The record form as CureListActivity4Doctor's "add record" opens it, then its "add advice". */
    private AdvicesListActivity openAdvices() throws InterruptedException {
        // The form is started with this patient; the ageGroup of 2 and the advices listed below
        // are the answers expected for it.
        CariesPatient patient = new CariesPatient();
        patient.objectId = 88;
        patient.name = "张三";
        patient.age = 30;
        patient.sex = "M";
        // setup runs create, start and resume, so the form is showing before its button is tapped.
        form = Robolectric.buildActivity(AddCureRecordActivity.class, new Intent(app, AddCureRecordActivity.class)
                .putExtra("object", patient).putExtra("businessCenterId", 601L)).setup().get();
        Screen.tap(form.getWindow().getDecorView(), "添加医嘱");
        // Under Robolectric the tap starts no activity, so the intent is taken from the
        // application shadow and the list is built from it here.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("ageGroup", 0));
        AdvicesListActivity advices = Robolectric.buildActivity(AdvicesListActivity.class, next).setup().get();
        // The list loads from the backend, so a known advice text must show before any test taps a
        // row.
        CoreBackend.waitFor(() -> CoreBackend.texts(advices.getWindow().getDecorView()).contains("睡前使用牙线"));
        // The list request must ask for tag 1, the first advice type.
        assertEquals("1", backend.server.lastRequest("/dentist/rest/caries/doctorAdvice/v1/user/doctorAdviceList").param("tagId"));
        return advices;
    }

    /**
     * Finds the activity's list and lays it out, so that view holders can be looked up by adapter
     * position.
     */
    private static RecyclerView rows(Activity activity) {
        return CoreBackend.laidOut(CoreBackend.list(activity.getWindow().getDecorView()));
    }

    /**
     * Returns the first attached fragment of the type, after idling so a fragment committed by the
     * last tap is there; fails with the type's name when none is attached.
     */
    private static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        CoreBackend.idle();
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void pickedAdviceIsAddedToTheRecord() throws Exception {
        AdvicesListActivity advices = openAdvices();
        assertTrue(CoreBackend.texts(advices.getWindow().getDecorView()).contains("龋齿"));
        // Tapping inside the rows only, so the same text elsewhere on the screen is not hit.
        Screen.tap(rows(advices), "术后两小时内勿进食");
        // Confirming hands the pick back to the form and finishes the list.
        Screen.tap(advices.getWindow().getDecorView(), "确定");
        CoreBackend.idle();
        assertTrue(advices.isFinishing());
        RecyclerView picked = form.findViewById(R.id.advice_list);
        // The form's own list fills later; a count of exactly 1 shows the single pick arrived
        // once.
        CoreBackend.waitFor(() -> picked.getAdapter().getItemCount() == 1);
        assertTrue(CoreBackend.texts(CoreBackend.laidOut(picked)).contains("术后两小时内勿进食"));
    }

    @Test
    public void ownAdviceIsAddedEditedAndDeleted() throws Exception {
        AdvicesListActivity advices = openAdvices();
        // The add button has no text and is found by its drawable.
        Screen.tapPicture(advices.getWindow().getDecorView(), R.drawable.ic_add_black);
        View add = shown(advices, DialogAddDoctorAdvice.class).requireView();
        Screen.type(add, "请输入医嘱内容", "饭后漱口");
        // Choosing the type starts another activity for a result; the test answers that request
        // itself with a TagBean for tag 2.
        Screen.tap(add, "请选择医嘱类型");
        // The tag id 2 here is the tagId the add request must carry.
        TagBean gum = new TagBean(2, java.util.Collections.emptyList(), "", "牙周", 2L, 0, "", 1, "");
        shadowOf(advices).receiveResult(shadowOf(advices).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("tagBean", gum));
        Screen.tap(add, "保存");
        // The add request's body is JSON; the SELF belong marks the advice as the doctor's own.
        JsonObject added = JsonParser.parseString(backend.waitForRequest("/dentist/rest/caries/doctorAdvice/v1/user/addDoctorAdvice").body).getAsJsonObject();
        assertEquals("饭后漱口", added.get("content").getAsString());
        assertEquals(2, added.get("tagId").getAsLong());
        assertEquals("SELF", added.get("belong").getAsString());

        // The row at position 1 is the advice with id 902, as the modify and delete requests below
        // show.
        rows(advices).findViewHolderForAdapterPosition(1).itemView.performLongClick();
        View edit = shown(advices, DialogEditDoctorAdvice.class).requireView();
        // The content is typed only after "修改" is tapped, the order the dialog is driven in.
        Screen.tap(edit, "修改");
        Screen.type(edit, "请输入医嘱内容", "睡前使用牙线和冲牙器");
        // the button takes one tap in 600 ms of the wall clock
        Thread.sleep(650);
        Screen.tap(edit, "保存");
        JsonObject changed = JsonParser.parseString(backend.waitForRequest("/dentist/rest/caries/doctorAdvice/v1/user/modifyDoctorAdvice").body).getAsJsonObject();
        assertEquals(902, changed.get("id").getAsLong());
        assertEquals("睡前使用牙线和冲牙器", changed.get("content").getAsString());
        // the saved dialog closes when the answer comes
        CoreBackend.waitFor(() -> ((androidx.fragment.app.FragmentActivity) advices).getSupportFragmentManager()
                .getFragments().stream().noneMatch(f -> f instanceof DialogEditDoctorAdvice));

        // A second long click opens a new edit dialog; waiting above for the old one to close
        // keeps shown from returning it.
        rows(advices).findViewHolderForAdapterPosition(1).itemView.performLongClick();
        Screen.tap(shown(advices, DialogEditDoctorAdvice.class).requireView(), "删除");
        // Deletion goes as an HTTP DELETE with the advice id 902 in the path.
        assertEquals("DELETE", backend.waitForRequest("/dentist/rest/caries/doctorAdvice/v1/user/del/902").method);
    }
}
