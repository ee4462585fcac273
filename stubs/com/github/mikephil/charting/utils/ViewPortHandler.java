// Stands in for MPAndroidChart (not served by Maven Central): the chart's zoom (x scale) and scroll.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {

    private final Matrix mMatrixTouch = new Matrix();
    private float mScaleX = 1f;

    /** Takes the x zoom of the matrix (1 = the whole x range in view); returns the matrix kept. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        // The library also limits the matrix's scale and translation before keeping it, but this
        // stub keeps it as given.
        mMatrixTouch.set(newMatrix);
        float[] values = new float[9];
        mMatrixTouch.getValues(values);
        mScaleX = values[Matrix.MSCALE_X] > 0f ? values[Matrix.MSCALE_X] : 1f;
        if (invalidate) {
            chart.invalidate();
        }
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    public float getScaleX() {
        return mScaleX;
    }
}
