// Stands in for EaseUI's EaseCustomChatRowProvider (Hyphenate's chat UI kit, not served by Maven
// Central): lets the app draw some messages with its own rows. A message whose type here is above
// 0 gets the provider's presenter; the rest are drawn by EaseUI.
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public interface EaseCustomChatRowProvider {
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
