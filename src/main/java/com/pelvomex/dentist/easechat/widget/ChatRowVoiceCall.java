/*
 * Renders a call record message inside EaseUI's chat row. onInflateView adds one 16sp black text
 * view to the bubble layout the base row supplies, and onSetUpView fills it with the [视频通话] prefix
 * and the message's text. The other hooks are left empty, as there are no further views or status
 * changes to show.
 */
package com.pelvomex.dentist.easechat.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * The row of a call record in the chat: "[视频通话]" and what the record says (its length, or that
 * it was cancelled or not answered).
 */
public class ChatRowVoiceCall extends EaseChatRow {

    private TextView contentView;

    public ChatRowVoiceCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentView.setTextColor(Color.BLACK);
        bubbleLayout.addView(contentView);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }

    @Override
    protected void onSetUpView() {
        // A body that is not text shows only the prefix.
        String text = message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
        contentView.setText("[视频通话] " + text);
    }
}
