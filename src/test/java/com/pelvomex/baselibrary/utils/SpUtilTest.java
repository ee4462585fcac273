/*
 * Each test logs in through the helper, which writes the user, the token and the clinic code. It
 * then calls SpUtil.init again on the same application to act as a restart, so every value checked
 * afterwards must come from the preferences file.
 */
package com.pelvomex.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.pelvomex.baselibrary.entities.Token;
import com.pelvomex.baselibrary.entities.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login session kept by SpUtil. A restart of the app is a new SpUtil.init on the same
 * preferences file.
 */
@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    /**
     * init comes first, because the saves below depend on SpUtil being set up with this
     * application.
     */
    private void login(Application app) {
        SpUtil.init(app);
        User user = new User();
        user.setObjectId(42L);
        user.setMobile("13800000000");
        user.setNickname("张医生");
        Token token = new Token();
        token.tokenHead = "Bearer ";
        token.token = "access-1";
        token.refreshToken = "refresh-1";
        SpUtil.saveUser(user);
        SpUtil.saveToken(token);
        SpUtil.setHospitalCode("H0571");
    }

    @Test
    public void userAndTokenSurviveARestartOfTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        login(app);
        User before = SpUtil.getUser();

        SpUtil.init(app);

        User user = SpUtil.getUser();
        // A different instance shows that getUser rebuilt the user from storage rather than
        // returning an object kept in memory.
        assertNotSame(before, user);
        assertEquals(42L, user.getObjectId());
        assertEquals("13800000000", user.getMobile());
        assertEquals("张医生", user.getNickname());
        // Head and token are checked joined, so the head's trailing space is part of the expected
        // text.
        assertEquals("Bearer access-1", SpUtil.getToken().tokenHead + SpUtil.getToken().token);
        assertEquals("refresh-1", SpUtil.getToken().refreshToken);
        assertEquals("H0571", SpUtil.getHospitalCode());
    }

    @Test
    public void logoutForgetsTheSessionButKeepsTheClinicCode() {
        Application app = RuntimeEnvironment.getApplication();
        login(app);

        // clearCache must drop the session but leave the clinic code, which is read back after the
        // re-init.
        SpUtil.clearCache();
        SpUtil.init(app);

        assertNull(SpUtil.getUser());
        assertNull(SpUtil.getToken());
        assertEquals("H0571", SpUtil.getHospitalCode());
    }
}
