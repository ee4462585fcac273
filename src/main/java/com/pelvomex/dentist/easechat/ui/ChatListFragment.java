/*
 * Shows the chat conversation list and keeps it current. In onCreate it registers with the shared
 * message manager and as its own item-click listener, and onDestroy unregisters it. Once the
 * activity exists it asks EaseUserProvider for profiles of the listed chat ids, and both that
 * callback and each batch of received messages call refresh(). A click stores the current user's
 * name and avatar with the provider and opens ChatActivity with the peer id. It can also seed an
 * empty conversation with a greeting from a contact saved in preferences.
 */
package com.pelvomex.dentist.easechat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.MyMessageManager;
import com.hyphenate.easeui.utils.SimpleMessageListener;
import com.hyphenate.util.EMLog;
import com.pelvomex.baselibrary.entities.HospitalStaff;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.easechat.ChatActivity;
import com.pelvomex.dentist.utils.EaseUserProvider;
import com.pelvomex.moduleshop.entity.ServiceContact;

import java.util.List;

/**
 * 线上会话,会话列表页面
 */
public class ChatListFragment extends EaseConversationListFragment implements SimpleMessageListener
        , EaseConversationListFragment.EaseConversationListItemClickListener, EaseUserProvider.GetRemoteEaseUserCallback {

    /**
     * The arguments may carry "hospitalName", which onListItemClicked forwards only when a
     * conversation has no incoming message.
     */
    public static ChatListFragment newInstance(Bundle bundle) {
        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the add in onCreate; without it the singleton manager would keep this
        // fragment and call refresh() after it is destroyed.
        MyMessageManager.getInstance().removeSimpleMessageListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyMessageManager.getInstance().addSimpleMessageListener(this);//设置消息监听
        setConversationListItemClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshRemoteUser();
    }

    @Override
    protected void refreshRemoteUser() {
        // With no chat ids no request is made, so onGetSuccess never fires and this path triggers
        // no refresh.
        if (!getEaseMobIds().isEmpty())//如果有聊天内容
            EaseUserProvider.getInstance().getRemoteEaseUsers(getEaseMobIds(), this);
    }

    @Override
    public void onGetSuccess() {
        refresh();
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        refresh();
    }

    /**
     * Reads a ServiceContact saved as JSON under "aiChatDoctor"; Gson returns null for missing or
     * empty text, so nothing happens then.
     */
    protected void checkAiDoctorChatHistory() {
        String json = SpUtil.getKeyValue("aiChatDoctor");
        ServiceContact serviceContact = new Gson().fromJson(json, ServiceContact.class);
        if (serviceContact != null) {
            String easemobId = serviceContact.getEasemobId();
            String nickName = serviceContact.getName();
            String hospitalName = serviceContact.getHospitalName();
            // A blank id or the logged-in user's own id gets no greeting.
            if (easemobId == null || TextUtils.isEmpty(easemobId)
                    || easemobId.equals(EMClient.getInstance().getCurrentUser()))
                return;
            // The true flag creates the conversation if absent, so the greeting has somewhere to
            // go.
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(easemobId, EaseCommonUtils.getConversationType(1), true);
            // Only an empty conversation is seeded, so repeated calls never add a second greeting.
            if (conversation.getAllMessages().isEmpty()) {
                String firstMsg = "您好，我是示例健康家庭口腔健康顾问，请问有什么可以帮助到您？";
                EMMessage message = EMMessage.createTxtSendMessage(firstMsg, easemobId);
                // The message is built as outgoing, then re-addressed as received from the contact
                // with status SUCCESS; insertMessage stores it locally rather than sending it.
                message.setFrom(easemobId);
                message.setTo(EMClient.getInstance().getCurrentUser());
                message.setStatus(EMMessage.Status.SUCCESS);
                message.setDirection(EMMessage.Direct.RECEIVE);
                // These attributes carry the contact's hospital, nickname and portrait for the
                // chat screen.
                message.setAttribute("hospitalName", hospitalName);
                message.setAttribute("nickName", nickName);
                message.setAttribute("portrait", serviceContact.getHeadImageOssUrl());
                message.setMsgTime(System.currentTimeMillis());
                conversation.insertMessage(message);
            }
        }
    }

    @Override
    public void onListItemClicked(EMConversation conversation) {
        try {
            Intent intent = new Intent(requireActivity(), ChatActivity.class);
            User user = OwnApplication.getInstance().getUser_2();
            String wxNickName, userHead;
            wxNickName = user.getNickname();
            userHead = user.getHead();
            // For a work doctor with a staff record, the staff name and image replace the account
            // nickname and head; otherwise the account values stay.
            boolean workdoctor = SpUtil.getBooleanValue("isWorkDoctor");
            if (workdoctor) {
                HospitalStaff hs = user.getHospitalStaff();
                if (hs != null) {
                    wxNickName = hs.name;
                    userHead = hs.ossHeadImage;
                }

            }

            EaseUser user_chat = new EaseUser(EMClient.getInstance().getCurrentUser());
            user_chat.setNickname(wxNickName);
            user_chat.setAvatar(userHead);
            // Stored under the current user's id so the chat screen can show the user's own name
            // and avatar.
            EaseUserProvider.getInstance().updateUser(user_chat.getUsername(), user_chat);
            intent.putExtra("fromUserName", wxNickName);
            intent.putExtra("fromUserHead", userHead);
            // The peer id comes from the latest incoming message; without one, it comes from the
            // conversation id.
            EMMessage msg = conversation.getLatestMessageFromOthers();
            if (msg != null) {
                intent.putExtra("toUserId", msg.getUserName());
            } else {
                intent.putExtra("toUserId", conversation.conversationId());
                if (this.getArguments() != null) {
                    intent.putExtra("hospitalName",this.getArguments().getString("hospitalName"));
                }
            }

            // getExtras() is non-null here because putExtra has already been called.
            EMLog.i("ChatListFragment", "onListItemClicked,extra is:" + intent.getExtras().toString());
            startActivity(intent);
        }catch (Exception e){

        }

    }

}
