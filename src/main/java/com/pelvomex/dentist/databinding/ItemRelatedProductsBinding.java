/*
 * Wraps the item_related_products layout so callers reach its child views through typed final
 * fields instead of repeated findViewById calls. Both inflate overloads end in bind, and a caller
 * can also hand an already inflated tree straight to bind. bind looks up every child id once,
 * stops at the first one that is absent, and otherwise passes all views to the private
 * constructor. As a result, any instance that exists has every field set. The root RelativeLayout
 * is held twice, privately for getRoot and publicly as root, and both refer to the same object.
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

public final class ItemRelatedProductsBinding implements ViewBinding {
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
   * Private so that bind is the only way to build an instance, which is what lets every field be
   * marked non-null.
   */
  private ItemRelatedProductsBinding(@NonNull RelativeLayout rootView,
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
  public static ItemRelatedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent instead of the
    // layout root, and bind would then look up ids and cast the wrong view. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_related_products, parent, false);
    if (attachToParent) {
      // parent is declared nullable, but passing attachToParent true with a null parent throws a
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedProductsBinding bind(@NonNull View rootView) {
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

      // The root needs no lookup because the passed view itself is cast; a root of another type
      // throws ClassCastException instead of reaching the missing-id message.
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

      return new ItemRelatedProductsBinding((RelativeLayout) rootView, imageView, ivDel, root,
          tvClinicName, tvPrice, tvPriceOri, tvProductName);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // image_view and iv_del exist but tv_clinic_name does not, the message names tv_clinic_name
    // and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
