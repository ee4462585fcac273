/*
 * Inflates or binds the activity_customer layout, whose root is a RelativeLayout. bind checks the
 * root for null and exposes that same root a second time as activityCustomer, so no child lookup
 * can fail.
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

public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout activityCustomer;

  private ActivityCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCustomer) {
    this.rootView = rootView;
    this.activityCustomer = activityCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException naming rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself serves as activityCustomer; a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout activityCustomer = (RelativeLayout) rootView;

    return new ActivityCustomerBinding((RelativeLayout) rootView, activityCustomer);
  }
}
