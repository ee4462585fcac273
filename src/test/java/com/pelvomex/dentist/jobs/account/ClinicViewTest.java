/*
 * Drives patient-side clinic screens and checks what they show and which activities they start.
 * Screens with a Companion.start helper are started through it from a bare Activity, and the
 * intent it queues is then used to build the screen. Home-screen cases go through home(), which
 * prepares and builds MainActivity. Assertions look at texts, extras of started intents, adapter
 * counts, WebView data and, through blue(), the background colour of a tag.
 */
package com.pelvomex.dentist.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.ClinicDetailActivity;
import com.pelvomex.dentist.ui.ClinicEnvPicActivity;
import com.pelvomex.dentist.ui.ClinicNotifyDetailActivity;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.dentist.ui.consultcenter.doctor.MulPlatFormDoctorListActivity;
import com.pelvomex.dentist.ui.ipmtc.ClinicActivity;
import com.pelvomex.modulecommon.location.LocationBean;
import com.pelvomex.modulecommon.location.LocationUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * A clinic's page with its chat button and environment pictures, and from the home screen a clinic notice and the
 * clinic's distance, which opens map navigation; above the clinics by tag, the chosen tag shows blue.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicViewTest {
    /**
     * CoreBackend.patient() provides the backend whose replies fill the clinic, notice and tag
     * screens.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.patient();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void clinicPageShowsTheClinicAndItsPictures() throws Exception {
        // the place the main screen saved from its last location fix
        LocationBean here = new LocationBean();
        // Stored through LocationUtil before the page is built, so it is already in storage when
        // the page starts.
        here.latitude = 31.2;
        here.longitude = 121.5;
        LocationUtil.saveLocation(here);
        // Companion.start needs only a Context; a bare Activity built with setup serves, and the
        // intent lands in the app's started queue.
        ClinicDetailActivity.Companion.start(7L, Robolectric.buildActivity(Activity.class).setup().get());
        ClinicDetailActivity clinic = Robolectric.buildActivity(ClinicDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View decor = clinic.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("社区口腔诊所"));
        assertTrue(CoreBackend.texts(decor).contains("示例口腔诊所"));
        assertTrue(CoreBackend.texts(decor).contains("营业时间：09:00-18:00"));

        Screen.tap(decor, "咨询医生");
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(MulPlatFormDoctorListActivity.class.getName(), chat.getComponent().getClassName());
        // getLongExtra defaults to 0 here, so a missing clinicId extra fails the check instead of
        // passing.
        assertEquals(7L, chat.getLongExtra("clinicId", 0));
        assertEquals("TEXT_CHAT_DOCTOR", chat.getStringExtra("typeCode"));

        Screen.tap(decor, "诊所环境");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ClinicEnvPicActivity.class.getName(), next.getComponent().getClassName());
        ClinicEnvPicActivity pictures = Robolectric.buildActivity(ClinicEnvPicActivity.class, next).setup().get();
        // Idles so the picture list has loaded; the grid must then hold exactly the two pictures
        // served.
        CoreBackend.idle();
        RecyclerView grid = pictures.binding.recyclerView;
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void noticeFromTheHomeScreenShowsItsText() throws Exception {
        View decor = home();
        CoreBackend.waitFor(() -> Screen.shows(decor, "春节门诊安排"));
        // MainActivity may have started activities while loading; clearing here makes the next
        // intent the one the notice tap causes.
        shadowOf(app).clearNextStartedActivities();
        Screen.tap(decor, "春节门诊安排");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ClinicNotifyDetailActivity.class.getName(), next.getComponent().getClassName());
        ClinicNotifyDetailActivity notice = Robolectric.buildActivity(ClinicNotifyDetailActivity.class, next).setup().get();
        assertTrue(CoreBackend.texts(notice.getWindow().getDecorView()).contains("春节门诊安排"));
        // getLastLoadDataWithBaseURL stays null until the notice body is loaded into the WebView,
        // hence the wait before reading its data.
        CoreBackend.waitFor(() -> shadowOf(notice.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(notice.binding.webView).getLastLoadDataWithBaseURL().data.contains("春节期间门诊照常开放"));
    }

    @Test
    public void distanceOnTheHomeScreenOpensMapNavigation() throws Exception {
        // The package is registered in the shadow PackageManager before home() builds the screen;
        // the test then expects a 百度地图 choice whose intent uses the baidumap scheme.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(app.getPackageManager()).installPackage(baidu);
        View decor = home();
        CoreBackend.waitFor(() -> Screen.shows(decor, "示例口腔诊所"));
        shadowOf(app).clearNextStartedActivities();
        // The distance has no text to tap, so it is found by its navigation icon.
        Screen.tapPicture(decor, R.drawable.ic_navigation);
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图");
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("baidumap://map/geocoder?location="));
    }

    @Test
    public void tagChosenAboveTheClinicsShowsBlue() throws Exception {
        // as the recommended clinics' 更多 starts it: ClinicActivity.start(context, tagId)
        ClinicActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), 0L);
        // The intent queued by start is built into ClinicActivity.
        View decor = Robolectric.buildActivity(ClinicActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(decor, "牙周"));
        Screen.tap(decor, "牙周");
        // The colour is polled since the choice may not repaint at once; the unchosen tag 龋齿 must
        // then not be blue, so the check tells the two apart.
        CoreBackend.waitFor(() -> blue(decor, "牙周"));
        assertTrue(blue(decor, "牙周"));
        assertFalse(blue(decor, "龋齿"));
    }

    /** Whether the word is shown on the app's blue (its white word reads there). */
    private boolean blue(View root, String word) {
        // The first TextView whose text equals word; getCurrent resolves a state-list background
        // to the drawable for its present state.
        Drawable shown = Screen.all(root, v -> v instanceof TextView && word.contentEquals(((TextView) v).getText())).get(0).getBackground().getCurrent();
        // Blue only when that drawable is a GradientDrawable whose solid colour equals
        // colorPrimary; any other background counts as not blue.
        return shown instanceof GradientDrawable && ((GradientDrawable) shown).getColor().getDefaultColor() == app.getColor(R.color.colorPrimary);
    }

    /** The patient's home screen, as the main screen opens it. */
    private View home() {
        // Same permissions and empty scan list as the other home-screen setups, so MainActivity is
        // built the same way in every test.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get().getWindow().getDecorView();
    }
}
