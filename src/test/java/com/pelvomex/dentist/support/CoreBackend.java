/*
 * Runs a local BackendServer that answers from the backend-core resource folder, points the app's
 * HTTP host and region URL at it through system properties, and can log a user in over UserApi. As
 * a JUnit rule, before() starts the server and then logs in when a mobile number was given, and
 * after() calls stop(). stop() releases the database helper, clears SpUtil's cache and the
 * properties, and stops the server. The static helpers run Robolectric's main looper while
 * background threads answer, and find lists and texts in a view tree; Screen and Workbench build
 * on them.
 */
package com.pelvomex.dentist.support;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.pelvomex.backend.BackendServer;
import com.pelvomex.baselibrary.entities.Token;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.utils.LoginUtil;
import com.pelvomex.baselibrary.utils.SecretUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.entity.ReqLogin;
import com.pelvomex.dentist.nets.UserApi;
import com.pelvomex.dentist.sqlites.ServiceFactory;
import com.pelvomex.dentist.utils.AddressPickUtilForClinic;
import com.pelvomex.libnetwork.HttpManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The stand-in backend for the dentist core tests, answering from src/test/resources/backend-core,
 * with the app pointed at it, and a user logged in the way AfterLoginUtil leaves one (token and
 * profile saved with SpUtil). As a rule ({@code @Rule public final CoreBackend backend = CoreBackend.doctor();})
 * it starts before each test, logs the user in, and stops after it.
 */
public final class CoreBackend extends ExternalResource {
    /**
     * Mobile numbers sent as usernames on login; each has its password below.
     */
    public static final String PATIENT = "13800000001";
    public static final String DOCTOR = "13900000002";
    private static final String PATIENT_PASSWORD = "abc123";
    private static final String DOCTOR_PASSWORD = "doc456";

    /**
     * Assigned in start(), so it is null until before() runs or the public constructor returns.
     */
    public BackendServer server;
    /** The user logged in last. */
    public User user;
    /**
     * Null for loggedOut() and the public constructor; before() then skips login.
     */
    private final String mobile;
    private final String password;

    /** Starts the backend at once, with nobody logged in; stop() ends it. */
    public CoreBackend() throws Exception {
        this(null, null);
        start();
    }

    private CoreBackend(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }

    /** The rule with the clinic's doctor logged in. */
    public static CoreBackend doctor() {
        return new CoreBackend(DOCTOR, DOCTOR_PASSWORD);
    }

    /** The rule with the patient logged in. */
    public static CoreBackend patient() {
        return new CoreBackend(PATIENT, PATIENT_PASSWORD);
    }

    /** The rule with nobody logged in. */
    public static CoreBackend loggedOut() {
        return new CoreBackend(null, null);
    }

    @Override
    protected void before() throws Throwable {
        // The server starts first because login needs HttpManager's host property to point at it.
        start();
        if (mobile != null) {
            login(mobile, password);
        }
    }

    @Override
    protected void after() {
        stop();
    }

    private void start() throws Exception {
        // The resource URL of users.json locates the folder, and getParentFile gives the directory
        // the server answers from; new File(URI) needs a file URI, so the resources must lie on
        // disk.
        server = BackendServer.start(new File(CoreBackend.class.getResource("/backend-core/users.json").toURI()).getParentFile());
        System.setProperty(HttpManager.HOST_PROPERTY, server.getUrl());
        System.setProperty(AddressPickUtilForClinic.REGION_URL_PROPERTY, server.getUrl() + "/region.json");
        // the saved user and token are read afresh from this run's application
        SpUtil.init(RuntimeEnvironment.getApplication());
        LoginUtil.setReLogin(false);
    }

    /** Logs in through UserApi and saves token and profile as AfterLoginUtil does. */
    public User login(String mobile, String password) throws InterruptedException {
        ReqLogin req = new ReqLogin();
        req.setUsername(mobile);
        // The request carries SecretUtil's result for the password and mobile, not the raw
        // password.
        req.setPassword(SecretUtil.generate(password, mobile));
        req.setHospitalCode("C001");
        // One-element arrays let the lambdas hand back results; errors are ignored, so a failed
        // login shows up as waitFor timing out after about 15 s and then assertNotNull failing.
        final Token[] token = new Token[1];
        UserApi.INSTANCE.login(req).subscribe(t -> token[0] = t, e -> { });
        waitFor(() -> token[0] != null);
        assertNotNull(token[0]);
        SpUtil.saveToken(token[0]);
        SpUtil.setHospitalCode("C001");
        final User[] user = new User[1];
        UserApi.INSTANCE.getProfile().subscribe(u -> user[0] = u, e -> { });
        // The profile is not asserted: if getProfile fails, user[0] is still null after the wait,
        // and null is saved, stored and returned.
        waitFor(() -> user[0] != null);
        SpUtil.saveUser(user[0]);
        this.user = user[0];
        return user[0];
    }

    public User loginDoctor() throws InterruptedException {
        return login(DOCTOR, DOCTOR_PASSWORD);
    }

    public User loginPatient() throws InterruptedException {
        return login(PATIENT, PATIENT_PASSWORD);
    }

    public BackendServer.Recorded waitForRequest(String path) throws InterruptedException {
        waitFor(() -> server.lastRequest(path) != null);
        return server.lastRequest(path);
    }

    /** Runs the main looper until check holds, letting the io threads answer in between. */
    public static void waitFor(BooleanSupplier check) throws InterruptedException {
        // 750 rounds of a 20 ms sleep give up after about 15 s; waitFor returns without error on
        // timeout, so callers assert afterwards.
        waitFor(check, 750);
    }

    /** Lets the app's background work and the looper run for about five seconds (what a screen does unasked). */
    public static void settle() throws InterruptedException {
        // A check that never holds runs all 250 rounds: 250 × 20 ms is about 5 s of sleeping, with
        // the looper idled after each sleep.
        waitFor(() -> false, 250);
    }

    private static void waitFor(BooleanSupplier check, int rounds) throws InterruptedException {
        // The check is tested before each sleep, so a condition that already holds costs no wait;
        // the sleep lets io threads post results, which idle() then runs.
        for (int i = 0; i < rounds && !check.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs whatever was queued by the last round, whether the check held or the
        // rounds ran out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what the main looper has queued (e.g. a dialog button's click). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out on a 1080 x 2000 area, for screens whose other views leave it no height here. */
    public static androidx.recyclerview.widget.RecyclerView laidOut(androidx.recyclerview.widget.RecyclerView list) {
        // EXACTLY specs force 1080 × 2000 whatever the parent allows, and the layout then makes
        // the RecyclerView bind the rows that fit that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    /** Every text shown under view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only the view's own visibility is checked, not its parents'; buttons and inputs are
        // TextViews too, so their texts are collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first list under view that holds rows. */
    public static androidx.recyclerview.widget.RecyclerView list(View view) {
        // Depth-first: a RecyclerView with no adapter or no items is passed over and its children
        // are searched, so the first non-empty list in tree order is returned, or null.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                return list;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = list(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void stop() {
        // the database helper is kept statically: let the next test open its own
        ServiceFactory.getInstance(RuntimeEnvironment.getApplication()).release();
        OpenHelperManager.releaseHelper();
        // logged out as the settings screen does, so no user or token is left for the tests that follow
        SpUtil.clearCache();
        server.stop();
        // Clearing the properties lets the next test's start() set them for its own server.
        System.clearProperty(HttpManager.HOST_PROPERTY);
        System.clearProperty(AddressPickUtilForClinic.REGION_URL_PROPERTY);
    }
}
