/*
 * Gives typed access to a layout rooted at a ConstraintLayout that contains a single Banner view.
 * inflate builds the view first and attaches it to the parent only afterwards, if asked. Every
 * path finishes in bind.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ms.banner.Banner;
import com.pelvomex.moduleshop.R;

public final class ItemShopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerAd;

  private ItemShopBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerAd) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_ad;
      // findViewById checks rootView itself and then its descendants, so the Banner is found at
      // any depth in the tree. A null result sends control to the exception below.
      Banner bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      return new ItemShopBannerBinding((ConstraintLayout) rootView, bannerAd);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
