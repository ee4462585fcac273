/*
 * Binds a layout whose views are inflated directly into a parent the caller supplies, so that
 * parent serves as the root and is typed only as View. Unlike the other bindings here, there is no
 * detached inflate: the caller must pass a parent. bind looks the five children up inside whatever
 * root it is given.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.moduleshop.R;

public final class ItemShopOrderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvAttrs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  private ItemShopOrderBinding(@NonNull View rootView, @NonNull RoundImageView ivCover,
      @NonNull TextView tvAttrs, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAttrs = tvAttrs;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check enforces the @NonNull contract at runtime, because parent is both the target
    // of inflation and the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so the
    // return value is ignored and parent is passed straight to bind.
    inflater.inflate(R.layout.item_shop_order, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_attrs;
      TextView tvAttrs = rootView.findViewById(id);
      if (tvAttrs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      // No cast is needed because rootView is stored as a plain View, so a root of any type is
      // accepted.
      return new ItemShopOrderBinding(rootView, ivCover, tvAttrs, tvName, tvPrice, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
