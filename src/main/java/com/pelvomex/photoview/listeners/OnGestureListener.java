/*
 * Callbacks for drag, fling, scale and cancel gestures, carrying offsets, velocities and scale
 * focus.
 */
package com.pelvomex.photoview.listeners;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onCancel();
}
