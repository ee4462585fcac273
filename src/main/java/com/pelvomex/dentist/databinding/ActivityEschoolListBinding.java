/*
 * Binds the activity_eschool_list layout: inflate creates its LinearLayout-rooted tree, and bind
 * fetches et_search, layout_search, rv_labels, tab_parent and tv_cancel. The instance then exposes
 * these as typed public fields, including the ClearEditText and CommonTabLayout views. A layout
 * missing any of the five IDs makes bind throw instead of returning a partial binding.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivityEschoolListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final CommonTabLayout tabParent;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityEschoolListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView rvLabels, @NonNull CommonTabLayout tabParent,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.rvLabels = rvLabels;
    this.tabParent = tabParent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEschoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEschoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view. With a null parent, the
    // root also gets no layout params from a container.
    View root = inflater.inflate(R.layout.activity_eschool_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEschoolListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    missingId: {
      id = R.id.et_search;
      // If et_search exists but is not a ClearEditText, the assignment throws ClassCastException
      // before the null check is reached.
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView rvLabels = rootView.findViewById(id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.tab_parent;
      CommonTabLayout tabParent = rootView.findViewById(id);
      if (tabParent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. A view tree that holds all five IDs still
      // fails here if its root is of another class.
      return new ActivityEschoolListBinding((LinearLayout) rootView, etSearch, layoutSearch,
          rvLabels, tabParent, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
