/*
 * Callbacks for press, long press, drag and cancel, with coordinate values.
 */
package com.pelvomex.photoview.listeners;

public interface OnViewDragListener {

    void onDown(float dx, float dy);
    void onLongPress(float dx, float dy);
    void onDrag(float dx, float dy);

    void onCancel();
}
