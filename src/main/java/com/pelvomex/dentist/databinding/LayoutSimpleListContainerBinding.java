/*
 * Wraps the layout_simple_list_container layout, whose FrameLayout root is the only view it
 * exposes. The inflate overloads delegate to bind, which casts the root and resolves no children.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutSimpleListContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutSimpleListContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attachment happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleListContainerBinding bind(@NonNull View rootView) {
    // This null check is the only validation. Any FrameLayout root binds, while a root of another
    // type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSimpleListContainerBinding((FrameLayout) rootView);
  }
}
