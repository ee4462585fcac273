/*
 * The test opens the viewer as the app does, from a host recorded in ActivityManager, using the
 * for-result intent that JavaVTKActivity.start queues. It then advances the main looper 1.6
 * seconds so the viewer's delayed setup runs. The test checks which view class fills each pane,
 * that a pane's title sits above its buttons, and that 放大 zooms pane 1 while hiding pane 2 and the
 * bottom bar. ShadowJavaVTKLib replaces the native library, so no rendering happens.
 */
package com.pelvomex.vtk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvomex.baselibrary.utils.ActivityManager;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.vtk.R;
import com.pelvomex.vtk.ShadowJavaVTKLib;
import com.pelvomex.vtk.view.ChildActionView;
import com.pelvomex.vtk.view.JavaSlice3DView;
import com.pelvomex.vtk.view.JavaSliceXYView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The 3-D CT viewer as VtiViewUtil opens it (JavaVTKActivity.start with the volume's name): four
 * panes appear and a pane can be zoomed to fill the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJavaVTKLib.class)
public class JavaVTKActivityTest {

    @Test
    public void viewerOpensFourPanesAndZoomsOne() {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted before the viewer opens, so it does not stop to ask
        // for them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The app opens the viewer from its top screen, which its lifecycle manager records.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // start launches from the host, so the host is recorded in ActivityManager as the top
        // screen.
        ActivityManager.get().addActivity(host);
        JavaVTKActivity.start(host, "case1.vti");
        // start uses startActivityForResult, so the intent, with the volume name, is read from the
        // for-result queue.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;

        JavaVTKActivity activity = Robolectric.buildActivity(JavaVTKActivity.class, intent).setup().get();
        // The panes are set up after a delay, so the looper's clock is moved 1.6 seconds ahead
        // before anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));

        // Shows that the viewer called JavaVTKLib.init, as recorded by the shadow.
        assertTrue(ShadowJavaVTKLib.isInitialized());
        FrameLayout child1 = activity.findViewById(R.id.layout_child1);
        FrameLayout child2 = activity.findViewById(R.id.layout_child2);
        FrameLayout child4 = activity.findViewById(R.id.layout_child4);
        // The axial slice fills pane 1 and the 3-D view fills pane 4; pane 2 is fetched only to
        // check that it hides.
        assertTrue(child1.getChildAt(0) instanceof JavaSliceXYView);
        assertTrue(child4.getChildAt(0) instanceof JavaSlice3DView);

        // Index 1 is the pane's control overlay, added over its view.
        assertTrue(child1.getChildAt(1) instanceof ChildActionView);
        // the pane's title stands above its buttons, clear of them
        assertTrue(shownAt(child1, "横断面(Axial)").bottom <= shownAt(child1, "左转").top);
        Screen.tap(child1, "放大");
        assertTrue(Screen.shows(child1, "缩小"));
        // Zooming pane 1 hides the other panes and the bottom bar, and its button now reads 缩小.
        assertEquals(View.GONE, child2.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_bottom).getVisibility());
    }

    /**
     * shownAt returns the on-screen rectangle of the first TextView whose text is exactly word;
     * contentEquals works on the CharSequence from getText.
     */
    private static Rect shownAt(View root, String word) {
        Rect at = new Rect();
        Screen.all(root, v -> v instanceof TextView && word.contentEquals(((TextView) v).getText())).get(0).getGlobalVisibleRect(at);
        return at;
    }
}
