/*
 * Gives typed access to the views of the item_recharge layout: a check image, an amount label and
 * a times label, under a RelativeLayout root. The root is also exposed as itemLayout. Both inflate
 * methods end in bind. bind resolves the three child ids in order and throws on the first one
 * missing.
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

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkView;

  /**
   * Always the root itself, because bind assigns it from the cast rootView instead of looking it
   * up by id.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTimes;

  private ItemRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView tvAmount,
      @NonNull TextView tvTimes) {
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
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, so the root passed to bind is always this
    // layout's RelativeLayout.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.check_view;
      ImageView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      // Cast after the check_view lookup, so a missing check_view is reported before a wrong root
      // type.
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

      // itemLayout and the first argument are the same RelativeLayout.
      return new ItemRechargeBinding((RelativeLayout) rootView, checkView, itemLayout, tvAmount,
          tvTimes);
    }
    // Example: with check_view present and tv_amount absent, id holds R.id.tv_amount, so the
    // message names tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
