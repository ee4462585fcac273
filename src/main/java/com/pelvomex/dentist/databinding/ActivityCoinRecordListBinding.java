/*
 * Turns the activity_coin_record_list layout into a typed object. inflate builds the view tree and
 * passes it to bind, which finds six child views by id and stores them in final fields next to the
 * LinearLayout root. The fields are set once, so they keep pointing at the views found at bind
 * time.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityCoinRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrentGet;

  @NonNull
  public final TextView tvGoShopping;

  @NonNull
  public final TextView tvUseAble;

  @NonNull
  public final TextView tvUseAll;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCoinRecordListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAmount, @NonNull TextView tvCurrentGet, @NonNull TextView tvGoShopping,
      @NonNull TextView tvUseAble, @NonNull TextView tvUseAll) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvCurrentGet = tvCurrentGet;
    this.tvGoShopping = tvGoShopping;
    this.tvUseAble = tvUseAble;
    this.tvUseAll = tvUseAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so the return value is the
    // layout's own root and not the parent. The parent is still passed so that its layout params
    // apply.
    View root = inflater.inflate(R.layout.activity_coin_record_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinRecordListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Leaving this labeled block through break skips the return and reaches the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.iv_icon;
      // A view with this id but of another class throws ClassCastException at the cast, not the
      // missing-id error.
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_current_get;
      TextView tvCurrentGet = (TextView) rootView.findViewById(id);
      if (tvCurrentGet == null) {
        break missingId;
      }

      id = R.id.tv_go_shopping;
      TextView tvGoShopping = (TextView) rootView.findViewById(id);
      if (tvGoShopping == null) {
        break missingId;
      }

      id = R.id.tv_use_able;
      TextView tvUseAble = (TextView) rootView.findViewById(id);
      if (tvUseAble == null) {
        break missingId;
      }

      id = R.id.tv_use_all;
      TextView tvUseAll = (TextView) rootView.findViewById(id);
      if (tvUseAll == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityCoinRecordListBinding((LinearLayout) rootView, ivIcon, tvAmount,
          tvCurrentGet, tvGoShopping, tvUseAble, tvUseAll);
    }
    // For example, if iv_icon is found but tv_amount is not, id still holds R.id.tv_amount, and
    // the message ends with the qualified name id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
