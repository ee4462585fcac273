// Stands in for EaseUI's EaseCommonUtils (Hyphenate's chat UI kit, not served by Maven Central):
// the conversation type for EaseUI's chat type numbers (1 single, 2 group, 3 chat room).
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMConversation;

public class EaseCommonUtils {

    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == 1) {
            return EMConversation.EMConversationType.Chat;
        } else if (chatType == 2) {
            return EMConversation.EMConversationType.GroupChat;
        } else {
            return EMConversation.EMConversationType.ChatRoom;
        }
    }
}
