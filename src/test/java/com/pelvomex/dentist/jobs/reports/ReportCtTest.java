/*
 * Follows the CT part of report writing. It opens the check list from the workbench, clicks the
 * first check and builds the report screen from the queued intent. It then downloads the volume,
 * opens the 3-D viewer started for a result, and zooms a pane. The VTK library is replaced by a
 * Robolectric shadow through @Config.
 */
package com.pelvomex.dentist.jobs.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelvomex.baselibrary.utils.ActivityManager;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.support.Workbench;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.CheckReportsActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.PreviewReportsActivity;
import com.pelvomex.vtk.ShadowJavaVTKLib;
import com.pelvomex.vtk.ui.JavaVTKActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** A report's CT block (写报告): 点击下载 fetches the check's 3-D volume, 点击查看 opens the viewer, whose 放大 zooms a pane. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJavaVTKLib.class)
public class ReportCtTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void volumeIsDownloadedAndViewed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted first so the download does not stop at a permission
        // check.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        CheckReportsActivity checks = Robolectric.buildActivity(CheckReportsActivity.class, Workbench.tap("写报告")).setup().get();
        // The list is created after loading; laidOut forces layout so position 0 has a view holder
        // to click.
        CoreBackend.waitFor(() -> CoreBackend.list(checks.getWindow().getDecorView()) != null);
        CoreBackend.laidOut(CoreBackend.list(checks.getWindow().getDecorView())).findViewHolderForAdapterPosition(0).itemView.performClick();
        PreviewReportsActivity report = Robolectric.buildActivity(PreviewReportsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Adds the report screen to the app's own activity stack.
        ActivityManager.get().addActivity(report);
        View root = report.getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(root, "点击下载"));
        assertTrue(Screen.shows(root, "口腔3D CBCT影像"));

        Screen.tap(root, "点击下载");
        CoreBackend.waitFor(() -> Screen.shows(root, "点击查看"));
        Screen.tap(root, "点击查看");
        // The viewer is started for a result, so its intent is read from the report's shadow, not
        // the application's.
        Intent open = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(JavaVTKActivity.class.getName(), open.getComponent().getClassName());

        JavaVTKActivity viewer = Robolectric.buildActivity(JavaVTKActivity.class, open).setup().get();
        // Moves the main looper 1600 ms ahead so the viewer's delayed work has run before its
        // controls are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        View viewerRoot = viewer.getWindow().getDecorView();
        assertTrue(Screen.shows(viewerRoot, "左转") && Screen.shows(viewerRoot, "右转"));
        Screen.tap(viewerRoot, "放大");
        // After 放大 the button reads 缩小, showing that a pane is zoomed.
        assertTrue(Screen.shows(viewerRoot, "缩小"));
    }
}
