/*
 * Binds the item_sms_recharge layout, exposing a check ImageView, two TextViews for amount and
 * times, and itemLayout. Inflation funnels into bind, which checks each child ID in order and
 * either returns a binding or throws, naming the first missing ID. itemLayout is not looked up by
 * ID: it is the root view itself, so getRoot() and itemLayout refer to the same object.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemSmsRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTimes;

  private ItemSmsRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView tvAmount, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.itemLayout = itemLayout;
    this.tvAmount = tvAmount;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sms_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_view;
      ImageView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      // There is no findViewById here because the root is reused as itemLayout. Changes to
      // itemLayout's visibility, background or listeners therefore apply to the whole item.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      return new ItemSmsRechargeBinding((RelativeLayout) rootView, checkView, itemLayout, tvAmount,
          tvTimes);
    }
    // This is reached only through a break, and id holds the ID whose lookup returned null. For
    // example, if tv_times is absent, the message ends with its name in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
