/*
 * Filters touch interception in a NestedScrollView. The down event's position is stored, and each
 * move compares its sideways and vertical distance from that point. A mostly sideways move past
 * the system touch slop is left to the children; every other event goes through the normal
 * NestedScrollView interception.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * Vertical scroll container that takes over a touch only when the finger moves more up or down
 * than sideways, so horizontal lists and pagers inside it keep their sideways drags.
 */
public class SmoothScrollView extends NestedScrollView {
    private final int touchSlop;
    private float downX, downY;

    public SmoothScrollView(Context context) {
        this(context, null);
    }

    public SmoothScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Touch slop scaled for the screen density; a sideways move shorter than this never blocks
        // interception.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // E.g. a down at (100,100) and a move to (140,110): dx 40 beats dy 10, so if 40
                // exceeds the slop the child keeps the drag.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
