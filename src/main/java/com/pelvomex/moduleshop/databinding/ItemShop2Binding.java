/*
 * Wraps a list-item layout rooted at a RelativeLayout that holds five TextViews and one
 * RoundImageView, and exposes each as a final field. inflate creates the view tree and hands it to
 * bind. bind finds the six children in a fixed order and either builds the binding or throws,
 * naming the first child it could not find. The private constructor sets the fields once, so a
 * binding always refers to the same views.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.moduleshop.R;

public final class ItemShop2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView goodsDescription;

  @NonNull
  public final TextView goodsDistance;

  @NonNull
  public final RoundImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  private ItemShop2Binding(@NonNull RelativeLayout rootView, @NonNull TextView clinicName,
      @NonNull TextView goodsDescription, @NonNull TextView goodsDistance,
      @NonNull RoundImageView goodsImg, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice) {
    this.rootView = rootView;
    this.clinicName = clinicName;
    this.goodsDescription = goodsDescription;
    this.goodsDistance = goodsDistance;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShop2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labeled block lets every failed lookup share one error path. id is reassigned before
    // each findViewById, so after a break it still holds the ID that was missing. For example, if
    // goodsDistance is absent, clinicName and goodsDescription are found, id equals
    // R.id.goodsDistance at the break, and the message names that ID.
    missingId: {
      id = R.id.clinicName;
      TextView clinicName = rootView.findViewById(id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.goodsDescription;
      TextView goodsDescription = rootView.findViewById(id);
      if (goodsDescription == null) {
        break missingId;
      }

      id = R.id.goodsDistance;
      TextView goodsDistance = rootView.findViewById(id);
      if (goodsDistance == null) {
        break missingId;
      }

      id = R.id.goodsImg;
      RoundImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemShop2Binding((RelativeLayout) rootView, clinicName, goodsDescription,
          goodsDistance, goodsImg, goodsName, goodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
