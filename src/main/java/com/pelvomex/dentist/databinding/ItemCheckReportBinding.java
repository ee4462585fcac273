/*
 * Keeps the del_view ImageView and tv_report TextView of one item_check_report tree, plus its
 * LinearLayout root, in final fields. Both inflate overloads pass the new root to bind, which
 * finds the two children by id. It returns the holder or throws a NullPointerException naming the
 * first missing id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemCheckReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delView;

  @NonNull
  public final TextView tvReport;

  private ItemCheckReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView delView,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.delView = delView;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters to the inflater. The addView below attaches when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // del_view is searched first, so if neither child exists the error names del_view and
    // tv_report is never looked up.
    missingId: {
      id = R.id.del_view;
      ImageView delView = rootView.findViewById(id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      return new ItemCheckReportBinding((LinearLayout) rootView, delView, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
