/*
 * Wraps activity_clinic_dynamic_acticity, whose root must be a LinearLayout and which exposes no
 * child views. Both inflate overloads inflate the layout and end in bind, which rejects null and
 * casts the root.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityClinicDynamicActicityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityClinicDynamicActicityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicDynamicActicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicDynamicActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the root view comes back rather than the parent. The optional attach
    // below then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_clinic_dynamic_acticity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicDynamicActicityBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayout throws ClassCastException.
    return new ActivityClinicDynamicActicityBinding((LinearLayout) rootView);
  }
}
