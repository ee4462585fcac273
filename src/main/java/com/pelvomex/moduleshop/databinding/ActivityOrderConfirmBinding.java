/*
 * Binds the activity_order_confirm layout, whose LinearLayout root carries two RelativeLayouts, a
 * RecyclerView and nine TextViews, among them btnCreateOrder and the name, phone and total fields.
 * Both inflate overloads end in bind, which resolves all twelve child IDs one at a time and passes
 * them to the private constructor in the same order. Any lookup that returns null aborts the
 * labeled block, and the last ID assigned becomes the name reported in the exception.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreateOrder;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutCoinCost;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTotalMoney;

  private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreateOrder, @NonNull RelativeLayout layoutAddress,
      @NonNull RelativeLayout layoutCoinCost, @NonNull RecyclerView recyclerView,
      @NonNull TextView tv, @NonNull TextView tvAddress, @NonNull TextView tvCoinCost,
      @NonNull TextView tvDefault, @NonNull TextView tvName, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvSum, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.layoutAddress = layoutAddress;
    this.layoutCoinCost = layoutCoinCost;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvCoinCost = tvCoinCost;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSum = tvSum;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, because there is no
    // container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater only uses parent to build layout params.
    // The explicit addView below does the attaching, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first view not found.
    int id;
    missingId: {
      // IDs are checked in alphabetical order of their names. If both btn_create_order and tv_sum
      // were absent, the exception would name btn_create_order, because the first miss breaks out
      // before any later lookup runs.
      id = R.id.btn_create_order;
      TextView btnCreateOrder = rootView.findViewById(id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.layout_address;
      RelativeLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_coin_cost;
      RelativeLayout layoutCoinCost = rootView.findViewById(id);
      if (layoutCoinCost == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_coin_cost;
      TextView tvCoinCost = rootView.findViewById(id);
      if (tvCoinCost == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast trusts that the layout root is a LinearLayout. Another root type would throw
      // ClassCastException here, even after all twelve lookups succeed.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, btnCreateOrder, layoutAddress,
          layoutCoinCost, recyclerView, tv, tvAddress, tvCoinCost, tvDefault, tvName, tvPhoneNum,
          tvSum, tvTotalMoney);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view in readable form. It throws Resources.NotFoundException if the ID is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
