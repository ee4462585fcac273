/*
 * Binds the shop screen layout, whose root is a LinearLayout holding a search field, a filter
 * view, a cart image and three text views as final fields. inflate builds the tree and passes it
 * to bind, which resolves each child id once and throws naming the first one that is absent. A
 * returned binding therefore has every field set.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.views.ProductsFilterView;

public final class ShopFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ClearEditText from the base library; the view under et_search must be of that type for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * The module's own ProductsFilterView, resolved the same way as the plain widgets, so it must
   * already be in the inflated tree.
   */
  @NonNull
  public final ProductsFilterView productFilterView;

  @NonNull
  public final ImageView shopCart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLocation;

  private ShopFragmentBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout layoutSearch, @NonNull ProductsFilterView productFilterView,
      @NonNull ImageView shopCart, @NonNull TextView tvCancel, @NonNull TextView tvCategory,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.productFilterView = productFilterView;
    this.shopCart = shopCart;
    this.tvCancel = tvCancel;
    this.tvCategory = tvCategory;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the root is added at most once, by the addView below when
    // attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.shop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If tv_cancel and tv_location are both absent, the block exits at tv_cancel first, so only
    // that id appears in the message.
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

      id = R.id.shop_cart;
      ImageView shopCart = rootView.findViewById(id);
      if (shopCart == null) {
        break missingId;
      }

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

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a tree with another root fails here with
      // ClassCastException.
      return new ShopFragmentBinding((LinearLayout) rootView, etSearch, layoutSearch,
          productFilterView, shopCart, tvCancel, tvCategory, tvLocation);
    }
    // Converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
