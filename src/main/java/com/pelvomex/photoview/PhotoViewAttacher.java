/*
 * Keeps two matrices: baseMatrix places the drawable for the view size and scale type, and
 * suppMatrix holds the user's zoom and pan on top. Their product is set as the image matrix.
 * onTouch handles one-finger drags itself and feeds every event to a scale detector for pinches
 * and a gesture detector for taps, double taps and long presses. Every change ends in
 * checkAndDisplayMatrix, which pulls the picture back into the view before showing it, while a
 * layout change or a new drawable rebuilds baseMatrix and clears the user's zoom.
 */
package com.pelvomex.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.pelvomex.photoview.listeners.OnGestureListener;
import com.pelvomex.photoview.listeners.OnPhotoTapListener;
import com.pelvomex.photoview.listeners.OnViewDragListener;

/**
 * The touch and matrix logic behind a PhotoView. The picture is placed by the scale type (fitted
 * and centred by default); the user can then pinch between MIN_SCALE and MAX_SCALE, drag the
 * zoomed picture (never past its edges) and double-tap through 1x, MID_SCALE and MAX_SCALE.
 * <p>
 * Positions handed to the tap and drag listeners are measured from the top-left corner of the
 * displayed picture (getDisplayRect), so they stay on the same spot of the picture as it is
 * zoomed and moved. A drag listener hears every touch sequence: onDown, then onDrag with the
 * movement since the last event, onLongPress if the finger rests, and onCancel when the finger
 * lifts. While edit mode is on a drag goes to the listener only and does not move the picture;
 * edit mode ends with the touch sequence that used it.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener, OnGestureListener {
    /**
     * Scales are relative to baseMatrix, so 1 is the scale type's placement and the picture never
     * shrinks below it.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3f;
    private static final int ZOOM_DURATION = 200;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    /**
     * The user's zoom and pan in view coordinates; update resets it to identity.
     */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * getDisplayRect returns this same object every time, so a caller that keeps the rect must
     * copy it before the next call changes it.
     */
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * Checked only in onDrag; pinching and taps still work while it is on.
     */
    private boolean editMode = false;
    private float lastTouchX, lastTouchY;
    private OnPhotoTapListener photoTapListener;
    private OnViewDragListener viewDragListener;
    private View.OnClickListener clickListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // This takes the view's single touch-listener slot, so setting another touch listener on
        // the view afterwards would cut the attacher off.
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The click fires before the photo-tap check, and also for taps that land outside
                // the picture.
                if (clickListener != null) {
                    clickListener.onClick(PhotoViewAttacher.this.imageView);
                }
                RectF rect = getDisplayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    // Example: a rect with left 50, top 100, 400 wide and 200 high, tapped at
                    // (250, 200), gives px 200, py 100 and fractions 0.5 and 0.5.
                    float px = e.getX() - rect.left;
                    float py = e.getY() - rect.top;
                    photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView,
                            px / rect.width(), py / rect.height(), px, py);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Thresholds make a cycle: 1 goes to 1.75, 1.75 to 3 and 3 back to 1, while a
                // pinched 2.5 goes to 3. The zoom is centred on the tapped point.
                float scale = getScale();
                if (scale < MID_SCALE) {
                    setScale(MID_SCALE, e.getX(), e.getY(), true);
                } else if (scale < MAX_SCALE) {
                    setScale(MAX_SCALE, e.getX(), e.getY(), true);
                } else {
                    setScale(MIN_SCALE, e.getX(), e.getY(), true);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                RectF rect = getDisplayRect();
                if (viewDragListener != null && rect != null) {
                    viewDragListener.onLongPress(e.getX() - rect.left, e.getY() - rect.top);
                }
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Returning false skips a bad frame, and the detector keeps accumulating movement
                // until a frame is handled.
                if (Float.isNaN(factor) || Float.isInfinite(factor)) return false;
                PhotoViewAttacher.this.onScale(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /**
     * Set it before or during the touch sequence it should affect, because onCancel turns it off
     * on every up or cancel.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        this.viewDragListener = listener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        // MATRIX is refused because the view itself must stay on MATRIX for drawMatrix to show.
        // Repeating the current type returns early and so keeps the user's zoom.
        if (scaleType == null || scaleType == ImageView.ScaleType.MATRIX || scaleType == this.scaleType) return;
        this.scaleType = scaleType;
        update();
    }

    /**
     * The displayed picture in view coordinates, or null without a drawable.
     */
    public RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) return null;
        // drawMatrix maps through baseMatrix first and suppMatrix second, so the user's zoom acts
        // in view coordinates.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        // Example: an 800 by 600 picture under a base scale of 0.5 and no zoom maps to a 400 by
        // 300 rect.
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    /**
     * The user's zoom on top of the scale type's placement; 1 when not zoomed.
     */
    public float getScale() {
        // The length of the first column gives the scale even under rotation; without rotation it
        // is just scaleX, for example 2 after zooming to 2x.
        suppMatrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /**
     * Zooms about the centre of the view.
     */
    public void setScale(float scale, boolean animate) {
        setScale(scale, imageView.getWidth() / 2f, imageView.getHeight() / 2f, animate);
    }

    public void setScale(float scale, float focusX, float focusY, boolean animate) {
        // Requests outside the range are clamped: 5 becomes 3 and 0.5 becomes 1.
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        if (animate) {
            imageView.post(new AnimatedZoom(getScale(), scale, focusX, focusY));
        } else {
            // This replaces the whole suppMatrix, so any pan is dropped before
            // checkAndDisplayMatrix clamps the result.
            suppMatrix.setScale(scale, scale, focusX, focusY);
            checkAndDisplayMatrix();
        }
    }

    /**
     * Places the drawable anew for the current view size and scale type and drops the user's zoom.
     */
    public void update() {
        updateBaseMatrix(imageView.getDrawable());
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a real change in bounds rebuilds the placement, and that includes the first layout
        // from zero size; a layout pass with the same bounds keeps the zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Returning false leaves the events unconsumed and the detectors unfed, so nothing zooms
        // or taps without a drawable.
        if (imageView.getDrawable() == null) return false;
        RectF rect = getDisplayRect();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = v.getParent();
                if (parent != null) {
                    // Stops a scrolling parent from taking the gesture; onDrag hands it back once
                    // the picture's edge is reached.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                if (viewDragListener != null && rect != null) {
                    viewDragListener.onDown(ev.getX() - rect.left, ev.getY() - rect.top);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A second finger or a running pinch stops panning, but the last position is still
                // updated so the pan does not jump when it resumes.
                if (ev.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    float dx = ev.getX() - lastTouchX;
                    float dy = ev.getY() - lastTouchY;
                    onDrag(dx, dy);
                }
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger continues the drag from where it is.
                int remaining = ev.getActionIndex() == 0 ? 1 : 0;
                lastTouchX = ev.getX(remaining);
                lastTouchY = ev.getY(remaining);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onCancel();
                break;
            default:
                break;
        }
        // Both detectors see every event after the drag handling. Returning true consumes the
        // sequence, so the later MOVE and UP events arrive here.
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        // The listener gets the raw delta before any clamping, in edit mode too.
        if (viewDragListener != null) {
            viewDragListener.onDrag(dx, dy);
        }
        if (editMode) return;
        suppMatrix.postTranslate(dx, dy);
        // The clamp can undo the move: a picture that fits the view is centred again, so an
        // unzoomed drag shows no movement and the parent gets it.
        checkAndDisplayMatrix();
        // Once the zoomed picture has reached its edge (or it is not zoomed), the parent, e.g. a
        // pager, may take over the sideways drag.
        RectF rect = getDisplayRect();
        ViewParent parent = imageView.getParent();
        if (parent != null && rect != null && Math.abs(dx) > Math.abs(dy)) {
            int width = imageView.getWidth();
            // Half a pixel of slack absorbs float rounding after clamping. Example: a zoomed
            // picture pulled to its left edge has rect.left 0, so a drag to the right lets the
            // parent take over.
            boolean atLeftEdge = rect.left >= -0.5f;
            boolean atRightEdge = rect.right <= width + 0.5f;
            if ((dx > 0 && atLeftEdge) || (dx < 0 && atRightEdge)) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // Example: at 2.8 a factor of 1.2 would give 3.36, so the factor is cut to 3 / 2.8, about
        // 1.071, which lands exactly on 3.
        float target = getScale() * scaleFactor;
        if (target > MAX_SCALE) {
            scaleFactor = MAX_SCALE / getScale();
        } else if (target < MIN_SCALE) {
            scaleFactor = MIN_SCALE / getScale();
        }
        suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        checkAndDisplayMatrix();
    }

    @Override
    public void onCancel() {
        if (viewDragListener != null) {
            viewDragListener.onCancel();
        }
        editMode = false;
    }

    private void updateBaseMatrix(Drawable d) {
        // Resetting suppMatrix here is what makes update and every layout change drop the user's
        // zoom and pan.
        baseMatrix.reset();
        suppMatrix.reset();
        // Padding is taken out, so the picture is fitted to the content area.
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // Before the first layout the size is 0, so the matrices stay identity and onLayoutChange
        // rebuilds them once the view has bounds.
        if (d == null || viewWidth <= 0 || viewHeight <= 0) {
            checkAndDisplayMatrix();
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // Drawables with no intrinsic size, which report -1, are left with identity matrices
        // before the final check.
        if (dw <= 0 || dh <= 0) {
            checkAndDisplayMatrix();
            return;
        }
        float widthScale = (float) viewWidth / dw;
        float heightScale = (float) viewHeight / dh;
        if (scaleType == ImageView.ScaleType.CENTER) {
            // CENTER never scales: a 600-wide picture in a 400-wide view is moved left by 100 and
            // cropped.
            baseMatrix.postTranslate((viewWidth - dw) / 2f, (viewHeight - dh) / 2f);
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            // Example: a 400 by 400 view and an 800 by 400 picture give scales 0.5 and 1. The
            // larger, 1, fills the height, and the picture shifts left by 200.
            float scale = Math.max(widthScale, heightScale);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            // This fits like FIT_CENTER, but the cap at 1 means a small picture keeps its size and
            // is only centred.
            float scale = Math.min(1f, Math.min(widthScale, heightScale));
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
        } else {
            RectF src = new RectF(0, 0, dw, dh);
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            Matrix.ScaleToFit fit;
            switch (scaleType) {
                case FIT_START:
                    fit = Matrix.ScaleToFit.START;
                    break;
                case FIT_END:
                    fit = Matrix.ScaleToFit.END;
                    break;
                case FIT_XY:
                    fit = Matrix.ScaleToFit.FILL;
                    break;
                default:
                    fit = Matrix.ScaleToFit.CENTER;
                    break;
            }
            baseMatrix.setRectToRect(src, dst, fit);
        }
        checkAndDisplayMatrix();
    }

    /**
     * Along an axis where the picture is smaller than the view it stays where the scale type puts
     * it (centred by default); along an axis where it is larger its edges stay at or beyond the
     * view's. Then the picture is shown.
     */
    private void checkAndDisplayMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            float dx = 0, dy = 0;
            // Example: in a 600-high view, a 400-high rect with top 50 gets dy 50, which moves its
            // top to 100 so it is centred. FIT_START and FIT_END pin it to the top or the bottom
            // instead.
            if (rect.height() <= viewHeight) {
                if (scaleType == ImageView.ScaleType.FIT_START) {
                    dy = -rect.top;
                } else if (scaleType == ImageView.ScaleType.FIT_END) {
                    dy = viewHeight - rect.height() - rect.top;
                } else {
                    dy = (viewHeight - rect.height()) / 2 - rect.top;
                }
            } else if (rect.top > 0) {
                // A taller picture may not leave a gap: a top of 20 gives dy -20, and a bottom
                // above the view's bottom is pulled down to it.
                dy = -rect.top;
            } else if (rect.bottom < viewHeight) {
                dy = viewHeight - rect.bottom;
            }
            if (rect.width() <= viewWidth) {
                if (scaleType == ImageView.ScaleType.FIT_START) {
                    dx = -rect.left;
                } else if (scaleType == ImageView.ScaleType.FIT_END) {
                    dx = viewWidth - rect.width() - rect.left;
                } else {
                    dx = (viewWidth - rect.width()) / 2 - rect.left;
                }
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < viewWidth) {
                dx = viewWidth - rect.right;
            }
            // The correction goes into suppMatrix, so the clamped position is kept for the next
            // gesture.
            suppMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    /**
     * One frame of an animated zoom; it reposts itself until ZOOM_DURATION has passed.
     */
    private class AnimatedZoom implements Runnable {
        private final float focusX, focusY;
        private final long startTime;
        private final float zoomStart, zoomEnd;

        AnimatedZoom(float currentZoom, float targetZoom, float focusX, float focusY) {
            this.focusX = focusX;
            this.focusY = focusY;
            this.startTime = System.currentTimeMillis();
            this.zoomStart = currentZoom;
            this.zoomEnd = targetZoom;
        }

        @Override
        public void run() {
            // t is capped at 1, so the last frame lands exactly on zoomEnd even when frames run
            // late.
            float t = Math.min(1f, (System.currentTimeMillis() - startTime) / (float) ZOOM_DURATION);
            float scale = zoomStart + interpolator.getInterpolation(t) * (zoomEnd - zoomStart);
            // Each frame computes the absolute target and multiplies by its ratio to the current
            // scale. Example: from 1 to 1.75, halfway the interpolator gives 0.5 and a scale of
            // 1.375, so at a current 1.2 the factor is about 1.146.
            float factor = scale / getScale();
            suppMatrix.postScale(factor, factor, focusX, focusY);
            checkAndDisplayMatrix();
            if (t < 1f) {
                imageView.postOnAnimation(this);
            }
        }
    }
}
