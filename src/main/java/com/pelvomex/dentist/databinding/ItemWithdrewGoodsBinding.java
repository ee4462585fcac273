/*
 * Wraps the item_withdrew_goods layout, a LinearLayout root holding an image, a RelativeLayout and
 * six text views, in an object whose final fields point at those views. Both inflate overloads go
 * through the three-argument version, which hands the new root to bind; bind locates every view,
 * stops at the first absent one, and only when all are found calls the private constructor.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemWithdrewGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once by the constructor and cannot be null, because bind never
   * constructs a binding while any lookup has failed.
   */
  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBuyerPhone;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProductAllMoney;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSinglePrice;

  private ItemWithdrewGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMain,
      @NonNull RelativeLayout rightLayout, @NonNull TextView tvAllPrice,
      @NonNull TextView tvBuyerPhone, @NonNull TextView tvCount,
      @NonNull TextView tvProductAllMoney, @NonNull TextView tvProductName,
      @NonNull TextView tvSinglePrice) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.rightLayout = rightLayout;
    this.tvAllPrice = tvAllPrice;
    this.tvBuyerPhone = tvBuyerPhone;
    this.tvCount = tvCount;
    this.tvProductAllMoney = tvProductAllMoney;
    this.tvProductName = tvProductName;
    this.tvSinglePrice = tvSinglePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's own root rather than parent, which is
    // what bind must receive; the addView below still honors attachToParent, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_withdrew_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrewGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // The lookups form a chain inside this labeled block: the first null breaks out past the
    // return, and the throw below turns the last assigned id into a resource name. Example: with
    // tv_count absent, the four earlier lookups succeed and the message names tv_count.
    missingId: {
      id = R.id.img_main;
      ImageView imgMain = (ImageView) rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = (RelativeLayout) rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = (TextView) rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_buyer_phone;
      TextView tvBuyerPhone = (TextView) rootView.findViewById(id);
      if (tvBuyerPhone == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_product_all_money;
      TextView tvProductAllMoney = (TextView) rootView.findViewById(id);
      if (tvProductAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_single_price;
      TextView tvSinglePrice = (TextView) rootView.findViewById(id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException.
      return new ItemWithdrewGoodsBinding((LinearLayout) rootView, imgMain, rightLayout, tvAllPrice,
          tvBuyerPhone, tvCount, tvProductAllMoney, tvProductName, tvSinglePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
