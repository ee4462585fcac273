/*
 * Wraps the activity_preview_cure_record_malformed layout, whose binding holds only its
 * LinearLayout root and no child views. inflate creates the tree and passes it to bind. bind
 * checks only that the root is non-null and casts it, so no ID lookups can fail here.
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

/**
 * A view binding class for the layout {@code R.layout.activity_preview_cure_record_malformed}.
 *
 * Provides direct access to all the views that have IDs.
 */
public final class ActivityPreviewCureRecordMalformedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPreviewCureRecordMalformedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCureRecordMalformedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCureRecordMalformedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_preview_cure_record_malformed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCureRecordMalformedBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message rootView,
    // instead of one from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityPreviewCureRecordMalformedBinding((LinearLayout) rootView);
  }
}
