/*
 * Binds the order-list item layout, a ConstraintLayout root with nine required children: one
 * LinearLayout and eight TextViews. Either inflate overload creates the tree and routes its root
 * through bind, and bind can also wrap a tree inflated by another caller. Lookups run in a fixed
 * order and stop at the first missing id, so a returned instance never carries a null field.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  /**
   * Only the container is referenced, and views inside it get no fields in this class.
   */
  @NonNull
  public final LinearLayout layoutProducts;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Private, so bind is the single entry point, and bind calls this only after every lookup has
   * succeeded.
   */
  private ItemOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull LinearLayout layoutProducts,
      @NonNull TextView tv, @NonNull TextView tvAllPrice, @NonNull TextView tvDiscounts,
      @NonNull TextView tvHospitalName, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.layoutProducts = layoutProducts;
    this.tv = tv;
    this.tvAllPrice = tvAllPrice;
    this.tvDiscounts = tvDiscounts;
    this.tvHospitalName = tvHospitalName;
    this.tvOrderStatus = tvOrderStatus;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so the root's layout_
    // attributes from the resource are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root, which bind needs.
    // Because attaching is done by hand afterwards, attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A break jumps out of this block to the throw, with id left at the failed lookup. For
    // example, if every view up to tv is found but tv_all_price is not, the message names
    // tv_all_price and the last three lookups are skipped.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.layout_products;
      LinearLayout layoutProducts = rootView.findViewById(id);
      if (layoutProducts == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_discounts;
      TextView tvDiscounts = rootView.findViewById(id);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a ConstraintLayout.
      return new ItemOrderListBinding((ConstraintLayout) rootView, btn1, btn2, btn3, layoutProducts,
          tv, tvAllPrice, tvDiscounts, tvHospitalName, tvOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
