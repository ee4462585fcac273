/*
 * Binds an order-confirmation item layout rooted at a ConstraintLayout with one RoundImageView and
 * nine TextViews. Callers can inflate it detached, inflate it into a parent, or bind an existing
 * tree; all three routes reach bind, which checks ten IDs in a fixed order. A successful bind
 * yields a binding whose eleven final fields never change. A failed bind throws before any binding
 * exists and reports only the first missing ID.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.moduleshop.R;

public final class ItemShopOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAttrs;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostWay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  private ItemShopOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAttrs, @NonNull TextView tvDiscounts,
      @NonNull TextView tvName, @NonNull TextView tvPostWay, @NonNull TextView tvPrice,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAttrs = tvAttrs;
    this.tvDiscounts = tvDiscounts;
    this.tvName = tvName;
    this.tvPostWay = tvPostWay;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent without adding it to parent. The addView below attaches it only if asked, and it
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_shop_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step reassigns id before its lookup, so when a break leaves the block, id names the
    // missing view. Example: if tv_discounts is absent, iv_cover, tv1, tv2, tv3 and tv_attrs are
    // found first, the sixth lookup returns null, and the exception reports tv_discounts.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_attrs;
      TextView tvAttrs = rootView.findViewById(id);
      if (tvAttrs == null) {
        break missingId;
      }

      id = R.id.tv_discounts;
      TextView tvDiscounts = rootView.findViewById(id);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_way;
      TextView tvPostWay = rootView.findViewById(id);
      if (tvPostWay == null) {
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

      // The arguments must follow the order of the private constructor's parameters. Most of them
      // are TextViews, so swapping two would still compile but would store the wrong views in the
      // fields.
      return new ItemShopOrderConfirmBinding((ConstraintLayout) rootView, ivCover, tv1, tv2, tv3,
          tvAttrs, tvDiscounts, tvName, tvPostWay, tvPrice, tvQuantity);
    }
    // Control reaches this line only through a break; a successful bind has already returned
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
