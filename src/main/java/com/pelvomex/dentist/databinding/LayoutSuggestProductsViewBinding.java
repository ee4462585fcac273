/*
 * Binds a layout whose root is a HeadLinearLayout that contains a RecyclerView. inflate builds it
 * from layout_suggest_products_view and then calls bind. bind takes the root itself as the
 * products layout and looks up only the list by id. As a result, rootView and layoutProducts
 * always refer to the same object.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.HeadLinearLayout;
import com.pelvomex.dentist.R;

public final class LayoutSuggestProductsViewBinding implements ViewBinding {
  @NonNull
  private final HeadLinearLayout rootView;

  @NonNull
  public final HeadLinearLayout layoutProducts;

  @NonNull
  public final RecyclerView productsList;

  private LayoutSuggestProductsViewBinding(@NonNull HeadLinearLayout rootView,
      @NonNull HeadLinearLayout layoutProducts, @NonNull RecyclerView productsList) {
    this.rootView = rootView;
    this.layoutProducts = layoutProducts;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public HeadLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestProductsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_suggest_products_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestProductsViewBinding bind(@NonNull View rootView) {
    // The root view itself serves as the products layout.
    HeadLinearLayout layoutProducts = (HeadLinearLayout) rootView;

    // productsList is the only required child, so a failure message can name only that id.
    int id;
    missingId: {
      id = R.id.productsList;
      RecyclerView productsList = rootView.findViewById(R.id.productsList);
      if (productsList == null) {
        break missingId;
      }

      // Both the root argument and layoutProducts come from the same rootView.
      return new LayoutSuggestProductsViewBinding((HeadLinearLayout) rootView, layoutProducts,
          productsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
