package com.pelvomex.photoview.listeners;

import android.view.View;

/**
 * Unlike OnPhotoTapListener, x and y are view pixels rather than fractions of the drawable.
 */
public interface OnViewTapListener {

    /**
     * A callback to receive where the user taps on the ImageView. You will receive a callback if
     * the user taps anywhere on the view, tapping on 'whitespace' will not be ignored.
     *
     * @param view ImageView the user tapped.
     * @param x    where the user tapped from the left of the View.
     * @param y    where the user tapped from the top of the View.
     */
    void onViewTap(View view, float x, float y);
}
