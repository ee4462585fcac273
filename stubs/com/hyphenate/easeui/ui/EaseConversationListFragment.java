// Stands in for EaseUI's EaseConversationListFragment (Hyphenate's chat UI kit, not served by
// Maven Central), with the app's additions (getEaseMobIds, refreshRemoteUser,
// checkAiDoctorChatHistory, the unread-count listener): the logged-in user's conversations,
// newest first, built in code: each row shows the other side's name, the last message, its time
// and the unread count. A tap goes to the EaseConversationListItemClickListener. The list is read
// again on resume and on refresh(); before each reading checkAiDoctorChatHistory() may add to the
// conversations, after it the UnReadMsgCountListener hears the list's unread total.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EaseConversationListFragment extends Fragment {

    protected final List<EMConversation> conversationList = new ArrayList<>();
    protected ListView conversationListView;
    protected TextView emptyView;
    protected EaseConversationListItemClickListener listItemClickListener;
    protected UnReadMsgCountListener unReadMsgCountListener;

    private ConversationAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.WHITE);
        conversationListView = new ListView(context);
        root.addView(conversationListView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText("暂无聊天记录");
        emptyView.setTextColor(Color.GRAY);
        emptyView.setGravity(Gravity.CENTER);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpView();
    }

    protected void setUpView() {
        adapter = new ConversationAdapter();
        conversationListView.setAdapter(adapter);
        conversationListView.setOnItemClickListener((parent, view, position, id) -> {
            if (listItemClickListener != null) {
                listItemClickListener.onListItemClicked(adapter.getItem(position));
            }
        });
        doRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Reads the conversations again (on the main thread, whichever thread asks). */
    public void refresh() {
        // On the main thread the list is read at once, before refresh returns. EaseUI's
        // conversation list instead always posts the refresh to its handler, so there it runs
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doRefresh();
        } else {
            handler.post(this::doRefresh);
        }
    }

    private void doRefresh() {
        if (adapter == null) {
            return;
        }
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(conversationList.isEmpty() ? View.VISIBLE : View.GONE);
        if (unReadMsgCountListener != null) {
            int unread = 0;
            for (EMConversation conversation : conversationList) {
                unread += conversation.getUnreadMsgCount();
            }
            unReadMsgCountListener.onUnReadMsgCount(unread);
        }
    }

    /**
     * The conversations that hold messages, the one with the newest message first.
     */
    protected List<EMConversation> loadConversationList() {
        checkAiDoctorChatHistory();
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        return list;
    }

    /** Called before each reading of the conversations; nothing to add here. */
    protected void checkAiDoctorChatHistory() {
    }

    /** Fetches the profiles of the users in the list; nothing to fetch here. */
    protected void refreshRemoteUser() {
    }

    /** The easemob ids of the users in the list. */
    protected List<String> getEaseMobIds() {
        List<String> ids = new ArrayList<>();
        for (EMConversation conversation : conversationList) {
            ids.add(conversation.conversationId());
        }
        return ids;
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        this.listItemClickListener = listener;
    }

    public void setUnReadMsgCountListener(UnReadMsgCountListener listener) {
        this.unReadMsgCountListener = listener;
    }

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    /** Hears the number of unread messages in the listed conversations after each reading. */
    public interface UnReadMsgCountListener {
        void onUnReadMsgCount(int count);
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversationList.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversationList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            RowHolder holder;
            if (convertView == null) {
                holder = new RowHolder(context);
                convertView = holder.root;
                convertView.setTag(holder);
            } else {
                holder = (RowHolder) convertView.getTag();
            }
            holder.bind(getItem(position));
            return convertView;
        }
    }

    private static class RowHolder {
        final LinearLayout root;
        final TextView name;
        final TextView time;
        final TextView message;
        final TextView unread;

        RowHolder(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            int pad = Math.round(12 * density);
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);

            LinearLayout top = new LinearLayout(context);
            top.setOrientation(LinearLayout.HORIZONTAL);
            top.setGravity(Gravity.CENTER_VERTICAL);
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setTextColor(Color.BLACK);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            name.setSingleLine(true);
            top.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            unread = new TextView(context);
            unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            unread.setTextColor(Color.WHITE);
            unread.setGravity(Gravity.CENTER);
            int badgePad = Math.round(6 * density);
            unread.setPadding(badgePad, 0, badgePad, 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setCornerRadius(10 * density);
            badge.setColor(Color.RED);
            unread.setBackground(badge);
            top.addView(unread);
            time = new TextView(context);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            time.setTextColor(Color.GRAY);
            time.setPadding(pad / 2, 0, 0, 0);
            top.addView(time);
            root.addView(top);

            message = new TextView(context);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            message.setTextColor(Color.GRAY);
            message.setSingleLine(true);
            message.setEllipsize(TextUtils.TruncateAt.END);
            root.addView(message);
        }

        void bind(EMConversation conversation) {
            EMMessage last = conversation.getLastMessage();
            name.setText(nameOf(conversation));
            int count = conversation.getUnreadMsgCount();
            unread.setText(String.valueOf(count));
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            if (last != null) {
                time.setText(DateUtils.formatDateTime(root.getContext(), last.getMsgTime(),
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
                message.setText(last.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
            } else {
                time.setText("");
                message.setText("");
            }
        }

        /** The user provider's nickname, else the "nickName" the other side sent, else the id. */
        private static String nameOf(EMConversation conversation) {
            String id = conversation.conversationId();
            EaseUI.IEaseUserProvider provider = EaseUI.getInstance().getUserProfileProvider();
            EaseUser user = provider == null ? null : provider.getUser(id);
            if (user != null && !TextUtils.isEmpty(user.getNickname())) {
                return user.getNickname();
            }
            EMMessage fromOthers = conversation.getLatestMessageFromOthers();
            String nick = fromOthers == null ? null : fromOthers.getStringAttribute("nickName", null);
            return TextUtils.isEmpty(nick) ? id : nick;
        }
    }
}
