/*
 * Wraps a LinearLayout root that exposes no child views, so the holder only gives typed access to
 * the root. Both inflate overloads build the tree and pass it to bind, which does no id lookups at
 * all.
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

public final class ActivitySelfUseApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySelfUseApplyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfUseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfUseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_self_use_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfUseApplyBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only guard. It raises a
    // NullPointerException naming rootView rather than a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySelfUseApplyBinding((LinearLayout) rootView);
  }
}
