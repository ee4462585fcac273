/*
 * Binds the item_single_check_box layout, a FrameLayout root wrapping one CheckBox. The inflate
 * overloads inflate the layout and call bind. bind either returns an instance holding the ck_box
 * view or throws a NullPointerException naming that id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemSingleCheckBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  /**
   * Private; bind is the only caller and passes a CheckBox it has already checked for null.
   */
  private ItemSingleCheckBoxBinding(@NonNull FrameLayout rootView, @NonNull CheckBox ckBox) {
    this.rootView = rootView;
    this.ckBox = ckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so no parent layout params apply and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the FrameLayout that bind casts; a true here would hand
    // bind the parent instead.
    View root = inflater.inflate(R.layout.item_single_check_box, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleCheckBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ck_box;
      CheckBox ckBox = (CheckBox) rootView.findViewById(id);
      if (ckBox == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException only after ck_box has been
      // found.
      return new ItemSingleCheckBoxBinding((FrameLayout) rootView, ckBox);
    }
    // ck_box is the only lookup, so it is always the id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
