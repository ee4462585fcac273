/*
 * Runs an edge swipe through a ViewDragHelper. A left-edge drag captures the first child, and
 * releasing it starts a settle animation that computeScroll keeps going frame by frame. The
 * finishing flag, set on release, holds the close decision until the settle ends; then the
 * activity found through the context chain is finished.
 */
package com.pelvomex.baselibrary.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Frame that lets the user drag its page to the right from the left edge. Let go past a third of
 * the width the page slides out and the hosting activity finishes; otherwise it
 * slides back.
 */
public class SwipeBackLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private View content;
    private boolean finishing;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child is the page the drag moves; with no children, touches fall back to plain
        // FrameLayout handling.
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return content != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (content == null) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move
        // and the final up.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (finishing) {
            finishing = false;
            Activity activity = findActivity();
            if (activity != null) {
                activity.finish();
                // Zero animations keep a close transition from playing after the page has already
                // slid off.
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    private Activity findActivity() {
        Context context = getContext();
        // Unwraps contexts down to the activity; returns null when there is no activity in the
        // chain.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only edge drags move the page; they capture it in onEdgeDragStarted.
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            dragHelper.captureChildView(content, pointerId);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the page between its resting place and fully off to the right; it never moves
            // left.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getWidth();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // E.g. in a 900px frame, a release at left 301 closes the page and one at 300 slides
            // it back; fling velocity plays no part.
            boolean out = releasedChild.getLeft() > getWidth() / 3;
            finishing = out;
            dragHelper.settleCapturedViewAt(out ? getWidth() : 0, 0);
            invalidate();
        }
    }
}
