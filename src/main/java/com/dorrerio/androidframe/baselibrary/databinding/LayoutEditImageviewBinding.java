/*
 * Holds typed references to the six id-bearing views of the edit-image layout under a
 * RelativeLayout root. These are a delete icon, a guide image, a guide container, a guide text,
 * the main image and a placeholder text. inflate builds the tree from layout_edit_imageview and
 * passes it to bind. bind looks up the children in a fixed order and stops at the first missing
 * one.
 */
package com.dorrerio.androidframe.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;

public final class LayoutEditImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delView;

  @NonNull
  public final ImageView guideImg;

  /**
   * Found by id like the other children, so it is a descendant that may be the root itself, not
   * necessarily the root.
   */
  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textHolder;

  private LayoutEditImageviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delView,
      @NonNull ImageView guideImg, @NonNull RelativeLayout guideLayout, @NonNull TextView guideText,
      @NonNull ImageView imageView, @NonNull TextView textHolder) {
    this.rootView = rootView;
    this.delView = delView;
    this.guideImg = guideImg;
    this.guideLayout = guideLayout;
    this.guideText = guideText;
    this.imageView = imageView;
    this.textHolder = textHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below through addView, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditImageviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order del_view, guide_img, guide_layout, guide_text, image_view,
      // text_holder. If two views are missing, only the first in this order is reported.
      id = R.id.del_view;
      ImageView delView = rootView.findViewById(id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.guide_img;
      ImageView guideImg = rootView.findViewById(id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      RelativeLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = rootView.findViewById(id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_holder;
      TextView textHolder = rootView.findViewById(id);
      if (textHolder == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new LayoutEditImageviewBinding((RelativeLayout) rootView, delView, guideImg,
          guideLayout, guideText, imageView, textHolder);
    }
    // id still holds the failed lookup. For example, if only image_view is missing, the message
    // carries the resource name of image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
