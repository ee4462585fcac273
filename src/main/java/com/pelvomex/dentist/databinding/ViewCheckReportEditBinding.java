/*
 * Wraps a view without looking up any children, so the binding exposes only its root.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ViewCheckReportEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewCheckReportEditBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated layout to parent. The binding's root is
    // parent itself, not the inflated view.
    inflater.inflate(R.layout.view_check_report_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckReportEditBinding bind(@NonNull View rootView) {
    // bind accepts any non-null view. This explicit check turns a null argument into a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCheckReportEditBinding(rootView);
  }
}
