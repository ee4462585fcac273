/*
 * Binds the item_e_tooth_tree layout. Its ConstraintLayout root holds a content RelativeLayout, a
 * RoundImageView cover, a lock ImageView, a mask RelativeLayout and a title TextView. inflate
 * creates the tree and defers to bind, which resolves each child by id in field order and stops at
 * the first one that is missing. The itemRoot field is not looked up at all, because it is the
 * root view itself.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemEToothTreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout content;

  /**
   * Refers to the same object as rootView and getRoot(), exposed under its own name; it is not a
   * separate view in the layout.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RelativeLayout maskView;

  @NonNull
  public final TextView title;

  private ItemEToothTreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout content, @NonNull ConstraintLayout itemRoot,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivLock,
      @NonNull RelativeLayout maskView, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.itemRoot = itemRoot;
    this.ivCover = ivCover;
    this.ivLock = ivLock;
    this.maskView = maskView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEToothTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is added to directly. When
   * attachToParent is false, a given parent only shapes the root's layout params.
   */
  @NonNull
  public static ItemEToothTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_e_tooth_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEToothTreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, iv_cover, iv_lock, mask_view, title. If both iv_lock and
    // mask_view are absent, the message names iv_lock, because the break happens there.
    missingId: {
      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root view itself is the item root.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      // By this point the root has already been cast to ConstraintLayout for itemRoot. A root of
      // any other type therefore throws ClassCastException before the remaining ids are checked.
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.mask_view;
      RelativeLayout maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // itemRoot and the rootView argument are the same cast reference, so the binding holds one
      // root under two names.
      return new ItemEToothTreeBinding((ConstraintLayout) rootView, content, itemRoot, ivCover,
          ivLock, maskView, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // failing view identifiable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
