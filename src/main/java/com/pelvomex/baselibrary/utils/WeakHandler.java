/*
 * Delivers messages on the main looper and passes each one on to an IWeakHandler owner that is
 * referenced weakly.
 */
package com.pelvomex.baselibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelvomex.baselibrary.listeners.IWeakHandler;

import java.lang.ref.WeakReference;

/**
 * Main-thread Handler that holds its owner weakly, so pending messages do not keep a closed screen
 * alive. Messages that arrive after the owner is gone are dropped.
 */
public class WeakHandler extends Handler {
    private final WeakReference<IWeakHandler> owner;

    public WeakHandler(IWeakHandler owner) {
        // Bound to the main looper, so messages run on the UI thread whichever thread creates the
        // handler or posts to it.
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        // The reference is read once per message, so the owner cannot vanish between the null
        // check and the call.
        IWeakHandler target = owner.get();
        if (target != null) {
            target.handleMessage(msg);
        }
    }
}
