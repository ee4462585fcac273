/*
 * Wraps the quick-check list layout, whose LinearLayout root holds a search field, a cancel text
 * and two filter entries, each entry made of a FrameLayout and its TextView. inflate creates the
 * view tree and passes it to bind. bind resolves all seven children in one pass and fails on the
 * first one it cannot find. Callers then work with the public final fields and with getRoot, which
 * gives them the view to set as content.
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

public final class ActivityQuickCheckListBinding implements ViewBinding {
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
  public final TextView tvTimeFilter;

  /**
   * Reached only from bind, which has already proved every argument non-null.
   */
  private ActivityQuickCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull FrameLayout itemExactFilter,
      @NonNull FrameLayout itemTimeFilter, @NonNull LinearLayout layoutSearch,
      @NonNull TextView tvCancel, @NonNull TextView tvExactFilter, @NonNull TextView tvTimeFilter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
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
  public static ActivityQuickCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation; the caller attaches the root later, for example as
    // activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. That keeps the returned view the layout
    // root, and a given parent only shapes its layout params. The manual addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickCheckListBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. When a break leaves the labelled block, this value
    // identifies the missing view, for example et_search if the first lookup fails.
    int id;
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

      id = R.id.tv_time_filter;
      TextView tvTimeFilter = rootView.findViewById(id);
      if (tvTimeFilter == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityQuickCheckListBinding((LinearLayout) rootView, etSearch, itemExactFilter,
          itemTimeFilter, layoutSearch, tvCancel, tvExactFilter, tvTimeFilter);
    }
    // Builds the exception text from the resource name of the id that failed, so the report names
    // a view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
