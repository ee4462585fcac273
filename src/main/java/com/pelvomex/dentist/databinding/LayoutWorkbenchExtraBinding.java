/*
 * Wraps a view tree of layout_workbench_extra in a typed holder whose fields point straight at its
 * six TextViews, the LinearLayout layout_extra_opts and the root FrameLayout. Callers can inflate
 * the layout through inflate, which passes the new root to bind. They can also call bind on a tree
 * they already have. bind looks up each child by id once, so later code reads fields instead of
 * repeating findViewById.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutWorkbenchExtraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  @NonNull
  public final TextView item5;

  @NonNull
  public final TextView item6;

  @NonNull
  public final LinearLayout layoutExtraOpts;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final FrameLayout workbenchExtraRoot;

  private LayoutWorkbenchExtraBinding(@NonNull FrameLayout rootView, @NonNull TextView item1,
      @NonNull TextView item2, @NonNull TextView item3, @NonNull TextView item4,
      @NonNull TextView item5, @NonNull TextView item6, @NonNull LinearLayout layoutExtraOpts,
      @NonNull FrameLayout workbenchExtraRoot) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.layoutExtraOpts = layoutExtraOpts;
    this.workbenchExtraRoot = workbenchExtraRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkbenchExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkbenchExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving the add for later, and the add below runs only when asked.
    View root = inflater.inflate(R.layout.layout_workbench_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkbenchExtraBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break out of the block the exception can
    // name the exact view that was absent.
    int id;
    // Each null lookup breaks out of this labeled block and skips the constructor. The lookups run
    // in order from item1 to item6 and then layout_extra_opts, so the first missing one is the one
    // reported.
    missingId: {
      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      TextView item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      TextView item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      TextView item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.layout_extra_opts;
      LinearLayout layoutExtraOpts = rootView.findViewById(id);
      if (layoutExtraOpts == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes this field, so a root that is not a
      // FrameLayout fails with ClassCastException rather than the missing-id exception.
      FrameLayout workbenchExtraRoot = (FrameLayout) rootView;

      return new LayoutWorkbenchExtraBinding((FrameLayout) rootView, item1, item2, item3, item4,
          item5, item6, layoutExtraOpts, workbenchExtraRoot);
    }
    // getResourceName returns the full package:type/entry name for the id, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
