/*
 * Holds typed references to six child views of the item_cart_goods layout under a ConstraintLayout
 * root. inflate creates the tree, adds it to a parent only on request, and then calls bind. bind
 * looks up every child by id and either returns a fully populated instance or throws, so no field
 * of a returned binding is null. The constructor is private, so inflate and bind are the only ways
 * to obtain one.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.views.EditCountView;

public final class ItemCartGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditCountView editCountView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView radioSelect;

  @NonNull
  public final TextView tvProductAttr;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemCartGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditCountView editCountView, @NonNull RoundImageView ivCover,
      @NonNull ImageView radioSelect, @NonNull TextView tvProductAttr,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.editCountView = editCountView;
    this.ivCover = ivCover;
    this.radioSelect = radioSelect;
    this.tvProductAttr = tvProductAttr;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the view while still letting the parent provide layout
    // params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_cart_goods, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that combination needs a non-null parent or it
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several ids are absent the error names the earliest one.
    // For example, with both edit_count_view and iv_cover missing, id still holds
    // R.id.edit_count_view when the block is left.
    missingId: {
      id = R.id.edit_count_view;
      // findViewById searches the root and its descendants. Assigning the result to EditCountView
      // throws ClassCastException if the view found under that id has another type.
      EditCountView editCountView = rootView.findViewById(id);
      if (editCountView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.radio_select;
      ImageView radioSelect = rootView.findViewById(id);
      if (radioSelect == null) {
        break missingId;
      }

      id = R.id.tv_product_attr;
      TextView tvProductAttr = rootView.findViewById(id);
      if (tvProductAttr == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemCartGoodsBinding((ConstraintLayout) rootView, editCountView, ivCover,
          radioSelect, tvProductAttr, tvProductName, tvProductPrice);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so a missing price
    // view gives a message ending in id/tv_product_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
