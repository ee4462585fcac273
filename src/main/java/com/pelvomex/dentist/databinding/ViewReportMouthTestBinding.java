/*
 * Binds the mouth-test report layout and exposes its header, extra-info and report containers,
 * radio group, detail list, image container, share/publish view and three text views as fields.
 * Both inflate overloads end in bind. bind looks up the ten children one at a time in a fixed
 * order and builds the binding only when every lookup succeeds. The root is kept apart from the
 * children and getRoot returns it as a LinearLayout.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.ReportSharePubView;

public final class ViewReportMouthTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held separately from the ten children that bind looks up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutReportExtInfo;

  @NonNull
  public final LinearLayout layoutReportHeader;

  @NonNull
  public final LinearLayout layoutReports;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final LinearLayout reportsImageLayout;

  @NonNull
  public final ReportSharePubView sharePubView;

  @NonNull
  public final TextView tvReportDrName;

  @NonNull
  public final TextView tvReportFrom;

  @NonNull
  public final TextView tvReportRemark;

  private ViewReportMouthTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutReportExtInfo, @NonNull LinearLayout layoutReportHeader,
      @NonNull LinearLayout layoutReports, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerDetail, @NonNull LinearLayout reportsImageLayout,
      @NonNull ReportSharePubView sharePubView, @NonNull TextView tvReportDrName,
      @NonNull TextView tvReportFrom, @NonNull TextView tvReportRemark) {
    this.rootView = rootView;
    this.layoutReportExtInfo = layoutReportExtInfo;
    this.layoutReportHeader = layoutReportHeader;
    this.layoutReports = layoutReports;
    this.radioGroup = radioGroup;
    this.recyclerDetail = recyclerDetail;
    this.reportsImageLayout = reportsImageLayout;
    this.sharePubView = sharePubView;
    this.tvReportDrName = tvReportDrName;
    this.tvReportFrom = tvReportFrom;
    this.tvReportRemark = tvReportRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportMouthTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportMouthTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflation uses parent only for layout params. The view
    // is added below only when attachToParent is true, and that path needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.view_report_mouth_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportMouthTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup and breaks out of this labeled block on null, so
    // the code after the block knows which view failed. For example, if radio_group is absent, the
    // first three lookups succeed, id holds R.id.radio_group when the break happens, and the
    // exception names that resource.
    missingId: {
      id = R.id.layout_report_ext_info;
      LinearLayout layoutReportExtInfo = rootView.findViewById(R.id.layout_report_ext_info);
      if (layoutReportExtInfo == null) {
        break missingId;
      }

      id = R.id.layout_report_header;
      LinearLayout layoutReportHeader = rootView.findViewById(R.id.layout_report_header);
      if (layoutReportHeader == null) {
        break missingId;
      }

      id = R.id.layout_reports;
      LinearLayout layoutReports = rootView.findViewById(R.id.layout_reports);
      if (layoutReports == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = rootView.findViewById(R.id.recycler_detail);
      if (recyclerDetail == null) {
        break missingId;
      }

      id = R.id.reports_image_layout;
      LinearLayout reportsImageLayout = rootView.findViewById(R.id.reports_image_layout);
      if (reportsImageLayout == null) {
        break missingId;
      }

      id = R.id.share_pub_view;
      ReportSharePubView sharePubView = rootView.findViewById(R.id.share_pub_view);
      if (sharePubView == null) {
        break missingId;
      }

      id = R.id.tv_report_dr_name;
      TextView tvReportDrName = rootView.findViewById(R.id.tv_report_dr_name);
      if (tvReportDrName == null) {
        break missingId;
      }

      id = R.id.tv_report_from;
      TextView tvReportFrom = rootView.findViewById(R.id.tv_report_from);
      if (tvReportFrom == null) {
        break missingId;
      }

      id = R.id.tv_report_remark;
      TextView tvReportRemark = rootView.findViewById(R.id.tv_report_remark);
      if (tvReportRemark == null) {
        break missingId;
      }

      // This line runs only after all ten lookups return non-null. The root cast assumes the
      // layout's root element is a LinearLayout.
      return new ViewReportMouthTestBinding((LinearLayout) rootView, layoutReportExtInfo,
          layoutReportHeader, layoutReports, radioGroup, recyclerDetail, reportsImageLayout,
          sharePubView, tvReportDrName, tvReportFrom, tvReportRemark);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
