/*
 * Shows a fixed loading drawable that spins in place while the view is attached to a window. A
 * self-reposting runnable advances the angle by 30 degrees about every 83 ms and invalidates, and
 * onDraw rotates the canvas by that angle before the image is drawn. Attaching starts the loop and
 * detaching clears the flag that keeps it going. Measuring uses the exact size when one is given
 * and a 40dp default otherwise.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.utils.ScreenUtil;

public class LoadingImage extends AppCompatImageView {

    /**
     * Current angle, kept in the range [0, 360) by the wrap in the runnable, so 12 steps make one
     * full turn.
     */
    private float mRotateDegrees;
    private int mFrameTime;
    private boolean mNeedToUpdateView;
    private Runnable mUpdateViewRunnable;
    private final int defaultSize = 40;

    public LoadingImage(Context context) {
        super(context);
        init();
    }

    public LoadingImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        setImageResource(R.drawable.img_loading2);
        // Integer division gives 83 ms per frame, about 12 frames a second, so one turn takes
        // roughly one second.
        mFrameTime = 1000 / 12;
        mUpdateViewRunnable = new Runnable() {
            @Override
            public void run() {
                mRotateDegrees += 30;
                // Wraps the angle, e.g. 330 + 30 = 360 fails the test and becomes 0.
                mRotateDegrees = mRotateDegrees < 360 ? mRotateDegrees : mRotateDegrees - 360;
                invalidate();
                // The runnable posts itself again only while this flag is set, so clearing it in
                // onDetachedFromWindow ends the loop.
                if (mNeedToUpdateView) {
                    postDelayed(this, mFrameTime);
                }
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating about the centre before super draws makes the image turn in place instead of
        // around the top-left corner.
        canvas.rotate(mRotateDegrees,getWidth() / 2.0f,getHeight() / 2.0f);
        super.onDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mNeedToUpdateView = true;
        post(mUpdateViewRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        mNeedToUpdateView = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size from super is replaced by getSize for each dimension.
        setMeasuredDimension(getSize(widthMeasureSpec), getSize(heightMeasureSpec));
    }


    /**
     * EXACTLY returns the given size; AT_MOST and UNSPECIFIED both return 40dp converted by
     * ScreenUtil, without regard to the AT_MOST limit.
     */
    public int getSize(int size) {
        int mode = MeasureSpec.getMode(size);
        int value = MeasureSpec.getSize(size);
        if (mode == MeasureSpec.AT_MOST) {
            return ScreenUtil.dp2px(defaultSize);
        } else if (mode == MeasureSpec.EXACTLY) {
            return value;
        } else {
            return ScreenUtil.dp2px(defaultSize);
        }
    }
}
