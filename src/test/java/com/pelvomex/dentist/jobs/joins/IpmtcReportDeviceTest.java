/*
 * The first test sets up a photo record the way the endoscope preview stores it: a connected MAC
 * on the application, a small .jpg file, and a record naming both, inserted through the app's
 * record service. It opens the gallery in report mode, ticks the photo, confirms, and picks the
 * family member. It then checks that the report request carries the MAC as deviceNo and that the
 * gallery closes. A system property points the upload endpoint at the test backend, and the
 * uploader's cached instance is cleared before and after the test. The second test checks that the
 * device tab's rules link opens the web screen on the rules page.
 */
package com.pelvomex.dentist.jobs.joins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonParser;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord;
import com.pelvomex.dentist.func.patient.SelectPatientByUserActivity;
import com.pelvomex.dentist.sqlites.ServiceFactory;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.ConsultWebActivity;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.dentist.ui.ipmtc.EndoscopyGalleryActivity;
import com.pelvomex.modulecommon.utils.oss.OSSUploader;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * A report asked for from the iPMTC photo records (口腔拍照记录 → 生成报告) names the device the photos came from;
 * the device tab's 规则说明 opens the e-coin rules page.
 */
@RunWith(RobolectricTestRunner.class)
public class IpmtcReportDeviceTest {
    /**
     * Used both as the connected device and as the record's macAddress, so the report can only
     * carry this one value as deviceNo.
     */
    private static final String MAC = "02:00:00:aa:bb:cc";

    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void dropUploader() throws Exception {
        // The cached uploader is cleared before the property, so no instance made by this test
        // outlives the endpoint it was made with.
        freshUploader();
        System.clearProperty(OSSUploader.ENDPOINT_PROPERTY);
    }

    @Test
    public void reportCarriesTheDevice() throws Exception {
        freshUploader();
        // Set after freshUploader, so no cached uploader made before this point remains.
        System.setProperty(OSSUploader.ENDPOINT_PROPERTY, backend.server.getUrl());
        // the endoscope connected, and a photo taken with it, as the preview saves them
        OwnApplication.getInstance().setCurEndMAC(MAC);
        File photo = File.createTempFile("mouth", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        EndoscopyRecord record = new EndoscopyRecord();
        record.macAddress = MAC;
        record.path = photo.getPath();
        record.type = "pic";
        // The record goes through the app's own service into its local store, where the gallery
        // reads its photos from.
        ServiceFactory.getInstance(app).getEndoscopyRecordService().insert(record);

        Intent intent = new Intent(app, EndoscopyGalleryActivity.class).putExtra("ipmtcType", "clean");
        EndoscopyGalleryActivity gallery = Robolectric.buildActivity(EndoscopyGalleryActivity.class, intent).setup().get();
        View decor = gallery.getWindow().getDecorView();
        // The gallery loads its records before the report button is usable, so the test waits for
        // the button text first.
        CoreBackend.waitFor(() -> Screen.shows(decor, "生成报告"));
        Screen.tap(decor, "生成报告");
        // the photo is ticked (its box shows in this mode)
        View box = Screen.all(decor, v -> v instanceof CheckBox).get(0);
        ((View) box.getParent()).performClick();
        // Runs pending main-thread work so the tick is applied before the pause and the tap below.
        CoreBackend.idle();
        Thread.sleep(650);   // the button takes one tap in 600 ms (wall clock)
        Screen.tap(decor, "确定生成报告");

        // the family member is picked
        SelectPatientByUserActivity members = Robolectric.buildActivity(SelectPatientByUserActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View chooser = members.getWindow().getDecorView();
        // Family members come from the backend, so the chooser is polled until the member's name
        // shows before it is tapped.
        CoreBackend.waitFor(() -> Screen.shows(chooser, "王乐乐"));
        Screen.tap(chooser, "王乐乐");

        String path = "/dentist-portal/rest/caries/checkInfo/v1/user/addCheckInfos";
        // The body is parsed as JSON, and deviceNo must equal the MAC set on both the application
        // and the record.
        assertEquals(MAC, JsonParser.parseString(backend.waitForRequest(path).body).getAsJsonObject().get("deviceNo").getAsString());
        CoreBackend.waitFor(gallery::isFinishing);   // sent: the records screen closes
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void coinRulesOpenTheRulesPage() throws Exception {
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        View decor = main.getWindow().getDecorView();
        Screen.tap(decor, "我的设备");
        shadowOf(app).clearNextStartedActivities();
        Screen.tap(decor, "规则说明");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(ConsultWebActivity.class.getName(), page.getComponent().getClassName());
        // The URL is passed as the failure message, so a mismatch shows it; only its ending is
        // compared.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/m/#/integrationIntro"));
    }

    /**
     * Sets OSSUploader's private static sInstance to null by reflection, passing null as the
     * target because the field is static. This means no uploader built by an earlier test, with
     * another endpoint, stays cached.
     */
    private static void freshUploader() throws ReflectiveOperationException {
        Field uploader = OSSUploader.class.getDeclaredField("sInstance");
        uploader.setAccessible(true);
        uploader.set(null, null);
    }
}
