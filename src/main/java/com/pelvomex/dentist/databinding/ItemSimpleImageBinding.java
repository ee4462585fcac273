/*
 * Binds the item_simple_image layout: a SquareLinearLayout root around one ImageView. The inflate
 * overloads inflate the layout and call bind. bind finds the image view, casts the root, and
 * stores the root both privately for getRoot and publicly as root.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.SquareLinearLayout;
import com.pelvomex.dentist.R;

public final class ItemSimpleImageBinding implements ViewBinding {
  @NonNull
  private final SquareLinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SquareLinearLayout root;

  /**
   * Private so that only bind creates instances; rootView and root receive the same object.
   */
  private ItemSimpleImageBinding(@NonNull SquareLinearLayout rootView,
      @NonNull ImageView imageView, @NonNull SquareLinearLayout root) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.root = root;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the SquareLinearLayout as the returned view that bind casts; attaching
    // is done by the next lines when requested.
    View root = inflater.inflate(R.layout.item_simple_image, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id resource is named imageView in camel case, unlike the snake_case ids in the sibling
      // layouts.
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here.
      SquareLinearLayout root = (SquareLinearLayout) rootView;

      return new ItemSimpleImageBinding((SquareLinearLayout) rootView, imageView, root);
    }
    // Only the imageView lookup can fail, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
