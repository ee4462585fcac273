/*
 * Binds the item_integral_recode layout, a RelativeLayout root with four TextViews. The inflate
 * overloads either create the view tree detached or add it to a given parent, then hand it to
 * bind. bind finds each TextView by ID in a fixed order and packs them into an immutable holder
 * whose getRoot returns the RelativeLayout. A missing view ends bind with a NullPointerException
 * naming that ID.
 */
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

public final class ItemIntegralRecodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChangeIntegral;

  @NonNull
  public final TextView tvIntegralType;

  @NonNull
  public final TextView tvOperateName;

  @NonNull
  public final TextView tvOperationTime;

  private ItemIntegralRecodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvChangeIntegral, @NonNull TextView tvIntegralType,
      @NonNull TextView tvOperateName, @NonNull TextView tvOperationTime) {
    this.rootView = rootView;
    this.tvChangeIntegral = tvChangeIntegral;
    this.tvIntegralType = tvIntegralType;
    this.tvOperateName = tvOperateName;
    this.tvOperationTime = tvOperationTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout parameters, and a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_integral_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralRecodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so the earliest missing ID wins: with tv_integral_type and
    // tv_operationTime both absent, tv_integral_type is reported.
    missingId: {
      id = R.id.tv_changeIntegral;
      TextView tvChangeIntegral = rootView.findViewById(id);
      if (tvChangeIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_type;
      TextView tvIntegralType = rootView.findViewById(id);
      if (tvIntegralType == null) {
        break missingId;
      }

      id = R.id.tv_operate_name;
      TextView tvOperateName = rootView.findViewById(id);
      if (tvOperateName == null) {
        break missingId;
      }

      // The ID names mix camel case and underscores, and they must match the layout's IDs exactly
      // for the lookup to succeed.
      id = R.id.tv_operationTime;
      TextView tvOperationTime = rootView.findViewById(id);
      if (tvOperationTime == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all four lookups succeed, so a missing child is
      // reported before a wrong root type would raise ClassCastException.
      return new ItemIntegralRecodeBinding((RelativeLayout) rootView, tvChangeIntegral,
          tvIntegralType, tvOperateName, tvOperationTime);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
