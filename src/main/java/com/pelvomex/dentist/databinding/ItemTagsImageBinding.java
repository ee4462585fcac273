/*
 * Binds the item_tags_image layout, whose root view is a LabelsImage, with no child lookups. bind
 * checks for a null root and casts it, so rootView and tagsImage end up as the same object.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.mouthselfcheck.view.LabelsImage;

public final class ItemTagsImageBinding implements ViewBinding {
  @NonNull
  private final LabelsImage rootView;

  @NonNull
  public final LabelsImage tagsImage;

  private ItemTagsImageBinding(@NonNull LabelsImage rootView, @NonNull LabelsImage tagsImage) {
    this.rootView = rootView;
    this.tagsImage = tagsImage;
  }

  @Override
  @NonNull
  public LabelsImage getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tags_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsImageBinding bind(@NonNull View rootView) {
    // Nothing in bind dereferences rootView before the cast, and casting null succeeds without
    // error. Without this check a null root would be stored silently; with it, the call fails at
    // once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LabelsImage tagsImage = (LabelsImage) rootView;
    return new ItemTagsImageBinding((LabelsImage) rootView, tagsImage);
  }
}
