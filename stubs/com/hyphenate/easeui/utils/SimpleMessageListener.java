// Stands in for the app's own addition to EaseUI (Hyphenate's chat UI kit, not served by Maven
// Central): told when chat messages arrive (through MyMessageManager).
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface SimpleMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
