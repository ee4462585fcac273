/*
 * Callback receiving a fling's start and end events with velocities.
 */
package com.pelvomex.photoview.listeners;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                    float velocityY);
}
