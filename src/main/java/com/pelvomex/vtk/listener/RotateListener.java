/*
 * Touch listener that rotates one JavaSliceView by one degree, π/180 radians, on each move event.
 * The step is positive when isLeft is true and negative otherwise.
 */
package com.pelvomex.vtk.listener;

import android.view.MotionEvent;
import android.view.View;

import com.pelvomex.vtk.view.JavaSliceView;

public class RotateListener  implements View.OnTouchListener {

    private final JavaSliceView targetView;
    private final boolean isLeft;

    public RotateListener(JavaSliceView targetView, boolean isLeft){
        this.targetView = targetView;
        this.isLeft = isLeft;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE){
            if (isLeft){
                targetView.onRotate(Math.PI / 180.0d);
            }else {
                targetView.onRotate(-Math.PI / 180.0d);
            }
        }
        // Returning true for every action consumes the gesture, so the view keeps receiving the
        // move events.
        return true;
    }
}
