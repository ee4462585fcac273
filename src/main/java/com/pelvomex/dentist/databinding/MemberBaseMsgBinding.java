/*
 * Binds the member_base_msg tree, a LinearLayout root with eight TextViews, to fields so screen
 * code can set each text without searching. inflate builds the tree and passes its root to bind,
 * and bind can also wrap a tree from elsewhere. Either way, it performs the eight lookups once, in
 * a fixed order, before building the instance.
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

public final class MemberBaseMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftMoney;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralRecode;

  @NonNull
  public final TextView tvMemberCardDetail;

  @NonNull
  public final TextView tvStoreMoney;

  @NonNull
  public final TextView tvTotalIntegral;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalUsedIntegral;

  /**
   * Private so that instances come only from bind, which passes in views it has already found.
   */
  private MemberBaseMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGiftMoney,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralRecode,
      @NonNull TextView tvMemberCardDetail, @NonNull TextView tvStoreMoney,
      @NonNull TextView tvTotalIntegral, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalUsedIntegral) {
    this.rootView = rootView;
    this.tvGiftMoney = tvGiftMoney;
    this.tvIntegral = tvIntegral;
    this.tvIntegralRecode = tvIntegralRecode;
    this.tvMemberCardDetail = tvMemberCardDetail;
    this.tvStoreMoney = tvStoreMoney;
    this.tvTotalIntegral = tvTotalIntegral;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalUsedIntegral = tvTotalUsedIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberBaseMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, leaving layout params to whoever later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBaseMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the returned view the layout root, which bind needs
    // for its lookups and its LinearLayout cast.
    View root = inflater.inflate(R.layout.member_base_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBaseMsgBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from tv_gift_money to tv_totalUsedIntegral, and the first null breaks out,
    // so only the earliest missing id in that order is reported even if several are absent.
    missingId: {
      id = R.id.tv_gift_money;
      TextView tvGiftMoney = rootView.findViewById(id);
      if (tvGiftMoney == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_recode;
      TextView tvIntegralRecode = rootView.findViewById(id);
      if (tvIntegralRecode == null) {
        break missingId;
      }

      id = R.id.tv_member_card_detail;
      TextView tvMemberCardDetail = rootView.findViewById(id);
      if (tvMemberCardDetail == null) {
        break missingId;
      }

      id = R.id.tv_store_money;
      TextView tvStoreMoney = rootView.findViewById(id);
      if (tvStoreMoney == null) {
        break missingId;
      }

      id = R.id.tv_totalIntegral;
      TextView tvTotalIntegral = rootView.findViewById(id);
      if (tvTotalIntegral == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_totalUsedIntegral;
      TextView tvTotalUsedIntegral = rootView.findViewById(id);
      if (tvTotalUsedIntegral == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has passed, so a wrong root type
      // shows up only once all eight views exist.
      return new MemberBaseMsgBinding((LinearLayout) rootView, tvGiftMoney, tvIntegral,
          tvIntegralRecode, tvMemberCardDetail, tvStoreMoney, tvTotalIntegral, tvTotalMoney,
          tvTotalUsedIntegral);
    }
    // id still holds the value from the failing lookup, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
