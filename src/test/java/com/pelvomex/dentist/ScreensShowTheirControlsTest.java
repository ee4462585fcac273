/*
 * Reads activity names from the main manifest and opens each app screen in Robolectric under the
 * CoreBackend.doctor() rule, with the extras prepared in EXTRAS. It lets the main looper run and
 * then inspects the window's view tree. walk checks every visible clickable view for size and
 * content, and on each visible view it calls titleBarOnTop and rowsWithinReach; tabWords
 * separately checks text contrast inside tab strips. All of them append lines to one shared
 * StringBuilder, and any exception while opening or checking becomes a fault line for that screen.
 * The single assertion at the end fails with every line at once.
 */
package com.pelvomex.dentist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.dentist.entity.CariesPatient;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.entity.ShareVideo;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.moduleshop.entity.OrderItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every screen the manifest declares, opened as the doctor with the extras
 * its callers pass, lists each shown view that the code taps but that has no size or shows neither a word
 * nor a picture, each title bar that does not stand at the top, and each horizontal list whose row is as wide
 * as the list, and fails with the list (screen → view → fault).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensShowTheirControlsTest {
    /** The screens the project leaves unfinished (README); the libraries' own screens (com.luck, ucrop) are not ours. */
    private static final List<String> UNFINISHED = Arrays.asList("CoinShopListActivity", "PayCoinTicketActivity",
            "SignPayListActivity", "BindFamilyActivity", "SelfUseApplyActivity");
    /** The extras the callers pass, by screen. */
    private static final Map<String, Intent> EXTRAS = new HashMap<>();

    static {
        // The patient's id 88 recurs in the plain patientId and objectId extras below, so screens
        // that read both an object and an id see matching values.
        Patient patient = new Patient();
        patient.setObjectId(88L);
        patient.setId(88L);
        patient.setName("张三");
        CariesPatient caries = new CariesPatient();
        caries.objectId = 88;
        caries.name = "张三";
        caries.age = 30;
        caries.sex = "M";
        Doctor doctor = new Doctor();
        doctor.setObjectId(31);
        doctor.setName("李明医生");
        ShareVideo video = new ShareVideo();
        video.setVideoUrl("/files/video.mp4");
        extras("PreviewPhotoActivity", "photo_list", new ArrayList<String>(), "position", 0);
        extras("AddBookingByUserActivity", "doctor", doctor, "time", "09:00", "week", "周一", "patient", patient);
        extras("BookDoctorSelectActivity", "typeCode", "TEXT_CHAT_DOCTOR", "patient", patient);
        extras("VisitConditionsSelectActivity", "title", "回访项目", "typeCode", 3);
        extras("EndoscopyPreviewActivity", "patientName", "张三", "patientId", 88L, "needBackImages", false);
        extras("ClinicNotifyDetailActivity", "id", 1L, "title", "提醒");
        extras("VideoPlayActivity", "shareInfo", video);
        extras("CheckListActivity4Doctor", "object", caries, "objectId", 601L);
        extras("AddCureRecordActivity", "object", caries, "businessCenterId", 601L);
        extras("CureListActivity4Doctor", "object", caries, "objectId", 601L);
        extras("PatientInfoActivity2", "objectId", 88L, "openType", "002");
        extras("AddPatientDigitalActivity", "checkInfoId", 0L, "resource", "FREE_CONSULTATION");
        extras("DigitalReportsMarkActivity", "checkId", 931L, "imageType", "INTRAORAL");
        extras("EditHeadSideActivity", "objectId", 941L);
        // digitalcheck's and patientsmanage's PatientListActivity
        extras("PatientListActivity", "resource", "FREE_CONSULTATION", "addNew", false, "admin", true);
        extras("ScanAddPatientDigitalActivity", "checkId", "1", "resource", "FREE_CONSULTATION");
        extras("DictionarySelectActivity", "title", "过敏源");
        extras("CureRecordListActivity", "object", patient);
        extras("PatientRelationShipActivity", "object", patient);
        extras("NewBookListActivity", "patientId", 88L, "patientName", "张三", "isDoctor", true);
        extras("EndoscopyGalleryActivity", "ipmtcType", "clean");
        // the doctor's and the patient's KMJTrainingActivity
        extras("KMJAddTrainingActivity", "patientInfo", "张三", "patientId", 88L);
        extras("KMJTrainingActivity", "patientInfo", "张三", "patientId", 88L, "objectId", 0L);
        extras("SelectLabelsActivity", "type", 1, "title", "选择治疗项目", "showManage", false);
        extras("WithdrawActivity", "availableMoney", "100.00");
        extras("ShowLocalVideoActivity", "did", "", "filepath", "/files/video.mp4", "fileType", "local");
        extras("OrderConfirmActivity", "ids", new ArrayList<>(Arrays.asList("1")));
        extras("OrderDetailActivity", "orderId", "o3");
        extras("ApplyAfterSaleActivity", "item", new OrderItem());
        extras("ProductCommentActivity", "orderItems", new ArrayList<>(Arrays.asList(new OrderItem())));
        extras("ProductDetailActivity", "productId", "88");
    }

    /**
     * Arguments alternate key and value, so pairs.length must be even and every key must be a
     * String. A value that is Parcelable goes through the Parcelable overload and any other value
     * through the Serializable one; a value that is neither throws ClassCastException during class
     * initialisation, which fails every test of the class.
     */
    private static void extras(String screen, Object... pairs) {
        Intent intent = new Intent();
        for (int i = 0; i < pairs.length; i += 2) {
            // Boxed numbers, booleans, Strings and ArrayLists are not Parcelable, so they take the
            // Serializable branch.
            if (pairs[i + 1] instanceof Parcelable) {
                intent.putExtra((String) pairs[i], (Parcelable) pairs[i + 1]);
            } else {
                intent.putExtra((String) pairs[i], (Serializable) pairs[i + 1]);
            }
        }
        // The map is keyed by simple class name, and a later call for the same name replaces the
        // earlier Intent rather than merging with it.
        EXTRAS.put(screen, intent);
    }

    /**
     * As a JUnit rule, its setup runs before and its teardown after each test method.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void everyTappedControlShowsAWordOrAPicture() throws Exception {
        // The pattern requires android:name to be the first attribute after <activity; an activity
        // element written any other way is not matched, so it is not checked.
        Matcher declared = Pattern.compile("<activity\\s+android:name=\"([^\"]+)\"")
                .matcher(new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8));
        // Granted before any screen opens, so screens that use storage, the camera or the
        // microphone at start find these permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        StringBuilder faults = new StringBuilder();
        while (declared.find()) {
            // The simple name after the last dot is used for UNFINISHED, EXTRAS and the report;
            // for example, com.pelvomex.dentist.ui.FooActivity gives FooActivity.
            String name = declared.group(1).substring(declared.group(1).lastIndexOf('.') + 1);
            // Relative names that start with a dot, and library activities, fail the prefix test
            // and are skipped.
            if (UNFINISHED.contains(name) || !declared.group(1).startsWith("com.pelvomex.")) {
                continue;
            }
            // This runs outside the try, so a declared class that cannot be loaded or is not an
            // Activity ends the whole test rather than being recorded as a fault.
            Class<? extends Activity> screen = Class.forName(declared.group(1)).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
            // A screen with no entry opens with an Intent that carries no extras.
            if (EXTRAS.containsKey(name)) {
                intent.putExtras(EXTRAS.get(name));
            }
            // a screen that reads the sticky "pass_obj" list gets one from its caller: an empty one here, so
            // no list of another type that an earlier test posted reaches it
            LiveEventBus.get("pass_obj").post(new ArrayList<>());
            ActivityController<? extends Activity> controller = null;
            try {
                // setup drives create, start, postCreate, resume and visible, so the decor view is
                // attached and laid out before the checks.
                controller = Robolectric.buildActivity(screen, intent).setup();
                // Ten rounds of a 20 ms real sleep followed by 150 ms of main-looper time.
                // Background threads get real time to post their results, and delayed main-thread
                // work of up to 1.5 s of looper time runs before the tree is checked.
                for (int i = 0; i < 10; i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
                }
                // Both walks start at the decor view, so views in the window's own frame are
                // checked as well as the content.
                walk(name, controller.get().getWindow().getDecorView(), faults);
                tabWords(name, controller.get().getWindow().getDecorView(), faults);
            } catch (Throwable e) {
                // Reports the first stack frame in the app's own packages, or null when the whole
                // trace lies in libraries, so the line points at the screen code that threw.
                StackTraceElement at = Arrays.stream(e.getStackTrace()).filter(f -> f.getClassName().startsWith("com.pelvomex"))
                        .findFirst().orElse(null);
                faults.append(name).append(" → does not open: ").append(e).append(" at ").append(at).append('\n');
            } finally {
                // Closing in finally tears down every opened screen, including one that failed a
                // check, before the next screen is built.
                close(controller);
            }
        }
        // Comparing against the empty string makes a failure print every fault line collected
        // across all screens.
        assertEquals("controls that show nothing:\n" + faults, "", faults.toString());
    }

    /**
     * When setup threw, controller is still null. The NullPointerException that follows is caught
     * here like any other closing error.
     */
    private static void close(ActivityController<? extends Activity> controller) {
        try {
            controller.pause().stop().destroy();
        } catch (Throwable ignored) {
            // a screen that did not open or fails to close is not what this test looks at
        }
    }

    /**
     * Returns at any view that is not VISIBLE, so nothing under a hidden or gone parent is
     * checked, whether tapped, title bar or list.
     */
    private static void walk(String screen, View view, StringBuilder faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view counts as tapped only if it both has a click listener and is clickable.
        if (view.hasOnClickListeners() && view.isClickable()) {
            // Faults are chosen in order. A zero width or height comes first, so a 0x48 view gives
            // "zero size 0x48" whatever it shows. Otherwise, showing nothing is worded by the
            // view's kind, and a view that shows something yields null.
            String fault = view.getWidth() == 0 || view.getHeight() == 0 ? "zero size " + view.getWidth() + "x" + view.getHeight()
                    : shows(view) ? null
                    : view instanceof TextView ? "no word" : view instanceof ImageView ? "no picture" : "shows nothing";
            if (fault != null) {
                faults.append(screen).append(" → ").append(name(view)).append(" → ").append(fault).append('\n');
            }
        }
        // The title-bar and row checks run on every visible view, tapped or not.
        titleBarOnTop(screen, view, faults);
        rowsWithinReach(screen, view, faults);
        // Children are visited depth-first in child index order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(screen, group.getChildAt(i), faults);
            }
        }
    }

    /** Lists each shown word of a tab strip that can hardly be read on what lies behind it (selected or not). */
    private static void tabWords(String screen, View view, StringBuilder faults) {
        // Outside a tab strip, the method only recurses into the children of a visible ViewGroup.
        // Once a strip is found, its non-empty text views are checked and the descent ends there.
        if (!(view instanceof SlidingTabLayout || view instanceof CommonTabLayout || view instanceof TabLayout)) {
            for (int i = 0; view instanceof ViewGroup && view.getVisibility() == View.VISIBLE && i < ((ViewGroup) view).getChildCount(); i++) {
                tabWords(screen, ((ViewGroup) view).getChildAt(i), faults);
            }
            return;
        }
        for (View shown : Screen.all(view, v -> v instanceof TextView && ((TextView) v).length() > 0)) {
            // The text colour is blended by its alpha over the opaque colour behind. With a text
            // alpha of 128, a is about 0.502, so white text over black gives (int)(255 * 0.502) =
            // 128 in each channel.
            int text = ((TextView) shown).getCurrentTextColor();
            int back = behind(shown);
            float a = Color.alpha(text) / 255f;
            int seen = Color.rgb((int) (Color.red(text) * a + Color.red(back) * (1 - a)),
                    (int) (Color.green(text) * a + Color.green(back) * (1 - a)), (int) (Color.blue(text) * a + Color.blue(back) * (1 - a)));
            // Contrast ratio is (lighter luminance + 0.05) / (darker luminance + 0.05). White on
            // white gives 1.05 / 1.05 = 1 and is reported under the threshold of 2; black on white
            // gives 1.05 / 0.05 = 21 and passes.
            double lighter = Math.max(Color.luminance(seen), Color.luminance(back)) + 0.05;
            double darker = Math.min(Color.luminance(seen), Color.luminance(back)) + 0.05;
            if (lighter / darker < 2) {
                // The line names the strip rather than the tab's text view. It prints the
                // unblended text colour and the background as eight hex digits of ARGB.
                faults.append(screen).append(" → ").append(name(view)).append(" → tab word ").append(((TextView) shown).getText())
                        .append(String.format(" #%08X on #%08X", text, back)).append('\n');
            }
        }
    }

    /** The solid colour drawn behind the view: its own or its nearest parent's background (the window's at the top). */
    private static int behind(View view) {
        // Climbs while the parent is a View; the decor view's parent is not one, so the climb ends
        // there. The first background colour with alpha 255 wins. A translucent colour, a picture,
        // a GradientDrawable without a colour state list, or no background at all counts as 0, and
        // the climb continues. With no opaque colour anywhere, the result is white.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            Drawable background = at.getBackground();
            int colour = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor()
                    : background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null
                    ? ((GradientDrawable) background).getColor().getDefaultColor() : 0;
            if (Color.alpha(colour) == 255) {
                return colour;
            }
        }
        return Color.WHITE;
    }

    /** A title bar (the bar that holds tv_title and back_view) stands at the top of the screen's content, its title in it. */
    private static void titleBarOnTop(String screen, View view, StringBuilder faults) {
        // Applies only to a tv_title view that has been laid out with a width and whose direct
        // parent also contains back_view; every other view returns at once.
        if (view.getId() != R.id.tv_title || !(view.getParent() instanceof ViewGroup)
                || ((ViewGroup) view.getParent()).findViewById(R.id.back_view) == null || view.getWidth() == 0) {
            return;
        }
        int[] title = new int[2];
        int[] bar = new int[2];
        int[] content = new int[2];
        // Window coordinates put title, bar and content on one scale, and index 1 of each array is
        // y.
        view.getLocationInWindow(title);
        ((View) view.getParent()).getLocationInWindow(bar);
        view.getRootView().findViewById(android.R.id.content).getLocationInWindow(content);
        // Reported when the bar starts below the content's top, or when the title's top lies more
        // than 48 dp below it. At density 2.0, 96 px is allowed and 97 px is reported.
        if (bar[1] > content[1] || title[1] - content[1] > 48 * view.getResources().getDisplayMetrics().density) {
            faults.append(screen).append(" → title bar → title ").append(title[1] - content[1]).append(" px below the top\n");
        }
    }

    /** A horizontal list of more than one row shows more than one: no row is as wide as the list. */
    private static void rowsWithinReach(String screen, View view, StringBuilder faults) {
        if (!(view instanceof RecyclerView)) {
            return;
        }
        RecyclerView list = (RecyclerView) view;
        // a pager (its snap helper takes the flings) shows a page a row
        if (!(list.getLayoutManager() instanceof LinearLayoutManager) || list.getOnFlingListener() != null
                || ((LinearLayoutManager) list.getLayoutManager()).getOrientation() != RecyclerView.HORIZONTAL
                || list.getAdapter() == null || list.getAdapter().getItemCount() < 2 || list.getChildCount() == 0) {
            return;
        }
        // Only the first laid-out child is measured, including its decorations, against the width
        // inside the padding. A 1080 px list with 16 px padding on each side leaves 1048 px, so a
        // row of 1048 px or more is reported.
        if (list.getLayoutManager().getDecoratedMeasuredWidth(list.getChildAt(0)) >= list.getWidth() - list.getPaddingLeft() - list.getPaddingRight()) {
            faults.append(screen).append(" → ").append(name(list)).append(" → a row as wide as the list\n");
        }
    }

    /** The view's id name, or its class under the nearest parent that has one. */
    private static String name(View view) {
        // A positive id with no resource entry makes getResourceEntryName throw, and the raw
        // number is used instead, as in #12345.
        if (view.getId() > 0) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException generated) {
                return "#" + view.getId();
            }
        }
        // Without an id, the name is the parent's name plus this class, recursing up to the first
        // ancestor that has an id. An unnamed LinearLayout inside rv_items prints as
        // rv_items/LinearLayout; with no named ancestor, it is a chain of class names from the
        // root.
        return (view.getParent() instanceof View ? name((View) view.getParent()) + "/" : "") + view.getClass().getSimpleName();
    }

    /** Whether the view shows a word or a picture: its own, or one of its shown children's. */
    private static boolean shows(View view) {
        // A view's own content is a picture background, an ImageView drawable, or, for a TextView,
        // non-empty text, a non-empty hint or any compound drawable.
        boolean own = picture(view.getBackground()) || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof TextView && (((TextView) view).length() > 0 || ((TextView) view).getHint() != null
                && ((TextView) view).getHint().length() > 0 || Arrays.stream(((TextView) view).getCompoundDrawables()).anyMatch(d -> d != null));
        // TextViews, ImageViews and views that are not groups are judged by their own content
        // only. A ViewGroup without content of its own counts if any VISIBLE descendant, reached
        // through visible children, shows something.
        if (own || view instanceof TextView || view instanceof ImageView || !(view instanceof ViewGroup)) {
            return own;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE && shows(group.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** A background that is a picture, not a plain colour or shape. */
    private static boolean picture(Drawable background) {
        // Plain colours and shapes are excluded, so a view whose only content is a coloured
        // rounded background counts as showing nothing.
        return background != null && !(background instanceof ColorDrawable) && !(background instanceof GradientDrawable);
    }
}
