// Stands in for the Tencent XG push SDK (TPNS, not served by Maven Central): a notification that
// was tapped. The stand-in has no push server, so it never shows one.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final String title;
    private final String content;

    public XGPushClickedResult(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [title=" + title + ", content=" + content + "]";
    }
}
