/*
 * Keeps a single lazily created instance whose init installs EaseUserProvider as EaseUI's user
 * profile provider once per process; the inited flag turns any further init call into a no-op.
 */
package com.pelvomex.dentist.easechat;

import android.content.Context;

import com.hyphenate.easeui.EaseUI;
import com.pelvomex.dentist.utils.EaseUserProvider;

/**
 * App-wide chat set-up, run once after EaseUI.init (OwnApplication.initEaseChat): the chat screens
 * take names and avatars from EaseUserProvider from the start, also when a chat is opened before
 * the main screen.
 */
public class DemoHelper {

    private static DemoHelper instance;

    private boolean inited;

    private DemoHelper() {
    }

    /**
     * Synchronized, so two threads asking at the same time still share one instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * Later calls do nothing.
     */
    public synchronized void init(Context context) {
        if (inited) {
            return;
        }
        EaseUI.getInstance().setUserProfileProvider(EaseUserProvider.getInstance());
        inited = true;
    }
}
