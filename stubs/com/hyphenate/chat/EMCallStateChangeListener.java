// Stands in for the Hyphenate (Easemob) chat SDK (not served by Maven Central): the listener of a
// call's state (VideoCallActivity).
package com.hyphenate.chat;

public interface EMCallStateChangeListener {

    /**
     * There are fewer states here than in the SDK, which also reports network quality and voice or
     * video pauses.
     */
    enum CallState {
        IDLE, CONNECTING, CONNECTED, ACCEPTED, DISCONNECTED
    }

    enum CallError {
        ERROR_NONE, ERROR_TRANSPORT, ERROR_UNAVAILABLE, REJECTED, ERROR_NORESPONSE, ERROR_BUSY
    }

    void onCallStateChanged(CallState callState, CallError error);
}
