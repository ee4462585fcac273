/*
 * Calls LoginUtil.login with the application context and inspects the intent that Robolectric
 * records instead of launching it.
 */
package com.pelvomex.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An expired session (or logout) sends the user to the app's login screen on a fresh task.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginUtilTest {

    @Test
    public void loginOpensTheLoginScreenOnAFreshTask() {
        Application app = RuntimeEnvironment.getApplication();
        LoginUtil.login(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        // The target is compared by class name, so the test checks the route without needing a
        // class reference to the login screen.
        assertEquals("com.pelvomex.dentist.ui.login.LoginActivity", started.getComponent().getClassName());
        // CLEAR_TASK only takes effect together with NEW_TASK, so both bits must be set for the
        // earlier screens to be dropped.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
