/*
 * Wraps a layout with no ID-bearing children by inflating it straight into a caller-supplied
 * parent, which then serves as the binding's root.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class CusCvWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CusCvWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CusCvWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate call attaches the content to parent, so bind receives
    // parent rather than the inflated view.
    inflater.inflate(R.layout.cus_cv_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CusCvWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CusCvWeekBarBinding(rootView);
  }
}
