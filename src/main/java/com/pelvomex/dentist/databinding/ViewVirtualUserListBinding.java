/*
 * Binds the view_virtual_user_list layout, whose root is a RelativeLayout, to an ImageView and a
 * RecyclerView found by id. inflate creates the tree and calls bind, which constructs the binding
 * only when both children exist and otherwise throws, naming the first missing id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ViewVirtualUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addUser;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind passes two non-null children.
   */
  private ViewVirtualUserListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addUser,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVirtualUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVirtualUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching is done
    // separately below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.view_virtual_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVirtualUserListBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // If add_user is absent, the block exits before recycler_view is checked, so only add_user is
    // reported.
    missingId: {
      id = R.id.add_user;
      ImageView addUser = rootView.findViewById(id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here after both lookups have
      // succeeded.
      return new ViewVirtualUserListBinding((RelativeLayout) rootView, addUser, recyclerView);
    }
    // id is the id of the failed lookup, converted into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
