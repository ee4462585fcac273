/*
 * Binds the activity_endoscopy_gallery_generate_report layout, which exposes no child views, only
 * its LinearLayout root. Both inflate overloads end in bind, which just checks the view for null
 * and casts it.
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

public final class ActivityEndoscopyGalleryGenerateReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEndoscopyGalleryGenerateReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndoscopyGalleryGenerateReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndoscopyGalleryGenerateReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_endoscopy_gallery_generate_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndoscopyGalleryGenerateReportBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check; a null root fails here with the message
    // rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityEndoscopyGalleryGenerateReportBinding((LinearLayout) rootView);
  }
}
