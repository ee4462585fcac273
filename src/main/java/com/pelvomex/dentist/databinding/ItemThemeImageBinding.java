/*
 * Binds the item_theme_image layout: a FrameLayout root holding a cover ImageView, a lock
 * ImageView, a TextView label and a plain View, viewMask. Both inflate paths go through bind,
 * which looks up the four IDs in order. It then either returns a binding over them or throws,
 * naming the first ID not found.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemThemeImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView label;

  /**
   * viewMask is held as a bare View, so the binding offers only View-level access to it.
   */
  @NonNull
  public final View viewMask;

  private ItemThemeImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivLock, @NonNull TextView label, @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLock = ivLock;
    this.label = label;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not turned into layout
    // params. The container it is later added to supplies default params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // This line is reached only after all four lookups return non-null, so every view passed in
      // meets its @NonNull annotation.
      return new ItemThemeImageBinding((FrameLayout) rootView, ivCover, ivLock, label, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
