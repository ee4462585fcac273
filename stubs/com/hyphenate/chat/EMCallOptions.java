// Stands in for the Hyphenate (Easemob) chat SDK (not served by Maven Central): audio/video call
// settings. The stand-in keeps them; it makes no calls.
package com.hyphenate.chat;

public class EMCallOptions {
    private boolean isSendPushIfOffline;

    /**
     * This stub only keeps the value; the SDK uses it to push a call notice to an offline callee.
     */
    public void setIsSendPushIfOffline(boolean isSendPushIfOffline) {
        this.isSendPushIfOffline = isSendPushIfOffline;
    }
}
