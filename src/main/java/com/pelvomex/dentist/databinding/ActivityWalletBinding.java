/*
 * Gives typed access to the nineteen TextViews of the activity_wallet layout, under a LinearLayout
 * root. Either inflate overload builds the tree and passes it to bind. bind resolves every view by
 * id in a fixed order and aborts with a NullPointerException naming the first missing id; it
 * builds the instance only when all nineteen are found. The fields are final and set once in the
 * private constructor, so callers read and update these views in place through the binding for as
 * long as they hold it.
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

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns LinearLayout rather than View so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBlockMoney;

  @NonNull
  public final TextView tvChargeNow;

  @NonNull
  public final TextView tvConsultationDetail;

  @NonNull
  public final TextView tvConsultationRemainTimes;

  @NonNull
  public final TextView tvConsultationTitle;

  @NonNull
  public final TextView tvECoin;

  @NonNull
  public final TextView tvECoinDetail;

  @NonNull
  public final TextView tvERemainTimes;

  @NonNull
  public final TextView tvETitle;

  @NonNull
  public final TextView tvRemainMoney;

  @NonNull
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvSmsChargeNow;

  @NonNull
  public final TextView tvSmsRemain;

  @NonNull
  public final TextView tvSmsSendList;

  @NonNull
  public final TextView tvSmsTitle;

  @NonNull
  public final TextView tvWalletTitle;

  @NonNull
  public final TextView tvWithdrawNow;

  /**
   * Every parameter is a TextView, so argument order in bind's call is the only thing tying each
   * field to the right view; the order here and there must stay the same.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tvBill, @NonNull TextView tvBlockMoney, @NonNull TextView tvChargeNow,
      @NonNull TextView tvConsultationDetail, @NonNull TextView tvConsultationRemainTimes,
      @NonNull TextView tvConsultationTitle, @NonNull TextView tvECoin,
      @NonNull TextView tvECoinDetail, @NonNull TextView tvERemainTimes,
      @NonNull TextView tvETitle, @NonNull TextView tvRemainMoney,
      @NonNull TextView tvRemainTimes, @NonNull TextView tvSmsChargeNow,
      @NonNull TextView tvSmsRemain, @NonNull TextView tvSmsSendList,
      @NonNull TextView tvSmsTitle, @NonNull TextView tvWalletTitle,
      @NonNull TextView tvWithdrawNow) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvBill = tvBill;
    this.tvBlockMoney = tvBlockMoney;
    this.tvChargeNow = tvChargeNow;
    this.tvConsultationDetail = tvConsultationDetail;
    this.tvConsultationRemainTimes = tvConsultationRemainTimes;
    this.tvConsultationTitle = tvConsultationTitle;
    this.tvECoin = tvECoin;
    this.tvECoinDetail = tvECoinDetail;
    this.tvERemainTimes = tvERemainTimes;
    this.tvETitle = tvETitle;
    this.tvRemainMoney = tvRemainMoney;
    this.tvRemainTimes = tvRemainTimes;
    this.tvSmsChargeNow = tvSmsChargeNow;
    this.tvSmsRemain = tvSmsRemain;
    this.tvSmsSendList = tvSmsSendList;
    this.tvSmsTitle = tvSmsTitle;
    this.tvWalletTitle = tvWalletTitle;
    this.tvWithdrawNow = tvWithdrawNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the root, for example as
    // activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching happens by hand below; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // All nineteen lookups must succeed before the return at the end of the block runs; any null
    // jumps past it to the throw.
    missingId: {
      // tv1 is checked first, so a layout missing tv1 reports tv1 even when other ids are missing
      // as well.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_block_money;
      TextView tvBlockMoney = rootView.findViewById(id);
      if (tvBlockMoney == null) {
        break missingId;
      }

      id = R.id.tv_charge_now;
      TextView tvChargeNow = rootView.findViewById(id);
      if (tvChargeNow == null) {
        break missingId;
      }

      id = R.id.tv_consultation_detail;
      TextView tvConsultationDetail = rootView.findViewById(id);
      if (tvConsultationDetail == null) {
        break missingId;
      }

      id = R.id.tv_consultation_remain_times;
      TextView tvConsultationRemainTimes = rootView.findViewById(id);
      if (tvConsultationRemainTimes == null) {
        break missingId;
      }

      id = R.id.tv_consultation_title;
      TextView tvConsultationTitle = rootView.findViewById(id);
      if (tvConsultationTitle == null) {
        break missingId;
      }

      id = R.id.tv_e_coin;
      TextView tvECoin = rootView.findViewById(id);
      if (tvECoin == null) {
        break missingId;
      }

      id = R.id.tv_e_coin_detail;
      TextView tvECoinDetail = rootView.findViewById(id);
      if (tvECoinDetail == null) {
        break missingId;
      }

      id = R.id.tv_e_remain_times;
      TextView tvERemainTimes = rootView.findViewById(id);
      if (tvERemainTimes == null) {
        break missingId;
      }

      id = R.id.tv_e_title;
      TextView tvETitle = rootView.findViewById(id);
      if (tvETitle == null) {
        break missingId;
      }

      id = R.id.tv_remain_money;
      TextView tvRemainMoney = rootView.findViewById(id);
      if (tvRemainMoney == null) {
        break missingId;
      }

      id = R.id.tv_remain_times;
      TextView tvRemainTimes = rootView.findViewById(id);
      if (tvRemainTimes == null) {
        break missingId;
      }

      id = R.id.tv_sms_charge_now;
      TextView tvSmsChargeNow = rootView.findViewById(id);
      if (tvSmsChargeNow == null) {
        break missingId;
      }

      id = R.id.tv_sms_remain;
      TextView tvSmsRemain = rootView.findViewById(id);
      if (tvSmsRemain == null) {
        break missingId;
      }

      id = R.id.tv_sms_send_list;
      TextView tvSmsSendList = rootView.findViewById(id);
      if (tvSmsSendList == null) {
        break missingId;
      }

      id = R.id.tv_sms_title;
      TextView tvSmsTitle = rootView.findViewById(id);
      if (tvSmsTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_title;
      TextView tvWalletTitle = rootView.findViewById(id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_now;
      TextView tvWithdrawNow = rootView.findViewById(id);
      if (tvWithdrawNow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException even when all children were found.
      return new ActivityWalletBinding((LinearLayout) rootView, tv1, tvBill, tvBlockMoney,
          tvChargeNow, tvConsultationDetail, tvConsultationRemainTimes, tvConsultationTitle,
          tvECoin, tvECoinDetail, tvERemainTimes, tvETitle, tvRemainMoney, tvRemainTimes,
          tvSmsChargeNow, tvSmsRemain, tvSmsSendList, tvSmsTitle, tvWalletTitle, tvWithdrawNow);
    }
    // For example, if only tv_withdraw_now is missing, the eighteen earlier lookups pass and the
    // message ends in ":id/tv_withdraw_now".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
