/*
 * Binds a cart list-item layout rooted at a RelativeLayout that contains a LinearLayout, an
 * ImageView and a TextView. inflate builds the tree without attaching it, adds it to the parent
 * only when asked, and passes it to bind, which finds the three children in a fixed order. If any
 * child is absent, binding stops with a NullPointerException naming its resource ID, so no binding
 * is ever created with a null field.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ItemShopCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutGoods;

  @NonNull
  public final ImageView radioSelect;

  @NonNull
  public final TextView tvHospitalName;

  private ItemShopCartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutGoods, @NonNull ImageView radioSelect,
      @NonNull TextView tvHospitalName) {
    this.rootView = rootView;
    this.layoutGoods = layoutGoods;
    this.radioSelect = radioSelect;
    this.tvHospitalName = tvHospitalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order layout_goods, radio_select, tv_hospital_name, and only the first
    // missing view in that order is reported. For example, if both radio_select and
    // tv_hospital_name are absent, the message names radio_select.
    missingId: {
      id = R.id.layout_goods;
      LinearLayout layoutGoods = rootView.findViewById(id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.radio_select;
      ImageView radioSelect = rootView.findViewById(id);
      if (radioSelect == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemShopCartBinding((RelativeLayout) rootView, layoutGoods, radioSelect,
          tvHospitalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
