/*
 * Wraps the item_user_center_menu layout: a RelativeLayout root holding a count TextView, an
 * ImageView named iconView and a TextView named itemView. inflate builds the tree and delegates to
 * bind. bind looks up the three IDs in order and raises a NullPointerException carrying the
 * resource name of the first one it cannot resolve.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemUserCenterMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView itemView;

  private ItemUserCenterMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull ImageView iconView, @NonNull TextView itemView) {
    this.rootView = rootView;
    this.count = count;
    this.iconView = iconView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attachment, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_center_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that returned null. For example, a layout with count but no
    // iconView gives a message naming iconView.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.itemView;
      TextView itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast.
      return new ItemUserCenterMenuBinding((RelativeLayout) rootView, count, iconView, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
