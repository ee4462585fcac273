/*
 * Binds the activity_visit_conditions_select layout, rooted at a RelativeLayout, to five typed
 * fields. The inflate overloads create the view tree and hand its root to bind. bind looks up each
 * required child by id and fails with a NullPointerException naming the first id not found;
 * otherwise it builds the instance through the private constructor. getRoot returns that root
 * unchanged.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class ActivityVisitConditionsSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LabelsView labsViewType;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityVisitConditionsSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView btnReset, @NonNull LabelsView labsViewType,
      @NonNull LinearLayout layoutOptions, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.labsViewType = labsViewType;
    this.layoutOptions = layoutOptions;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitConditionsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitConditionsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, because the flag is forced to false; when attachToParent
    // is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_visit_conditions_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitConditionsSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // The order of the steps fixes which id is reported: a layout lacking both btn_reset and
    // scroll_view reports btn_reset.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.labs_view_type;
      // The assignment's type is the check: a view under labs_view_type that is not a LabelsView
      // throws ClassCastException instead of taking the missing-view path.
      LabelsView labsViewType = rootView.findViewById(id);
      if (labsViewType == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ActivityVisitConditionsSelectBinding((RelativeLayout) rootView, btnOk, btnReset,
          labsViewType, layoutOptions, scrollView);
    }
    // The message carries the resolved resource name, for example one ending in
    // ":id/layout_options".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
