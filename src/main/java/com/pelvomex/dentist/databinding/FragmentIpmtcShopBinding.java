/*
 * Binds the fragment_ipmtc_shop layout: three text views, an entry LinearLayout and a
 * RecyclerView, all required. Either inflate the layout and bind it in one step, or bind an
 * existing tree whose root is a LinearLayout. Any missing view stops construction with a
 * NullPointerException naming its id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class FragmentIpmtcShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cases;

  @NonNull
  public final TextView clinicChild;

  @NonNull
  public final TextView drChild;

  @NonNull
  public final LinearLayout layoutEntry;

  @NonNull
  public final RecyclerView productList;

  private FragmentIpmtcShopBinding(@NonNull LinearLayout rootView, @NonNull TextView cases,
      @NonNull TextView clinicChild, @NonNull TextView drChild, @NonNull LinearLayout layoutEntry,
      @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.cases = cases;
    this.clinicChild = clinicChild;
    this.drChild = drChild;
    this.layoutEntry = layoutEntry;
    this.productList = productList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpmtcShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpmtcShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides LayoutParams; attaching afterwards
    // keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_ipmtc_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpmtcShopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cases, clinic_child, dr_child, layout_entry, productList; the first one found
    // null breaks out with id still set to it, so the ids after it are never checked.
    missingId: {
      id = R.id.cases;
      TextView cases = rootView.findViewById(id);
      if (cases == null) {
        break missingId;
      }

      id = R.id.clinic_child;
      TextView clinicChild = rootView.findViewById(id);
      if (clinicChild == null) {
        break missingId;
      }

      id = R.id.dr_child;
      TextView drChild = rootView.findViewById(id);
      if (drChild == null) {
        break missingId;
      }

      id = R.id.layout_entry;
      LinearLayout layoutEntry = rootView.findViewById(id);
      if (layoutEntry == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentIpmtcShopBinding((LinearLayout) rootView, cases, clinicChild, drChild,
          layoutEntry, productList);
    }
    // id holds the first missing view's id, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
