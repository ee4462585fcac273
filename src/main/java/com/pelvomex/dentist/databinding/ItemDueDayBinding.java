/*
 * Wraps the item_due_day layout, whose root view is itself a SelectItem with no child views looked
 * up. bind casts the root directly and does no ID search, so it cannot fail for a missing ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.SelectItem;
import com.pelvomex.dentist.R;

public final class ItemDueDayBinding implements ViewBinding {
  @NonNull
  private final SelectItem rootView;

  /**
   * Holds the same object as rootView; it exists so the item can be reached by its ID-based name
   * as well as through getRoot.
   */
  @NonNull
  public final SelectItem itemDueDay;

  private ItemDueDayBinding(@NonNull SelectItem rootView, @NonNull SelectItem itemDueDay) {
    this.rootView = rootView;
    this.itemDueDay = itemDueDay;
  }

  @Override
  @NonNull
  public SelectItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDueDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDueDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_due_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDueDayBinding bind(@NonNull View rootView) {
    // Unlike the ID-searching bind methods, this one has no lookup to catch a null root, so it
    // checks explicitly and names the argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the item, so no findViewById is needed. A root that is not a SelectItem
    // throws ClassCastException here.
    SelectItem itemDueDay = (SelectItem) rootView;

    return new ItemDueDayBinding((SelectItem) rootView, itemDueDay);
  }
}
