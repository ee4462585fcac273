// Stands in for the app's own addition to EaseUI (Hyphenate's chat UI kit, not served by Maven
// Central): one listener on the chat client's incoming messages that passes them on to every
// SimpleMessageListener added here.
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MyMessageManager {

    private static MyMessageManager instance;

    private final List<SimpleMessageListener> listeners = new CopyOnWriteArrayList<>();

    private MyMessageManager() {
        EMClient.getInstance().chatManager().addMessageListener(messages -> {
            for (SimpleMessageListener listener : listeners) {
                listener.onMessageReceived(messages);
            }
        });
    }

    public static synchronized MyMessageManager getInstance() {
        if (instance == null) {
            instance = new MyMessageManager();
        }
        return instance;
    }

    public void addSimpleMessageListener(SimpleMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSimpleMessageListener(SimpleMessageListener listener) {
        listeners.remove(listener);
    }
}
