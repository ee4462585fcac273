/*
 * Binds item_coupon_list_shop, whose ConstraintLayout root is exposed twice: privately through
 * getRoot and publicly as the root field. inflate creates the tree, optionally attaches it, and
 * passes it to bind. bind resolves five children in order and builds the instance only when all
 * are present; otherwise it throws with the first missing id. A returned binding therefore never
 * holds a null field.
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

public final class ItemCouponListShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from the single view it receives.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNote;

  @NonNull
  public final ImageView tvCouponSelect;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final View viewDivide;

  private ItemCouponListShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponNote, @NonNull ImageView tvCouponSelect,
      @NonNull TextView tvCouponValidity, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.root = root;
    this.tvCouponName = tvCouponName;
    this.tvCouponNote = tvCouponNote;
    this.tvCouponSelect = tvCouponSelect;
    this.tvCouponValidity = tvCouponValidity;
    this.viewDivide = viewDivide;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, so the parent only contributes layout params at this point.
    View root = inflater.inflate(R.layout.item_coupon_list_shop, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child id is present.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.tv_coupon_select;
      // The result is assigned to ImageView, so the view with id tv_coupon_select must be an
      // ImageView or a subclass.
      ImageView tvCouponSelect = rootView.findViewById(id);
      if (tvCouponSelect == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity;
      TextView tvCouponValidity = rootView.findViewById(id);
      if (tvCouponValidity == null) {
        break missingId;
      }

      // Typed only as View, so any widget with id view_divide is accepted.
      id = R.id.view_divide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Both the root argument and the root field receive the same ConstraintLayout.
      return new ItemCouponListShopBinding((ConstraintLayout) rootView, root, tvCouponName,
          tvCouponNote, tvCouponSelect, tvCouponValidity, viewDivide);
    }
    // For example, if tv_coupon_validity is the first missing view, id still holds it here and the
    // message ends in id/tv_coupon_validity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
