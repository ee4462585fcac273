/*
 * Inflates or wraps the layout_consult_check_reports view tree and exposes four descendants plus
 * the root, which appears twice. bind looks the children up one at a time in a fixed order and
 * stops at the first missing one. The exception it throws names only that ID, so later children
 * are never checked in that case.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class LayoutConsultCheckReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView labelsCheckArchives;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from a lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final LinearLayout layoutCkReports;

  /**
   * Declared as LinearLayout, so the view found under tv_check_archives must be one;
   * findViewById's generic result is cast at the assignment in bind, where any other class throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout tvCheckArchives;

  @NonNull
  public final TextView tvCkReportTitle;

  @NonNull
  public final TextView tvCkReportTitleRight;

  private LayoutConsultCheckReportsBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView labelsCheckArchives, @NonNull LinearLayout layoutCkReports,
      @NonNull LinearLayout tvCheckArchives, @NonNull TextView tvCkReportTitle,
      @NonNull TextView tvCkReportTitleRight) {
    this.rootView = rootView;
    this.labelsCheckArchives = labelsCheckArchives;
    this.layoutCkReports = layoutCkReports;
    this.tvCheckArchives = tvCheckArchives;
    this.tvCkReportTitle = tvCkReportTitle;
    this.tvCkReportTitleRight = tvCkReportTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultCheckReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultCheckReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_consult_check_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultCheckReportsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run labels_check_archives, tv_check_archives, tv_ck_report_title, then
    // tv_ck_report_title_right. If both title views are absent, id stops at tv_ck_report_title and
    // only that name appears in the message.
    missingId: {
      id = R.id.labels_check_archives;
      LabelsView labelsCheckArchives = rootView.findViewById(id);
      if (labelsCheckArchives == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left unchanged here and a failure can only ever report
      // a child ID.
      LinearLayout layoutCkReports = (LinearLayout) rootView;

      id = R.id.tv_check_archives;
      LinearLayout tvCheckArchives = rootView.findViewById(id);
      if (tvCheckArchives == null) {
        break missingId;
      }

      id = R.id.tv_ck_report_title;
      TextView tvCkReportTitle = rootView.findViewById(id);
      if (tvCkReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_ck_report_title_right;
      TextView tvCkReportTitleRight = rootView.findViewById(id);
      if (tvCkReportTitleRight == null) {
        break missingId;
      }

      // rootView and layoutCkReports are passed as the same reference.
      return new LayoutConsultCheckReportsBinding((LinearLayout) rootView, labelsCheckArchives,
          layoutCkReports, tvCheckArchives, tvCkReportTitle, tvCkReportTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
