// Stands in for the Hyphenate (Easemob) chat SDK's chat manager (not served by Maven Central). A
// plain chat stand-in, in memory, with no network: each logged-in user has their own
// conversations; a message sent is stored at once in its conversation as delivered (SUCCESS).
// Nothing arrives from other users by itself: deliverIncoming is the stand-in's inbound door (in
// place of the server), which stores the messages as unread and tells the message listeners.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    /** Conversations per logged-in user ("" while nobody is logged in). */
    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private Map<String, EMConversation> conversations() {
        String user = EMClient.getInstance().getCurrentUser();
        String key = user == null ? "" : user;
        Map<String, EMConversation> map = conversationsByUser.get(key);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversationsByUser.put(key, map);
        }
        return map;
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations().get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation conversation = conversations().get(id);
        if (conversation == null && createIfNotExists && id != null) {
            conversation = new EMConversation(id, type);
            conversations().put(id, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations());
    }

    /**
     * Removes the conversation; with deleteMessages its messages go too.
     */
    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        EMConversation conversation = conversations().remove(username);
        if (conversation != null && deleteMessages) {
            conversation.clearAllMessages();
        }
        return conversation != null;
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * Sends a message: it is stored in its conversation (made if needed) and counts as delivered.
     */
    public void sendMessage(EMMessage message) {
        synchronized (this) {
            if (message.getFrom() == null) {
                message.setFrom(EMClient.getInstance().getCurrentUser());
            }
            message.setDirection(EMMessage.Direct.SEND);
            message.setUnread(false);
            message.setStatus(EMMessage.Status.INPROGRESS);
            // The SDK sends in the background and reports the outcome through the message's status
            // callback, but here the message is SUCCESS before sendMessage returns and never
            // fails.
            getConversation(message.conversationId(), typeOf(message), true).insertMessage(message);
            message.setStatus(EMMessage.Status.SUCCESS);
        }
    }

    /**
     * The stand-in's inbound door, in place of the server: stores messages that other users sent
     * to the logged-in user as received and unread, then tells the message listeners.
     */
    public void deliverIncoming(List<EMMessage> messages) {
        synchronized (this) {
            for (EMMessage message : messages) {
                message.setDirection(EMMessage.Direct.RECEIVE);
                if (message.getTo() == null) {
                    message.setTo(EMClient.getInstance().getCurrentUser());
                }
                message.setUnread(true);
                message.setStatus(EMMessage.Status.SUCCESS);
                getConversation(message.conversationId(), typeOf(message), true).insertMessage(message);
            }
        }
        List<EMMessage> delivered = new ArrayList<>(messages);
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageReceived(delivered);
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    private static EMConversation.EMConversationType typeOf(EMMessage message) {
        switch (message.getChatType()) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }
}
