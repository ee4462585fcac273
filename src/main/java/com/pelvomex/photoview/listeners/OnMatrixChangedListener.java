package com.pelvomex.photoview.listeners;

import android.graphics.RectF;

/**
 * Callback when the Matrix has changed.
 */
public interface OnMatrixChangedListener {

    /**
     * Receives the RectF that goes with the changed matrix.
     */
    void onMatrixChanged(RectF rect);
}
