/*
 * Gives typed access to the item_withdrew_thanks_goods layout: a RelativeLayout root, one image
 * view and four text views. inflate creates the tree and delegates to bind, which resolves each
 * view in turn and builds the binding only when all five are found.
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

public final class ItemWithdrewThanksGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only route to an instance is bind, which guarantees every argument is
   * non-null.
   */
  private ItemWithdrewThanksGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMain, @NonNull TextView tvMoney, @NonNull TextView tvProductName,
      @NonNull TextView tvReason, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.tvMoney = tvMoney;
    this.tvProductName = tvProductName;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrewThanksGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrewThanksGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not parent, reaches bind because attach is false here; the optional
    // addView then attaches it, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdrew_thanks_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrewThanksGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // The break leaves id at the view that was not found, and the code after the block names it in
    // the exception; with tv_reason missing, for example, the three earlier lookups succeed and
    // the message names tv_reason.
    missingId: {
      id = R.id.img_main;
      ImageView imgMain = (ImageView) rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout; otherwise ClassCastException is thrown.
      return new ItemWithdrewThanksGoodsBinding((RelativeLayout) rootView, imgMain, tvMoney,
          tvProductName, tvReason, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
