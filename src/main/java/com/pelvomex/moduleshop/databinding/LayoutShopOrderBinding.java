/*
 * Binds the layout_shop_order layout, a ConstraintLayout root with six required children: a plain
 * View divider, the LinearLayout layoutOrderConfirmItem and four TextViews. inflate builds the
 * tree and gives its root to bind. bind looks the children up in declaration order and returns a
 * binding only when all six are found. The first missing child stops the search and is reported by
 * resource name in a NullPointerException, so later IDs are never checked.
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

public final class LayoutShopOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutOrderConfirmItem;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Private; bind is the only caller and passes the views in the order it finds them.
   */
  private LayoutShopOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout layoutOrderConfirmItem, @NonNull TextView tv,
      @NonNull TextView tvAllPrice, @NonNull TextView tvHospitalName,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutOrderConfirmItem = layoutOrderConfirmItem;
    this.tv = tv;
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
  public static LayoutShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is attached afterwards when
    // attachToParent is true, so root is always the inflated view.
    View root = inflater.inflate(R.layout.layout_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id tracks the current lookup. If divider and layout_order_confirm_item exist but the ID tv
    // is missing, the break leaves id at tv and the message names it.
    missingId: {
      id = R.id.divider;
      // Declared as View, so the divider ID may hold any widget type without a cast failure.
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      // All six views exist at this point; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutShopOrderBinding((ConstraintLayout) rootView, divider,
          layoutOrderConfirmItem, tv, tvAllPrice, tvHospitalName, tvQuantity);
    }
    // Converts the failing int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
