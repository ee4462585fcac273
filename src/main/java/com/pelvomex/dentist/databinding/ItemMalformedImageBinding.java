/*
 * Binds item_malformed_image, whose root is itself an EditImageView from the base library. That
 * one view is exposed through getRoot and as editImage. No children are looked up, so bind can
 * fail only on a null or wrongly typed root, never on a missing ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.dentist.R;

public final class ItemMalformedImageBinding implements ViewBinding {
  @NonNull
  private final EditImageView rootView;

  @NonNull
  public final EditImageView editImage;

  private ItemMalformedImageBinding(@NonNull EditImageView rootView,
      @NonNull EditImageView editImage) {
    this.rootView = rootView;
    this.editImage = editImage;
  }

  @Override
  @NonNull
  public EditImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMalformedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMalformedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent true adds the view manually and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_malformed_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMalformedImageBinding bind(@NonNull View rootView) {
    // This is the only binding here that checks its argument explicitly. A null root throws a
    // NullPointerException with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // editImage is the root cast directly, not a child found by ID, so rootView and editImage
    // refer to the same view.
    EditImageView editImage = (EditImageView) rootView;
    return new ItemMalformedImageBinding((EditImageView) rootView, editImage);
  }
}
