/*
 * Binds the report-detail layout: a LinearLayout root that holds a ReportDetailViewBase and a
 * RecyclerView. Callers can use either inflate overload, both of which end in bind, or call bind
 * on a root that is already inflated. In every case bind looks up both children by ID and fails at
 * once if one is missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.mouthselfcheck.view.ReportDetailViewBase;

public final class ViewReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailViewBase reportBase;

  @NonNull
  public final RecyclerView rvTagImg;

  private ViewReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailViewBase reportBase, @NonNull RecyclerView rvTagImg) {
    this.rootView = rootView;
    this.reportBase = reportBase;
    this.rvTagImg = rvTagImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. The view is added below only when attachToParent is true, and that path needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.report_base;
      ReportDetailViewBase reportBase = rootView.findViewById(R.id.report_base);
      if (reportBase == null) {
        break missingId;
      }

      id = R.id.rv_tag_img;
      RecyclerView rvTagImg = rootView.findViewById(R.id.rv_tag_img);
      if (rvTagImg == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewReportDetailBinding((LinearLayout) rootView, reportBase, rvTagImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
