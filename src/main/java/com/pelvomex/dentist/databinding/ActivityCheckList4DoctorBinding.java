/*
 * Holds typed references to the eleven named views of activity_check_list_4_doctor under a
 * RelativeLayout root. These include a title bar, a scroll view, a patient info block, a report
 * container and a RecyclerView. Callers get an instance from inflate, which inflates the layout
 * and optionally attaches it, or from bind on an existing tree. bind finds every view by ID in a
 * fixed order and refuses to build a binding if any one is absent. After construction the fields
 * never change.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;

public final class ActivityCheckList4DoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView btnAddRecord;

  @NonNull
  public final RecyclerView cureRecordList;

  /**
   * Custom image view from the base library. The view with ID header must be of this type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView header;

  @NonNull
  public final LinearLayout layoutPatientInfo;

  @NonNull
  public final FrameLayout layoutReports;

  @NonNull
  public final TextView name;

  @NonNull
  public final SmoothScrollView scrollView;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of the arguments
   * is null.
   */
  private ActivityCheckList4DoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView,
      @NonNull TextView btnAddRecord, @NonNull RecyclerView cureRecordList,
      @NonNull RoundImageView header, @NonNull LinearLayout layoutPatientInfo,
      @NonNull FrameLayout layoutReports, @NonNull TextView name,
      @NonNull SmoothScrollView scrollView, @NonNull TextView sex, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.btnAddRecord = btnAddRecord;
    this.cureRecordList = cureRecordList;
    this.header = header;
    this.layoutPatientInfo = layoutPatientInfo;
    this.layoutReports = layoutReports;
    this.name = name;
    this.scrollView = scrollView;
    this.sex = sex;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckList4DoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckList4DoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout parameters for the root. Attachment is done
    // separately below so that bind receives the inflated root itself; an attaching inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_check_list_4_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckList4DoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below stores its ID in id first. The first null result breaks out of the labeled
    // block, skipping the remaining lookups and the constructor. For example, if back_view is
    // missing, app_bar_layout is still found and id is left at R.id.back_view, so the message
    // names back_view.
    missingId: {
      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      TextView btnAddRecord = rootView.findViewById(id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.cure_record_list;
      RecyclerView cureRecordList = rootView.findViewById(id);
      if (cureRecordList == null) {
        break missingId;
      }

      id = R.id.header;
      RoundImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_patient_info;
      LinearLayout layoutPatientInfo = rootView.findViewById(id);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      id = R.id.layout_reports;
      FrameLayout layoutReports = rootView.findViewById(id);
      if (layoutReports == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmoothScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityCheckList4DoctorBinding((RelativeLayout) rootView, appBarLayout, backView,
          btnAddRecord, cureRecordList, header, layoutPatientInfo, layoutReports, name, scrollView,
          sex, tvTitleRight);
    }
    // Reached only through a break. The resource name of the missing ID goes into the message, so
    // the failure names the absent view instead of leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
