/*
 * Callback that receives the android.os.Message objects a handler delivers.
 */
package com.pelvomex.baselibrary.listeners;

import android.os.Message;

public interface IWeakHandler {
    void handleMessage(Message msg);
}
