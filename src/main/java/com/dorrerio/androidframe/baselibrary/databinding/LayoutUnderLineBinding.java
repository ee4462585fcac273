/*
 * Wraps the layout_under_line layout, whose only referenced view is its FrameLayout root, so the
 * holder exposes nothing beyond getRoot. The inflate overloads inflate the layout and hand the
 * result to bind.
 */
package com.dorrerio.androidframe.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;

public final class LayoutUnderLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutUnderLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_under_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnderLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new LayoutUnderLineBinding((FrameLayout) rootView);
  }
}
