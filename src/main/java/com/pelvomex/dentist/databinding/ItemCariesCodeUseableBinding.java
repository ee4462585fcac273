/*
 * Keeps the CheckBox and SelectItem of one item_caries_code_useable tree, with its LinearLayout
 * root, in final fields. Inflation goes through bind, which looks up check_box and then item. It
 * either builds the holder or throws a NullPointerException naming the first absent id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.SelectItem;
import com.pelvomex.dentist.R;

public final class ItemCariesCodeUseableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SelectItem item;

  private ItemCariesCodeUseableBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull SelectItem item) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCariesCodeUseableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCariesCodeUseableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. Attaching, when requested, is done by addView
    // below and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_caries_code_useable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCariesCodeUseableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item;
      SelectItem item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      // The cast comes last, so a wrongly typed root is reported as a ClassCastException only
      // after both children were found.
      return new ItemCariesCodeUseableBinding((LinearLayout) rootView, checkBox, item);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
