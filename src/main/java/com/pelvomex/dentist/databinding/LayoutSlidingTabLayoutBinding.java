/*
 * Binds the layout_sliding_tab_layout layout, whose root is itself a SlidingTabLayout. bind looks
 * up no children. It casts the root once and exposes it as both the getRoot value and the
 * slidingTabLayout field.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelvomex.dentist.R;

public final class LayoutSlidingTabLayoutBinding implements ViewBinding {
  @NonNull
  private final SlidingTabLayout rootView;

  /**
   * The same instance as rootView, because the layout's root is the tab layout itself.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  private LayoutSlidingTabLayoutBinding(@NonNull SlidingTabLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public SlidingTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidingTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidingTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sliding_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingTabLayoutBinding bind(@NonNull View rootView) {
    // Only a null root is rejected. The cast below then raises ClassCastException for any root
    // that is not a SlidingTabLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed, since the root view is the tab layout.
    SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView;

    return new LayoutSlidingTabLayoutBinding((SlidingTabLayout) rootView, slidingTabLayout);
  }
}
