/*
 * Wraps the activity_preview_cure_record_normal layout in a binding that exposes only its
 * LinearLayout root. No child IDs are looked up. inflate creates the tree, and bind validates the
 * root only against null before casting it.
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
 * A view binding class for the layout {@code R.layout.activity_preview_cure_record_normal}.
 *
 * Provides direct access to all the views that have IDs.
 */
public final class ActivityPreviewCureRecordNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPreviewCureRecordNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCureRecordNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCureRecordNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root. Attachment, if
    // wanted, is a separate addView.
    View root = inflater.inflate(R.layout.activity_preview_cure_record_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCureRecordNormalBinding bind(@NonNull View rootView) {
    // A null root is reported here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, otherwise this cast throws.
    return new ActivityPreviewCureRecordNormalBinding((LinearLayout) rootView);
  }
}
