/*
 * Binds a layout whose root LinearLayout is exposed twice, through getRoot and as rootLayout,
 * without looking up any children.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ViewGroupRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns both from a single cast.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ViewGroupRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_group_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupRecordBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of id lookups, because nothing beneath the root is
    // searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; on success both fields share
    // this one reference.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new ViewGroupRecordBinding((LinearLayout) rootView, rootLayout);
  }
}
