package com.pelvomex.photoview.listeners;

import android.widget.ImageView;

/**
 * The counterpart of OnPhotoTapListener. No coordinates are passed here, only the tapped view.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * A callback to receive where the user taps on a photo. You will only receive a callback if
     * the user taps on the area of the photo that is not occupied by the
     * photo. You will not receive a callback if the user taps on the area of the photo
     * that contains the photo.
     *
     * @param imageView ImageView the user tapped.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
