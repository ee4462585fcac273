/*
 * Binds the layout_simple_list layout, a FrameLayout root with one required TextView,
 * layoutNoData. The inflate overloads delegate to bind, which either returns the binding or throws
 * NullPointerException naming the absent ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutSimpleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the layout_no_data ID, searched under the root.
   */
  @NonNull
  public final TextView layoutNoData;

  private LayoutSimpleListBinding(@NonNull FrameLayout rootView, @NonNull TextView layoutNoData) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent adds the root manually and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleListBinding bind(@NonNull View rootView) {
    int id;
    // The block has a single lookup, so a break always reports layout_no_data.
    missingId: {
      id = R.id.layout_no_data;
      TextView layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      // The root is cast without a check. A non-FrameLayout root throws ClassCastException.
      return new LayoutSimpleListBinding((FrameLayout) rootView, layoutNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
