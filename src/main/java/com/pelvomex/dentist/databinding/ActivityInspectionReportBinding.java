/*
 * Binds the activity_inspection_report layout to a ListContainer view from the base library, under
 * a LinearLayout root. Both inflate overloads hand the new root to bind, which requires
 * list_container and throws with its resource name when it is absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ListContainer;
import com.pelvomex.dentist.R;

public final class ActivityInspectionReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind, so it is non-null whenever a binding exists.
   */
  @NonNull
  public final ListContainer listContainer;

  private ActivityInspectionReportBinding(@NonNull LinearLayout rootView,
      @NonNull ListContainer listContainer) {
    this.rootView = rootView;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspection_report, parent, false);
    // attachToParent true needs a non-null parent, since attachment happens here and not in the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports list_container.
      id = R.id.list_container;
      ListContainer listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      // The root has to be a LinearLayout or this cast throws ClassCastException.
      return new ActivityInspectionReportBinding((LinearLayout) rootView, listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
