/*
 * Binds the view_preview_grid_mouth_image layout, a LinearLayout root with one child LinearLayout,
 * reports_image_layout, to typed fields. Both inflate methods hand the new tree to bind, which
 * returns a binding only when that child is found and otherwise throws with its resource name.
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

public final class ViewPreviewGridMouthImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reportsImageLayout;

  /**
   * Private, so the child reference always comes from a successful lookup in bind.
   */
  private ViewPreviewGridMouthImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reportsImageLayout) {
    this.rootView = rootView;
    this.reportsImageLayout = reportsImageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewGridMouthImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewGridMouthImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below if requested.
    View root = inflater.inflate(R.layout.view_preview_grid_mouth_image, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewGridMouthImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reports_image_layout;
      // findViewById also checks rootView itself, so the child's id must differ from the root's
      // id, or the root is returned here.
      LinearLayout reportsImageLayout = rootView.findViewById(id);
      if (reportsImageLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ViewPreviewGridMouthImageBinding((LinearLayout) rootView, reportsImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
