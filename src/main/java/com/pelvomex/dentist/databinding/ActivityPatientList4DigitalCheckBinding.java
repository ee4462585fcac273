/*
 * Holds the inflated activity_patient_list_4_digital_check layout: its root LinearLayout and eight
 * child views, namely a ClearEditText, two FrameLayouts, a nested LinearLayout and four TextViews.
 * The inflate overloads create the tree, and bind resolves each child by id before the private
 * constructor stores it. A missing child makes bind throw, so a returned instance never holds a
 * null field.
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

public final class ActivityPatientList4DigitalCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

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
  public final TextView tvSearchResult;

  @NonNull
  public final TextView tvTimeFilter;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private ActivityPatientList4DigitalCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull FrameLayout itemExactFilter,
      @NonNull FrameLayout itemTimeFilter, @NonNull LinearLayout layoutSearch,
      @NonNull TextView tvCancel, @NonNull TextView tvExactFilter, @NonNull TextView tvSearchResult,
      @NonNull TextView tvTimeFilter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.itemExactFilter = itemExactFilter;
    this.itemTimeFilter = itemTimeFilter;
    this.layoutSearch = layoutSearch;
    this.tvCancel = tvCancel;
    this.tvExactFilter = tvExactFilter;
    this.tvSearchResult = tvSearchResult;
    this.tvTimeFilter = tvTimeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientList4DigitalCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientList4DigitalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root itself. Attachment, if requested, is
    // done by hand on the next lines so that bind still receives the root.
    View root = inflater.inflate(R.layout.activity_patient_list_4_digital_check, parent, false);
    // attachToParent set to true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientList4DigitalCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order written, so only the first absent id is reported. For example, if
    // both item_time_filter and tv_cancel are missing, the message names item_time_filter.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      id = R.id.tv_search_result;
      TextView tvSearchResult = rootView.findViewById(id);
      if (tvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_time_filter;
      TextView tvTimeFilter = rootView.findViewById(id);
      if (tvTimeFilter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root has a different type fails here with
      // ClassCastException.
      return new ActivityPatientList4DigitalCheckBinding((LinearLayout) rootView, etSearch,
          itemExactFilter, itemTimeFilter, layoutSearch, tvCancel, tvExactFilter, tvSearchResult,
          tvTimeFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
