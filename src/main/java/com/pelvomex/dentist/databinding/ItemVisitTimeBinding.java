/*
 * Wraps the item_visit_time layout, whose root view is itself a CheckedTextView, so rootView and
 * checkItem refer to the same object. inflate builds the view and passes it to bind, which casts
 * it rather than searching for children by ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemVisitTimeBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkItem;

  private ItemVisitTimeBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkItem) {
    this.rootView = rootView;
    this.checkItem = checkItem;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitTimeBinding bind(@NonNull View rootView) {
    // Guards against a null argument with a NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the passed view to be a CheckedTextView; otherwise the cast throws
    // ClassCastException.
    CheckedTextView checkItem = (CheckedTextView) rootView;

    return new ItemVisitTimeBinding((CheckedTextView) rootView, checkItem);
  }
}
