/*
 * Inflates or wraps the layout_consult_problems_and_needs view tree and exposes its LinearLayout
 * root, a LabelsView and a LinearLayout child. bind looks up labels_needs, then tv_needs, and
 * throws for the first one that is absent, naming its resource in the message.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class LayoutConsultProblemsAndNeedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView labelsNeeds;

  /**
   * Must be a LinearLayout in the layout; the assignment from findViewById casts implicitly and
   * throws ClassCastException for another view class.
   */
  @NonNull
  public final LinearLayout tvNeeds;

  private LayoutConsultProblemsAndNeedsBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView labelsNeeds, @NonNull LinearLayout tvNeeds) {
    this.rootView = rootView;
    this.labelsNeeds = labelsNeeds;
    this.tvNeeds = tvNeeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultProblemsAndNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultProblemsAndNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, which
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_consult_problems_and_needs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultProblemsAndNeedsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.labels_needs;
      LabelsView labelsNeeds = rootView.findViewById(id);
      if (labelsNeeds == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it always names the view that just
      // failed.
      id = R.id.tv_needs;
      LinearLayout tvNeeds = rootView.findViewById(id);
      if (tvNeeds == null) {
        break missingId;
      }

      return new LayoutConsultProblemsAndNeedsBinding((LinearLayout) rootView, labelsNeeds, tvNeeds);
    }
    // getResourceName resolves the failed ID to its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
