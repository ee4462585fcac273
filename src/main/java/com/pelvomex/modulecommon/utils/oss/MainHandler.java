/*
 * Hands out one Handler bound to the main looper through get(), creating it on first use; anything
 * posted to it runs on the UI thread.
 */
package com.pelvomex.modulecommon.utils.oss;

import android.os.Handler;
import android.os.Looper;

/**
 * One Handler on the main looper, so work finished on the download threads can touch the views.
 */
public class MainHandler extends Handler {

    /**
     * volatile lets the unlocked null check in get() see a fully built instance.
     */
    private static volatile MainHandler sInstance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static MainHandler get() {
        if (sInstance == null) {
            synchronized (MainHandler.class) {
                if (sInstance == null) {
                    sInstance = new MainHandler();
                }
            }
        }
        return sInstance;
    }
}
