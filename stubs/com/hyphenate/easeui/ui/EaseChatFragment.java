// Stands in for EaseUI's EaseChatFragment (Hyphenate's chat UI kit, not served by Maven Central),
// with the app's additions (toUserId / defaultMessage arguments, refreshList, text parsing): one
// conversation, built in code: a title bar with the other side's name, the messages (received
// left, sent right) and an input line with a send button. The arguments: "toUserId" (the other
// side's easemob id), "chatType" (1 single, the default; 2 group) and "defaultMessage" (put in the
// input line). Sent messages first get the helper's attributes, then go to the chat client; the
// list follows what arrives. Taps on messages go to the EaseChatFragmentHelper.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTextPresenter;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment implements EMMessageListener {

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;

    protected Bundle fragmentArgs;
    protected int chatType = CHATTYPE_SINGLE;
    protected String toChatUsername;
    protected EMConversation conversation;
    protected EaseChatFragmentHelper chatFragmentHelper;
    protected EaseCustomChatRowProvider customChatRowProvider;

    protected EaseTitleBar titleBar;
    protected ListView listView;
    protected EditText inputEdit;
    protected Button sendButton;
    protected MessageAdapter messageAdapter;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF2F2F2);

        titleBar = new EaseTitleBar(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        listView = new ListView(context);
        listView.setDivider(null);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // The input line holds only an edit field and a send button. EaseUI's chat fragment has an
        // input menu with an extend menu whose item taps reach the helper's onExtendMenuItemClick,
        // which nothing here calls.
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setBackgroundColor(Color.WHITE);
        inputEdit = new EditText(context);
        inputEdit.setHint("输入消息");
        inputRow.addView(inputEdit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText("发送");
        inputRow.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentArgs = getArguments() != null ? getArguments() : new Bundle();
        chatType = fragmentArgs.getInt("chatType", CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString("toUserId");
        if (toChatUsername == null) {
            toChatUsername = fragmentArgs.getString("userId");
        }
        setUpView();
    }

    /**
     * Fills the screen: title, the conversation's messages (now read), the input line.
     */
    protected void setUpView() {
        titleBar.setTitle(nameOf(toChatUsername));
        titleBar.setLeftLayoutClickListener(v -> onBackPressed());
        titleBar.setRightLayoutClickListener(v -> {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onEnterToChatDetails();
            }
        });
        if (chatFragmentHelper != null) {
            customChatRowProvider = chatFragmentHelper.onSetCustomChatRowProvider();
        }
        conversation = loadConversation();
        messageAdapter = new MessageAdapter();
        listView.setAdapter(messageAdapter);
        refreshList();

        String defaultMessage = fragmentArgs.getString("defaultMessage");
        if (!TextUtils.isEmpty(defaultMessage)) {
            inputEdit.setText(defaultMessage);
            inputEdit.setSelection(defaultMessage.length());
        }
        sendButton.setOnClickListener(v -> {
            String content = inputEdit.getText().toString();
            if (!TextUtils.isEmpty(content.trim())) {
                inputEdit.setText("");
                sendTextMessage(content);
            }
        });
    }

    private EMConversation loadConversation() {
        if (toChatUsername == null) {
            return null;
        }
        return EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(chatType), true);
    }

    private static String nameOf(String username) {
        EaseUI.IEaseUserProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider == null || username == null ? null : provider.getUser(username);
        if (user != null && !TextUtils.isEmpty(user.getNickname())) {
            return user.getNickname();
        }
        return username;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        refreshList();
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // Any received message, from any conversation, refreshes this list and so marks this
        // conversation read. EaseUI's chat fragment refreshes only for messages of the
        // conversation it shows.
        handler.post(this::refreshList);
    }

    /**
     * Shows the conversation's messages as they are now (a deleted conversation shows empty and
     * starts again with the next message) and marks them read.
     */
    public void refreshList() {
        if (messageAdapter == null) {
            return;
        }
        conversation = loadConversation();
        List<EMMessage> messages = new ArrayList<>();
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            // Every message the conversation holds is shown at once, whereas EaseUI's chat
            // fragment loads one page of messages and fetches older ones when the list is pulled
            // down.
            messages = conversation.getAllMessages();
        }
        messageAdapter.setMessages(messages);
        if (!messages.isEmpty()) {
            listView.setSelection(messages.size() - 1);
        }
    }

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    /**
     * The helper stamps its attributes on the message, then it is sent and shown.
     */
    protected void sendMessage(EMMessage message) {
        if (message == null || toChatUsername == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        if (chatType == CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshList();
    }

    /** Back: hides the keyboard and closes the chat screen. */
    public void onBackPressed() {
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && inputEdit != null) {
            imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
        getActivity().finish();
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /** The rows of the messages: the provider's for its messages, text rows for the rest. */
    protected class MessageAdapter extends BaseAdapter implements EaseChatRow.MessageListItemClickListener {
        private List<EMMessage> messages = new ArrayList<>();

        void setMessages(List<EMMessage> messages) {
            this.messages = messages;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Rows are made afresh for each message, never recycled.
            return AdapterView.ITEM_VIEW_TYPE_IGNORE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRowPresenter presenter = null;
            if (customChatRowProvider != null && customChatRowProvider.getCustomChatRowType(message) > 0) {
                presenter = customChatRowProvider.getCustomChatRow(message, position, this);
            }
            if (presenter == null) {
                presenter = new EaseChatTextPresenter();
            }
            EaseChatRow row = presenter.createChatRow(parent.getContext(), message, position, this);
            presenter.setup(message, position, this);
            return row;
        }

        @Override
        public void onBubbleClick(EMMessage message) {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onMessageBubbleClick(message);
            }
        }

        @Override
        public void onBubbleLongClick(EMMessage message) {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onMessageBubbleLongClick(message);
            }
        }

        @Override
        public void onUserAvatarClick(String username) {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onAvatarClick(username);
            }
        }

        @Override
        public void onUserAvatarLongClick(String username) {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onAvatarLongClick(username);
            }
        }

        @Override
        public void onTextParseClick(String text) {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onTextParseClick(text);
            }
        }
    }

    /** What the host of the chat decides. */
    public interface EaseChatFragmentHelper {
        /** Puts the app's attributes on a message about to be sent. */
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        void onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** An item of the extend menu was tapped; true when handled. */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** The rows for the app's own kinds of messages, or null. */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();

        /** The text of a received message is to be parsed. */
        void onTextParseClick(String message);
    }
}
