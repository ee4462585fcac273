/*
 * Axial slice with direction 2, which redraws views 1 and 0 and registers itself at slot 2.
 */
package com.pelvomex.vtk.view;

import android.content.Context;

import com.pelvomex.vtk.JavaSliceViewManager;

/**
 * 横断面(Axial)视图
 */
public class JavaSliceXYView extends JavaSliceView {

    public JavaSliceXYView(Context context) {
        super(context, 2, 1, 0);
        JavaSliceViewManager.setJavaSliceView(this, type);
    }
}
