/*
 * Hosts one one-to-one chat screen. Extras from the launching intent give the peer id and the
 * local user's name, avatar and role, and the same extras are handed as arguments to an
 * OwnChatFragment that renders the conversation. The activity registers itself as the fragment's
 * helper, so the fragment calls back here to stamp outgoing messages and to handle bubble taps,
 * long presses and text-parse requests. Bubble taps route by the message's type attribute to the
 * emergency-consult or report screens, while back presses and permission results are forwarded on.
 */
package com.pelvomex.dentist.easechat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.exceptions.HyphenateException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.utils.NoDoubleClickUtils;
import com.pelvomex.baselibrary.utils.StatusBarUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.easechat.runtimepermissions.PermissionsManager;
import com.pelvomex.dentist.entity.AiParseResult;
import com.pelvomex.dentist.nets.AiChatApi;
import com.pelvomex.dentist.ui.PatientCheckReportsDetailActivity;
import com.pelvomex.dentist.ui.consultcenter.PublishEmergencyConsultActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.PreviewReportsActivity;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

public class ChatActivity extends EaseBaseActivity implements EaseChatFragment.EaseChatFragmentHelper {
    /**
     * Assigned in onCreate, either recovered from the fragment manager or newly created; the
     * callbacks below dereference it, so they rely on onCreate having run first.
     */
    private OwnChatFragment chatFragment;
    private String  toUserId;// 聊天对方的 id
    /**
     * The local user's display name and avatar, copied onto each outgoing message; null when the
     * extras are absent.
     */
    private String  fromUserName;
    private String  fromUserHead;
    private boolean isDoctor;     //自己是否是医生登录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setContentView(R.layout.activity_easy_chat);
        //读取传入的聊天参数
        parseIntent(getIntent());

        // After a configuration change the fragment manager restores the earlier fragment, so
        // reusing it avoids adding a second one to the container; only a freshly created fragment
        // receives the intent extras as arguments.
        chatFragment = (OwnChatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (chatFragment == null) {
            chatFragment = new OwnChatFragment();
            //pass parameters to chat fragment
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }
        // Set on every creation, including a restored fragment, so the callbacks reach this
        // activity instance.
        chatFragment.setChatFragmentHelper(this);
    }

    private void parseIntent(Intent intent) {
        if (intent != null) {
            fromUserName = intent.getStringExtra("fromUserName");
            fromUserHead = intent.getStringExtra("fromUserHead");
            toUserId = intent.getStringExtra("toUserId");
            // A null or empty peer id leaves nothing to chat with, so the user is told and the
            // activity is asked to finish; the remaining extras are still read.
            if (TextUtils.isEmpty(toUserId)) {
                ToastUtil.show("未获取到对方账号");
                finish();
            }
            // Defaults to false, so a missing extra is treated as a non-doctor login.
            isDoctor = intent.getBooleanExtra("isDoctor", false);
        }
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // Called for each outgoing message, so the sender's role, avatar and nickname travel with
        // it as attributes.
        message.setAttribute("isDoctor", isDoctor);
        message.setAttribute("portrait", fromUserHead);
        message.setAttribute("nickName", fromUserName);
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // No custom chat row provider is supplied.
        return null;
    }

    @Override
    public void onEnterToChatDetails() {

    }

    @Override
    public void onAvatarClick(String userName) {

    }

    @Override
    public void onAvatarLongClick(String userName) {

    }

    @Override
    public void onMessageBubbleClick(EMMessage message) {
        // Rapid repeated taps are ignored so one tap cannot open the target screen twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        try {
            // getStringAttribute throws HyphenateException when the attribute is absent, so a
            // message with no type lands in the catch and the tap does nothing.
            String type = message.getStringAttribute("type");
            if (TextUtils.equals(type, "emergency_consult")) {
                // Only a non-doctor acts on an emergency-consult bubble, and this role comes from
                // the fragment, whereas the check-report branch below uses the application-wide
                // flag.
                if (!chatFragment.isDoctor()) {
                    Intent intent = new Intent(this, PublishEmergencyConsultActivity.class);
                    startActivity(intent);
                    // The event is posted on the "string" channel 200 ms later rather than at
                    // once, after the consult screen has been launched.
                    LiveEventBus.get("string").postDelay("EMERGENCY_CONSULTATION", 200L);
                }
            } else if (TextUtils.equals(type, "check_report")) {
                // The report id is carried as a string attribute and parsed to a long, e.g. "1024"
                // becomes 1024L, before opening the doctor preview or the patient detail screen.
                String objectId = message.getStringAttribute("objectId");
                if (OwnApplication.getInstance().isDoctor()) {
                    PreviewReportsActivity.Companion.start(this, Long.parseLong(objectId), false, 0);
                } else {
                    PatientCheckReportsDetailActivity.Companion.start(this, Long.parseLong(objectId));
                }
            }
        } catch (HyphenateException e) {
            // A missing attribute only prints the stack trace; nothing else happens for that tap.
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        String title = getResources().getString(R.string.Whether_to_empty_all_chats);
        String hint = null;

        // The dialog asks whether to clear all chats; confirming deletes the conversation with the
        // peer together with its messages (the true flag) and then refreshes the fragment's list,
        // and the null hint leaves only the title shown.
        new EaseAlertDialog(this, null, title, hint, (confirmed, bundle) -> {
                    if (confirmed) {
                        EMClient.getInstance().chatManager().deleteConversation(toUserId, true);
                        chatFragment.refreshList();
                    }
                }
                , true).show();
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // Returning false leaves the menu item click unconsumed here.
        return false;
    }

    @Override
    public void onTextParseClick(String message) {
        // Sends the text for AI parsing; a result is handed to the fragment together with the
        // original text, and a failure only shows the error message as a toast.
        AiChatApi.parseQuestion(message).subscribe(new BaseSubscriber<AiParseResult>() {
            @Override
            public void onNext(AiParseResult result) {
                chatFragment.showParseResult(message, result);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtil.show(e.getMessage());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        //保证只有一个聊天页面
        String username = intent.getStringExtra("userId");
        // Compared with the peer id read at creation: a match keeps this instance, otherwise this
        // instance finishes and the incoming intent starts a new chat screen.
        if (toUserId.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // Back is delegated entirely to the fragment and super is not called, so the activity
        // closes only if the fragment closes it.
        chatFragment.onBackPressed();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Grant results go to the shared PermissionsManager instance; super is not called.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

}
