/*
 * Wraps a server HTML fragment in a full page with a viewport meta tag and a style block, then
 * loads it as data; scrollbars are turned off at construction.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * WebView that shows an HTML fragment from the server (notice text, training steps) fitted to the
 * screen width: images are scaled down to the view width and long words wrap.
 */
public class RichTextWebView extends AndroidLFixedWebView {

    public RichTextWebView(Context context) {
        super(context);
        init();
    }

    public RichTextWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichTextWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * A null fragment shows an empty page.
     */
    public void showRichText(String html) {
        // The viewport matches the device width and forbids zooming, and the !important rules
        // override inline image sizes, so a wide picture shrinks instead of forcing sideways
        // scrolling.
        String page = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"/>"
                + "<style>img{max-width:100% !important;height:auto !important;}"
                + "body{margin:0;padding:0;word-wrap:break-word;}</style>"
                + "</head><body>" + (html == null ? "" : html) + "</body></html>";
        // With a null base URL, relative links and image paths in the fragment have nothing to
        // resolve against, so they need absolute addresses.
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
