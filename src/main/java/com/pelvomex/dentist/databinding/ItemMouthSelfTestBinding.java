/*
 * Gives typed access to a self-test tile from item_mouth_self_test: a FrameLayout root holding a
 * RoundImageView background and a text label. Both inflate overloads inflate the layout and pass
 * the root to bind. bind also works on a view inflated elsewhere. bind resolves both children once
 * into public final fields and throws if either is absent, so a returned binding always has both
 * views.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemMouthSelfTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView background;

  @NonNull
  public final TextView text;

  /**
   * Private, so only bind builds instances, after both views have been found.
   */
  private ItemMouthSelfTestBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView background, @NonNull TextView text) {
    this.rootView = rootView;
    this.background = background;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMouthSelfTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the tile must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMouthSelfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given so the inflater can make matching layout params, while attach stays false so
    // that bind receives the tile root. When attachToParent is true, addView is called on parent,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.item_mouth_self_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMouthSelfTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The background is looked up first, then the text. id holds the one being tried, so the
    // exception names the first of the two that is missing.
    missingId: {
      id = R.id.background;
      RoundImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemMouthSelfTestBinding((FrameLayout) rootView, background, text);
    }
    // The resource name of the failed id goes into the exception message instead of its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
