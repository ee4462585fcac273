/*
 * Binds the item_banner_square layout, whose root is itself a ShapeableImageView. inflate builds
 * the view, optionally adds it to a parent, and hands it to bind. bind casts the root once and
 * stores it twice, as the private root and as the public ivCover. Both names therefore point to
 * the same view, and no child lookup is made.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvomex.moduleshop.R;

public final class ItemBannerSquareBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  private ItemBannerSquareBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @NonNull
  @Override
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is not attached, because false is passed.
    View root = inflater.inflate(R.layout.item_banner_square, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSquareBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById because the cover image is the root. A root of another type fails
    // here with ClassCastException rather than with a missing-view error.
    ShapeableImageView ivCover = (ShapeableImageView) rootView;

    return new ItemBannerSquareBinding((ShapeableImageView) rootView, ivCover);
  }
}
