/*
 * Binds the item_support_hospital layout, a LinearLayout root with two TextViews,
 * tvHospitalAddress and tvHospitalName. Callers use inflate, which builds the tree and hands it to
 * bind, or call bind on an existing root. bind looks up the address view first and then the name
 * view. It throws a NullPointerException naming whichever is missing first, so a returned binding
 * always holds both.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ItemSupportHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHospitalAddress;

  @NonNull
  public final TextView tvHospitalName;

  private ItemSupportHospitalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHospitalAddress, @NonNull TextView tvHospitalName) {
    this.rootView = rootView;
    this.tvHospitalAddress = tvHospitalAddress;
    this.tvHospitalName = tvHospitalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated LinearLayout even when a parent is
    // given; attaching happens only on request below.
    View root = inflater.inflate(R.layout.item_support_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportHospitalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If both views are missing, only tv_hospital_address is reported, because the block breaks at
    // the first failed lookup.
    missingId: {
      id = R.id.tv_hospital_address;
      TextView tvHospitalAddress = rootView.findViewById(id);
      if (tvHospitalAddress == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ItemSupportHospitalBinding((LinearLayout) rootView, tvHospitalAddress,
          tvHospitalName);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
