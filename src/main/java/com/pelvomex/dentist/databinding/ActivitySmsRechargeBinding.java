/*
 * Binds R.layout.activity_sms_recharge to four typed fields: a nested RelativeLayout, a Button and
 * two TextViews. Unlike a LinearLayout-rooted binding, this one's root is a RelativeLayout.
 * inflate creates the tree and passes it to bind, which looks the four views up in order. bind
 * returns a complete binding or throws a NullPointerException naming the first missing ID.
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

public final class ActivitySmsRechargeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type; the cast at the end of bind depends on
   * the layout's top element matching it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A second RelativeLayout that bind finds by ID inside the tree; it is a separate view from
   * rootView.
   */
  @NonNull
  public final RelativeLayout layoutTimes;

  @NonNull
  public final Button payNow;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvSmsSendList;

  private ActivitySmsRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTimes, @NonNull Button payNow,
      @NonNull TextView tvRemainCount, @NonNull TextView tvSmsSendList) {
    this.rootView = rootView;
    this.layoutTimes = layoutTimes;
    this.payNow = payNow;
    this.tvRemainCount = tvRemainCount;
    this.tvSmsSendList = tvSmsSendList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the result is the layout root that bind
    // expects. Attaching through parent.addView runs only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_sms_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsRechargeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup. If layout_times and pay_now exist but tv_remain_count
    // does not, the break leaves id at R.id.tv_remain_count and tv_sms_send_list is never
    // searched.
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

      id = R.id.tv_remain_count;
      TextView tvRemainCount = rootView.findViewById(id);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.tv_sms_send_list;
      TextView tvSmsSendList = rootView.findViewById(id);
      if (tvSmsSendList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivitySmsRechargeBinding((RelativeLayout) rootView, layoutTimes, payNow,
          tvRemainCount, tvSmsSendList);
    }
    // getResourceName turns the failing integer ID into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
