/*
 * Binds the item_single_round_image layout, whose root is itself the only bound view, a
 * RoundImageView. Both inflate overloads inflate the layout and call bind. bind only casts the
 * root and keeps it twice, privately for getRoot and publicly as image, so no id lookup can fail.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemSingleRoundImageBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * Private; bind passes the same view for both parameters.
   */
  private ItemSingleRoundImageBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleRoundImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the image gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleRoundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the RoundImageView root; a true here would return parent,
    // and the cast in bind would fail.
    View root = inflater.inflate(R.layout.item_single_round_image, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleRoundImageBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no lookup on rootView that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RoundImageView throws ClassCastException here.
    RoundImageView roundimageview = (RoundImageView) rootView;
    return new ItemSingleRoundImageBinding((RoundImageView) rootView, roundimageview);
  }
}
