// Stands in for the Hyphenate (Easemob) chat SDK (not served by Maven Central): holds the push
// listener. A plain stand-in: no push channel is opened.
package com.hyphenate.push;

public class EMPushHelper {
    private static final EMPushHelper instance = new EMPushHelper();
    private PushListener pushListener;

    public static EMPushHelper getInstance() {
        return instance;
    }

    public void setPushListener(PushListener pushListener) {
        // Stored only, where the SDK calls it when a push channel fails.
        this.pushListener = pushListener;
    }
}
