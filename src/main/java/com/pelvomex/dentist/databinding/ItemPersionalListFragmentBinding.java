/*
 * Gives typed access to the single name text view in the item_persional_list_fragment layout,
 * which has a FrameLayout root. Both inflate methods end in bind, which throws if that view is
 * absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemPersionalListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPerName;

  private ItemPersionalListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPerName) {
    this.rootView = rootView;
    this.tvPerName = tvPerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersionalListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersionalListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the root handed to bind is always this layout's
    // FrameLayout.
    View root = inflater.inflate(R.layout.item_persional_list_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersionalListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_per_name;
      // findViewById also matches rootView itself, so the check passes if the root carries this
      // id.
      TextView tvPerName = rootView.findViewById(id);
      if (tvPerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemPersionalListFragmentBinding((FrameLayout) rootView, tvPerName);
    }
    // Only one lookup can fail, so this message can only ever name tv_per_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
