/*
 * Wraps the activity_audit_check_list layout, whose root is its only bound view. Both inflate
 * methods end in bind, which needs no child lookups and only checks and casts the root.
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

public final class ActivityAuditCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAuditCheckListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audit_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditCheckListBinding bind(@NonNull View rootView) {
    // There are no child IDs to look up, so a null root is the only failure checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root element is a LinearLayout.
    return new ActivityAuditCheckListBinding((LinearLayout) rootView);
  }
}
