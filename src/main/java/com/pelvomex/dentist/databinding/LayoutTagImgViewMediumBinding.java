/*
 * Binds a layout that consists of just a TagImageView, with no children looked up. inflate builds
 * it from layout_tag_img_view_medium and calls bind. bind checks for null and then uses the root
 * as the image field.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.tagviewgroup.views.TagImageView;

public final class LayoutTagImgViewMediumBinding implements ViewBinding {
  @NonNull
  private final TagImageView rootView;

  @NonNull
  public final TagImageView image;

  private LayoutTagImgViewMediumBinding(@NonNull TagImageView rootView,
      @NonNull TagImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public TagImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagImgViewMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagImgViewMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tag_img_view_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagImgViewMediumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TagImageView image = (TagImageView) rootView;

    // Both arguments are the same object, so image and getRoot return one view.
    return new LayoutTagImgViewMediumBinding((TagImageView) rootView, image);
  }
}
