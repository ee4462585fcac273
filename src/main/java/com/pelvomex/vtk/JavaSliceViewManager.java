/*
 * Process-wide static registry holding up to four JavaSliceView instances by index 0–3; any other
 * index throws ArrayIndexOutOfBoundsException.
 */
package com.pelvomex.vtk;

import com.pelvomex.vtk.view.JavaSliceView;

public class JavaSliceViewManager {
    private static final JavaSliceView[] javaSliceViews = new JavaSliceView[4];

    public static void setJavaSliceView(JavaSliceView javaSliceView, int index) {
        javaSliceViews[index] = javaSliceView;
    }

    public static JavaSliceView getJavaSliceView(int index) {
        return javaSliceViews[index];
    }
}
