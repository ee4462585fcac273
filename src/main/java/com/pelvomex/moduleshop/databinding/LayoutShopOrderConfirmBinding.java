/*
 * Wraps an inflated order-confirmation layout whose root is a ConstraintLayout, and exposes its
 * eight child views as final fields. Callers use an inflate overload, which builds the view tree
 * and passes its root to bind, or call bind directly on a tree that already exists. bind looks up
 * each child by id once, so later access does no searching. Construction either returns a binding
 * with every field non-null or throws.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class LayoutShopOrderConfirmBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout layoutOrderConfirmItem;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutShopOrderConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etRemark, @NonNull LinearLayout layoutOrderConfirmItem,
      @NonNull TextView tv, @NonNull TextView tv4, @NonNull TextView tvAllPrice,
      @NonNull TextView tvHospitalName, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.divider = divider;
    this.etRemark = etRemark;
    this.layoutOrderConfirmItem = layoutOrderConfirmItem;
    this.tv = tv;
    this.tv4 = tv4;
    this.tvAllPrice = tvAllPrice;
    this.tvHospitalName = tvHospitalName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. False keeps
    // the root detached, and the next lines attach it only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_shop_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent the first one checked is
    // reported. For example, with et_remark and tv4 both missing, id still holds R.id.et_remark
    // when the block is left.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.layout_order_confirm_item;
      LinearLayout layoutOrderConfirmItem = rootView.findViewById(id);
      if (layoutOrderConfirmItem == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even when
      // every child was found.
      return new LayoutShopOrderConfirmBinding((ConstraintLayout) rootView, divider, etRemark,
          layoutOrderConfirmItem, tv, tv4, tvAllPrice, tvHospitalName, tvQuantity);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
