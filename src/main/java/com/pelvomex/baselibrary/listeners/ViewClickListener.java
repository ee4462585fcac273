/*
 * Subclasses implement viewClick. It runs on a view's first click and after that only when at
 * least 600 ms have passed since that view's last accepted click. Clicks it rejects don't restart
 * the wait.
 */
package com.pelvomex.baselibrary.listeners;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public abstract class ViewClickListener implements View.OnClickListener {

    private static final int INVALID_TIME = 600;
    /**
     * Entries are never removed, so every clicked view stays referenced.
     */
    private final Map<View, Long> cache = new HashMap<>();

    @Override
    public void onClick(View v) {
        long time = System.currentTimeMillis();
        Long preTime = cache.get(v);
        if (preTime == null) {
            cache.put(v, time);
            viewClick(v);
        } else if ((time - preTime) >= INVALID_TIME) {
            cache.put(v, time);
            viewClick(v);
        }
    }

    public abstract void viewClick(View v);
}
