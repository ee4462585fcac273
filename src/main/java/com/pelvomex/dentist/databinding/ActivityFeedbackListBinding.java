/*
 * Exposes the activity_feedback_list layout, rooted at a LinearLayout, through typed fields for
 * its Button btnAddFeedback and inner LinearLayout noDataLayout. Both inflate overloads inflate
 * the layout and end in bind, which can also be called on an existing view; bind checks each
 * required view and then builds the instance.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFeedback;

  @NonNull
  public final LinearLayout noDataLayout;

  private ActivityFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddFeedback, @NonNull LinearLayout noDataLayout) {
    this.rootView = rootView;
    this.btnAddFeedback = btnAddFeedback;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout parameters, while false leaves attachment to
    // the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves this block with id still naming that
    // view, so the exception reports the earliest missing ID.
    missingId: {
      id = R.id.btn_add_feedback;
      Button btnAddFeedback = rootView.findViewById(id);
      if (btnAddFeedback == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityFeedbackListBinding((LinearLayout) rootView, btnAddFeedback,
          noDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
