/*
 * Binds the dialog_service_code_cost_show layout: a LinearLayout root with a ShopOrderItemView and
 * two text views for code status and use. Inflation delegates to bind, which resolves the three
 * children in order and throws at the first one missing. A returned instance has all three
 * non-null.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.views.ShopOrderItemView;

public final class DialogServiceCodeCostShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopOrderItemView orderItemView;

  @NonNull
  public final TextView tvCodeStatus;

  @NonNull
  public final TextView tvUse;

  private DialogServiceCodeCostShowBinding(@NonNull LinearLayout rootView,
      @NonNull ShopOrderItemView orderItemView, @NonNull TextView tvCodeStatus,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.orderItemView = orderItemView;
    this.tvCodeStatus = tvCodeStatus;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceCodeCostShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceCodeCostShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; it is attached below when attachToParent is true,
    // so a null parent then fails.
    View root = inflater.inflate(R.layout.dialog_service_code_cost_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceCodeCostShowBinding bind(@NonNull View rootView) {
    // On a missing view, falls through to throw with that view's resource name.
    int id;
    missingId: {
      id = R.id.order_item_view;
      // ShopOrderItemView is a custom view class. A view of another class under order_item_view
      // throws ClassCastException here rather than the missing-view exception.
      ShopOrderItemView orderItemView = rootView.findViewById(id);
      if (orderItemView == null) {
        break missingId;
      }

      id = R.id.tv_code_status;
      TextView tvCodeStatus = rootView.findViewById(id);
      if (tvCodeStatus == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogServiceCodeCostShowBinding((LinearLayout) rootView, orderItemView,
          tvCodeStatus, tvUse);
    }
    // As an example, if order_item_view and tv_code_status are found but tv_use is absent, id
    // equals tv_use and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
