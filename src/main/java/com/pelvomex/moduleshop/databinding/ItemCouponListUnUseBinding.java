/*
 * Binds the item_coupon_list_un_use layout: a ConstraintLayout root with four TextViews and a
 * divider View. inflate builds the tree, adds it to a parent only on request, and calls bind. bind
 * looks up each child in a fixed order and returns an instance only when every one is found.
 * Otherwise it reports the first missing id in a NullPointerException.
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

import com.pelvomex.moduleshop.R;

public final class ItemCouponListUnUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNote;

  @NonNull
  public final TextView tvCouponUse;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final View viewDivide;

  private ItemCouponListUnUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponNote,
      @NonNull TextView tvCouponUse, @NonNull TextView tvCouponValidity,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
    this.tvCouponNote = tvCouponNote;
    this.tvCouponUse = tvCouponUse;
    this.tvCouponValidity = tvCouponValidity;
    this.viewDivide = viewDivide;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListUnUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListUnUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is not attached during inflation.
    View root = inflater.inflate(R.layout.item_coupon_list_un_use, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent with true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListUnUseBinding bind(@NonNull View rootView) {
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

      // tv_coupon_use is resolved as a TextView, so a view of another type under that id throws
      // ClassCastException.
      id = R.id.tv_coupon_use;
      TextView tvCouponUse = rootView.findViewById(id);
      if (tvCouponUse == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity;
      TextView tvCouponValidity = rootView.findViewById(id);
      if (tvCouponValidity == null) {
        break missingId;
      }

      // Only the View type is required for id view_divide, so any widget matches.
      id = R.id.view_divide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemCouponListUnUseBinding((ConstraintLayout) rootView, tvCouponName, tvCouponNote,
          tvCouponUse, tvCouponValidity, viewDivide);
    }
    // The resource name of the failing id goes into the message. If tv_coupon_name and
    // tv_coupon_use are both missing, only tv_coupon_name is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
