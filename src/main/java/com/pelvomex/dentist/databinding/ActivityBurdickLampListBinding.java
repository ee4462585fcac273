/*
 * Wraps the activity_burdick_lamp_list layout. No child views are referenced by id, so the holder
 * carries only its RelativeLayout root and bind does no lookups.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityBurdickLampListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityBurdickLampListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBurdickLampListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBurdickLampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root comes back; when attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_burdick_lamp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBurdickLampListBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast without error, since no lookup dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBurdickLampListBinding((RelativeLayout) rootView);
  }
}
