/*
 * Binds a popup fragment layout under a NestedScrollView root: a title, a cancel text, an item
 * RecyclerView and an included divider. inflate builds the tree from layout_popup_fragment and
 * passes it to bind. bind finds each child by id and wraps the divider view in its own
 * LayoutUnderLineBinding. It throws a NullPointerException naming the first id it cannot find.
 */
package com.dorrerio.androidframe.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;

public final class LayoutPopupFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Holds a nested binding rather than a view. The divider's root is reached through
   * lastDivider.getRoot().
   */
  @NonNull
  public final LayoutUnderLineBinding lastDivider;

  @NonNull
  public final RecyclerView popItemList;

  @NonNull
  public final TextView title;

  private LayoutPopupFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView cancel,
      @NonNull LayoutUnderLineBinding lastDivider, @NonNull RecyclerView popItemList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lastDivider = lastDivider;
    this.popItemList = popItemList;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.last_divider;
      // Looked up as a plain View because it is passed on to LayoutUnderLineBinding.bind rather
      // than stored directly.
      View lastDivider = rootView.findViewById(id);
      if (lastDivider == null) {
        break missingId;
      }
      // Runs before pop_item_list and title are checked. Any exception thrown by the nested bind
      // therefore leaves this method before those lookups.
      LayoutUnderLineBinding binding__lastDivider = LayoutUnderLineBinding.bind(lastDivider);

      id = R.id.pop_item_list;
      RecyclerView popItemList = rootView.findViewById(id);
      if (popItemList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after all
      // lookups succeed.
      return new LayoutPopupFragmentBinding((NestedScrollView) rootView, cancel, binding__lastDivider, popItemList, title);
    }
    // The failing id is resolved to its package:type/entry name. For example, a missing title
    // yields a message ending in the resource name of title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
