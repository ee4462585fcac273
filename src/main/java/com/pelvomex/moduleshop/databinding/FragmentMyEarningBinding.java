/*
 * Binds the fragment_my_earning layout: a LinearLayout root with three text views for month, month
 * detail and total earning. inflate builds the tree and calls bind, which resolves tv_month,
 * tv_month_detail and tv_total_earning in that order. bind throws at the first one missing, so a
 * returned instance has all three set.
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

public final class FragmentMyEarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthDetail;

  @NonNull
  public final TextView tvTotalEarning;

  private FragmentMyEarningBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthDetail, @NonNull TextView tvTotalEarning) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvMonthDetail = tvMonthDetail;
    this.tvTotalEarning = tvTotalEarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. The addView below runs only when
    // attachToParent is true, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEarningBinding bind(@NonNull View rootView) {
    // On a missing view, falls through to throw with that view's resource name.
    int id;
    missingId: {
      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_detail;
      TextView tvMonthDetail = rootView.findViewById(id);
      if (tvMonthDetail == null) {
        break missingId;
      }

      id = R.id.tv_total_earning;
      TextView tvTotalEarning = rootView.findViewById(id);
      if (tvTotalEarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMyEarningBinding((LinearLayout) rootView, tvMonth, tvMonthDetail,
          tvTotalEarning);
    }
    // For example, if tv_month is found but tv_month_detail is absent, id equals tv_month_detail
    // and that resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
