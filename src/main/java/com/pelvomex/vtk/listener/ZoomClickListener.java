/*
 * Click handler that switches one slice view between an enlarged single pane and the normal split
 * layout. Each click flips zoomFlag and calls zoomIn with the new value. It then hides or restores
 * the neighbouring views and updates the action bar's buttons and label. editMode and is3D are
 * read at click time, so changing them affects the next toggle.
 */
package com.pelvomex.vtk.listener;

import android.view.View;
import android.view.ViewGroup;

import com.pelvomex.vtk.view.ChildActionView;
import com.pelvomex.vtk.view.JavaSliceView;

public class ZoomClickListener implements View.OnClickListener {

    private static final String TEXT_ZOOM_IN = "放大";
    private static final String TEXT_ZOOM_OUT = "缩小";

    private final JavaSliceView targetView;
    private final ChildActionView actionView;
    private final ViewGroup nearChild;
    private final ViewGroup oppositeLayout;
    /**
     * 0 means the normal layout and 1 means zoomed. It starts at 0, so the first click zooms in.
     */
    private int zoomFlag;

    private boolean is3D;
    private boolean editMode;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public JavaSliceView getTargetView() {
        return targetView;
    }

    public int getZoomFlag() {
        return zoomFlag;
    }

    public void setIs3D(boolean is3D) {
        this.is3D = is3D;
    }

    public ZoomClickListener(JavaSliceView targetView, ChildActionView actionView, ViewGroup nearChild, ViewGroup oppositeLayout) {
        this.targetView = targetView;
        this.actionView = actionView;
        this.nearChild = nearChild;
        this.oppositeLayout = oppositeLayout;
    }

    @Override
    public void onClick(View v) {
        if (zoomFlag == 0) {
            zoomFlag = 1;
            targetView.zoomIn(1);
            nearChild.setVisibility(View.GONE);
            oppositeLayout.setVisibility(View.GONE);
            if (editMode) {
                actionView.setCaptureVisibility(View.VISIBLE);
            } else {
                actionView.setCaptureVisibility(View.GONE);
            }
            // Only non-3D views have their rotate buttons hidden while zoomed; 3D views leave
            // those buttons as they are.
            if (!is3D) {
                actionView.setLeftRotateVisibility(View.GONE);
                actionView.setRightRotateVisibility(View.GONE);
            }
        } else {
            zoomFlag = 0;
            targetView.zoomIn(0);
            nearChild.setVisibility(View.VISIBLE);
            oppositeLayout.setVisibility(View.VISIBLE);
            // Capture is hidden on restore whatever editMode is. This listener therefore shows it
            // only while zoomed in edit mode.
            actionView.setCaptureVisibility(View.GONE);
            if (!is3D) {
                actionView.setLeftRotateVisibility(View.VISIBLE);
                actionView.setRightRotateVisibility(View.VISIBLE);
            }
        }
        // The label names the next action: TEXT_ZOOM_OUT while zoomed, when the flag is 1, and
        // TEXT_ZOOM_IN otherwise.
        actionView.setZoomText(zoomFlag == 1 ? TEXT_ZOOM_OUT : TEXT_ZOOM_IN);
    }
}
