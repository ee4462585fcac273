/*
 * Binds layout view_block_image_layout, exposing its root LinearLayout plus a RecyclerView and two
 * TextViews as final fields. The inflate overloads build the tree and pass its root to bind. bind
 * requires all three children to be present and throws a NullPointerException naming the first
 * missing ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ViewBlockImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  private ViewBlockImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerImage, @NonNull TextView title, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.recyclerImage = recyclerImage;
    this.title = title;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlockImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlockImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it. Attaching is left to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_block_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlockImageLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout missing both it and title reports
      // recycler_image.
      id = R.id.recycler_image;
      RecyclerView recyclerImage = rootView.findViewById(id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ViewBlockImageLayoutBinding((LinearLayout) rootView, recyclerImage, title,
          tvRight);
    }
    // getResourceName turns the integer id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
