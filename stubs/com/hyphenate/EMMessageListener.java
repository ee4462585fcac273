// Stands in for the Hyphenate (Easemob) chat SDK (not served by Maven Central): told when
// messages arrive.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Only onMessageReceived is declared here; the SDK's listener has more callbacks, such as for read
 * and delivered messages.
 */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
