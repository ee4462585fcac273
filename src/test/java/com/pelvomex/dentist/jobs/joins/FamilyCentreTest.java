/*
 * Two tests drive the 家庭中心 tab of MainActivity against a patient backend. The first waits for the
 * e-coin balance and checks that the ad list was asked for with the user-centre position. It then
 * taps each entry and names the activity it starts, using two helpers that take and shorten the
 * next started intent. The phone dialog and the doctor chat are checked by their content. The
 * second test follows the user's name into the profile editor, builds each started screen by hand,
 * and hands the input screen's result back. It then sets the birthday wheels, checks the saved
 * nickname, and reopens the profile to see the birthday and gender.
 */
package com.pelvomex.dentist.jobs.joins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.EditProfileActivity;
import com.pelvomex.dentist.ui.InputValueActivity;
import com.pelvomex.dentist.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The patient's family centre (家庭中心 tab): its ads, e-coin balance and entries lead where they say; the
 * user's name opens the profile edit, which sends the new nickname and birthday and shows them when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyCentreTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        View decor = main.getWindow().getDecorView();
        Screen.tap(decor, "家庭中心");
        // Entries are tapped by their shown text, so the test first waits for the balance from the
        // backend to appear on the tab.
        CoreBackend.waitFor(() -> Screen.shows(decor, "e牙金：88"));
        assertEquals("/userCenter", backend.waitForRequest("/dentist-portal/advertisement/advertisementList").param("positionMark"));
        // Intents started while the tab loaded are dropped, so each opened() call below takes the
        // one its own tap started.
        shadowOf(app).clearNextStartedActivities();

        assertEquals("MemberListActivity", opened(decor, "会员"));
        assertEquals("ECoinActivity", opened(decor, "e牙金：88"));
        assertEquals("AboutUsActivity", opened(decor, "关于牙医"));
        // The settings and avatar entries show no text, so they are found by the drawable they
        // display.
        Screen.tapPicture(decor, R.drawable.ic_settings);
        assertEquals("SettingActivity", simpleName(shadowOf(app).getNextStartedActivity()));
        Screen.tapPicture(decor, R.drawable.ic_header_default_boy);
        assertEquals("EditProfileActivity", simpleName(shadowOf(app).getNextStartedActivity()));

        Screen.tap(decor, "平台电话");
        Dialog call = ShadowDialog.getLatestDialog();
        // The number comes from the patient backend; the dialog only asks, so it is dismissed and
        // nothing is dialled.
        assertTrue(Screen.shows(call.getWindow().getDecorView(), "是否拨打电话:4008001234"));
        call.dismiss();

        Screen.tap(decor, "咨询医生");
        // The chat is not started at once by the tap, so the queue is polled with peek, which
        // leaves the intent in place for the next line to take.
        CoreBackend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals("ChatActivity", simpleName(chat));
        assertEquals("doc_202", chat.getStringExtra("toUserId"));
    }

    @Test
    public void nameAndBirthdayEditTheProfile() throws Exception {
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        View decor = main.getWindow().getDecorView();
        Screen.tap(decor, "家庭中心");
        CoreBackend.waitFor(() -> Screen.shows(decor, "王小明"));
        shadowOf(app).clearNextStartedActivities();
        Screen.tap(decor, "王小明");

        // Robolectric records started activities without creating them, so the editor is built
        // here from the intent the name tap started.
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View page = edit.getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(page, "王小明"));
        Screen.tap(page, "昵称");
        // Kept in a variable because receiveResult must be given the same intent that started the
        // input screen.
        Intent request = shadowOf(app).getNextStartedActivity();
        InputValueActivity input = Robolectric.buildActivity(InputValueActivity.class, request).setup().get();
        Screen.type(input.getWindow().getDecorView(), "请输入昵称", "王大明");
        Screen.tap(input.getWindow().getDecorView(), "确定");
        // Delivers the input screen's result to the editor as the system would after it finishes,
        // so the new nickname reaches the editor before the save.
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        Screen.tap(page, "生日");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheels are taken in view-tree order (year, month, day), which the indices on the
        // next lines depend on.
        List<View> wheels = Screen.all(picker, v -> v instanceof WheelView);
        ((WheelView) wheels.get(0)).setCurrentItem(90);   // 1990 (from 1900)
        ((WheelView) wheels.get(1)).setCurrentItem(4);    // 5 月
        ((WheelView) wheels.get(2)).setCurrentItem(20);   // 21 日
        Screen.tap(picker, "确定");
        Screen.tap(page, "确认");
        // Only the nickname is read from the JSON body; the birthday is checked by reopening the
        // profile below.
        String sent = backend.waitForRequest("/dentist/user/modifySelfInfo").body;
        assertEquals("王大明", JsonParser.parseString(sent).getAsJsonObject().get("nickname").getAsString());
        // Waiting for the editor to finish marks the save as done before the profile is opened
        // again.
        CoreBackend.waitFor(edit::isFinishing);

        // opened again, the profile shows the saved birthday and the gender, and back closes it
        Screen.tapPicture(decor, R.drawable.ic_header_default_boy);
        // The avatar tap started a new editor intent, built here like the first one.
        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View shown = again.getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(shown, "1990-05-21"));
        assertTrue(Screen.shows(shown, "1990-05-21"));
        assertTrue(Screen.shows(shown, "男"));
        // Back must finish the editor rather than leave it open.
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    /**
     * Taps word and returns the simple class name of the activity the tap started. The intent is
     * consumed, so calls in a row each see their own. A tap that starts nothing yields null and
     * fails inside simpleName.
     */
    private String opened(View decor, String word) {
        Screen.tap(decor, word);
        return simpleName(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Keeps what follows the last dot of the component class name, so "a.b.SettingActivity" gives
     * "SettingActivity". A name without a dot is returned whole, because lastIndexOf gives -1 and
     * the substring starts at 0.
     */
    private static String simpleName(Intent intent) {
        String name = intent.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
