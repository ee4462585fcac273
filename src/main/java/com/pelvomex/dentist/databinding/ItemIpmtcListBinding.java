/*
 * Binds the item_ipmtc_list layout, a ConstraintLayout root with three TextViews, and exposes them
 * as final fields. Both inflate methods end in bind. bind looks up each child by ID and then
 * either builds the binding or throws an exception naming the first ID it could not find. Once the
 * binding is built, its fields never change.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemIpmtcListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView ssidView;

  private ItemIpmtcListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull TextView nameView, @NonNull TextView ssidView) {
    this.rootView = rootView;
    this.action = action;
    this.nameView = nameView;
    this.ssidView = ssidView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpmtcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpmtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done separately below. So when attachToParent is true, parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.item_ipmtc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpmtcListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result, so a break leaves id holding the
    // missing view's ID for the message below. For example, if nameView is absent, action is
    // found, id is R.id.nameView, and ssidView is never looked up.
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.ssidView;
      TextView ssidView = rootView.findViewById(id);
      if (ssidView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemIpmtcListBinding((ConstraintLayout) rootView, action, nameView, ssidView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
