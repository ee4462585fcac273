/*
 * Wraps the fragment_ipmtc_e_coin layout, whose only referenced view is its root FrameLayout, so
 * bind does no child lookups and never reports a missing id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class FragmentIpmtcECoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentIpmtcECoinBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpmtcECoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpmtcECoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching by hand keeps root as the inflated layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ipmtc_e_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpmtcECoinBinding bind(@NonNull View rootView) {
    // The argument itself is the only check; the cast below then needs a FrameLayout root or
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentIpmtcECoinBinding((FrameLayout) rootView);
  }
}
