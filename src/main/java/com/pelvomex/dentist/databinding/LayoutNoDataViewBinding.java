/*
 * Binds the layout_no_data_view layout, whose only bound view is the LinearLayout root itself.
 * inflate builds the tree and passes it to bind, which does no id lookups at all.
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

public final class LayoutNoDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoData;

  private LayoutNoDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoData) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is added through
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_no_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataViewBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, an explicit null check is the only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutNoData is the root view itself, so both fields refer to the same LinearLayout, and the
    // cast throws ClassCastException for any other root type.
    LinearLayout layoutNoData = (LinearLayout) rootView;

    return new LayoutNoDataViewBinding((LinearLayout) rootView, layoutNoData);
  }
}
