/*
 * Wraps the refresh footer layout, which has no child views with ids, so the binding holds only
 * its RelativeLayout root. inflate builds the tree from layout_refresh_footer and passes it to
 * bind.
 */
package com.dorrerio.androidframe.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;

public final class LayoutRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutRefreshFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent gives layout params only. The addView call below
    // attaches the view and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout; any other type throws ClassCastException here.
    return new LayoutRefreshFooterBinding((RelativeLayout) rootView);
  }
}
