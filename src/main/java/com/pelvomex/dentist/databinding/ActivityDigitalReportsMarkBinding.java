/*
 * Inflates or binds the activity_digital_reports_mark layout: a RelativeLayout root, a
 * RecyclerView of reports, three layout groups, a circular head image and four TextViews. The
 * one-argument inflate forwards to the three-argument form, which inflates, optionally attaches to
 * the parent and hands the root to bind. bind fetches the nine children by ID one after another
 * and constructs the binding only once all are non-null. A missing child stops the sequence and
 * produces a NullPointerException with that child's resource name. The binding only holds
 * references and adds no listeners.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDigitalReportsMarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createReport;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutTotalImage;

  @NonNull
  public final LinearLayout lineReportRootDetail;

  @NonNull
  public final RecyclerView recyclerReports;

  @NonNull
  public final TextView scanReports;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  private ActivityDigitalReportsMarkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createReport, @NonNull CircleImageView headView,
      @NonNull ConstraintLayout layoutInfo, @NonNull LinearLayout layoutTotalImage,
      @NonNull LinearLayout lineReportRootDetail, @NonNull RecyclerView recyclerReports,
      @NonNull TextView scanReports, @NonNull TextView tvDetails, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.createReport = createReport;
    this.headView = headView;
    this.layoutInfo = layoutInfo;
    this.layoutTotalImage = layoutTotalImage;
    this.lineReportRootDetail = lineReportRootDetail;
    this.recyclerReports = recyclerReports;
    this.scanReports = scanReports;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalReportsMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload with a null parent and false, so the inflated tree stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalReportsMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, because addView attaches the view
    // just after. With true, the inflater would return the parent instead of the layout root, and
    // bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_digital_reports_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalReportsMarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource ID left in id.
    int id;
    // Each id assignment comes before its lookup, so the value left after a break identifies the
    // failed view. If layout_info is missing and everything before it is present, id ends equal to
    // R.id.layout_info.
    missingId: {
      id = R.id.create_report;
      TextView createReport = rootView.findViewById(id);
      if (createReport == null) {
        break missingId;
      }

      id = R.id.head_view;
      CircleImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_total_image;
      LinearLayout layoutTotalImage = rootView.findViewById(id);
      if (layoutTotalImage == null) {
        break missingId;
      }

      id = R.id.line_report_root_detail;
      LinearLayout lineReportRootDetail = rootView.findViewById(id);
      if (lineReportRootDetail == null) {
        break missingId;
      }

      id = R.id.recycler_reports;
      // This binding locates the list but sets no adapter or layout manager on it.
      RecyclerView recyclerReports = rootView.findViewById(id);
      if (recyclerReports == null) {
        break missingId;
      }

      id = R.id.scan_reports;
      TextView scanReports = rootView.findViewById(id);
      if (scanReports == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Nine non-null children reach the constructor; the root must be a RelativeLayout for this
      // cast.
      return new ActivityDigitalReportsMarkBinding((RelativeLayout) rootView, createReport,
          headView, layoutInfo, layoutTotalImage, lineReportRootDetail, recyclerReports,
          scanReports, tvDetails, tvName);
    }
    // getResourceName maps the integer ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
