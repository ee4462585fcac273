/*
 * Coronal slice with direction 1, which redraws views 0 and 2 and registers itself at slot 1.
 */
package com.pelvomex.vtk.view;

import android.content.Context;

import com.pelvomex.vtk.JavaSliceViewManager;

/**
 * 冠状面(Coronal)视图
 */
public class JavaSliceXZView extends JavaSliceView {

    public JavaSliceXZView(Context context) {
        super(context, 1, 0, 2);
        JavaSliceViewManager.setJavaSliceView(this, type);
    }
}
