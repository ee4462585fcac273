/*
 * Wraps the layout_swipe_back layout, whose root is itself the SwipeBackLayout, so rootView and
 * swipe end up as the same object. Both inflate overloads end in bind, which only rejects null and
 * casts.
 */
package com.dorrerio.androidframe.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.views.SwipeBackLayout;

public final class LayoutSwipeBackBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  @NonNull
  public final SwipeBackLayout swipe;

  private LayoutSwipeBackBinding(@NonNull SwipeBackLayout rootView,
      @NonNull SwipeBackLayout swipe) {
    this.rootView = rootView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView does the attaching, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_swipe_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeBackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed because the root is the swipe view, and a root of any other type
    // throws ClassCastException.
    SwipeBackLayout swipe = (SwipeBackLayout) rootView;

    return new LayoutSwipeBackBinding((SwipeBackLayout) rootView, swipe);
  }
}
