/*
 * Each test opens ConsultWebActivity on a page served by the test backend, finds its WebView, and
 * takes the object registered under "android" as the script bridge. A bridge method is called from
 * a separate thread named JavaBridge, because calls from a page's script arrive off the main
 * thread. Any throwable is stored in an AtomicReference and must be empty after join, since an
 * exception on that thread would not fail the test by itself. After the main looper is idled, the
 * latest dialog must be the share panel or the full-screen image viewer.
 */
package com.pelvomex.dentist.jobs.joins;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.ConsultWebActivity;
import com.pelvomex.dentist.ui.ConsultWebActivityInterface;
import com.pelvomex.library.social.ShareDialog;
import com.pelvomex.modulecommon.views.ImageScanDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

/** A web page asks the app's bridge for its share panel (on the bridge's own thread, as a page's script does). */
@RunWith(RobolectricTestRunner.class)
public class WebSharePanelTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void pageOpensTheSharePanel() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultWebActivity.class)
                .putExtra("title", "病例详情").putExtra("url", backend.server.getUrl() + "/h5/case.html").putExtra("show_title", true);
        ConsultWebActivity page = Robolectric.buildActivity(ConsultWebActivity.class, intent).setup().get();
        // The bridge is read from the shadow's record of registered javascript interfaces, so no
        // page script has to run.
        ConsultWebActivityInterface bridge = (ConsultWebActivityInterface) shadowOf(webView(page.getWindow().getDecorView()))
                .getJavascriptInterface("android");

        // Carries a throwable from the bridge thread to the test thread; reading it after join
        // sees whatever that thread stored.
        AtomicReference<Throwable> failed = new AtomicReference<>();
        Thread javaBridge = new Thread(() -> {
            try {
                bridge.showSharePanel("{\"linkUrl\":\"https://h5.example/case?id=5\",\"title\":\"种植牙病例\",\"desc\":\"术后三个月\"}");
            } catch (Throwable e) {
                failed.set(e);
            }
        }, "JavaBridge");
        javaBridge.start();
        // join waits for the bridge call to return; idle then runs what it posted to the main
        // thread, where the dialog is shown.
        javaBridge.join();
        CoreBackend.idle();

        // The throwable's text is the failure message, so a failure on the bridge thread shows its
        // cause.
        assertTrue(String.valueOf(failed.get()), failed.get() == null);
        Dialog share = ShadowDialog.getLatestDialog();
        // The dialog must be both of the share type and showing, not just created.
        assertTrue(share instanceof ShareDialog && share.isShowing());
        assertTrue(Screen.shows(share.getWindow().getDecorView(), "微信好友"));
    }

    @Test
    public void pageShowsAPictureFullScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultWebActivity.class)
                .putExtra("title", "病例详情").putExtra("url", backend.server.getUrl() + "/h5/case.html").putExtra("show_title", true);
        ConsultWebActivity page = Robolectric.buildActivity(ConsultWebActivity.class, intent).setup().get();
        ConsultWebActivityInterface bridge = (ConsultWebActivityInterface) shadowOf(webView(page.getWindow().getDecorView()))
                .getJavascriptInterface("android");

        AtomicReference<Throwable> failed = new AtomicReference<>();
        Thread javaBridge = new Thread(() -> {
            try {
                bridge.viewMedia(backend.server.getUrl() + "/files/report/923-front.jpg", "img");
            } catch (Throwable e) {
                failed.set(e);
            }
        }, "JavaBridge");
        javaBridge.start();
        javaBridge.join();
        // As in the share test, the work posted by the bridge call runs here before the dialog is
        // read.
        CoreBackend.idle();

        assertTrue(String.valueOf(failed.get()), failed.get() == null);
        Dialog picture = ShadowDialog.getLatestDialog();
        assertTrue(picture instanceof ImageScanDialog && picture.isShowing());
        assertTrue(Screen.shows(picture.getWindow().getDecorView(), "1/1"));
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none; a null would then fail in shadowOf.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
