/*
 * Binds the item_self_check_report layout to seven child views plus the root, all under a
 * ConstraintLayout. The inflate overloads create the layout and hand it to bind. bind looks up
 * each child id in a fixed order, and the first one that is absent aborts to a
 * NullPointerException naming it. layoutPatientInfo is not a child: it is the root itself, so
 * getRoot and that public field return the same object.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemSelfCheckReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView btnReportL;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Set from the root view in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutPatientInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has already verified that every argument
   * is present.
   */
  private ItemSelfCheckReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReport, @NonNull TextView btnReportL, @NonNull ImageView imgStatus,
      @NonNull ConstraintLayout layoutPatientInfo, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnReportL = btnReportL;
    this.imgStatus = imgStatus;
    this.layoutPatientInfo = layoutPatientInfo;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfCheckReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfCheckReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, which is the view bind
    // needs to search and cast.
    View root = inflater.inflate(R.layout.item_self_check_report, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfCheckReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_report;
      TextView btnReport = (TextView) rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      // btn_report and btn_reportL are separate ids, and both must be present.
      id = R.id.btn_reportL;
      TextView btnReportL = (TextView) rootView.findViewById(id);
      if (btnReportL == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = (ImageView) rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      // Cast, not looked up, because the root is this view. It sits between the lookups, so a
      // missing btn_report, btn_reportL or img_status is reported before a wrong root type, while
      // a wrong root type is reported before any missing later view.
      ConstraintLayout layoutPatientInfo = (ConstraintLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutPatientInfo.
      return new ItemSelfCheckReportBinding((ConstraintLayout) rootView, btnReport, btnReportL,
          imgStatus, layoutPatientInfo, tvLabel, tvName, tvSex, tvTime);
    }
    // id holds the failed lookup. For example, with every view present except tv_sex, the message
    // names tv_sex and tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
