// Stands in for EaseUI's EaseChatRow (Hyphenate's chat UI kit, not served by Maven Central): one
// message in the chat list, built in code: the time (when far from the previous message), the
// sender's name (received messages), and a bubble that a subclass fills (onInflateView adds its
// views to bubbleLayout). Received messages sit on the left, sent ones on the right. Taps on the
// bubble and the name go to the list's MessageListItemClickListener.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

public abstract class EaseChatRow extends LinearLayout {

    /** Messages closer than this to the previous one show no time of their own. */
    private static final long TIME_GAP_MS = 5 * 60 * 1000L;

    protected final Context context;
    protected final LayoutInflater inflater;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected TextView usernickView;
    /** The row under the name: the bubble and anything a subclass puts beside it. */
    protected LinearLayout contentRow;
    protected LinearLayout bubbleLayout;
    protected MessageListItemClickListener itemClickListener;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        int pad = dp(8);
        setPadding(pad, pad / 2, pad, pad / 2);

        timeStampView = new TextView(context);
        timeStampView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        timeStampView.setTextColor(Color.GRAY);
        timeStampView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(timeStampView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        usernickView = new TextView(context);
        usernickView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        usernickView.setTextColor(Color.DKGRAY);
        addView(usernickView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        contentRow = new LinearLayout(context);
        contentRow.setOrientation(HORIZONTAL);
        contentRow.setGravity(Gravity.CENTER_VERTICAL);
        addView(contentRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        bubbleLayout = new LinearLayout(context);
        bubbleLayout.setOrientation(VERTICAL);
        bubbleLayout.setPadding(dp(12), dp(8), dp(12), dp(8));
        contentRow.addView(bubbleLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        onInflateView();
        onFindViewById();
    }

    protected int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows message at position: time, name, side and bubble, then the subclass's content.
     */
    public void setUpView(EMMessage message, int position, MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;

        EMMessage previous = position > 0 && adapter != null && position - 1 < adapter.getCount()
                ? (EMMessage) adapter.getItem(position - 1) : null;
        if (previous == null || message.getMsgTime() - previous.getMsgTime() > TIME_GAP_MS) {
            timeStampView.setText(DateUtils.formatDateTime(context, message.getMsgTime(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
            timeStampView.setVisibility(VISIBLE);
        } else {
            timeStampView.setVisibility(GONE);
        }

        boolean received = message.direct() == EMMessage.Direct.RECEIVE;
        if (received) {
            usernickView.setText(nameOf(message));
            usernickView.setVisibility(VISIBLE);
        } else {
            usernickView.setVisibility(GONE);
        }
        contentRow.setGravity((received ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(dp(8));
        bubble.setColor(received ? Color.WHITE : 0xFF9EEA6A);
        bubble.setStroke(1, 0xFFDDDDDD);
        bubbleLayout.setBackground(bubble);

        // EaseUI's listener returns a boolean from onBubbleClick and the row runs its own handling
        // when that is false; here the call returns nothing and a tap does nothing more.
        bubbleLayout.setOnClickListener(v -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onBubbleClick(this.message);
            }
        });
        bubbleLayout.setOnLongClickListener(v -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onBubbleLongClick(this.message);
            }
            return true;
        });
        // The sender's name stands where EaseUI shows an avatar image, so the avatar callbacks
        // fire from taps on the name.
        usernickView.setOnClickListener(v -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onUserAvatarClick(this.message.getFrom());
            }
        });
        usernickView.setOnLongClickListener(v -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onUserAvatarLongClick(this.message.getFrom());
            }
            return true;
        });

        // EaseUI's row also hooks a status callback on the message that calls onViewUpdate on
        // progress, success or error; this stub hooks none, so onViewUpdate is never called.
        onSetUpView();
    }

    /** The sender's nickname: from the user provider, else the message's "nickName", else the id. */
    private String nameOf(EMMessage message) {
        EaseUI.IEaseUserProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider == null ? null : provider.getUser(message.getFrom());
        if (user != null && !TextUtils.isEmpty(user.getNickname())) {
            return user.getNickname();
        }
        String nick = message.getStringAttribute("nickName", null);
        return TextUtils.isEmpty(nick) ? message.getFrom() : nick;
    }

    /** Adds the row's own views (to bubbleLayout or contentRow). */
    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    /** The message's status changed. */
    protected abstract void onViewUpdate(EMMessage msg);

    /** Fills the row's own views from message. */
    protected abstract void onSetUpView();

    /** Where the chat list hands taps on a row. */
    public interface MessageListItemClickListener {
        void onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);

        /** "解析" under a received text was tapped. */
        void onTextParseClick(String text);
    }
}
