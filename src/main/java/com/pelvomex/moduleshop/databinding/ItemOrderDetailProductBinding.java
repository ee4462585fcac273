/*
 * Binds the product row layout used for order details: a ConstraintLayout root with three
 * TextViews and one ShopOrderItemView. inflate builds the tree from its layout resource and passes
 * the root to bind. bind checks the four children in order and either returns an instance whose
 * fields are all non-null or throws with the first absent id.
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
import com.pelvomex.moduleshop.views.ShopOrderItemView;

public final class ItemOrderDetailProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  /**
   * Typed as this module's own view class, so a view with this id of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ShopOrderItemView shopOrderItem;

  private ItemOrderDetailProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull ShopOrderItemView shopOrderItem) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.shopOrderItem = shopOrderItem;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root, not parent, because attachToRoot is false. parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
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

      // This is the final check, and if it fails, id already holds R.id.shop_order_item for the
      // message below.
      id = R.id.shop_order_item;
      ShopOrderItemView shopOrderItem = rootView.findViewById(id);
      if (shopOrderItem == null) {
        break missingId;
      }

      return new ItemOrderDetailProductBinding((ConstraintLayout) rootView, btn1, btn2, btn3,
          shopOrderItem);
    }
    // The message uses the id's resource name, which gives package:type/name rather than the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
