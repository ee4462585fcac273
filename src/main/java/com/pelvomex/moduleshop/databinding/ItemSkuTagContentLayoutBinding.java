/*
 * Wraps the item_sku_tag_content_layout layout, whose root is itself the single TextView exposed
 * as skuContent. inflate builds the view and passes it to bind, which does no child lookup and
 * only casts the root, so rootView and skuContent are the same object.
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

public final class ItemSkuTagContentLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView skuContent;

  private ItemSkuTagContentLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView skuContent) {
    this.rootView = rootView;
    this.skuContent = skuContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuTagContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuTagContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sku_tag_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuTagContentLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is needed because bind makes no findViewById call that would otherwise
    // fail on null; the exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView skuContent = (TextView) rootView;

    return new ItemSkuTagContentLayoutBinding((TextView) rootView, skuContent);
  }
}
