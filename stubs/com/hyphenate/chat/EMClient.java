// Stands in for the Hyphenate (Easemob) chat SDK's client (not served by Maven Central). A plain
// chat stand-in, in memory, with no network: login with a non-empty easemob id and password (the
// ones the user profile gives) succeeds and counts as connected; logout ends the session. Callbacks
// are answered at once, on the calling thread.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMCallManager callManager = new EMCallManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private EMOptions options;
    private volatile String currentUser;
    private volatile boolean connected;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        // The options are only kept here, and nothing reads them, while the SDK sets itself up
        // from them.
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public void login(String username, String password, EMCallBack callback) {
        int error;
        String message;
        synchronized (this) {
            if (username == null || username.trim().isEmpty()) {
                error = EMError.INVALID_USER_NAME;
                message = "Invalid user name";
            } else if (password == null || password.isEmpty()) {
                error = EMError.INVALID_PASSWORD;
                message = "Invalid password";
            } else if (currentUser != null) {
                error = EMError.USER_ALREADY_LOGIN;
                message = "The user is already logged in";
            } else {
                error = EMError.EM_NO_ERROR;
                message = null;
                currentUser = username;
                connected = true;
            }
        }
        if (error != EMError.EM_NO_ERROR) {
            if (callback != null) {
                callback.onError(error, message);
            }
            return;
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * @param unbindToken whether to stop push to this device too (nothing to stop here)
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
            connected = false;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isLoggedInBefore() {
        // This flag lives in memory only, so it is false after the process restarts, while the SDK
        // remembers an earlier login that was not logged out.
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }
}
