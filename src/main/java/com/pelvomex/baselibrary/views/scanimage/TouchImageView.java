/*
 * Draws the drawable through the product of two matrices. baseMatrix is rebuilt, with the zoom
 * cleared, whenever the drawable or the size changes, and suppMatrix alone is changed by the
 * gesture handlers and zoomBy. Every change ends in applyMatrix, which pulls the picture back to
 * the view edges and hands the product to setImageMatrix.
 */
package com.pelvomex.baselibrary.views.scanimage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for viewing a picture full screen. The picture is first fitted whole and centred in
 * the view; the user can then pinch between 1x and MAX_SCALE, drag the zoomed picture (never past
 * its edges), and double-tap to zoom in to DOUBLE_TAP_SCALE or back to 1x. A single tap is a
 * click. Whatever scale type is set, the picture is shown fitted as described.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /** Fits the drawable into the view. */
    private Matrix baseMatrix;
    /** The user's zoom and pan on top of the fit. */
    private Matrix suppMatrix;
    /**
     * Reused buffers, so gestures allocate nothing per event; getDisplayRect returns displayRect
     * itself, and each call overwrites it.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseMatrix = new Matrix();
        suppMatrix = new Matrix();
        // Calls the base class directly because the override below ignores scale types once
        // baseMatrix exists; MATRIX is what makes setImageMatrix take effect.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what lets GestureDetector report the scrolls and taps
                // that follow it.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) return false;
                // GestureDetector gives the distance as old position minus new, so it is negated
                // to move the picture with the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() < DOUBLE_TAP_SCALE) {
                    // E.g. at 1.2x the factor is 2/1.2, about 1.67, which lands on 2x around the
                    // tapped point.
                    zoomBy(DOUBLE_TAP_SCALE / getScale(), e.getX(), e.getY());
                } else {
                    suppMatrix.reset();
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Before the constructor body has run (attributes), only the base class takes it.
        if (baseMatrix == null) {
            super.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    /**
     * The current zoom, 1 when the picture is shown fitted.
     */
    public float getScale() {
        // The zoom is uniform, so the X scale entry stands for both axes, and translation does not
        // affect it.
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * True while the zoomed picture still reaches past the view edge in that direction, so a pager
     * around it leaves the drag to the picture.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF rect = getDisplayRect();
        if (rect == null) return false;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (direction < 0) {
            // Half a pixel of slack absorbs float rounding, so a picture flush with the edge lets
            // the pager turn the page.
            return rect.left < -0.5f;
        }
        return rect.right > width + 0.5f;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = getScale() * factor;
        // Clamps the factor rather than the target: e.g. at 2.5x a pinch factor of 1.5 would give
        // 3.75, so the factor becomes 3/2.5 = 1.2 and the zoom lands on MAX_SCALE.
        if (target < 1f) {
            factor = 1f / getScale();
        } else if (target > MAX_SCALE) {
            factor = MAX_SCALE / getScale();
        }
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    private void resetMatrix() {
        // Can be reached before the constructor body has created the matrices; it then does
        // nothing.
        if (baseMatrix == null) return;
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        // A picture with no intrinsic size, or a view not yet measured, keeps the identity base
        // matrix.
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // CENTER scales evenly to show the whole picture and centres it: e.g. 2000x1000 in a
            // 1000x1500 view scales by 0.5 and sits 500px down.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) return null;
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    /**
     * Keeps the picture centred on any side where it is smaller than the view and its edges at or
     * beyond the view's on any side where it is larger, then shows it.
     */
    private void applyMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            int vw = getWidth() - getPaddingLeft() - getPaddingRight();
            int vh = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = 0, dy = 0;
            // E.g. a 600px-wide picture in a 1000px view must start at 200, so a picture whose
            // left is at 150 is shifted 50px right.
            if (rect.width() <= vw) {
                dx = (vw - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < vw) {
                dx = vw - rect.right;
            }
            if (rect.height() <= vh) {
                dy = (vh - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < vh) {
                dy = vh - rect.bottom;
            }
            // The correction goes into suppMatrix, so the stored pan never drifts past the edges.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        } else {
            drawMatrix.set(baseMatrix);
        }
        setImageMatrix(drawMatrix);
    }
}
