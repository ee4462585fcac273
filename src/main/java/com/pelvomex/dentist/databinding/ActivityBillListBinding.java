/*
 * Binds the activity_bill_list layout's three monthly labels to typed fields under a LinearLayout
 * root. The inflate methods inflate the layout and pass the root to bind, which looks up
 * tv_monthly, tv_monthly_detail and tv_monthly_total in that order. It throws naming the first one
 * missing, so a returned binding holds all three.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvMonthlyDetail;

  @NonNull
  public final TextView tvMonthlyTotal;

  private ActivityBillListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonthly,
      @NonNull TextView tvMonthlyDetail, @NonNull TextView tvMonthlyTotal) {
    this.rootView = rootView;
    this.tvMonthly = tvMonthly;
    this.tvMonthlyDetail = tvMonthlyDetail;
    this.tvMonthlyTotal = tvMonthlyTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.activity_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw, with id holding the ID that
    // failed.
    missingId: {
      id = R.id.tv_monthly;
      TextView tvMonthly = rootView.findViewById(id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_monthly_detail;
      TextView tvMonthlyDetail = rootView.findViewById(id);
      if (tvMonthlyDetail == null) {
        break missingId;
      }

      id = R.id.tv_monthly_total;
      TextView tvMonthlyTotal = rootView.findViewById(id);
      if (tvMonthlyTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityBillListBinding((LinearLayout) rootView, tvMonthly, tvMonthlyDetail,
          tvMonthlyTotal);
    }
    // If tv_monthly_detail and tv_monthly_total are both absent, only tv_monthly_detail is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
