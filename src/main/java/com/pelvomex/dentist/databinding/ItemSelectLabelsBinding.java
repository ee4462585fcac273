/*
 * Binds the item_select_labels layout to a LabelsView and two TextViews under a ConstraintLayout
 * root. The inflate overloads create the layout and then call bind. bind looks up labs_view,
 * tv_name and tv_option in that order and, when all three are found, builds the instance.
 * Otherwise it throws a NullPointerException naming the first absent id. Unlike some sibling
 * bindings, the root is reachable only through getRoot, not through a public field.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class ItemSelectLabelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelsView labsView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOption;

  /**
   * Private; bind is the only caller, and it supplies arguments it has already checked for null.
   */
  private ItemSelectLabelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView labsView, @NonNull TextView tvName, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.labsView = labsView;
    this.tvName = tvName;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the ConstraintLayout root that bind
    // casts; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_select_labels, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLabelsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.labs_view;
      LabelsView labsView = (LabelsView) rootView.findViewById(id);
      if (labsView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = (TextView) rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // The root cast is done only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new ItemSelectLabelsBinding((ConstraintLayout) rootView, labsView, tvName, tvOption);
    }
    // id holds the failed lookup. If labs_view exists but tv_name does not, tv_name is reported
    // and tv_option is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
