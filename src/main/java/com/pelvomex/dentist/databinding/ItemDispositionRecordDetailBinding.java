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
import com.pelvomex.dentist.views.ToothPositionView;

public final class ItemDispositionRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToothPositionView itemToothView;

  @NonNull
  public final TextView tvCostItemName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRemark;

  private ItemDispositionRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToothPositionView itemToothView, @NonNull TextView tvCostItemName,
      @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvPerson,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.itemToothView = itemToothView;
    this.tvCostItemName = tvCostItemName;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvPerson = tvPerson;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispositionRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater drops the root's layout_ attributes, and the returned root
    // has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispositionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_disposition_record_detail, parent, false);
    // The inflater call above never attaches, so this branch is the only place the view joins
    // parent, and it needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispositionRecordDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // item_tooth_view is looked up first. If it is absent, no TextView is checked and the
      // message names item_tooth_view.
      id = R.id.item_tooth_view;
      ToothPositionView itemToothView = rootView.findViewById(id);
      if (itemToothView == null) {
        break missingId;
      }

      id = R.id.tv_cost_item_name;
      TextView tvCostItemName = rootView.findViewById(id);
      if (tvCostItemName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reaching this return means all six children were found. The LinearLayout cast can still
      // throw ClassCastException for a root of another type.
      return new ItemDispositionRecordDetailBinding((LinearLayout) rootView, itemToothView,
          tvCostItemName, tvMoney, tvNum, tvPerson, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
