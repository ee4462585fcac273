/*
 * Binds the item_com_popup_window layout: a RelativeLayout root holding an ImageView ivIcon, a
 * plain View redDot and a TextView tvItem. inflate builds the tree and passes its root to bind,
 * which looks up the three views in that order and returns the binding only when all of them are
 * found. On the first missing view it throws NullPointerException naming that id, so a layout
 * lacking both red_dot and tv_item reports red_dot.
 */
package com.dorrerio.androidframe.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;

public final class ItemComPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Held as plain View, so a view of any class with id red_dot passes the lookup.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvItem;

  private ItemComPopupWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View redDot, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.redDot = redDot;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the item root rather than the parent, while
    // a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_com_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComPopupWindowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemComPopupWindowBinding((RelativeLayout) rootView, ivIcon, redDot, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
