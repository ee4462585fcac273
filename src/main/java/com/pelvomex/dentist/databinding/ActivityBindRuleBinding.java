/*
 * Wraps the activity_bind_rule layout, whose only referenced view is its RelativeLayout root. bind
 * casts the given view and stores it twice, as the private root and as the public activityBindRule
 * field, so both fields refer to the same object.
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

public final class ActivityBindRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBindRule;

  private ActivityBindRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBindRule) {
    this.rootView = rootView;
    this.activityBindRule = activityBindRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root comes back rather than the parent;
    // attaching is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindRuleBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so without this check a null root would pass the cast
    // silently and produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout activityBindRule = (RelativeLayout) rootView;

    return new ActivityBindRuleBinding((RelativeLayout) rootView, activityBindRule);
  }
}
