package com.pelvomex.photoview.listeners;

/**
 * Callback when the scale has changed.
 */
public interface OnScaleChangedListener {
    /**
     * Receives the scale factor together with the focus point it applies around.
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
