/*
 * Binds item_endoscopy_slide_gallery, a FrameLayout root holding a single ImageView with the id
 * imageView. inflate creates the tree, and bind returns a binding or throws a NullPointerException
 * naming imageView when it is absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemEndoscopySlideGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ItemEndoscopySlideGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndoscopySlideGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndoscopySlideGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. It is added to only when attachToParent
    // is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.item_endoscopy_slide_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndoscopySlideGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned only in the failure branch below. The exception code after the block is
      // reached only through that break, so id is always set when it is read.
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemEndoscopySlideGalleryBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
