/*
 * Binds the activity_shopping_cart layout to fields for the delete and pay buttons, the
 * total-money row and its text, and the select-all image. As with the search screen, the root
 * LinearLayout is held both privately for getRoot and in a public rootView field. inflate inflates
 * without attaching, adds the root to parent when asked, and then calls bind. bind checks ids in
 * field order and throws NullPointerException naming the first one missing.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ActivityShoppingCartBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field below; getRoot reads this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnPayFor;

  @NonNull
  public final LinearLayout layoutTotalMoney;

  @NonNull
  public final ImageView radioSelectAll;

  /**
   * Filled in bind from the root view itself rather than by an id lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTotalMoney;

  private ActivityShoppingCartBinding(@NonNull LinearLayout rootView_, @NonNull TextView btnDel,
      @NonNull TextView btnPayFor, @NonNull LinearLayout layoutTotalMoney,
      @NonNull ImageView radioSelectAll, @NonNull LinearLayout rootView,
      @NonNull TextView tvTotalMoney) {
    this.rootView_ = rootView_;
    this.btnDel = btnDel;
    this.btnPayFor = btnPayFor;
    this.layoutTotalMoney = layoutTotalMoney;
    this.radioSelectAll = radioSelectAll;
    this.rootView = rootView;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams for that parent without adding
    // it; addView then adds it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_del;
      TextView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_pay_for;
      TextView btnPayFor = rootView.findViewById(id);
      if (btnPayFor == null) {
        break missingId;
      }

      id = R.id.layout_total_money;
      LinearLayout layoutTotalMoney = rootView.findViewById(id);
      if (layoutTotalMoney == null) {
        break missingId;
      }

      id = R.id.radio_select_all;
      ImageView radioSelectAll = rootView.findViewById(id);
      if (radioSelectAll == null) {
        break missingId;
      }

      // This cast comes after radio_select_all and before tv_total_money. A wrong root type throws
      // ClassCastException only if the four lookups above succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // rootView_ fills both root parameters, so the two root fields cannot differ.
      return new ActivityShoppingCartBinding(rootView_, btnDel, btnPayFor,
          layoutTotalMoney, radioSelectAll, rootView_, tvTotalMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
