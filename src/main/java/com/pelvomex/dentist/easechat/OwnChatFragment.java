/*
 * Extends EaseUI's chat fragment in two ways. setUpView installs a row provider that picks out
 * messages carrying the is_video_call attribute and renders them with EaseChatVoiceCallPresenter.
 * showParseResult turns an AiParseResult into a dialog. The attribute key is shared with
 * VideoCallActivity, which writes it on the records it inserts, so both sides must use the same
 * key.
 */
package com.pelvomex.dentist.easechat;

import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.pelvomex.dentist.easechat.widget.EaseChatVoiceCallPresenter;
import com.pelvomex.dentist.entity.AiParseResult;

/**
 * The app's chat screen for one conversation (arguments as ChatActivity receives them: toUserId,
 * isDoctor, isAiDoctor, defaultMessage, fromUserName, fromUserHead). On top of EaseUI's chat it
 * shows video-call records with their own row and shows what the parse of a text gave.
 */
public class OwnChatFragment extends EaseChatFragment {

    /**
     * Marks a message that records a video call (set by VideoCallActivity when a call ends).
     */
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";

    /**
     * The single custom row type; getCustomChatRowType gives 0 for every other message.
     */
    private static final int MESSAGE_TYPE_VIDEO_CALL = 1;

    /**
     * Whether the logged-in user chats as the doctor (the "isDoctor" argument).
     */
    public boolean isDoctor() {
        // Missing arguments count as not a doctor.
        return getArguments() != null && getArguments().getBoolean("isDoctor", false);
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // The host's own rows win; without them, call records get the call row.
        if (customChatRowProvider == null) {
            customChatRowProvider = new CallRecordRowProvider();
        }
    }

    /**
     * Shows what the parse of a received text gave, under that text: the answer, else the related
     * questions, else the service's message.
     */
    public void showParseResult(String message, AiParseResult result) {
        // Nothing is shown without a result or once the host activity is gone or finishing,
        // because the dialog needs a live activity.
        if (result == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        String text;
        if (!TextUtils.isEmpty(result.answer)) {
            text = result.answer;
        } else if (result.questions != null && !result.questions.isEmpty()) {
            StringBuilder builder = new StringBuilder("您是不是想问：");
            for (int i = 0; i < result.questions.size(); i++) {
                builder.append('\n').append(i + 1).append('.').append(result.questions.get(i));
            }
            text = builder.toString();
        } else if (!TextUtils.isEmpty(result.msg)) {
            text = result.msg;
        } else {
            text = "暂无解析结果";
        }
        new EaseAlertDialog(getActivity(), message, text, null, null, false).show();
    }

    private static class CallRecordRowProvider implements EaseCustomChatRowProvider {

        @Override
        public int getCustomChatRowTypeCount() {
            // Only one custom type exists, the call record.
            return 1;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            return message.getBooleanAttribute(MESSAGE_ATTR_IS_VIDEO_CALL, false)
                    ? MESSAGE_TYPE_VIDEO_CALL : 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // Returns a new call presenter whatever the message.
            return new EaseChatVoiceCallPresenter();
        }
    }
}
