/*
 * Binds the views of layout_comm_patient_cure_detail, whose content is inflated straight into a
 * caller-supplied parent. inflate attaches the layout to parent and binds parent itself, so
 * getRoot returns that parent; bind accepts any view whose subtree holds all nine required views
 * (two layouts, two images, five text views) and throws naming the first one missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class LayoutCommPatientCureDetailBinding implements ViewBinding {
  /**
   * Typed as View because the root is the parent passed to inflate or the view passed to bind,
   * which can be any view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout layoutClinic;

  @NonNull
  public final RelativeLayout layoutDoctor;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDoctorGood;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvStar;

  private LayoutCommPatientCureDetailBinding(@NonNull View rootView,
      @NonNull ImageView arrowRight, @NonNull RoundImageView ivHead,
      @NonNull LinearLayout layoutClinic, @NonNull RelativeLayout layoutDoctor,
      @NonNull TextView tvChat, @NonNull TextView tvClinicName, @NonNull TextView tvDoctorGood,
      @NonNull TextView tvDoctorName, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.ivHead = ivHead;
    this.layoutClinic = layoutClinic;
    this.layoutDoctor = layoutDoctor;
    this.tvChat = tvChat;
    this.tvClinicName = tvClinicName;
    this.tvDoctorGood = tvDoctorGood;
    this.tvDoctorName = tvDoctorName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload; the inflated content has to go into parent because parent
   * becomes the binding's root.
   */
  @NonNull
  public static LayoutCommPatientCureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message parent before any inflation,
    // since the NonNull annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent whenever parent is non-null, so the layout's
    // views become part of parent's subtree.
    inflater.inflate(R.layout.layout_comm_patient_cure_detail, parent);
    // bind receives parent, so every lookup searches parent's whole subtree, including views that
    // were there before inflation.
    return bind(parent);
  }

  @NonNull
  public static LayoutCommPatientCureDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Nine lookups run in the order written; if both tv_chat and tv_star are missing, only tv_chat
    // is named, because the block is left at the first null.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = (ImageView) rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_clinic;
      LinearLayout layoutClinic = (LinearLayout) rootView.findViewById(id);
      if (layoutClinic == null) {
        break missingId;
      }

      id = R.id.layout_doctor;
      RelativeLayout layoutDoctor = (RelativeLayout) rootView.findViewById(id);
      if (layoutDoctor == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = (TextView) rootView.findViewById(id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_good;
      TextView tvDoctorGood = (TextView) rootView.findViewById(id);
      if (tvDoctorGood == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = (TextView) rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = (TextView) rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // No cast on rootView, since the root field is a plain View.
      return new LayoutCommPatientCureDetailBinding(rootView, arrowRight, ivHead, layoutClinic,
          layoutDoctor, tvChat, tvClinicName, tvDoctorGood, tvDoctorName, tvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
