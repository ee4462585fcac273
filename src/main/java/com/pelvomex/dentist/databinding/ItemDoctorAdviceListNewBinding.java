package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemDoctorAdviceListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivPatientHead;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final View viewUnread;

  private ItemDoctorAdviceListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivPatientHead, @NonNull TextView tvClinicName,
      @NonNull TextView tvContent, @NonNull TextView tvDoctorName, @NonNull TextView tvPatientName,
      @NonNull TextView tvPublishTime, @NonNull TextView tvReadStatus, @NonNull View viewUnread) {
    this.rootView = rootView;
    this.ivPatientHead = ivPatientHead;
    this.tvClinicName = tvClinicName;
    this.tvContent = tvContent;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientName = tvPatientName;
    this.tvPublishTime = tvPublishTime;
    this.tvReadStatus = tvReadStatus;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored ConstraintLayout, narrowing the View return type of ViewBinding.getRoot
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemDoctorAdviceListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload: the inflater ignores the root's layout_ attributes, so the root
    // keeps default layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorAdviceListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build matching layout params. Attaching
    // happens in the branch below, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_doctor_advice_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorAdviceListNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Eight lookups run in field order and stop at the first absent id. Its resource name, e.g.
      // "com.pelvomex.dentist:id/tv_content", becomes the NullPointerException message.
      id = R.id.iv_patient_head;
      // RoundImageView comes from com.pelvomex.baselibrary.views. The generic findViewById casts
      // on assignment, so a view of another class under iv_patient_head throws ClassCastException
      // instead of the missing-view error.
      RoundImageView ivPatientHead = rootView.findViewById(id);
      if (ivPatientHead == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = rootView.findViewById(id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = rootView.findViewById(id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.view_unread;
      // view_unread is kept as a plain View, so a widget of any class under that id is accepted.
      View viewUnread = rootView.findViewById(id);
      if (viewUnread == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child has been found.
      return new ItemDoctorAdviceListNewBinding((ConstraintLayout) rootView, ivPatientHead,
          tvClinicName, tvContent, tvDoctorName, tvPatientName, tvPublishTime, tvReadStatus,
          viewUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
