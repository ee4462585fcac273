/*
 * Holds typed references into the layout_touch_img layout: its RelativeLayout root, a PhotoView
 * named image and an ImageView named playVideo. inflate builds the layout and passes it to bind,
 * which finds both children by id and fails with a NullPointerException naming the first one that
 * is absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.photoview.PhotoView;

public final class LayoutTouchImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final ImageView playVideo;

  private LayoutTouchImgBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView image,
      @NonNull ImageView playVideo) {
    this.rootView = rootView;
    this.image = image;
    this.playVideo = playVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTouchImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouchImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and it is attached below just when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_touch_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTouchImgBinding bind(@NonNull View rootView) {
    int id;
    // If image is absent, play_video is never searched and the message ends in
    // com.pelvomex.dentist:id/image.
    missingId: {
      id = R.id.image;
      PhotoView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play_video;
      ImageView playVideo = rootView.findViewById(id);
      if (playVideo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new LayoutTouchImgBinding((RelativeLayout) rootView, image, playVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
