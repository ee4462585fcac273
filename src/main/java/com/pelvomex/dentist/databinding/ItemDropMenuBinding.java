/*
 * Wraps the item_drop_menu layout: a LinearLayout root with a single TextView, tv_item, that holds
 * one menu entry's text. The inflate methods build the tree and pass it to bind, which finds the
 * text view and throws if it is not there.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemDropMenuBinding implements ViewBinding {
  /**
   * Outer LinearLayout, returned by getRoot for adding to a menu or list.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  private ItemDropMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root for bind. The parent only supplies
    // LayoutParams, and attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set first, so if the lookup returns null, the break carries R.id.tv_item to the
      // throw below.
      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other type makes this cast throw ClassCastException.
      return new ItemDropMenuBinding((LinearLayout) rootView, tvItem);
    }
    // Only reached when tv_item is missing; its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
