/*
 * These tests check the doctor's treatment-case screens: the list opened from the workbench, the
 * new-case form, and deleting a case. Picture uploads are pointed at this test's server before
 * each test and cleared afterwards, so an uploaded picture's bytes can be read back through
 * `getObject`. `fillNewCase` fills every required field in a fixed order: main picture first, then
 * the texts, the project posted on the event bus and the start date. Two tests publish or try to
 * publish from that form, and the other two check deletion and a list that fails to load with the
 * server stopped.
 */
package com.pelvomex.dentist.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.TagBean;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.support.Workbench;
import com.pelvomex.dentist.ui.curecase.AddCureCaseActivity;
import com.pelvomex.dentist.ui.curecase.CureCaseListActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Treatment cases (workbench "病例管理"): the doctor's cases are listed; a new case is published with its
 * main picture; a case is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class CureCasesTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();
    /**
     * The application object, whose shadow records started activities and grants permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointUploadsAtTheBackend() throws Exception {
        Uploads.pointAt(backend.server);
    }

    @After
    public void clearUploads() throws Exception {
        Uploads.clear();
    }

    /**
     * The case titled 前牙美学修复 appearing marks the end of the list load.
     */
    private CureCaseListActivity openCases() throws InterruptedException {
        CureCaseListActivity cases = Robolectric.buildActivity(CureCaseListActivity.class, Workbench.tap("病例管理")).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.texts(cases.getWindow().getDecorView()).contains("前牙美学修复"));
        return cases;
    }

    /** Opens the new-case form from the list and fills every required field (main picture included). */
    private AddCureCaseActivity fillNewCase(CureCaseListActivity cases) throws Exception {
        Screen.tapPicture(cases.getWindow().getDecorView(), R.drawable.ic_add_black);
        // The add icon started the form; it is built from that recorded intent.
        AddCureCaseActivity form = Robolectric.buildActivity(AddCureCaseActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // Storage and camera permissions are granted before the upload is tapped, so the picture
        // picker opens without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        View page = form.getWindow().getDecorView();
        Screen.tap(page, "上传案例主图");
        // Answers the form's pick request with a photo whose content is the given text, which the
        // publish test later reads back from the server.
        Screen.pickPhoto(form, shadowOf(form).getNextStartedActivityForResult().intent, "front teeth after");
        // Waits until the newest dialog is no longer showing before typing into the form.
        CoreBackend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        Screen.type(page, "请填写案例标题", "后牙种植");
        Screen.type(page, "请填写患者主诉", "左下缺牙两年");
        Screen.type(page, "请填写案例姓名", "王先生");
        Screen.type(page, "请填写年龄", "45");
        // the project as SelectLabelsActivity hands it back
        LiveEventBus.get("tag_info").post(new TagBean(2, Collections.emptyList(), "", "种植", 8L, 0, "", 1, ""));
        // Lets the posted event reach the form before the next tap.
        CoreBackend.idle();
        Screen.tap(page, "开始治疗时间");
        // Confirms the date dialog with its preset date.
        Screen.tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "确定");
        return form;
    }

    @Test
    public void newCaseIsPublishedWithItsMainPicture() throws Exception {
        CureCaseListActivity cases = openCases();
        // The list also holds a draft case marked 草稿.
        assertTrue(CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(cases.getWindow().getDecorView()))).contains("草稿"));
        AddCureCaseActivity form = fillNewCase(cases);
        Screen.tap(form.getWindow().getDecorView(), "发布");
        CoreBackend.waitFor(form::isFinishing);

        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/rest/caries/doctorCase/v1/user/addOrUpdate").body).getAsJsonObject();
        // A published case is sent with status INAUDIT.
        assertEquals("INAUDIT", sent.get("status").getAsString());
        assertEquals("后牙种植", sent.get("title").getAsString());
        assertEquals("左下缺牙两年", sent.get("mainAppeal").getAsString());
        assertEquals(8, sent.get("treatmentProjectId").getAsLong());
        assertEquals("45", sent.get("patientAge").getAsString());
        String mainImage = sent.get("mainImageUrl").getAsString();
        // The sent main-picture address resolves on the server to exactly the bytes of the picked
        // photo.
        assertEquals("front teeth after", new String(backend.server.getObject(mainImage), StandardCharsets.UTF_8));
        // The new case is sent with four stages.
        assertEquals(4, sent.getAsJsonArray("stage").size());
    }

    @Test
    public void sortNumberTooLongForAnIntIsRefusedWithAMessage() throws Exception {
        AddCureCaseActivity form = fillNewCase(openCases());
        View page = form.getWindow().getDecorView();
        // Eleven digits exceed the largest int, 2147483647, which has ten, so the sort number
        // cannot be parsed.
        Screen.type(page, "排序号", "12345678901");
        Screen.tap(page, "发布");
        CoreBackend.waitFor(() -> "请填写正确的排序号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请填写正确的排序号", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the form open and shows no progress dialog.
        assertTrue(!form.isFinishing() && !ShadowDialog.getLatestDialog().isShowing());
        // No save request may reach the server.
        assertNull(backend.server.lastRequest("/dentist/rest/caries/doctorCase/v1/user/addOrUpdate"));
    }

    @Test
    public void caseIsDeletedAfterConfirming() throws Exception {
        CureCaseListActivity cases = openCases();
        // The first row's close icon is the case deleted below, sent as a DELETE to the path
        // ending in 701.
        View row = CoreBackend.laidOut(CoreBackend.list(cases.getWindow().getDecorView())).findViewHolderForAdapterPosition(0).itemView;
        Screen.tapPicture(row, R.drawable.ic_close_page);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(CoreBackend.texts(confirm.getWindow().getDecorView()).contains("要删除此案例吗？"));
        Screen.tap(confirm.getWindow().getDecorView(), "删除");
        assertEquals("DELETE", backend.waitForRequest("/dentist/rest/caries/doctorCase/v1/user/701").method);
        CoreBackend.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void caseListThatCannotLoadSaysSoAndStopsRefreshing() throws Exception {
        Intent open = Workbench.tap("病例管理");
        // The server stops after the intent is built but before setup, so only the list request
        // fails.
        backend.server.stop();   // the list request finds no server
        CureCaseListActivity cases = Robolectric.buildActivity(CureCaseListActivity.class, open).setup().get();
        View page = cases.getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(page, "请求出错，请稍后重试"));
        assertTrue(CoreBackend.texts(page).toString(), Screen.shows(page, "请求出错，请稍后重试"));
        SmartRefreshLayout refresher = (SmartRefreshLayout) Screen.all(page, v -> v instanceof SmartRefreshLayout).get(0);
        // After the failure, the pull-to-refresh layout must be back in the None state rather than
        // still refreshing.
        assertEquals(RefreshState.None, refresher.getState());
    }
}
