/*
 * Runs a patient's consultation request from start to end. A region tree is saved in the download
 * folder and marked as updated now, and the main screen is built and kept as a controller. The
 * report list opens the member switcher, and picking a member reloads the reports by that member's
 * patient id. 请医生会诊 opens the publish form with the report and member filled in. Publishing is
 * refused until a region is picked from the saved tree. Needs are chosen on a separate label
 * screen. The publish body is then checked field by field. On the success screen, 返回会诊中心 starts
 * the main screen; the test checks that it is declared single-task and delivers that intent to the
 * kept controller to confirm the 会诊中心 tab is selected.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.func.patient.SelectPatientByUserActivity;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.dentist.ui.consultcenter.CheckListActivity4Patient;
import com.pelvomex.dentist.ui.consultcenter.PublishConsultActivity;
import com.pelvomex.dentist.ui.consultcenter.PublishConsultSuccessActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.MultiSelectLabelsActivity;
import com.pelvomex.dentist.utils.SaveDataToFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Publishing a consultation from a check report (请医生会诊): the report and member come along, a region is
 * required, needs are picked; 返回会诊中心 lands on the one main screen's 会诊中心 tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishConsultTest {
    /**
     * The rule gives the test a backend signed in as a patient, with recorded requests.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void reportIsSentForReviewWithTheChosenRegion() throws Exception {
        // the region tree as an earlier download left it (today)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // External storage is reported mounted first, then the tree is written under the download
        // path that the region picker reads.
        File regions = new File(SaveDataToFile.getDownloadPath() + "region.json");
        regions.getParentFile().mkdirs();
        // Each node's path lists its ancestors' ids and its own, so choosing the district gives
        // regionId 3 and regionPath "1,2,3" in the body sent at the end.
        Files.write(regions.toPath(), ("[{\"objectId\":1,\"name\":\"广东省\",\"path\":\"1\",\"children\":[{\"objectId\":2,\"name\":\"深圳市\","
                + "\"path\":\"1,2\",\"children\":[{\"objectId\":3,\"name\":\"南山区\",\"path\":\"1,2,3\"}]}]}]").getBytes(StandardCharsets.UTF_8));
        // update_time holds the current time in millis, so the saved tree counts as downloaded
        // now.
        SpUtil.saveKeyValue("update_time", System.currentTimeMillis());

        // the patient's main screen, as the login leaves it, below the publish screens
        Application app = RuntimeEnvironment.getApplication();
        // An empty Wi-Fi scan list is set before the main screen starts.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        // The controller is kept so that the final intent can be delivered to this same main
        // screen instance.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        CoreBackend.settle();
        // Starts recorded during the main screen's setup are dropped, so the application-level
        // reads at the end only see starts from the publish flow.
        shadowOf(app).clearNextStartedActivities();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckListActivity4Patient.class)
                .putExtra("patientId", 0L).putExtra("checkId", 0L);
        CheckListActivity4Patient reports = Robolectric.buildActivity(CheckListActivity4Patient.class, intent).setup().get();
        View reportsScreen = reports.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(reportsScreen).contains("李明医生 主治医师"));
        ViewGroup shown = reports.findViewById(R.id.layout_reports);
        // The first shown child is kept to recognise by identity when the member's reports replace
        // it.
        View allMembers = shown.getChildAt(0);
        // the member is picked on the switcher, which shows 全部 (all members) at first
        Screen.tap(reportsScreen, "全部");
        // The switcher is started from the report screen, so its intent is read from that
        // activity's shadow.
        SelectPatientByUserActivity members = Robolectric.buildActivity(SelectPatientByUserActivity.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.list(members.getWindow().getDecorView()) != null);
        // laidOut gives the member rows views, so the name can be tapped.
        CoreBackend.laidOut(CoreBackend.list(members.getWindow().getDecorView()));
        Screen.tap(members.getWindow().getDecorView(), "王乐乐");
        // the member's reports replace the report shown, which is read out afresh
        CoreBackend.waitFor(() -> shown.getChildAt(0) != allMembers && CoreBackend.texts(shown.getChildAt(0)).contains("李明医生 主治医师"));
        // The reload asks by the chosen member's patient id, and the same id must reach the
        // publish body.
        assertEquals("72", backend.server.lastRequest("/dentist-portal/rest/caries/checkInfo/v1/user/checkInfoList").param("patientId"));
        Screen.tap(reports.findViewById(R.id.sharePubView), "请医生会诊");   // on the bottom bar
        PublishConsultActivity form = Robolectric.buildActivity(PublishConsultActivity.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));   // the report and member arrive 200 ms later
        View decor = form.getWindow().getDecorView();
        // The report appears after a prefix and two spaces, so only the ending of the text is
        // matched.
        assertTrue(CoreBackend.texts(decor).toString(), CoreBackend.texts(decor).stream().anyMatch(t -> t.endsWith("  iPMTC自查报告")));

        Screen.tap(decor, "发布");
        // Publishing with no address is refused with a toast, before any request.
        assertEquals("请选择您的地址", ShadowToast.getTextOfLatestToast());
        // The region field has no text yet, so it is found by its hint.
        tapHint(decor, "省市区县、乡镇等");
        CoreBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The three chosen levels are joined with hyphens in the field.
        assertTrue(CoreBackend.texts(decor).contains("广东省-深圳市-南山区"));
        // the needs are picked from the tags on their own screen
        Screen.tap(decor, "问题和需求");
        // The needs screen is started from the form, so its intent comes from the form's shadow.
        MultiSelectLabelsActivity needs = Robolectric.buildActivity(MultiSelectLabelsActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        View needsScreen = needs.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(needsScreen).contains("洗牙"));
        CoreBackend.laidOut(CoreBackend.list(needsScreen));
        Screen.tap(needsScreen, "洗牙");
        Screen.tap(needsScreen, "确定");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));   // the tags are handed back 200 ms later
        // The chosen tag is shown on the form once the 250 ms idle has let it arrive.
        assertTrue(CoreBackend.texts(decor).contains("洗牙"));
        Screen.type(decor, "备注", "想做矫正");
        Thread.sleep(650);   // the button takes one tap in 600 ms (wall clock)
        Screen.tap(decor, "发布");

        String path = "/dentist-portal/rest/caries/consultation/v1/user/publish";
        // The publish request is sent in the background, so it is awaited before its body is
        // parsed.
        JsonObject sent = JsonParser.parseString(backend.waitForRequest(path).body).getAsJsonObject();
        assertEquals("INAUDIT", sent.get("status").getAsString());
        assertEquals(72, sent.get("patientId").getAsLong());
        // The report carried over from the report screen is sent as the first id in checkIds.
        assertEquals(923, sent.getAsJsonArray("checkIds").get(0).getAsLong());
        assertEquals(3, sent.get("regionId").getAsLong());
        assertEquals("1,2,3", sent.get("regionPath").getAsString());
        assertEquals("想做矫正", sent.get("remark").getAsString());
        assertEquals("GENERAL_CONSULTATION", sent.get("resource").getAsString());
        // Each picked need goes into tagList as an object carrying its objectId.
        assertEquals(22, sent.getAsJsonArray("tagList").get(0).getAsJsonObject().get("objectId").getAsLong());
        // The success screen is started only after the publish answer, so the start is awaited.
        CoreBackend.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent done = shadowOf(form).getNextStartedActivity();
        assertEquals(PublishConsultSuccessActivity.class.getName(), done.getComponent().getClassName());
        PublishConsultSuccessActivity success = Robolectric.buildActivity(PublishConsultSuccessActivity.class, done).setup().get();
        assertTrue(Screen.shows(success.getWindow().getDecorView(), "发布成功"));
        Screen.tap(success.getWindow().getDecorView(), "返回会诊中心");
        assertTrue(success.isFinishing());
        // the main screen starts itself; the system hands that, as the manifest declares it, to its one instance,
        // closing the publish screens above it (Robolectric keeps no tasks: the declared mode is read here)
        Intent back = shadowOf(app).getNextStartedActivity();
        // The loop skips any other recorded starts until it finds the main screen; it assumes such
        // a start was recorded.
        while (!MainActivity.class.getName().equals(back.getComponent().getClassName())) {
            back = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // Delivering the intent to the kept controller stands for the system routing it to the
        // single existing instance, which then selects its tab.
        mainScreen.newIntent(back);
        TabLayout tabs = mainScreen.get().findViewById(R.id.nav_tab);
        // Each tab uses a custom view, so the title is read from that view's title text.
        TextView selected = tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView().findViewById(R.id.title);
        assertEquals("会诊中心", selected.getText().toString());
    }

    /** Taps the input that shows hint (a picker field with no text yet). */
    private static void tapHint(View root, String hint) {
        // Only the first TextView whose hint equals the given text is used, and contentEquals
        // compares the CharSequence hint by content.
        View field = Screen.all(root, v -> v instanceof TextView && ((TextView) v).getHint() != null
                && hint.contentEquals(((TextView) v).getHint())).get(0);
        field.performClick();
        // Idling lets any work posted by the click run before the caller checks the screen.
        CoreBackend.idle();
    }
}
