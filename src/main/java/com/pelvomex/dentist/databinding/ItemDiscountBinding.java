package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvType;

  private ItemDiscountBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDiscount,
      @NonNull TextView tvFrequency, @NonNull TextView tvName, @NonNull TextView tvRemain,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvFrequency = tvFrequency;
    this.tvName = tvName;
    this.tvRemain = tvRemain;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result is detached, and its root layout
    // attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_discount;
      // For example, if tv_discount and tv_frequency exist but tv_name does not, id holds
      // R.id.tv_name when the break fires, and that name appears in the message.
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = rootView.findViewById(id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast comes last here, so every id is checked before a root that is not a
      // RelativeLayout raises ClassCastException.
      return new ItemDiscountBinding((RelativeLayout) rootView, tvDiscount, tvFrequency, tvName,
          tvRemain, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
