/*
 * Binds item_endoscopy_gallery_inner: a ConstraintLayout root holding a CheckBox, a RoundImageView
 * and a video_icon ImageView. inflate creates the tree and hands it to bind, which finds
 * check_box, imageView and video_icon in that order. bind throws a NullPointerException naming the
 * first one missing, so every field of a returned binding is set.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemEndoscopyGalleryInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final ImageView videoIcon;

  private ItemEndoscopyGalleryInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull RoundImageView imageView,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndoscopyGalleryInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndoscopyGalleryInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached during inflation. It only lends layout params, and attaching is
    // done explicitly below when requested.
    View root = inflater.inflate(R.layout.item_endoscopy_gallery_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndoscopyGalleryInnerBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the failed lookup. If check_box is found but imageView is absent, the
    // exception names imageView even when video_icon is also missing.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // This id is written in camelCase while the others use underscores. It must match the
      // layout's id exactly for the lookup to succeed.
      id = R.id.imageView;
      RoundImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemEndoscopyGalleryInnerBinding((ConstraintLayout) rootView, checkBox, imageView,
          videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
