// Stands in for EaseUI's EaseChatRowPresenter (Hyphenate's chat UI kit, not served by Maven
// Central): makes the row for one kind of message (onCreateChatRow) and sets it up for a message.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseChatRowPresenter {

    private EaseChatRow chatRow;

    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        chatRow = onCreateChatRow(cxt, message, position, adapter);
        return chatRow;
    }

    public void setup(EMMessage message, int position, EaseChatRow.MessageListItemClickListener itemClickListener) {
        chatRow.setUpView(message, position, itemClickListener);
    }

    public EaseChatRow getChatRow() {
        return chatRow;
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);
}
