/*
 * Wraps the drop-down menu layout, whose root is itself the DropDownMenu, so it has no child views
 * to look up. inflate builds the tree from R.layout.layout_drop_down_menu and bind casts the root
 * into both fields.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.DropDownMenu;

public final class LayoutDropDownMenuBinding implements ViewBinding {
  @NonNull
  private final DropDownMenu rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  private LayoutDropDownMenuBinding(@NonNull DropDownMenu rootView,
      @NonNull DropDownMenu dropDownMenu) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
  }

  @Override
  @NonNull
  public DropDownMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropDownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropDownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so the parent only affects layout parameters here; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_drop_down_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropDownMenuBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a null root, so this explicit check is the
    // only guard. It throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a DropDownMenu throws ClassCastException; rootView and dropDownMenu then
    // refer to the same object.
    DropDownMenu dropDownMenu = (DropDownMenu) rootView;

    return new LayoutDropDownMenuBinding((DropDownMenu) rootView, dropDownMenu);
  }
}
