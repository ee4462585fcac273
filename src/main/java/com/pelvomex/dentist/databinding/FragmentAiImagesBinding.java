/*
 * Binds fragment_ai_images, whose RelativeLayout root must contain a btn_mark_report button and a
 * layout_report LinearLayout. inflate builds the tree and passes it to bind. bind checks
 * btn_mark_report first and then layout_report; the first id that cannot be found is named in the
 * NullPointerException.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class FragmentAiImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMarkReport;

  @NonNull
  public final LinearLayout layoutReport;

  private FragmentAiImagesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMarkReport,
      @NonNull LinearLayout layoutReport) {
    this.rootView = rootView;
    this.btnMarkReport = btnMarkReport;
    this.layoutReport = layoutReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params; use the three-argument overload
    // to get params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the return value is the inflated root; adding it to the
    // parent is done explicitly.
    View root = inflater.inflate(R.layout.fragment_ai_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiImagesBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_mark_report;
      // findViewById also searches descendants at any depth, so the button need not be a direct
      // child of the root.
      Button btnMarkReport = rootView.findViewById(id);
      if (btnMarkReport == null) {
        break missingId;
      }

      id = R.id.layout_report;
      LinearLayout layoutReport = rootView.findViewById(id);
      if (layoutReport == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; the layout's outermost element must be of that type.
      return new FragmentAiImagesBinding((RelativeLayout) rootView, btnMarkReport, layoutReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
