/*
 * Connects the item_multi_select_labels layout to its single labs_view child, held with the
 * RelativeLayout root. inflate produces the tree, and bind checks for the child and builds the
 * immutable holder.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class ItemMultiSelectLabelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelsView labsView;

  private ItemMultiSelectLabelsBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelsView labsView) {
    this.rootView = rootView;
    this.labsView = labsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiSelectLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSelectLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_select_labels, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because a null parent with attachToParent set to true would
      // throw on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiSelectLabelsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.labs_view;
      LabelsView labsView = rootView.findViewById(id);
      if (labsView == null) {
        break missingId;
      }

      // The root is cast without a check. Binding a view whose root is not a RelativeLayout
      // therefore throws ClassCastException rather than the missing-view error below.
      return new ItemMultiSelectLabelsBinding((RelativeLayout) rootView, labsView);
    }
    // With only one lookup, the only way to get here is a missing labs_view. getResourceName turns
    // the numeric id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
