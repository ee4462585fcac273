/*
 * Wraps the item_sku_tag_title_layout layout, whose root is a lone TextView exposed as skuTitle.
 * bind performs no lookup: it checks the root for null and casts it, so getRoot and skuTitle
 * return the same view.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ItemSkuTagTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView skuTitle;

  private ItemSkuTagTitleLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView skuTitle) {
    this.rootView = rootView;
    this.skuTitle = skuTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuTagTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuTagTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the new TextView; adding it afterwards is
    // what attachToParent controls.
    View root = inflater.inflate(R.layout.item_sku_tag_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuTagTitleLayoutBinding bind(@NonNull View rootView) {
    // Needed because nothing else in bind touches rootView before the cast, and a cast of null
    // would succeed without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's root is a TextView.
    TextView skuTitle = (TextView) rootView;

    return new ItemSkuTagTitleLayoutBinding((TextView) rootView, skuTitle);
  }
}
