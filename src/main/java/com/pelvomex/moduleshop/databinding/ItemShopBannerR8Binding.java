/*
 * Binds a layout whose root view is itself a ShapeableImageView, so the binding holds that one
 * view twice, as rootView and as ivCover. There are no children to look up, so bind never searches
 * the tree; it only checks for null and casts.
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

public final class ItemShopBannerR8Binding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  private ItemShopBannerR8Binding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBannerR8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBannerR8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_banner_r8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBannerR8Binding bind(@NonNull View rootView) {
    // With no lookups to fail, a null argument is the only failure this method detects, and it is
    // reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ShapeableImageView.
    ShapeableImageView ivCover = (ShapeableImageView) rootView;

    return new ItemShopBannerR8Binding((ShapeableImageView) rootView, ivCover);
  }
}
