/*
 * Binds the item_bill_list layout: a RelativeLayout root with a status ImageView and six text
 * views, including label1, label2, money, name, status and time. Both inflate overloads build the
 * row, attach it to the parent only on request, and call bind. bind resolves the seven ids in
 * declaration order. It constructs the binding only if none is missing and otherwise reports the
 * first absent id in a NullPointerException.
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

public final class ItemBillListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under iv_ck_status and cast to ImageView in bind; a different view type there throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivCkStatus;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views already checked by bind; keeping it private stops callers from building a
   * binding with null children.
   */
  private ItemBillListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCkStatus,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCkStatus = ivCkStatus;
    this.label1 = label1;
    this.label2 = label2;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent only decides whether addView runs below, so
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      // Order is iv_ck_status, label1, label2, tv_money, tv_name, tv_status, tv_time. If label2
      // and tv_time were both missing, the message names label2.
      id = R.id.iv_ck_status;
      ImageView ivCkStatus = (ImageView) rootView.findViewById(id);
      if (ivCkStatus == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = (TextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = (TextView) rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All seven locals are non-null here, since any null lookup breaks out of the block first.
      return new ItemBillListBinding((RelativeLayout) rootView, ivCkStatus, label1, label2, tvMoney,
          tvName, tvStatus, tvTime);
    }
    // Looks up the readable resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
