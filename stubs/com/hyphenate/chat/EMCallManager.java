// Stands in for the Hyphenate (Easemob) chat SDK (not served by Maven Central): audio/video calls.
// A plain stand-in: only the call settings are kept.
package com.hyphenate.chat;

public class EMCallManager {
    private final EMCallOptions callOptions = new EMCallOptions();

    public EMCallOptions getCallOptions() {
        return callOptions;
    }
}
