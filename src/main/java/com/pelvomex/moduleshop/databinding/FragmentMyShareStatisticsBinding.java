/*
 * Wraps the FrameLayout at the root of the fragment_my_share_statistics layout in a typed holder.
 * Both inflate overloads build the view tree and pass it to bind, which casts the root and stores
 * it, and getRoot hands back that same instance. No child views are looked up, so the root is the
 * only reference kept.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class FragmentMyShareStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMyShareStatisticsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShareStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShareStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view to it; attaching,
    // if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_my_share_statistics, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so passing true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShareStatisticsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new FragmentMyShareStatisticsBinding((FrameLayout) rootView);
  }
}
