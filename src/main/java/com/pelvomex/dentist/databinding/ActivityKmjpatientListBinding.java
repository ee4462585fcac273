/*
 * Gives typed access to the views of the activity_kmjpatient_list layout under its LinearLayout
 * root. The inflate overloads create the tree and pass it to bind, which resolves nine required
 * views by id and builds the binding from them. These are a ClearEditText, two FilterView, two
 * FrameLayout, a LinearLayout and three TextView children. Every view must be present for bind to
 * return; the first missing one ends binding with an exception.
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
import com.pelvomex.modulecommon.views.FilterView;

public final class ActivityKmjpatientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FilterView filterView1;

  @NonNull
  public final FilterView filterView2;

  @NonNull
  public final FrameLayout itemFilter1;

  @NonNull
  public final FrameLayout itemFilter2;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  /**
   * Reached only from bind once all nine views were found, so each argument is non-null.
   */
  private ActivityKmjpatientListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull FilterView filterView1,
      @NonNull FilterView filterView2, @NonNull FrameLayout itemFilter1,
      @NonNull FrameLayout itemFilter2, @NonNull LinearLayout layoutSearch,
      @NonNull TextView tvCancel, @NonNull TextView tvFilter1, @NonNull TextView tvFilter2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.filterView1 = filterView1;
    this.filterView2 = filterView2;
    this.itemFilter1 = itemFilter1;
    this.itemFilter2 = itemFilter2;
    this.layoutSearch = layoutSearch;
    this.tvCancel = tvCancel;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKmjpatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKmjpatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; passing false keeps the return value the layout
    // root that bind expects, and a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_kmjpatient_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKmjpatientListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // The numbered pairs are looked up separately, filterView1 before filterView2 and item_filter1
    // before item_filter2, so each member is checked on its own and either may be the one
    // reported.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filterView1;
      FilterView filterView1 = rootView.findViewById(id);
      if (filterView1 == null) {
        break missingId;
      }

      id = R.id.filterView2;
      FilterView filterView2 = rootView.findViewById(id);
      if (filterView2 == null) {
        break missingId;
      }

      id = R.id.item_filter1;
      FrameLayout itemFilter1 = rootView.findViewById(id);
      if (itemFilter1 == null) {
        break missingId;
      }

      id = R.id.item_filter2;
      FrameLayout itemFilter2 = rootView.findViewById(id);
      if (itemFilter2 == null) {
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

      id = R.id.tv_filter1;
      TextView tvFilter1 = rootView.findViewById(id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter2;
      TextView tvFilter2 = rootView.findViewById(id);
      if (tvFilter2 == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast; other root types throw ClassCastException.
      return new ActivityKmjpatientListBinding((LinearLayout) rootView, etSearch, filterView1,
          filterView2, itemFilter1, itemFilter2, layoutSearch, tvCancel, tvFilter1, tvFilter2);
    }
    // The break leaves id at the first failed lookup, so with tv_filter1 and tv_filter2 both gone,
    // the message names tv_filter1 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
