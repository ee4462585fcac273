/*
 * Binds the views of the item_shop_products_linear layout to typed fields, so callers do not
 * repeat view lookups. Callers either use inflate, which builds the view tree and hands its root
 * to bind, or call bind directly on a tree they already hold. bind looks up nine child views by ID
 * in a fixed order. It either returns a binding that holds all of them or throws if any one is
 * absent, so a returned instance never has a missing view. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ItemShopProductsLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CardView layoutCover;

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

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores the
   * references it is given.
   */
  private ItemShopProductsLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull CardView layoutCover, @NonNull TextView tvCoinCost,
      @NonNull TextView tvDistance, @NonNull TextView tvHospitalName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOld, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutCover = layoutCover;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductsLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductsLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the inflated view as the root handed to
    // bind; with true, inflate would return the parent instead. The parent is still used to build
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_shop_products_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductsLinearBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup writes its ID to id before searching, so after a break id holds exactly the ID
    // that failed. For example, if ivCover and layoutCover exist but tvCoinCost does not, the
    // thrown message names tv_coin_cost.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      CardView layoutCover = rootView.findViewById(id);
      if (layoutCover == null) {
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

      // Reached only when all nine lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemShopProductsLinearBinding((ConstraintLayout) rootView, ivCover, layoutCover,
          tvCoinCost, tvDistance, tvHospitalName, tvPrice, tvPriceOld, tvProductDesc,
          tvProductName);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
