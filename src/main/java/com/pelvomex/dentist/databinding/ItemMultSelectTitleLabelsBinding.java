/*
 * Connects the item_mult_select_title_labels layout to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds the labs_view and tv_name children by id and
 * stores them with the ConstraintLayout root in one immutable holder.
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

public final class ItemMultSelectTitleLabelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelsView labsView;

  @NonNull
  public final TextView tvName;

  private ItemMultSelectTitleLabelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView labsView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.labsView = labsView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultSelectTitleLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultSelectTitleLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view returned here is always the item root
    // that bind expects. parent only supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mult_select_title_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultSelectTitleLabelsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.labs_view;
      LabelsView labsView = rootView.findViewById(id);
      if (labsView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMultSelectTitleLabelsBinding((ConstraintLayout) rootView, labsView, tvName);
    }
    // This line is reached only by a break, so id holds the first lookup that came back null. For
    // example, if labs_view is found but tv_name is not, the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
