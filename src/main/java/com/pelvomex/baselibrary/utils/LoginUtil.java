package com.pelvomex.baselibrary.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the app's login screen. The base library cannot see the app module, so the screen is
 * named by class.
 * <p>
 * needReLogin is set by whoever opens the login screen because the session ran out, so that
 * several failing requests open it only once; the login flow clears it again.
 */
public class LoginUtil {
    static final String LOGIN_ACTIVITY = "com.pelvomex.dentist.ui.login.LoginActivity";
    private static volatile boolean reLogin = false;

    /**
     * Starts the login screen as a new task and clears the task below it, so Back from login
     * cannot return to screens of the old session.
     */
    public static void login(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), LOGIN_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static boolean needReLogin() {
        return reLogin;
    }

    public static void setReLogin(boolean needReLogin) {
        reLogin = needReLogin;
    }
}
