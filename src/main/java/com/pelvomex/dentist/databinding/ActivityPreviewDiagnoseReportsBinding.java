/*
 * Binds the activity_preview_diagnose_reports layout: a RelativeLayout root and one FrameLayout,
 * diagnose_container. inflate builds the tree and calls bind. bind looks up that single ID and
 * either returns the binding or throws NullPointerException naming the ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityPreviewDiagnoseReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout diagnoseContainer;

  private ActivityPreviewDiagnoseReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout diagnoseContainer) {
    this.rootView = rootView;
    this.diagnoseContainer = diagnoseContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewDiagnoseReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewDiagnoseReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the RelativeLayout root that bind expects; a parent, if
    // given, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_preview_diagnose_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewDiagnoseReportsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only ID that can be reported as missing is diagnose_container.
    missingId: {
      id = R.id.diagnose_container;
      FrameLayout diagnoseContainer = rootView.findViewById(id);
      if (diagnoseContainer == null) {
        break missingId;
      }

      // Cast fails if the layout's root is not a RelativeLayout.
      return new ActivityPreviewDiagnoseReportsBinding((RelativeLayout) rootView,
          diagnoseContainer);
    }
    // Only a failed lookup reaches here. The numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
