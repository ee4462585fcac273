/*
 * Binds the activity_cure_record_4_doctor layout, whose root is a RelativeLayout. inflate builds
 * the tree and bind finds thirteen child views by id, including a RecyclerView, a RoundImageView
 * and a SmoothScrollView, then stores them in final fields. The lookups follow alphabetical id
 * order, so the first missing id in that order is the one reported. The ids app_bar_layout,
 * back_view, scroll_view, tv_title and tv_title_right are also looked up in the other
 * RelativeLayout bindings here, each time against its own layout's tree.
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

public final class ActivityCureRecord4DoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView btnAddRecord;

  /**
   * Only a reference to the list view. Adapter and layout manager are not set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView cureRecordList;

  /**
   * RoundImageView comes from baselibrary. The cast at header requires that class.
   */
  @NonNull
  public final RoundImageView header;

  @NonNull
  public final FrameLayout layoutCureStage;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout layoutPatientInfo;

  /**
   * name and sex are plain TextView fields looked up under the short ids name and sex.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final SmoothScrollView scrollView;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so only bind constructs instances, after every lookup has succeeded.
   */
  private ActivityCureRecord4DoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView,
      @NonNull TextView btnAddRecord, @NonNull RecyclerView cureRecordList,
      @NonNull RoundImageView header, @NonNull FrameLayout layoutCureStage,
      @NonNull LinearLayout layoutDataView, @NonNull LinearLayout layoutPatientInfo,
      @NonNull TextView name, @NonNull SmoothScrollView scrollView, @NonNull TextView sex,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.btnAddRecord = btnAddRecord;
    this.cureRecordList = cureRecordList;
    this.header = header;
    this.layoutCureStage = layoutCureStage;
    this.layoutDataView = layoutDataView;
    this.layoutPatientInfo = layoutPatientInfo;
    this.name = name;
    this.scrollView = scrollView;
    this.sex = sex;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCureRecord4DoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCureRecord4DoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_cure_record_4_doctor, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCureRecord4DoctorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // A break jumps past the return to the error path, with id naming the failed lookup.
    missingId: {
      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = (ConstraintLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = (TextView) rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      TextView btnAddRecord = (TextView) rootView.findViewById(id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.cure_record_list;
      // A view under this id that is not a RecyclerView throws ClassCastException rather than the
      // missing-id error.
      RecyclerView cureRecordList = (RecyclerView) rootView.findViewById(id);
      if (cureRecordList == null) {
        break missingId;
      }

      id = R.id.header;
      RoundImageView header = (RoundImageView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_cure_stage;
      FrameLayout layoutCureStage = (FrameLayout) rootView.findViewById(id);
      if (layoutCureStage == null) {
        break missingId;
      }

      id = R.id.layout_data_view;
      LinearLayout layoutDataView = (LinearLayout) rootView.findViewById(id);
      if (layoutDataView == null) {
        break missingId;
      }

      id = R.id.layout_patient_info;
      LinearLayout layoutPatientInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      // R.id.name is an ordinary id resource. A null result here breaks out like any other lookup.
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmoothScrollView scrollView = (SmoothScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = (TextView) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = (TextView) rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ActivityCureRecord4DoctorBinding((RelativeLayout) rootView, appBarLayout, backView,
          btnAddRecord, cureRecordList, header, layoutCureStage, layoutDataView, layoutPatientInfo,
          name, scrollView, sex, tvTitle, tvTitleRight);
    }
    // For example, if header is missing while the three earlier ids resolve, id holds R.id.header
    // and the message ends with id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
