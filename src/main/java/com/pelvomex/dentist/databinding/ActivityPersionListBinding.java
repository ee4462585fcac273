/*
 * Binds the activity_persion_list layout to an object holding its ConstraintLayout root, a
 * confirm-style button and a title frame. inflate creates the views and calls bind. bind checks
 * btn_sure and then frame_title, returning the binding only if both are found and otherwise
 * throwing with the missing ID's name.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityPersionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final FrameLayout frameTitle;

  private ActivityPersionListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSure,
      @NonNull FrameLayout frameTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.frameTitle = frameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_persion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersionListBinding bind(@NonNull View rootView) {
    int id;
    // The order here decides which ID is reported when several are absent. btn_sure is checked
    // first, so if both views are missing, only btn_sure is named.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.frame_title;
      FrameLayout frameTitle = rootView.findViewById(id);
      if (frameTitle == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout makes this cast throw.
      return new ActivityPersionListBinding((ConstraintLayout) rootView, btnSure, frameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
