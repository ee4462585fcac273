/*
 * Connects the item_patient_book_check_record layout to eighteen typed child fields kept with its
 * ConstraintLayout root. inflate builds the tree from the layout resource and passes the root to
 * bind, which looks up each child by id in one fixed chain and builds the holder only when all are
 * found. The children are twelve TextViews, a RoundImageView, three ImageViews, an
 * AppCompatRatingBar and a plain View for red_dot. All fields are final and set once by the
 * private constructor, so every instance reflects one completed bind.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemPatientBookCheckRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final TextView checkReport;

  @NonNull
  public final TextView clinicAddress;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final TextView lastLog;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Typed as a plain View, so bind accepts any view class for red_dot, and callers get only View
   * methods; only a missing red_dot breaks the chain.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvBookDoctor;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView viewAddress;

  @NonNull
  public final ImageView vipLogo;

  private ItemPatientBookCheckRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callPhone, @NonNull TextView checkReport, @NonNull TextView clinicAddress,
      @NonNull TextView clinicName, @NonNull RoundImageView ivHead, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivStatus2, @NonNull TextView lastLog,
      @NonNull AppCompatRatingBar ratingBar, @NonNull View redDot,
      @NonNull TextView tvAttachment, @NonNull TextView tvBookDoctor,
      @NonNull TextView tvBookTime, @NonNull TextView tvName, @NonNull TextView tvSex,
      @NonNull TextView tvStatus1, @NonNull TextView viewAddress, @NonNull ImageView vipLogo) {
    // The constructor only stores references; bind has already checked each one for null.
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.checkReport = checkReport;
    this.clinicAddress = clinicAddress;
    this.clinicName = clinicName;
    this.ivHead = ivHead;
    this.ivQrCode = ivQrCode;
    this.ivStatus2 = ivStatus2;
    this.lastLog = lastLog;
    this.ratingBar = ratingBar;
    this.redDot = redDot;
    this.tvAttachment = tvAttachment;
    this.tvBookDoctor = tvBookDoctor;
    this.tvBookTime = tvBookTime;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvStatus1 = tvStatus1;
    this.viewAddress = viewAddress;
    this.vipLogo = vipLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientBookCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientBookCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the item's ConstraintLayout that bind casts.
    // parent, if given, only provides layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_patient_book_check_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientBookCheckRecordBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      // The chain runs through eighteen lookups, call_phone first and vip_logo last. Only the
      // first missing id is reported, so fixing it may reveal a later one on the next bind.
      id = R.id.call_phone;
      TextView callPhone = rootView.findViewById(id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.check_report;
      TextView checkReport = rootView.findViewById(id);
      if (checkReport == null) {
        break missingId;
      }

      id = R.id.clinic_address;
      TextView clinicAddress = rootView.findViewById(id);
      if (clinicAddress == null) {
        break missingId;
      }

      id = R.id.clinic_name;
      TextView clinicName = rootView.findViewById(id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = rootView.findViewById(id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.last_log;
      TextView lastLog = rootView.findViewById(id);
      if (lastLog == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The type comes from the variable, so a rating_bar view of another class throws
      // ClassCastException here rather than taking the break.
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_attachment;
      TextView tvAttachment = rootView.findViewById(id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_book_doctor;
      TextView tvBookDoctor = rootView.findViewById(id);
      if (tvBookDoctor == null) {
        break missingId;
      }

      id = R.id.tv_book_time;
      TextView tvBookTime = rootView.findViewById(id);
      if (tvBookTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.view_address;
      TextView viewAddress = rootView.findViewById(id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.vip_logo;
      ImageView vipLogo = rootView.findViewById(id);
      if (vipLogo == null) {
        break missingId;
      }

      // Reached only after all eighteen children are found. The root cast throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemPatientBookCheckRecordBinding((ConstraintLayout) rootView, callPhone,
          checkReport, clinicAddress, clinicName, ivHead, ivQrCode, ivStatus2, lastLog, ratingBar,
          redDot, tvAttachment, tvBookDoctor, tvBookTime, tvName, tvSex, tvStatus1, viewAddress,
          vipLogo);
    }
    // For example, if every child is present except tv_sex, the chain breaks after the fifteenth
    // lookup with id left at R.id.tv_sex, and the message names tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
