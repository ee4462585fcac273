/*
 * Binds the activity_add_inspection_report layout to typed fields, so callers can reach its text
 * views, its remark EditText and its three plain divider views without repeated lookups. Either
 * inflate overload inflates the layout and passes the root to bind. bind can also be called on a
 * tree that is already inflated. It looks up all twelve required views by id in a fixed order,
 * then either builds the immutable holder or throws naming the first id it could not find. getRoot
 * hands back the top element, which the layout must declare as a ConstraintLayout.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

/**
 * Holds one reference per required view. The private constructor sets every field once, so a
 * binding always reflects the view tree it was bound to.
 */
public final class ActivityAddInspectionReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTureAdd;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorNameTitle;

  @NonNull
  public final TextView tvNurseName;

  @NonNull
  public final TextView tvNurseTitle;

  @NonNull
  public final TextView tvRecordsName;

  @NonNull
  public final TextView tvRecordsTitle;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final View viewGrayLine;

  @NonNull
  public final View viewGrayLine1;

  @NonNull
  public final View viewGrayLine2;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityAddInspectionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTureAdd, @NonNull EditText edRemark, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorNameTitle, @NonNull TextView tvNurseName,
      @NonNull TextView tvNurseTitle, @NonNull TextView tvRecordsName,
      @NonNull TextView tvRecordsTitle, @NonNull TextView tvRemarkTitle,
      @NonNull View viewGrayLine, @NonNull View viewGrayLine1, @NonNull View viewGrayLine2) {
    this.rootView = rootView;
    this.btnTureAdd = btnTureAdd;
    this.edRemark = edRemark;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorNameTitle = tvDoctorNameTitle;
    this.tvNurseName = tvNurseName;
    this.tvNurseTitle = tvNurseTitle;
    this.tvRecordsName = tvRecordsName;
    this.tvRecordsTitle = tvRecordsTitle;
    this.tvRemarkTitle = tvRemarkTitle;
    this.viewGrayLine = viewGrayLine;
    this.viewGrayLine1 = viewGrayLine1;
    this.viewGrayLine2 = viewGrayLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInspectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInspectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true. A non-null parent still supplies
    // layout params for the root, and attaching is done separately by addView, so bind always
    // receives the layout's own root rather than the parent. Passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_inspection_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInspectionReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing from the layout.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing id. For
      // example, if ed_remark is absent, only btn_ture_add has been looked up, the block exits
      // with id equal to R.id.ed_remark, and no later views are searched.
      id = R.id.btn_ture_add;
      TextView btnTureAdd = rootView.findViewById(id);
      if (btnTureAdd == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      EditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name_title;
      TextView tvDoctorNameTitle = rootView.findViewById(id);
      if (tvDoctorNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_nurse_name;
      TextView tvNurseName = rootView.findViewById(id);
      if (tvNurseName == null) {
        break missingId;
      }

      id = R.id.tv_nurse_title;
      TextView tvNurseTitle = rootView.findViewById(id);
      if (tvNurseTitle == null) {
        break missingId;
      }

      id = R.id.tv_records_name;
      TextView tvRecordsName = rootView.findViewById(id);
      if (tvRecordsName == null) {
        break missingId;
      }

      id = R.id.tv_records_title;
      TextView tvRecordsTitle = rootView.findViewById(id);
      if (tvRecordsTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.view_gray_line;
      View viewGrayLine = rootView.findViewById(id);
      if (viewGrayLine == null) {
        break missingId;
      }

      id = R.id.view_gray_line1;
      View viewGrayLine1 = rootView.findViewById(id);
      if (viewGrayLine1 == null) {
        break missingId;
      }

      id = R.id.view_gray_line2;
      View viewGrayLine2 = rootView.findViewById(id);
      if (viewGrayLine2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every lookup has already succeeded.
      return new ActivityAddInspectionReportBinding((ConstraintLayout) rootView, btnTureAdd,
          edRemark, tvDoctorName, tvDoctorNameTitle, tvNurseName, tvNurseTitle, tvRecordsName,
          tvRecordsTitle, tvRemarkTitle, viewGrayLine, viewGrayLine1, viewGrayLine2);
    }
    // Reached only through a break. Converts the failing numeric id into its full resource name,
    // in package:type/entry form, so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
