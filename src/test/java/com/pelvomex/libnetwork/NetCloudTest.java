package com.pelvomex.libnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvomex.backend.BackendServer;
import com.pelvomex.baselibrary.entities.Token;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.uis.BaseApp;
import com.pelvomex.baselibrary.utils.ActivityManager;
import com.pelvomex.baselibrary.utils.LoginUtil;
import com.pelvomex.baselibrary.utils.SecretUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.libnetwork.exception.ApiException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Login, profile and token refresh through NetCloud (converter and interceptors) against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetCloudTest.App.class)
public class NetCloudTest {
    public static class App extends BaseApp {
    }

    interface UserService {
        @POST("/dentist/user/login")
        Observable<Token> login(@Body Map<String, String> params);

        @GET("/dentist/user/info")
        Observable<User> getProfile();
    }

    private static final String MOBILE = "13800000001";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer server;
    private UserService service;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("backend");
        Files.write(new File(data, "users.json").toPath(), ("{\"users\": [{\"mobile\": \"" + MOBILE + "\","
                + " \"password\": \"abc123\", \"profile\": {\"objectId\": 7, \"nickname\": \"张医生\"}}]}")
                .getBytes(StandardCharsets.UTF_8));
        server = BackendServer.start(data);
        System.setProperty(HttpManager.HOST_PROPERTY, server.getUrl());
        SpUtil.init(RuntimeEnvironment.getApplication());
        service = NetCloud.createService(HttpManager.instance().getApiHost(), UserService.class);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpManager.HOST_PROPERTY);
        NetCloud.instance().clear();
    }

    private Map<String, String> login(String password) {
        Map<String, String> params = new HashMap<>();
        params.put("username", MOBILE);
        params.put("password", SecretUtil.generate(password, MOBILE));
        return params;
    }

    private void loginAs(String password) {
        SpUtil.saveToken(service.login(login(password)).toBlocking().first());
    }

    /** Subscribes like the screens do and returns the ApiException handed to onError, or null. */
    private <T> ApiException errorOf(Observable<T> observable) {
        final List<ApiException> errors = new ArrayList<>();
        observable.subscribe(new BaseSubscriber<T>() {
            @Override
            protected void onError(ApiException e) {
                errors.add(e);
            }

            @Override
            public void onNext(T t) {
            }
        });
        return errors.isEmpty() ? null : errors.get(0);
    }

    @Test
    public void loginThenProfileCarriesTheToken() {
        loginAs("abc123");
        assertEquals("张医生", service.getProfile().toBlocking().first().getNickname());
        Token token = SpUtil.getToken();
        assertEquals("Bearer " + token.token, server.lastRequest("/dentist/user/info").authorization);
    }

    @Test
    public void refusedLoginShowsTheServerMessage() {
        ApiException e = errorOf(service.login(login("wrong")));
        assertEquals(400, e.getCode());
        assertEquals("用户名或密码错误", e.getMessage());
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheRequestRepeated() {
        loginAs("abc123");
        String old = SpUtil.getToken().token;
        server.expireTokens(false);

        assertEquals("张医生", service.getProfile().toBlocking().first().getNickname());
        List<BackendServer.Recorded> requests = server.getRequests();
        assertEquals("/dentist/user/refreshToken", requests.get(requests.size() - 2).path);
        assertEquals("/dentist/user/info", requests.get(requests.size() - 1).path);
        assertNotEquals(old, SpUtil.getToken().token);
    }

    @Test
    public void failedRefreshOpensTheLoginScreen() {
        LoginUtil.setReLogin(false);
        ActivityManager.get().addActivity(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        loginAs("abc123");
        server.expireTokens(true);

        assertEquals(1000, errorOf(service.getProfile()).getCode());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.pelvomex.dentist.ui.login.LoginActivity", started.getComponent().getClassName());
    }
}
