/*
 * Binds a listitem_order_info tree, a FrameLayout root holding a CircleImageView circle_view and a
 * TextView status, so item code reads both views from fields. inflate creates the tree and
 * forwards it to bind, which also accepts an existing tree.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListitemOrderInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CircleImageView, so the view under circle_view must be that class or a subclass for
   * the assignment from findViewById to succeed.
   */
  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final TextView status;

  private ListitemOrderInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView circleView, @NonNull TextView status) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is not attached by the inflater, and the manual add below keeps the returned view
    // the layout root that bind casts.
    View root = inflater.inflate(R.layout.listitem_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // circle_view is looked up before status, so it is the one reported when both are absent.
      id = R.id.circle_view;
      CircleImageView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new ListitemOrderInfoBinding((FrameLayout) rootView, circleView, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
