/*
 * A slice view that registers itself with the shared manager and turns vertical drags into moves
 * of view0's crosshair, which it then sends to the native library.
 */
package com.pelvomex.vtk.view;

import android.content.Context;

import com.pelvomex.vtk.JavaSliceViewManager;
import com.pelvomex.vtk.JavaVTKLib;

public class JavaSliceYZView extends JavaSliceView {

    public JavaSliceYZView(Context context) {
        super(context, 0, 2, 1);
        // Registers this instance under the inherited type value.
        JavaSliceViewManager.setJavaSliceView(this, type);
    }

    // Moves the crosshair of view0 along its rotated axis, then refreshes the native position.
    @Override
    protected void changePosZ(float deltaY) {
        System.out.println("changePosZ deltaY: " + deltaY);
        final JavaSliceView v = JavaSliceViewManager.getJavaSliceView(view0);
        // Projects deltaY onto angle -rot; with rot 0 and deltaY 5, curX grows by 5 and curY stays
        // the same.
        v.curX += Math.cos(-v.rot)*deltaY;
        v.curY += Math.sin(-v.rot)*deltaY;

        // The class-wide lock keeps this native call from overlapping others that hold the same
        // lock.
        synchronized(JavaSliceView.class) {
            JavaVTKLib.refreshPos(sliceContext, view0, v.curX, v.curY);
        }

        // Redraws only after the native position has been updated.
        renderPosZ();
    }
}
