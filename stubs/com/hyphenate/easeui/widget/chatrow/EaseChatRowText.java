// Stands in for EaseUI's EaseChatRowText (Hyphenate's chat UI kit, not served by Maven Central):
// a text message. A received text has "解析" beside it, which asks for the text to be parsed.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseChatRowText extends EaseChatRow {

    protected TextView contentView;
    protected TextView parseView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentView.setTextColor(Color.BLACK);
        bubbleLayout.addView(contentView);

        parseView = new TextView(context);
        parseView.setText("解析");
        parseView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        parseView.setTextColor(0xFF1E74F1);
        parseView.setPadding(dp(8), 0, dp(8), 0);
        contentRow.addView(parseView);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }

    @Override
    protected void onSetUpView() {
        final String text = message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
        // Set as plain text, while EaseUI's text row turns emoji codes into images through its
        // smiley utility.
        contentView.setText(text);
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            parseView.setVisibility(VISIBLE);
            parseView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onTextParseClick(text);
                }
            });
        } else {
            parseView.setVisibility(GONE);
        }
    }
}
