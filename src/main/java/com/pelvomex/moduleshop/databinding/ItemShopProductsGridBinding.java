/*
 * Binds a product grid cell rooted at a CardView that contains a ShapeableImageView and seven
 * TextViews. inflate builds the tree detached, optionally attaches it, and hands it to bind. bind
 * finds the eight children in a fixed order and either constructs the binding or throws, naming
 * the first absent ID. The binding keeps final references, so callers read views from its fields
 * instead of searching the tree again.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvomex.moduleshop.R;

public final class ItemShopProductsGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  private ItemShopProductsGridBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivCover, @NonNull TextView tvCoinCost,
      @NonNull TextView tvDistance, @NonNull TextView tvHospitalName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOld, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCoinCost = tvCoinCost;
    this.tvDistance = tvDistance;
    this.tvHospitalName = tvHospitalName;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent even when it is not attached. With a null
    // parent, as the one-argument overload passes, the inflater generates no layout params for the
    // root.
    View root = inflater.inflate(R.layout.item_shop_products_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductsGridBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // All failed lookups share the exit below, and id holds the ID of the view that was missing.
    // Example: if only tv_price_old is absent, the lookups for iv_cover, tv_coin_cost,
    // tv_distance, tv_hospital_name and tv_price succeed, the sixth returns null, and id equals
    // R.id.tv_price_old when the break leaves the block.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_coin_cost;
      TextView tvCoinCost = rootView.findViewById(id);
      if (tvCoinCost == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = rootView.findViewById(id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = rootView.findViewById(id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemShopProductsGridBinding((CardView) rootView, ivCover, tvCoinCost, tvDistance,
          tvHospitalName, tvPrice, tvPriceOld, tvProductDesc, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause. The
    // message carries the full resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
