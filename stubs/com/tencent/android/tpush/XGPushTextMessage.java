// Stands in for the Tencent XG push SDK (TPNS, not served by Maven Central): a pass-through
// (in-app) message.
package com.tencent.android.tpush;

/**
 * Holds the four values the constructor gets and gives them back unchanged through its getters and
 * toString.
 */
public class XGPushTextMessage {
    private final String title;
    private final String content;
    private final String customContent;
    private final int pushChannel;

    public XGPushTextMessage(String title, String content, String customContent, int pushChannel) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
        this.pushChannel = pushChannel;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public int getPushChannel() {
        return pushChannel;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage [title=" + title + ", content=" + content + ", customContent="
                + customContent + ", pushChannel=" + pushChannel + "]";
    }
}
