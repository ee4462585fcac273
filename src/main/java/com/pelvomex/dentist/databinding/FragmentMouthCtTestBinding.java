/*
 * Wraps the fragment_mouth_ct_test layout, which exposes only its root FrameLayout, so bind does
 * no child lookups and can never report a missing id.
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

public final class FragmentMouthCtTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMouthCtTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMouthCtTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMouthCtTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done manually so root stays the layout's
    // own view.
    View root = inflater.inflate(R.layout.fragment_mouth_ct_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMouthCtTestBinding bind(@NonNull View rootView) {
    // The argument is the only thing checked; the cast below then requires a FrameLayout root or
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMouthCtTestBinding((FrameLayout) rootView);
  }
}
