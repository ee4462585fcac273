/*
 * Binds the listitem_content_row layout, whose LinearLayout root holds a FrameLayout
 * first_column_item and a RecyclerView recycler_line_list, so row code can reach both without
 * searching. inflate builds the tree and passes it to bind, and bind can also wrap a tree inflated
 * elsewhere.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ListitemContentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstColumnItem;

  /**
   * The list view itself; its adapter and layout manager are not set here and must come from
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerLineList;

  private ListitemContentRowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout firstColumnItem, @NonNull RecyclerView recyclerLineList) {
    this.rootView = rootView;
    this.firstColumnItem = firstColumnItem;
    this.recyclerLineList = recyclerLineList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemContentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemContentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; the add below runs only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.listitem_content_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemContentRowBinding bind(@NonNull View rootView) {
    int id;
    // first_column_item is checked before recycler_line_list, so when both are missing the
    // exception names first_column_item.
    missingId: {
      id = R.id.first_column_item;
      FrameLayout firstColumnItem = rootView.findViewById(id);
      if (firstColumnItem == null) {
        break missingId;
      }

      id = R.id.recycler_line_list;
      RecyclerView recyclerLineList = rootView.findViewById(id);
      if (recyclerLineList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new ListitemContentRowBinding((LinearLayout) rootView, firstColumnItem,
          recyclerLineList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
