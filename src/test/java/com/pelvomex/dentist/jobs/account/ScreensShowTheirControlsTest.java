package com.pelvomex.dentist.jobs.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvomex.dentist.fragments.HomeFragmentClinic;
import com.pelvomex.dentist.support.CoreBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start, account, settings, home, doctor, comment, clinic and message screens, opened as their callers open them:
 * every shown view the code listens to for taps has a size and shows a word or a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensShowTheirControlsTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyTappedControlShowsAWordOrAPicture() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        String[] screens = {"login.LoginActivity", "SettingActivity", "login.RegisterActivity", "login.ResetPasswordActivity",
                "login.ModifyPasswordActivity", "login.ResetPayPasswordActivity", "login.OneKeyLoginCodeInputActivity",
                "DoctorDetailActivity", "comment.SimpleCommentActivity", "ClinicDetailActivity", "HelperActivity",
                "UserProtocolActivity", "PrivacyAgreementActivity", "EditProfileActivity", "etooth.EToothPreviewActivity",
                "DoctorAdvicesActivity", "consultcenter.CheckListActivity4Patient", "curerecord.CureListActivity4Patient",
                "MessageCenterActivity", "login.LoginPcActivity", "ipmtc.ClinicActivity", "MainActivity"};
        for (String name : screens) {
            Class<? extends Activity> cls = Class.forName("com.pelvomex.dentist.ui." + name).asSubclass(Activity.class);
            Intent intent = new Intent(app, cls).putExtra("objectId", name.contains("Comment") ? 801L : 31L)
                    .putExtra("tagId", 3L);
            Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
            for (int i = 0; i < 10; i++) {
                Thread.sleep(30);
                CoreBackend.idle();
            }
            View root = screen.getWindow().getDecorView();
            if (screen instanceof FragmentActivity && name.equals("MainActivity")) {
                // the home tab only: the other tabs are their own screens
                for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof HomeFragmentClinic) {
                        root = fragment.requireView();
                    }
                }
            }
            check(root, name);
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private void check(View view, String screen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(screen + " " + id + " is " + view.getWidth() + " x " + view.getHeight());
            } else if (!showsSomething(view)) {
                faults.add(screen + " " + id + " shows neither a word nor a picture");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(group.getChildAt(i), screen);
            }
        }
    }

    private static boolean showsSomething(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || text.getHint() != null) {
                return true;
            }
            for (Drawable d : text.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view.getBackground() != null && !(view.getBackground() instanceof ColorDrawable)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE && showsSomething(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
