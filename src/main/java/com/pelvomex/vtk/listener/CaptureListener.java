/*
 * Deprecated click listener bound at construction to one JavaSliceView, which it keeps for its
 * whole lifetime.
 */
package com.pelvomex.vtk.listener;

import android.view.View;

import com.pelvomex.vtk.view.JavaSliceView;

@Deprecated
public class CaptureListener implements View.OnClickListener {
    private final JavaSliceView targetView;

    public CaptureListener(JavaSliceView targetView) {
        this.targetView = targetView;
    }

    @Override
    public void onClick(View view) {

    }
}
