/*
 * Holds the five text views of one item_connect_ipmtc row under a ConstraintLayout root. The
 * inflate overloads inflate that layout and pass it to bind. bind looks the views up in a fixed
 * order and builds the binding only if every lookup succeeds; otherwise it throws an exception
 * that names the first missing ID.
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

public final class ItemConnectIpmtcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnbundling;

  @NonNull
  public final TextView tvWifiState;

  private ItemConnectIpmtcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeviceName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUnbundling, @NonNull TextView tvWifiState) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnbundling = tvUnbundling;
    this.tvWifiState = tvWifiState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectIpmtcBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the row is not attached and its layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectIpmtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the inflater size the root for that container
    // while bind still gets the row root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_connect_ipmtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectIpmtcBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these IDs may sit at any depth,
      // and the first match found is used.
      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unbundling;
      TextView tvUnbundling = rootView.findViewById(id);
      if (tvUnbundling == null) {
        break missingId;
      }

      id = R.id.tv_wifi_state;
      TextView tvWifiState = rootView.findViewById(id);
      if (tvWifiState == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a missing child is reported before a
      // root of the wrong type would throw ClassCastException.
      return new ItemConnectIpmtcBinding((ConstraintLayout) rootView, tvDeviceName, tvTime, tvTitle,
          tvUnbundling, tvWifiState);
    }
    // id is the ID whose lookup just returned null, for example R.id.tv_title when tv_device_name
    // and tv_time were found but tv_title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
