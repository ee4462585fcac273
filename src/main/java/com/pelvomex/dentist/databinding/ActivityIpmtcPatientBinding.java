/*
 * Holds direct references to the views of the activity_ipmtc_patient layout. These are a call
 * ImageView, a chart FrameLayout, an inner RelativeLayout, an IpmtcReportsView and TextViews for
 * nickname, mobile, age and sex, days, device name and its title, plus tv2 and tv3. inflate loads
 * the layout and passes the root to bind. bind fetches the twelve ids in a fixed order, throws on
 * the first one missing, and otherwise calls the private constructor. As a result, every public
 * field of a returned instance refers to a found view.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.IpmtcReportsView;

public final class ActivityIpmtcPatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final FrameLayout layoutChart;

  /**
   * A view inside the layout found by its own id, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout lineIpmtcRoot;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAgeAndSex;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  /**
   * Declared as IpmtcReportsView, so in bind a view with this id of another class fails the cast
   * with ClassCastException.
   */
  @NonNull
  public final IpmtcReportsView viewReportsList;

  /**
   * Private, so instances come only from bind, after all twelve lookups succeed.
   */
  private ActivityIpmtcPatientBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCall,
      @NonNull FrameLayout layoutChart, @NonNull RelativeLayout lineIpmtcRoot, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAgeAndSex, @NonNull TextView tvDays,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceNameTitle,
      @NonNull TextView tvMobile, @NonNull TextView tvNickname,
      @NonNull IpmtcReportsView viewReportsList) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.layoutChart = layoutChart;
    this.lineIpmtcRoot = lineIpmtcRoot;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAgeAndSex = tvAgeAndSex;
    this.tvDays = tvDays;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameTitle = tvDeviceNameTitle;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.viewReportsList = viewReportsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpmtcPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpmtcPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_ipmtc_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpmtcPatientBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this labeled block and skips the constructor. With several
    // ids absent, the earliest in this order, starting at iv_call, is the one reported.
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      FrameLayout layoutChart = rootView.findViewById(id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.line_ipmtc_root;
      RelativeLayout lineIpmtcRoot = rootView.findViewById(id);
      if (lineIpmtcRoot == null) {
        break missingId;
      }

      // tv2 and tv3 are required like the rest; a missing tv2 is reported before tv3 is looked up.
      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_age_and_sex;
      TextView tvAgeAndSex = rootView.findViewById(id);
      if (tvAgeAndSex == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name_title;
      TextView tvDeviceNameTitle = rootView.findViewById(id);
      if (tvDeviceNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view_reports_list;
      // view_reports_list is the final check; getting past it means every field below is non-null.
      IpmtcReportsView viewReportsList = rootView.findViewById(id);
      if (viewReportsList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ActivityIpmtcPatientBinding((RelativeLayout) rootView, ivCall, layoutChart,
          lineIpmtcRoot, tv2, tv3, tvAgeAndSex, tvDays, tvDeviceName, tvDeviceNameTitle, tvMobile,
          tvNickname, viewReportsList);
    }
    // Example: if iv_call and layout_chart exist but line_ipmtc_root does not, id holds
    // R.id.line_ipmtc_root, whose resource name follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
