/*
 * Binds the item_related_products_two layout to typed fields. It has the same seven views as the
 * single item binding, but the layout resource differs. Each inflate overload inflates the layout
 * and then delegates to bind. bind resolves the children in a fixed order and either builds a
 * fully populated instance or throws for the first absent id. The public root and the private
 * rootView are one RelativeLayout, the view bind was given.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemRelatedProductsTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOri;

  @NonNull
  public final TextView tvProductName;

  /**
   * Only bind calls this, after confirming that each argument was found, so the fields never hold
   * null.
   */
  private ItemRelatedProductsTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imageView, @NonNull ImageView ivDel, @NonNull RelativeLayout root,
      @NonNull TextView tvClinicName, @NonNull TextView tvPrice, @NonNull TextView tvPriceOri,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDel = ivDel;
    this.root = root;
    this.tvClinicName = tvClinicName;
    this.tvPrice = tvPrice;
    this.tvPriceOri = tvPriceOri;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedProductsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no container, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedProductsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view as the layout
    // root, which the cast in bind requires. A true here would hand bind the parent instead.
    View root = inflater.inflate(R.layout.item_related_products_two, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedProductsTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view;
      RoundImageView imageView = (RoundImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // Cast rather than looked up, since root is the view passed in; a non-RelativeLayout root
      // throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_clinic_name;
      TextView tvClinicName = (TextView) rootView.findViewById(id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_ori;
      TextView tvPriceOri = (TextView) rootView.findViewById(id);
      if (tvPriceOri == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemRelatedProductsTwoBinding((RelativeLayout) rootView, imageView, ivDel, root,
          tvClinicName, tvPrice, tvPriceOri, tvProductName);
    }
    // getResourceName turns the failed id into a package:type/entry name. If only tv_price_ori is
    // absent, the message ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
