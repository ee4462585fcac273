/*
 * Gives typed access to the fragment_patient_cure_list layout, whose only bound view is its
 * FrameLayout root. inflate inflates the layout and calls bind, which makes no id lookups.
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

public final class FragmentPatientCureListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPatientCureListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientCureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientCureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patient_cure_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientCureListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only explicit error, and its message
    // is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so any root type other than FrameLayout throws
    // ClassCastException.
    return new FragmentPatientCureListBinding((FrameLayout) rootView);
  }
}
