/*
 * Wraps the caller's context before the WebView is built. Every constructor passes its context
 * through getFixedContext, which makes a configuration context from a newly constructed
 * Configuration. The view is then created against that context instead of the caller's own. The
 * other arguments go unchanged to the matching WebView constructor.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView created on a context that carries a fresh default Configuration.
 */
public class AndroidLFixedWebView extends WebView {
    public AndroidLFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public AndroidLFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public AndroidLFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    public AndroidLFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public AndroidLFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * Must be static because it is evaluated inside each super(...) call, before the instance
     * exists. Each call builds a new context.
     */
    public static Context getFixedContext(Context context) {
        return context.createConfigurationContext(new Configuration());
    }
}
