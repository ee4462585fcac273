/*
 * Drives the doctor's patient-file screens under Robolectric against the backend rule, then checks
 * the query parameters or body of the last request the backend recorded for an endpoint. Screens
 * are reached through the Screens helpers: an intent the app started is taken with Screens.next
 * and built with Screens.open. Where a parent screen expects a result, the child's result intent
 * is passed back by hand. Every wait for loaded data or for a request polls with
 * CoreBackend.waitFor or waitForRequest, because responses arrive after the tap that caused them.
 */
package com.pelvomex.dentist.jobs.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.doctor.patientsmanage.PatientIndexActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The doctor's patient files, reached from the workbench menu "我的患者": the list with search and
 * precise filter, the patient home page, the patient file (edited, with dictionary labels) and relatives.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientFilesTest {
    /**
     * A fresh doctor-side backend for every test; its server keeps the requests that the
     * assertions read with lastRequest.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    /**
     * Shared by the list tests: the keyword, the referrer and the source all arrive as query
     * parameters on this one path.
     */
    private static final String MY_PATIENTS = "/dentist/rest/caries/patient/v2/user/myPatient";

    @Test
    public void myPatientsAreListedAndSearchedByKeyword() throws Exception {
        Activity list = Screens.workbenchMenu("我的患者");
        View decor = list.getWindow().getDecorView();
        // The total-count text appears only once the first page has loaded, so the checks below
        // see the list rather than an empty screen.
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("共2条"));
        List<String> shown = CoreBackend.texts(decor);
        // The age and mobile share one text, so this checks that the row joins both fields, not
        // just that the name is bound.
        assertTrue(shown.toString(), shown.contains("赵一") && shown.contains("8岁/13600000012"));

        Screen.type(decor, "请输入关键字搜索", "赵");
        // Finds the search box by its hint. Typing alone does not search; the Enter key event
        // dispatched next triggers the request.
        EditText search = (EditText) Screen.all(decor, v -> v instanceof EditText && "请输入关键字搜索".contentEquals(((EditText) v).getHint())).get(0);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Waits on the parameter value rather than on any request, because the first load already
        // called the same path without a keyword.
        CoreBackend.waitFor(() -> "赵".equals(backend.server.lastRequest(MY_PATIENTS).param("keyWords")));
        assertEquals("赵", backend.server.lastRequest(MY_PATIENTS).param("keyWords"));
    }

    @Test
    public void preciseFilterSendsSourceAndReferrer() throws Exception {
        Activity list = Screens.workbenchMenu("我的患者");
        View decor = list.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("共2条"));
        Screen.tap(decor, "精确筛选");
        // The filter screen is started for a result, so its intent is kept to pair with the result
        // delivered to the list further down.
        Intent request = Screens.next();
        Activity filter = Screens.open(request);
        View filterDecor = filter.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(filterDecor).contains("网络"));
        Screen.tap(filterDecor, "网络");
        // The padded value checks trimming: the request below expects the referrer with no
        // surrounding spaces.
        Screen.type(filterDecor, "请输入推荐人", " 孙三 ");
        Screen.tap(filterDecor, "确定");

        // Robolectric does not carry a result from one built activity to another, so the filter's
        // result intent is handed to the list here; without it the list never queries again with
        // the filter.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        CoreBackend.waitFor(() -> "孙三".equals(backend.server.lastRequest(MY_PATIENTS).param("referrer")));
        assertEquals("孙三", backend.server.lastRequest(MY_PATIENTS).param("referrer"));
        // The tapped source label is expected to reach the server as the code WEB, not as its
        // displayed text.
        assertEquals("WEB", backend.server.lastRequest(MY_PATIENTS).param("patientSource"));
    }

    @Test
    public void patientHomeShowsTheFileAndItsMenu() throws Exception {
        Activity home = Screens.patientHome();
        assertTrue(home instanceof PatientIndexActivity);
        List<String> shown = CoreBackend.texts(home.getWindow().getDecorView());
        // The joined text shows that the home page has filled in the treating doctor from the
        // patient's data.
        assertTrue(shown.toString(), shown.contains("主治医生：李明医生"));
        assertTrue(shown.contains("亲友资料") && shown.contains("就诊预约") && shown.contains("处置记录"));
        assertFalse(shown.contains("数量"));
    }

    @Test
    public void patientFileIsEditedWithAnAllergenAndSaved() throws Exception {
        Activity file = Screens.homeGrid(Screens.patientHome(), "患者资料");
        View decor = file.getWindow().getDecorView();
        // The address line shows that the stored file has loaded before editing starts.
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("示例路 9 号"));
        // The edit control is tapped before the allergen row; the allergen tap starts the
        // dictionary screen, which Screens.next fetches.
        Screen.tap(decor, "修改");
        Screen.tap(decor, "过敏源");
        Activity dictionary = Screens.open(Screens.next());
        View dictionaryDecor = dictionary.getWindow().getDecorView();
        // The dictionary options come from the backend, so the test waits for one of them before
        // typing and confirming.
        CoreBackend.waitFor(() -> CoreBackend.texts(dictionaryDecor).contains("网络"));
        // The allergen is typed into the free-text field hinted 其他 instead of picking a listed
        // option, so the saved value is that text.
        Screen.type(dictionaryDecor, "其他", "花粉");
        Screen.tap(dictionaryDecor, "确认");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the labels come back 150 ms later
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("花粉"));

        Thread.sleep(650); // the title button takes a second tap only 600 ms after the first
        Screen.tap(decor, "确认保存");
        String path = "/dentist/rest/caries/patient/v2/user/updatePatient";
        // waitForRequest blocks until the save has reached the backend, so the checks below read
        // the finished request.
        backend.waitForRequest(path);
        // The edited file keeps its id, so this save updates an existing patient; the referrer was
        // not edited and must still be sent back unchanged.
        assertEquals("501", backend.server.lastRequest(path).param("id"));
        assertEquals("花粉", backend.server.lastRequest(path).param("allergicSource"));
        assertEquals("孙三", backend.server.lastRequest(path).param("referrer"));
    }

    @Test
    public void newPatientIsAddedWithTheDoctorAsMainDoctor() throws Exception {
        Activity list = Screens.workbenchMenu("我的患者");
        // The title's add button has no text to tap by, so it is found as the TextView whose
        // right-hand compound drawable (index 2) was created from ic_add_black.
        View titleAdd = Screen.all(list.getWindow().getDecorView(), v -> v instanceof TextView
                && ((TextView) v).getCompoundDrawables()[2] != null && shadowOf(((TextView) v).getCompoundDrawables()[2]).getCreatedFromResId() == R.drawable.ic_add_black).get(0);
        titleAdd.performClick();
        Activity file = Screens.open(Screens.next());
        View form = file.getWindow().getDecorView();
        Screen.type(form, "请输入患者姓名", "孙四");
        Screen.type(form, "请输入11位手机号码", "13600000013");
        // Opens the date dialog and accepts its preset date; the check below only asks for the
        // yyyy-MM-dd shape, because the preset date is not fixed.
        Screen.tap(form, "出生日期");
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screen.tap(form, "确认保存");

        String path = "/dentist/rest/caries/patient/v2/user/updatePatient";
        backend.waitForRequest(path);
        // A missing id is what makes this call a create on the same path that the edit test uses
        // for an update. The doctorId is expected even though the form never asks for it.
        assertNull(backend.server.lastRequest(path).param("id"));
        assertEquals("孙四", backend.server.lastRequest(path).param("name"));
        assertEquals("3101", backend.server.lastRequest(path).param("doctorId"));
        assertTrue(backend.server.lastRequest(path).param("birthDate").matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void relativesAreListedAndOneIsLinked() throws Exception {
        Activity relatives = Screens.homeGrid(Screens.patientHome(), "亲友资料");
        View decor = relatives.getWindow().getDecorView();
        // The relation text shows that the existing relatives have loaded.
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("女儿"));
        Screen.tap(decor, "添加");
        Activity add = Screens.open(Screens.next());
        View addDecor = add.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(addDecor).contains("钱二"));
        // The candidate rows exist only after layout, so laidOut runs on the list before the row
        // is tapped.
        Screen.tap(CoreBackend.laidOut(CoreBackend.list(addDecor)), "钱二");
        // Tapping a candidate opens a dialog that asks for the relation; the latest dialog is that
        // one.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screen.type(dialog, "请输入关系", "女儿");
        Screen.tap(dialog, "确认");

        String body = backend.waitForRequest("/dentist/rest/caries/patient/v2/user/kinsfolk/save").body;
        // The save sends JSON, so the body is matched for the patient id and candidate id as
        // numbers and the typed relation as a string.
        assertTrue(body, body.contains("\"patientId\":501") && body.contains("\"kinsfolkId\":502") && body.contains("\"kinship\":\"女儿\""));
    }
}
