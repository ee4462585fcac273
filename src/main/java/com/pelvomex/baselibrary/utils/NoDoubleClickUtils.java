package com.pelvomex.baselibrary.utils;

/**
 * Tells a repeat click from a new one: any click within MIN_INTERVAL ms of the last accepted click,
 * on any view, counts as a repeat.
 */
public class NoDoubleClickUtils {
    private static final long MIN_INTERVAL = 600;
    private static long lastClickTime = 0;

    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
