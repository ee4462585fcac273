// Stands in for the app's own addition to EaseUI (Hyphenate's chat UI kit, not served by Maven
// Central): the outcome of logging in to chat.
package com.hyphenate.easeui;

public interface EaseLoginResult {
    void success();

    void fail();
}
