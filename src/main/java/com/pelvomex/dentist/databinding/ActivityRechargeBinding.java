/*
 * Binds the recharge layout, whose root is a RelativeLayout, exposing a times container, a pay
 * button and three TextViews as typed fields. inflate creates the view tree and passes it to bind.
 * bind looks up each child once and returns an instance only when all five exist; otherwise it
 * throws an exception naming the first one missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTimes;

  @NonNull
  public final Button payNow;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCostList;

  @NonNull
  public final TextView tvTimesRemain;

  private ActivityRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTimes, @NonNull Button payNow, @NonNull TextView tv1,
      @NonNull TextView tvCostList, @NonNull TextView tvTimesRemain) {
    this.rootView = rootView;
    this.layoutTimes = layoutTimes;
    this.payNow = payNow;
    this.tv1 = tv1;
    this.tvCostList = tvCostList;
    this.tvTimesRemain = tvTimesRemain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; a given parent only supplies
    // layout params. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so that a failure can be reported by resource name; with the
    // order below, a missing pay_now is reported only if layout_times was found.
    int id;
    missingId: {
      id = R.id.layout_times;
      RelativeLayout layoutTimes = rootView.findViewById(id);
      if (layoutTimes == null) {
        break missingId;
      }

      id = R.id.pay_now;
      Button payNow = rootView.findViewById(id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cost_list;
      TextView tvCostList = rootView.findViewById(id);
      if (tvCostList == null) {
        break missingId;
      }

      id = R.id.tv_times_remain;
      TextView tvTimesRemain = rootView.findViewById(id);
      if (tvTimesRemain == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityRechargeBinding((RelativeLayout) rootView, layoutTimes, payNow, tv1,
          tvCostList, tvTimesRemain);
    }
    // Only reached through a break. The resource name replaces the raw integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
