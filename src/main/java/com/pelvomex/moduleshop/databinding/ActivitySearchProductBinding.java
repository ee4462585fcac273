/*
 * Binds the activity_search_product layout to fields for the search input, its container, the
 * product filter view and two text views. The root is held twice: as the private rootView_ that
 * getRoot returns and as the public rootView field, both set to the same LinearLayout. inflate
 * inflates without attaching, adds the root to parent only if asked, then calls bind. bind throws
 * NullPointerException naming the first missing id.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.views.ProductsFilterView;

public final class ActivitySearchProductBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; bind passes the same
   * object to both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ProductsFilterView productFilterView;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCategory;

  private ActivitySearchProductBinding(@NonNull LinearLayout rootView_,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout layoutSearch,
      @NonNull ProductsFilterView productFilterView, @NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCategory) {
    this.rootView_ = rootView_;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.productFilterView = productFilterView;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.product_filter_view;
      ProductsFilterView productFilterView = rootView.findViewById(id);
      if (productFilterView == null) {
        break missingId;
      }

      // The cast sits between the filter view and tv_cancel lookups, so a root that is not a
      // LinearLayout throws ClassCastException only if the first three lookups succeeded; a
      // missing one of those raises NullPointerException first.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field.
      return new ActivitySearchProductBinding(rootView_, etSearch, layoutSearch,
          productFilterView, rootView_, tvCancel, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
