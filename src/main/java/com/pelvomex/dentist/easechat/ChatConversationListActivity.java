/*
 * Shows a chat-history screen under a fixed title whose content is a ChatListFragment built from
 * the launch intent's extras. start packs the peer user id, the doctor flag and the AI-doctor flag
 * into those extras, and init passes them through unchanged.
 */
package com.pelvomex.dentist.easechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.easechat.ui.ChatListFragment;

public class ChatConversationListActivity extends BaseActivity {

    /**
     * Uses the given context to start the screen without adding a new-task flag, so a non-activity
     * context would need one.
     */
    public static void start(Context context, String patientUserId, boolean isDoctor, boolean isAiDoctor) {
        Intent intent = new Intent(context, ChatConversationListActivity.class);
        intent.putExtra("toUserId", patientUserId);
        intent.putExtra("isDoctor", isDoctor);
        intent.putExtra("isAiDoctor", isAiDoctor);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The fragment is added only when the container does not already hold one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // The fragment receives exactly the keys that start wrote: "toUserId", "isDoctor" and
            // "isAiDoctor".
            ChatListFragment chatListFragment = ChatListFragment.newInstance(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, chatListFragment).commit();
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_chat_conversation_list;
    }

    @Override
    protected String getTitleText() {
        return "聊天记录";
    }
}
