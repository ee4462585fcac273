/*
 * Runs UserApi calls against a BackendServer that serves the test resources directory. The server
 * is started before each test and stopped after it. The app's HTTP host is set through a system
 * property for each test and cleared after it. await subscribes and pumps the main looper until a
 * result or an error is recorded. login stores a returned token through SpUtil, and the later
 * calls use it. The tests cover a refused password, expired tokens that are refreshed, and a
 * refresh that fails.
 */
package com.pelvomex.dentist.nets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvomex.backend.BackendServer;
import com.pelvomex.baselibrary.entities.Token;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.uis.BaseApp;
import com.pelvomex.baselibrary.utils.ActivityManager;
import com.pelvomex.baselibrary.utils.LoginUtil;
import com.pelvomex.baselibrary.utils.SecretUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.entity.ReqLogin;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.exception.ApiException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import rx.Observable;

/**
 * The app's user calls (UserApi) against the stand-in backend fed from src/test/resources/backend:
 * login and profile, a refused login, an expired token, a session that cannot be refreshed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserApiTest.App.class)
public class UserApiTest {
    public static class App extends BaseApp {
    }

    private static final String MOBILE = "13800000001";

    private BackendServer server;

    /** What a subscription delivered once the main thread has handled it. */
    private static final class Result<T> {
        T value;
        ApiException error;
        /**
         * Set by either callback, so the wait loop stops on success and on error alike.
         */
        boolean done;
    }

    @Before
    public void setUp() throws Exception {
        // The server is pointed at the directory holding users.json, found through the classpath.
        server = BackendServer.start(new File(getClass().getResource("/backend/users.json").toURI()).getParentFile());
        // Sends the app's HTTP calls to the test server; tearDown clears the property again.
        System.setProperty(HttpManager.HOST_PROPERTY, server.getUrl());
        SpUtil.init(RuntimeEnvironment.getApplication());
        LoginUtil.setReLogin(false);
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpManager.HOST_PROPERTY);
        server.stop();
    }

    /**
     * Delivery happens on the main looper, so the result appears only as the looper is idled.
     */
    private <T> Result<T> await(Observable<T> observable) throws InterruptedException {
        final Result<T> result = new Result<>();
        observable.subscribe(new BaseSubscriber<T>() {
            @Override
            public void onNext(T t) {
                result.value = t;
                result.done = true;
            }

            @Override
            protected void onError(ApiException e) {
                result.error = e;
                result.done = true;
            }
        });
        // Up to 500 rounds of idling with a 10 ms sleep each, so about 5 seconds at most, before
        // giving up.
        for (int i = 0; i < 500 && !result.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle delivers a callback posted after the last round; assertTrue fails the test
        // on timeout.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.done);
        return result;
    }

    private Token login(String password) throws InterruptedException {
        ReqLogin req = new ReqLogin();
        req.setUsername(MOBILE);
        // The password is sent through SecretUtil.generate with the mobile number, which the first
        // test finds in the request body.
        req.setPassword(SecretUtil.generate(password, MOBILE));
        req.setHospitalCode("C001");
        Result<Token> result = await(UserApi.INSTANCE.login(req));
        // Only a successful login stores the token; a null value is returned as it is.
        if (result.value != null) {
            SpUtil.saveToken(result.value);
        }
        return result.value;
    }

    @Test
    public void loginThenProfile() throws Exception {
        Token token = login("abc123");
        assertTrue(server.lastRequest("/dentist/user/login").body.contains(SecretUtil.generate("abc123", MOBILE)));

        User user = await(UserApi.INSTANCE.getProfile()).value;
        assertEquals("王小明", user.getNickname());
        // The Authorization header is tokenHead joined directly to token.
        assertEquals(token.tokenHead + token.token, server.lastRequest("/dentist/user/info").authorization);
    }

    @Test
    public void refusedLoginShowsTheServerMessage() throws Exception {
        ReqLogin req = new ReqLogin();
        req.setUsername(MOBILE);
        req.setPassword(SecretUtil.generate("wrong", MOBILE));
        ApiException error = await(UserApi.INSTANCE.login(req)).error;
        assertEquals("用户名或密码错误", error.getMessage());
        // The same server message is also shown as a toast.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRepeated() throws Exception {
        Token old = login("abc123");
        // false lets the refresh succeed; the last test passes true so it fails.
        server.expireTokens(false);

        assertEquals("王小明", await(UserApi.INSTANCE.getProfile()).value.getNickname());
        List<BackendServer.Recorded> requests = server.getRequests();
        // The last three requests must be the refused profile call, the refresh and the repeated
        // profile call, in that order.
        assertEquals("/dentist/user/info", requests.get(requests.size() - 3).path);
        assertEquals("/dentist/user/refreshToken", requests.get(requests.size() - 2).path);
        assertEquals("/dentist/user/info", requests.get(requests.size() - 1).path);
        // The refresh must leave a different token stored.
        assertNotEquals(old.token, SpUtil.getToken().token);
    }

    @Test
    public void failedRefreshLeadsToTheLoginScreen() throws Exception {
        // Registers an open activity in the app's stack before the session fails.
        ActivityManager.get().addActivity(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        login("abc123");
        server.expireTokens(true);

        // The failed refresh reaches the subscriber as error code 1000, and a login-screen start
        // follows.
        assertEquals(1000, await(UserApi.INSTANCE.getProfile()).error.getCode());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.pelvomex.dentist.ui.login.LoginActivity", started.getComponent().getClassName());
    }
}
