/*
 * Binds the item_coupon_list_used layout, a ConstraintLayout root with three TextViews, an
 * ImageView and a divider View. inflate produces the tree and delegates to bind. bind fetches the
 * five children by id in field order and constructs the instance only when all exist, so callers
 * never receive a partial binding. A missing child ends in a NullPointerException that names the
 * id.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ItemCouponListUsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNote;

  /**
   * Typed as ImageView, so the layout view with id tv_coupon_phone must be an ImageView or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCouponPhone;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final View viewDivide;

  private ItemCouponListUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponNote,
      @NonNull ImageView tvCouponPhone, @NonNull TextView tvCouponValidity,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
    this.tvCouponNote = tvCouponNote;
    this.tvCouponPhone = tvCouponPhone;
    this.tvCouponValidity = tvCouponValidity;
    this.viewDivide = viewDivide;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only supplies layout params; the explicit attach comes next.
    View root = inflater.inflate(R.layout.item_coupon_list_used, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListUsedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_note;
      TextView tvCouponNote = rootView.findViewById(id);
      if (tvCouponNote == null) {
        break missingId;
      }

      id = R.id.tv_coupon_phone;
      ImageView tvCouponPhone = rootView.findViewById(id);
      if (tvCouponPhone == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity;
      TextView tvCouponValidity = rootView.findViewById(id);
      if (tvCouponValidity == null) {
        break missingId;
      }

      // The last lookup. When only view_divide is missing, the views already found are discarded
      // and the method throws.
      id = R.id.view_divide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemCouponListUsedBinding((ConstraintLayout) rootView, tvCouponName, tvCouponNote,
          tvCouponPhone, tvCouponValidity, viewDivide);
    }
    // getResourceName gives the full name of the id that was missing, for example one ending in
    // id/tv_coupon_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
