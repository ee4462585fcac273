/*
 * Binds item_ecoin_ipmtc, a ConstraintLayout root with six TextViews: tvECoin, tvEDeviceName,
 * tvEEdit, tvETime, tvETitle and tvEWifiName. inflate produces the tree, and bind resolves the six
 * ids in that order. A binding is returned only when all six are present. Callers reach the views
 * only through the public final fields, and the binding keeps no other state.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemEcoinIpmtcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvECoin;

  @NonNull
  public final TextView tvEDeviceName;

  @NonNull
  public final TextView tvEEdit;

  @NonNull
  public final TextView tvETime;

  @NonNull
  public final TextView tvETitle;

  @NonNull
  public final TextView tvEWifiName;

  /**
   * Private, so instances come only from bind, whose lookups ensure that no argument is null.
   */
  private ItemEcoinIpmtcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvECoin,
      @NonNull TextView tvEDeviceName, @NonNull TextView tvEEdit, @NonNull TextView tvETime,
      @NonNull TextView tvETitle, @NonNull TextView tvEWifiName) {
    this.rootView = rootView;
    this.tvECoin = tvECoin;
    this.tvEDeviceName = tvEDeviceName;
    this.tvEEdit = tvEEdit;
    this.tvETime = tvETime;
    this.tvETitle = tvETitle;
    this.tvEWifiName = tvEWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcoinIpmtcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element do not become layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcoinIpmtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ecoin_ipmtc, parent, false);
    // attachToParent true needs a non-null parent. With false, parent is consulted only for layout
    // params, and the caller attaches the view later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcoinIpmtcBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress. For example, if tv_e_coin, tv_e_device_name and tv_e_edit
    // resolve but tv_e_time does not, the break skips tv_e_title and tv_e_wifi_name, and the
    // message reports tv_e_time.
    missingId: {
      id = R.id.tv_e_coin;
      TextView tvECoin = rootView.findViewById(id);
      if (tvECoin == null) {
        break missingId;
      }

      id = R.id.tv_e_device_name;
      TextView tvEDeviceName = rootView.findViewById(id);
      if (tvEDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_e_edit;
      TextView tvEEdit = rootView.findViewById(id);
      if (tvEEdit == null) {
        break missingId;
      }

      id = R.id.tv_e_time;
      TextView tvETime = rootView.findViewById(id);
      if (tvETime == null) {
        break missingId;
      }

      id = R.id.tv_e_title;
      TextView tvETitle = rootView.findViewById(id);
      if (tvETitle == null) {
        break missingId;
      }

      id = R.id.tv_e_wifi_name;
      TextView tvEWifiName = rootView.findViewById(id);
      if (tvEWifiName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups pass, so a root of the wrong
      // type fails here with ClassCastException rather than with the missing-id message.
      return new ItemEcoinIpmtcBinding((ConstraintLayout) rootView, tvECoin, tvEDeviceName, tvEEdit,
          tvETime, tvETitle, tvEWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
