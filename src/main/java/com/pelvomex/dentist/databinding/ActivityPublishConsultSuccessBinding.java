/*
 * Wraps the root of R.layout.activity_publish_consult_success, a LinearLayout, and exposes no
 * child views, so bind does no id lookups and cannot fail on a missing id.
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

public final class ActivityPublishConsultSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPublishConsultSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishConsultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishConsultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_consult_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishConsultSuccessBinding bind(@NonNull View rootView) {
    // With no lookups to catch it, a null root would pass the cast and be stored, so this method
    // checks the argument itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityPublishConsultSuccessBinding((LinearLayout) rootView);
  }
}
