/*
 * Serves a small fixed VTK file from a JDK HttpServer on the loopback interface and drives
 * VtiViewUtil.view3D against it, using plain views hosted in a Robolectric activity. The first
 * click on the layout downloads the file; the test waits until the tip text changes and compares
 * the saved bytes. The second click must start the viewer activity for result with the file's
 * name, and that activity is then built and checked for its slice view. setUp and tearDown bracket
 * each test with the server's start and stop.
 */
package com.pelvomex.dentist.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvomex.baselibrary.utils.ActivityManager;
import com.pelvomex.baselibrary.utils.SecretUtil;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.utils.VtiViewUtil;
import com.pelvomex.modulecommon.beans.PathManager;
import com.pelvomex.vtk.ShadowJavaVTKLib;
import com.pelvomex.vtk.ui.JavaVTKActivity;
import com.pelvomex.vtk.view.JavaSliceXYView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The CT volume of a report: the 3-D row offers a download, the tap fetches the file from the
 * report's address (here a loopback server), and the next tap opens the 3-D viewer on it.
 */
@RunWith(RobolectricTestRunner.class)
public class CtViewerJobTest {
    private static final byte[] VOLUME = "<VTKFile type=\"ImageData\"></VTKFile>".getBytes();
    private HttpServer files;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back later through getAddress. A
        // backlog of 0 takes the default.
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/ct/9.vti", exchange -> {
            // The length is sent up front, so the client gets a fixed Content-Length. Closing the
            // body stream in try-with-resources ends the exchange.
            exchange.sendResponseHeaders(200, VOLUME.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(VOLUME);
            }
        });
        files.start();
    }

    @After
    public void tearDown() {
        // Stops without delay so the port is released before the next test.
        files.stop(0);
    }

    @Test
    public void downloadThenOpenViewer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityManager.get().addActivity(host);
        TextView tip = new TextView(host);
        TextView percent = new TextView(host);
        FrameLayout layout = new FrameLayout(host);
        String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/ct/9.vti";

        VtiViewUtil.INSTANCE.view3D(host, "report-9-ct", url, tip, percent, layout, false);
        // Before any click the file does not exist, so the tip starts at the no-file status.
        assertEquals(VtiViewUtil.STATUS_NO_FILE, tip.getText().toString());
        layout.performClick();
        // CoreBackend.waitFor repeats the check until the tip reports that the file is present,
        // and the assertion below confirms the final text.
        CoreBackend.waitFor(() -> VtiViewUtil.STATUS_HAVE_FILE.contentEquals(tip.getText()));
        assertEquals(VtiViewUtil.STATUS_HAVE_FILE, tip.getText().toString());
        // The saved name is the MD5 hex of the key passed to view3D plus .vti, placed under
        // PathManager's VTK path. The key report-9-ct therefore gives a 32-character hex name.
        String name = SecretUtil.md5Hex("report-9-ct") + ".vti";
        assertArrayEquals(VOLUME, Files.readAllBytes(new File(new PathManager().vtkPath(), name).toPath()));

        layout.performClick();
        // With the file present, the second click starts an activity for result instead of
        // downloading again, and its Intent carries the file name as vtiName.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertNotNull(intent);
        assertEquals(name, intent.getStringExtra("vtiName"));
        JavaVTKActivity viewer = Robolectric.buildActivity(JavaVTKActivity.class, intent).setup().get();
        // 1.6 s of looper time lets the viewer's delayed work run before the library and the view
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(ShadowJavaVTKLib.isInitialized());
        assertTrue(((FrameLayout) viewer.findViewById(com.pelvomex.vtk.R.id.layout_child1)).getChildAt(0) instanceof JavaSliceXYView);
    }
}
