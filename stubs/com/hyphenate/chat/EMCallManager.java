// Stands in for the Hyphenate (Easemob) chat SDK (not served by Maven Central): audio/video calls.
// A plain stand-in: the call settings are kept, and there is no call service behind it, so a call
// that is made connects to nobody: its listeners hear CONNECTING, then DISCONNECTED with
// ERROR_UNAVAILABLE (the other side is not reachable).
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {
    private final EMCallOptions callOptions = new EMCallOptions();
    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();

    public EMCallOptions getCallOptions() {
        return callOptions;
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * @throws HyphenateException when nobody is logged in
     */
    public void makeVideoCall(String username, String ext) throws HyphenateException {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "not logged in");
        }
        // Both states reach the listeners at once on the calling thread, before makeVideoCall
        // returns, while the SDK reports call states later from its own threads.
        notifyState(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
        notifyState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE);
    }

    /** There is never a call going on to end. */
    public void endCall() {
    }

    private void notifyState(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        for (EMCallStateChangeListener listener : listeners) {
            listener.onCallStateChanged(state, error);
        }
    }
}
