/*
 * Wraps the activity_cost_list layout, binding no child views, so the object holds only its
 * LinearLayout root. inflate builds the tree and bind wraps it.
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

public final class ActivityCostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCostListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, and the parent only supplies layout params. Attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.activity_cost_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostListBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, because no child lookup runs first that would fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityCostListBinding((LinearLayout) rootView);
  }
}
