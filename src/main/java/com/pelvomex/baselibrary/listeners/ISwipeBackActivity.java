/*
 * Contract for a screen that exposes its SwipeBackLayout, toggles swipe-back, and scrolls itself
 * to finish.
 */
package com.pelvomex.baselibrary.listeners;

import com.pelvomex.baselibrary.views.SwipeBackLayout;

public interface ISwipeBackActivity {

    public SwipeBackLayout getSwipeBackLayout();

    public void scrollToFinishActivity();

    void setSwipeBackEnable(boolean enable);
}
