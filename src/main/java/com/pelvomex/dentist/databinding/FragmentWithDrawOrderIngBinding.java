/*
 * Binds the fragment_with_draw_order_ing layout, giving typed access to eight views under a
 * LinearLayout root. These are two LinearLayouts, four TextViews, a RecyclerView and a
 * SwipeRefreshLayout. inflate hands the inflated root to bind, which finds each id in field order
 * and stops with NullPointerException at the first one absent. Only a complete set of views
 * reaches the private constructor, so every public field is non-null.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class FragmentWithDrawOrderIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCash;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final TextView layoutNoData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAllChecked;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Arguments of the same type, such as the four TextViews or the two LinearLayouts, can be
   * swapped without a compile error. The order here must therefore match the call in bind.
   */
  private FragmentWithDrawOrderIngBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCash, @NonNull LinearLayout layoutMoney,
      @NonNull TextView layoutNoData, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAllChecked,
      @NonNull TextView tvOperate, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.layoutCash = layoutCash;
    this.layoutMoney = layoutMoney;
    this.layoutNoData = layoutNoData;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.tvAllChecked = tvAllChecked;
    this.tvOperate = tvOperate;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithDrawOrderIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithDrawOrderIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching by hand keeps root as this layout's root,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_with_draw_order_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithDrawOrderIngBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go layout_cash, layout_money, layout_no_data, recyclerview, swipe_refresh,
      // tv_all_checked, tv_operate, tv_total_money. The first not found is the one named in the
      // exception.
      id = R.id.layout_cash;
      LinearLayout layoutCash = rootView.findViewById(id);
      if (layoutCash == null) {
        break missingId;
      }

      id = R.id.layout_money;
      LinearLayout layoutMoney = rootView.findViewById(id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      TextView layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      // The ids recyclerview, swipe_refresh and layout_no_data are also used by
      // fragment_with_draw_order. Each lookup only searches under this rootView, so the shared
      // names do not clash.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Each TextView lookup fails with ClassCastException, not NullPointerException, if its id
      // belongs to a view of another type.
      id = R.id.tv_all_checked;
      TextView tvAllChecked = rootView.findViewById(id);
      if (tvAllChecked == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a LinearLayout.
      return new FragmentWithDrawOrderIngBinding((LinearLayout) rootView, layoutCash, layoutMoney,
          layoutNoData, recyclerview, swipeRefresh, tvAllChecked, tvOperate, tvTotalMoney);
    }
    // Example: if every id but tv_total_money is found, id holds R.id.tv_total_money and the
    // message ends in id/tv_total_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
