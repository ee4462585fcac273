/*
 * Binds the select-labels layout: a ConstraintLayout root with two text views and a LabelsView.
 * Either inflate overload ends in bind, which looks up the three children in order and throws if
 * any is missing. bind can also be called directly on a root inflated elsewhere.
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

public final class ViewSelectLabelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LabelsView labelsView;

  private ViewSelectLabelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelInfo, @NonNull TextView labelTitle,
      @NonNull LabelsView labelsView) {
    this.rootView = rootView;
    this.labelInfo = labelInfo;
    this.labelTitle = labelTitle;
    this.labelsView = labelsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps one path for both cases.
    // Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_select_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectLabelsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById lets the shared failure path report exactly which view
    // was missing. The checks run label_info first, then label_title, then labels_view.
    missingId: {
      id = R.id.label_info;
      TextView labelInfo = rootView.findViewById(R.id.label_info);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = rootView.findViewById(R.id.label_title);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labels_view;
      LabelsView labelsView = rootView.findViewById(R.id.labels_view);
      if (labelsView == null) {
        break missingId;
      }

      return new ViewSelectLabelsBinding((ConstraintLayout) rootView, labelInfo, labelTitle,
          labelsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
