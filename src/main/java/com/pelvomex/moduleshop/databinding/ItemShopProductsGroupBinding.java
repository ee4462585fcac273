/*
 * Binds a layout rooted at a ConstraintLayout holding a TextView, a RecyclerView and a second
 * TextView. inflate creates the tree, optionally attaches it, and then calls bind, which looks up
 * the three children in order. The RecyclerView is only found here, not configured: it needs an
 * adapter and layout manager set elsewhere before it shows items.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ItemShopProductsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final TextView viewMore;

  private ItemShopProductsGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupName, @NonNull RecyclerView productsList,
      @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.productsList = productsList;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_products_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductsGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order group_name, products_list, view_more. For example, if products_list
    // is absent, group_name is found, id equals R.id.products_list at the break, and the message
    // contains that view's resource name.
    missingId: {
      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.products_list;
      RecyclerView productsList = rootView.findViewById(id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemShopProductsGroupBinding((ConstraintLayout) rootView, groupName, productsList,
          viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
