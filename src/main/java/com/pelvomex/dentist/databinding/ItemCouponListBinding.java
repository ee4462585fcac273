/*
 * Binds an item_coupon_list row under a LinearLayout root: a CheckedTextView, five text views and
 * a divider of plain View type. The inflate overloads produce the root and send it to bind. bind
 * performs seven ordered lookups and constructs the binding only when none of them returns null.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkDeleteBox;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNote;

  @NonNull
  public final TextView tvCouponPhone;

  @NonNull
  public final TextView tvCouponState;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final View viewDivide;

  private ItemCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkDeleteBox, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponNote, @NonNull TextView tvCouponPhone,
      @NonNull TextView tvCouponState, @NonNull TextView tvCouponValidity,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.checkDeleteBox = checkDeleteBox;
    this.tvCouponName = tvCouponName;
    this.tvCouponNote = tvCouponNote;
    this.tvCouponPhone = tvCouponPhone;
    this.tvCouponState = tvCouponState;
    this.tvCouponValidity = tvCouponValidity;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the new row is not attached and its layout params are not shaped by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the row root rather than the parent; attaching is
    // done below, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // check_delete_box is looked up first, so when it is absent the message names it even if
      // later views are also missing.
      id = R.id.check_delete_box;
      CheckedTextView checkDeleteBox = rootView.findViewById(id);
      if (checkDeleteBox == null) {
        break missingId;
      }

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
      TextView tvCouponPhone = rootView.findViewById(id);
      if (tvCouponPhone == null) {
        break missingId;
      }

      id = R.id.tv_coupon_state;
      TextView tvCouponState = rootView.findViewById(id);
      if (tvCouponState == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity;
      TextView tvCouponValidity = rootView.findViewById(id);
      if (tvCouponValidity == null) {
        break missingId;
      }

      id = R.id.view_divide;
      // Any View subclass satisfies this lookup because the target type is plain View.
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Every child reference was checked for null above, which is what keeps the @NonNull fields
      // from holding null.
      return new ItemCouponListBinding((LinearLayout) rootView, checkDeleteBox, tvCouponName,
          tvCouponNote, tvCouponPhone, tvCouponState, tvCouponValidity, viewDivide);
    }
    // The break path always has id set, because each check assigns id before the lookup it guards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
