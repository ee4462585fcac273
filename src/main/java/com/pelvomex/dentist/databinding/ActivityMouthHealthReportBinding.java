/*
 * Wraps the mouth health report layout, whose root must be a LinearLayout, and exposes only that
 * root because no child views are bound. The inflate overloads inflate the layout and hand the
 * root to bind.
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

public final class ActivityMouthHealthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMouthHealthReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMouthHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMouthHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mouth_health_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMouthHealthReportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; a root of another class throws ClassCastException.
    return new ActivityMouthHealthReportBinding((LinearLayout) rootView);
  }
}
