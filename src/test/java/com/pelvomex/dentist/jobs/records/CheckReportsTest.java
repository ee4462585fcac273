/*
 * Works through the doctor's report writing on patients' checks. Each test starts from openReport,
 * which opens the list of unreported checks and builds the report screen for the first one in
 * writing mode. The tests then follow the screens the app starts, reading each intent from the
 * shadow application in the order it was started. From there the tests submit a worded report,
 * attach a recommended product, or manage the doctor's own labels. Results are read as JSON bodies
 * of the last request to each endpoint, or from the method of a request awaited with
 * waitForRequest.
 */
package com.pelvomex.dentist.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.support.Workbench;
import com.pelvomex.dentist.ui.curecase.RelatedProductsActivity;
import com.pelvomex.dentist.ui.curecase.SelectProductsActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.AddCustomLabelActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.CheckReportsActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.CustomLabelManageActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.ImageTagEditActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.PreviewReportsActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.SelectLabelsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Reports on patients' checks (workbench "写报告"): the unfinished checks are listed; one is opened for
 * writing, the marked problem worded and the report submitted; products are recommended for it; from the
 * labels offered for marking a photo, the doctor's own labels are managed.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckReportsTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();
    /**
     * Every screen built here starts its children through this application; getNextStartedActivity
     * returns them one at a time, so reads must follow the order of the taps.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the workbench list, checks that it asked only for unreported checks, taps the first
     * check and builds its report screen; it returns once the screen's problem list has rows.
     */
    private PreviewReportsActivity openReport() throws InterruptedException {
        CheckReportsActivity checks = Robolectric.buildActivity(CheckReportsActivity.class, Workbench.tap("写报告")).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.list(checks.getWindow().getDecorView()) != null);
        RecyclerView rows = CoreBackend.laidOut(CoreBackend.list(checks.getWindow().getDecorView()));
        assertTrue(CoreBackend.texts(rows).contains("小明"));
        assertTrue(CoreBackend.texts(rows).contains("生成报告"));
        // reported=false is how the list asks for checks that have no report yet.
        assertEquals("false", backend.server.lastRequest("/dentist/rest/caries/checkInfo/v1/user/doctorCheckInfoList").param("reported"));
        Screen.tap(rows, "小明");
        Intent next = shadowOf(app).getNextStartedActivity();
        // The report must open with editable=true; the marking tap in the label test works only in
        // writing mode.
        assertTrue(next.getBooleanExtra("editable", false));
        PreviewReportsActivity report = Robolectric.buildActivity(PreviewReportsActivity.class, next).setup().get();
        RecyclerView problems = report.findViewById(R.id.recycler_reports);
        CoreBackend.waitFor(() -> problems.getAdapter().getItemCount() > 0);
        return report;
    }

    @Test
    public void markedProblemIsWordedAndTheReportSubmitted() throws Exception {
        PreviewReportsActivity report = openReport();
        assertTrue(CoreBackend.texts(report.getWindow().getDecorView()).contains("男/30岁"));
        // two marked images: both rows are laid out, each under the screen's scroll
        View root = report.getWindow().getDecorView();
        assertTrue(Screen.shows(root, "牙体硬组织破坏") && Screen.shows(root, "牙龈红肿出血"));
        Screen.type(root, "请描述问题", "左上 6 深龋，建议充填");
        Screen.tap(root, "生成");
        // The screen closes only once the submit has been sent, so the body read after this is the
        // one it sent.
        CoreBackend.waitFor(report::isFinishing);

        JsonObject sent = JsonParser.parseString(
                backend.server.lastRequest("/dentist/rest/caries/cariesReport/v1/user/addCariesReport").body).getAsJsonObject();
        assertEquals(922, sent.get("checkId").getAsLong());
        // One entry for each marked image, two here. The first entry carries the photo path and
        // its tag, with the remark typed above.
        assertEquals(2, sent.getAsJsonArray("cariesReport").size());
        JsonObject image = sent.getAsJsonArray("cariesReport").get(0).getAsJsonObject();
        assertEquals("check/922/frontal.jpg", image.get("url").getAsString());
        JsonArray tags = image.getAsJsonArray("tagInfo");
        assertEquals(21, tags.get(0).getAsJsonObject().get("tagId").getAsLong());
        assertEquals("左上 6 深龋，建议充填", tags.get(0).getAsJsonObject().get("remark").getAsString());
    }

    @Test
    public void productsAreRecommendedForTheReport() throws Exception {
        PreviewReportsActivity report = openReport();
        // The add picture opens the related-products screen; it is found by drawable because it
        // has no text.
        Screen.tapPicture(report.getWindow().getDecorView(), R.drawable.ic_add_black);
        RelatedProductsActivity related = Robolectric.buildActivity(RelatedProductsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The screen's own load of the products already recommended must arrive first, as the
        // existing comment below explains.
        backend.waitForRequest("/dentist/rest/caries/checkInfo/v1/recommenProduct/922");
        // the screen's own (empty) list has come in, so it does not replace the product added below
        CoreBackend.waitFor(() -> Screen.shows(related.getWindow().getDecorView(), "你还没相关商品哦!"));
        Screen.tap(related.getWindow().getDecorView(), "添加商品");
        SelectProductsActivity products = Robolectric.buildActivity(SelectProductsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.texts(products.getWindow().getDecorView()).contains("电动牙刷"));
        Screen.tap(products.getWindow().getDecorView(), "电动牙刷");
        Screen.tap(products.getWindow().getDecorView(), "确定");
        // Idling for 300 ms lets the chosen product come back into the related-products screen
        // before its list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(related.findViewById(R.id.recycler_view)))).contains("电动牙刷"));

        Screen.tap(related.getWindow().getDecorView(), "确定");
        CoreBackend.waitFor(related::isFinishing);
        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/rest/caries/checkInfo/v1/recommenProduct").body).getAsJsonObject();
        // objectId is the check id sent as a string, and products lists product ids as strings.
        assertEquals("922", sent.get("objectId").getAsString());
        assertEquals("88", sent.getAsJsonArray("products").get(0).getAsString());
    }

    @Test
    public void ownLabelIsAddedAndAnotherDeletedFromTheMarkingLabels() throws Exception {
        PreviewReportsActivity report = openReport();
        // the frontal photo sits in cell 9 of the mouth block; in writing mode a tap opens it for marking
        ViewGroup blocks = report.findViewById(R.id.layout_total_image);
        // findViewHolderForAdapterPosition only finds rows that are laid out, so laidOut runs on
        // the mouth block's list before cell 9 is clicked.
        CoreBackend.laidOut(CoreBackend.list(blocks.getChildAt(0))).findViewHolderForAdapterPosition(9).itemView.performClick();
        Intent marking = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageTagEditActivity.class.getName(), marking.getComponent().getClassName());
        ImageTagEditActivity tagEdit = Robolectric.buildActivity(ImageTagEditActivity.class, marking).setup().get();
        // Runs the marking screen's posted work for 250 ms so its label button is ready to tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        Screen.tap(tagEdit.getWindow().getDecorView(), "选择标签");
        SelectLabelsActivity labels = Robolectric.buildActivity(SelectLabelsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Screen.tap(labels.getWindow().getDecorView(), "自主标签管理");

        CustomLabelManageActivity manage = Robolectric.buildActivity(CustomLabelManageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The own-labels list is the recycler inside list_container; it is searched there so that
        // no other recycler on the screen matches.
        View own = manage.findViewById(R.id.list_container).findViewById(R.id.recycler_view);
        CoreBackend.waitFor(() -> CoreBackend.list(own) != null);
        RecyclerView ownRows = CoreBackend.laidOut(CoreBackend.list(own));
        assertTrue(CoreBackend.texts(ownRows).contains("牙石堆积"));
        // A long press on the first row asks for deletion; idle runs the posted work so the dialog
        // exists before it is read.
        ownRows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        CoreBackend.idle();
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // Deleting uses HTTP DELETE with the label's id in the path.
        assertEquals("DELETE", backend.waitForRequest("/dentist/rest/common/tag/v1/user/delTag/41").method);

        Screen.tap(manage.getWindow().getDecorView(), "新增标签");
        AddCustomLabelActivity add = Robolectric.buildActivity(AddCustomLabelActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View form = add.getWindow().getDecorView();
        Screen.type(form, "标签名称", "牙龈出血");
        // This tap sets the age group that the request below carries as ageGroup 2.
        Screen.tap(form, "成人");
        Screen.tap(form, "所属问题");
        // Tapping the problem field fetches the categories; the popup is only created after they
        // arrive.
        backend.waitForRequest("/dentist/rest/common/tagCategory/v1/user/tagCategoryList");
        // popupWindow is a private field of the activity, so reflection reads it, and the wait
        // polls until it has been assigned.
        Field popup = AddCustomLabelActivity.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        CoreBackend.waitFor(() -> {
            try {
                return popup.get(add) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        ((ListPopupWindow) popup.get(add)).performItemClick(0);
        Screen.type(form, "请输入病因及定义", "菌斑刺激牙龈");
        Screen.type(form, "请输入引发后果", "牙周炎");
        Screen.type(form, "请输入治疗方法", "龈上洁治");
        Screen.type(form, "请输入预防措施", "每日使用牙线");
        Screen.tap(form, "确认添加");
        CoreBackend.waitFor(add::isFinishing);

        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/rest/common/tag/v1/user/hospitalAddTag").body).getAsJsonObject();
        assertEquals("牙龈出血", sent.get("name").getAsString());
        assertEquals(3, sent.getAsJsonArray("categoryIds").get(0).getAsLong());
        // The checks cover name, category, age group, cause and prevention; the consequence and
        // treatment fields are typed but not asserted.
        assertEquals(2, sent.get("ageGroup").getAsInt());
        assertEquals("菌斑刺激牙龈", sent.get("reason").getAsString());
        assertEquals("每日使用牙线", sent.get("precaution").getAsString());
    }
}
