/*
 * Binds the activity_product_comment layout, exposing its LinearLayout root and one child
 * LinearLayout, productsLayout. The inflate overloads inflate the layout and pass the root to
 * bind, which throws if products_layout is absent.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ActivityProductCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child reference kept, so other views in the layout, if any, cannot be reached
   * through this binding.
   */
  @NonNull
  public final LinearLayout productsLayout;

  private ActivityProductCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productsLayout) {
    this.rootView = rootView;
    this.productsLayout = productsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call, not by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.activity_product_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCommentBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first view not found.
    int id;
    missingId: {
      id = R.id.products_layout;
      LinearLayout productsLayout = rootView.findViewById(id);
      if (productsLayout == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ActivityProductCommentBinding((LinearLayout) rootView, productsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
