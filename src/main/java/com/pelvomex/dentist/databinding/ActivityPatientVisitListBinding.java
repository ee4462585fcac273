/*
 * Wraps the inflated activity_patient_visit_list layout in an object whose public fields hold its
 * search box, filter frames and labels, each found once by ID. Both inflate overloads end in bind,
 * which checks the IDs in a fixed order and either builds the binding or throws, naming the first
 * absent view. The constructor is private, so every instance comes from bind and no field is ever
 * null.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivityPatientVisitListBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout frameFilter;

  @NonNull
  public final FrameLayout itemExactFilter;

  @NonNull
  public final FrameLayout itemTimeFilter;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExactFilter;

  @NonNull
  public final TextView tvTimeFilter;

  private ActivityPatientVisitListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull FrameLayout frameFilter,
      @NonNull FrameLayout itemExactFilter, @NonNull FrameLayout itemTimeFilter,
      @NonNull LinearLayout layoutSearch, @NonNull TextView tvCancel,
      @NonNull TextView tvExactFilter, @NonNull TextView tvTimeFilter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frameFilter = frameFilter;
    this.itemExactFilter = itemExactFilter;
    this.itemTimeFilter = itemTimeFilter;
    this.layoutSearch = layoutSearch;
    this.tvCancel = tvCancel;
    this.tvExactFilter = tvExactFilter;
    this.tvTimeFilter = tvTimeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false mean the root gets no layout params from a container, and the caller
    // must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, because LayoutInflater would otherwise return the
    // parent and bind would search and cast the wrong view. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_patient_visit_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientVisitListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just tried. For example, if
    // et_search and frame_filter resolve but item_exact_filter does not, the message names
    // item_exact_filter.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frame_filter;
      FrameLayout frameFilter = rootView.findViewById(id);
      if (frameFilter == null) {
        break missingId;
      }

      id = R.id.item_exact_filter;
      FrameLayout itemExactFilter = rootView.findViewById(id);
      if (itemExactFilter == null) {
        break missingId;
      }

      id = R.id.item_time_filter;
      FrameLayout itemTimeFilter = rootView.findViewById(id);
      if (itemTimeFilter == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exact_filter;
      TextView tvExactFilter = rootView.findViewById(id);
      if (tvExactFilter == null) {
        break missingId;
      }

      id = R.id.tv_time_filter;
      TextView tvTimeFilter = rootView.findViewById(id);
      if (tvTimeFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPatientVisitListBinding((LinearLayout) rootView, etSearch, frameFilter,
          itemExactFilter, itemTimeFilter, layoutSearch, tvCancel, tvExactFilter, tvTimeFilter);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
