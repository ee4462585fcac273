/*
 * Passes zoom, pan and tap handling to a PhotoViewAttacher created in the constructor, keeps the
 * view itself on MATRIX scaling, and forwards scale type, click listener and image changes to it.
 * Calls made during the superclass constructor, before the attacher exists, are held and replayed.
 */
package com.pelvomex.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelvomex.photoview.listeners.OnPhotoTapListener;
import com.pelvomex.photoview.listeners.OnViewDragListener;

/**
 * ImageView that can be zoomed and moved by touch; the work is done by its PhotoViewAttacher. The
 * scale type places the picture before any zoom (FIT_CENTER by default). A click listener is
 * called on a single tap.
 */
public class PhotoView extends AppCompatImageView {

    private PhotoViewAttacher attacher;
    private ScaleType pendingScaleType;
    private OnClickListener pendingClickListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The attacher registers itself as this view's touch and layout listener.
        attacher = new PhotoViewAttacher(this);
        // Calling super skips the override, so ImageView itself draws through the image matrix
        // that the attacher sets.
        super.setScaleType(ScaleType.MATRIX);
        // A scale type from the layout arrives before the attacher exists.
        if (pendingScaleType != null) {
            attacher.setScaleType(pendingScaleType);
            pendingScaleType = null;
        }
        // A click listener set during the superclass constructor is replayed the same way.
        if (pendingClickListener != null) {
            attacher.setOnClickListener(pendingClickListener);
            pendingClickListener = null;
        }
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }

    @Override
    public ScaleType getScaleType() {
        // Before the attacher exists, ImageView's own type is reported; afterwards the attacher's,
        // which is never MATRIX.
        return attacher == null ? super.getScaleType() : attacher.getScaleType();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (attacher == null) {
            pendingScaleType = scaleType;
        } else {
            attacher.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A drawable set during the superclass constructor skips update; the attacher's layout
        // listener places it once the view is laid out.
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes to the attacher, which consumes all touches and calls it on a
        // confirmed single tap, so the first tap of a double tap never clicks.
        if (attacher == null) {
            pendingClickListener = l;
        } else {
            attacher.setOnClickListener(l);
        }
    }

    /**
     * The displayed picture in view coordinates, or null without a drawable.
     */
    public RectF getDisplayRect() {
        // attacher is assigned in the constructor, so these calls never see it null once the view
        // is built.
        return attacher.getDisplayRect();
    }

    public float getScale() {
        return attacher.getScale();
    }

    public void setScale(float scale, boolean animate) {
        attacher.setScale(scale, animate);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        attacher.setOnViewDragListener(listener);
    }
}
