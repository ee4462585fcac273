/*
 * A three-dimensional view that keeps the slice view's GL rendering but builds its native context
 * with init3D. It hands every touch event, unfiltered, to the native interactor and then asks for
 * a redraw.
 */
package com.pelvomex.vtk.view;

import android.content.Context;
import android.view.MotionEvent;

import com.pelvomex.vtk.JavaSliceViewManager;
import com.pelvomex.vtk.JavaVTKLib;

/**
 * 三维视图：触摸事件交给native的交互器(旋转、缩放模型)
 */
public class JavaSlice3DView extends JavaSliceView {

    private static final int TYPE_3D = 3;

    public JavaSlice3DView(Context context) {
        super(context, TYPE_3D, 2, 0);
        JavaSliceViewManager.setJavaSliceView(this, type);
    }

    @Override
    protected long createContext(int width, int height) {
        return JavaVTKLib.init3D(width, height, getVtiFile());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = event.getPointerCount();
        // Every pointer's position and id is copied, so the native side sees the whole gesture and
        // not only the pointer that changed.
        float[] xs = new float[count];
        float[] ys = new float[count];
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            xs[i] = event.getX(i);
            ys[i] = event.getY(i);
            ids[i] = event.getPointerId(i);
        }
        synchronized (JavaSliceView.class) {
            // The acting pointer's id and tool type come from getActionIndex, while getPressure
            // with no index is the first pointer's.
            JavaVTKLib.onMotionEvent(sliceContext, event.getPointerId(event.getActionIndex()),
                    event.getToolType(event.getActionIndex()), event.getDeviceId(), xs, ys, ids, count,
                    event.getActionMasked(), event.getPressure());
        }
        requestRender();
        return true;
    }
}
