/*
 * Binds a layout whose root is itself the patient-change TextView, so no child lookups are needed.
 * bind checks only for null and casts the root. The same TextView is then exposed both as the root
 * and as tvPatientChange.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ViewSwitchPatientBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPatientChange;

  private ViewSwitchPatientBinding(@NonNull TextView rootView,
      @NonNull TextView tvPatientChange) {
    this.rootView = rootView;
    this.tvPatientChange = tvPatientChange;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_switch_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchPatientBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root cast to TextView. A root of another type throws ClassCastException,
    // and no missing-ID error can occur.
    TextView tvPatientChange = (TextView) rootView;

    return new ViewSwitchPatientBinding((TextView) rootView, tvPatientChange);
  }
}
