/*
 * Wraps the fragment_balance_list layout, whose FrameLayout root is the only view it exposes.
 * inflate creates the root and passes it to bind, which checks it for null and wraps it.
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

public final class FragmentBalanceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBalanceListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the FrameLayout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_balance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceListBinding bind(@NonNull View rootView) {
    // Nothing else in bind reads rootView before the cast, so without this check a null root would
    // produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBalanceListBinding((FrameLayout) rootView);
  }
}
