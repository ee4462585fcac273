/*
 * Binds the layout_simple_cutomer_info_list layout: three action labels, an avatar, a sex icon and
 * three text fields under a ConstraintLayout root. Both inflate overloads delegate to bind. bind
 * resolves all eight children by ID in declaration order and stops at the first one that is
 * missing. The root is exposed twice, through getRoot and through the public rootView field, and
 * both hold the same object.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutSimpleCutomerInfoListBinding implements ViewBinding {
  /**
   * Backs getRoot. bind fills it and the public rootView field with the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView actionBook;

  @NonNull
  public final TextView actionCall;

  @NonNull
  public final TextView actionToPatient;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView patientDoctor;

  @NonNull
  public final TextView patientExtInfo;

  @NonNull
  public final TextView patientName;

  /**
   * The same instance as rootView_, assigned from the cast made at the end of bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private LayoutSimpleCutomerInfoListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView actionBook, @NonNull TextView actionCall,
      @NonNull TextView actionToPatient, @NonNull CircleImageView avatar, @NonNull ImageView ivSex,
      @NonNull TextView patientDoctor, @NonNull TextView patientExtInfo,
      @NonNull TextView patientName, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.actionBook = actionBook;
    this.actionCall = actionCall;
    this.actionToPatient = actionToPatient;
    this.avatar = avatar;
    this.ivSex = ivSex;
    this.patientDoctor = patientDoctor;
    this.patientExtInfo = patientExtInfo;
    this.patientName = patientName;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutSimpleCutomerInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleCutomerInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params. Attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_cutomer_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleCutomerInfoListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the break that follows a null result leaves the
    // exception naming that view. For example, if action_call is absent, lookups stop there and
    // iv_sex and the later IDs are never searched.
    missingId: {
      id = R.id.action_book;
      TextView actionBook = rootView.findViewById(id);
      if (actionBook == null) {
        break missingId;
      }

      id = R.id.action_call;
      TextView actionCall = rootView.findViewById(id);
      if (actionCall == null) {
        break missingId;
      }

      id = R.id.action_to_patient;
      TextView actionToPatient = rootView.findViewById(id);
      if (actionToPatient == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.patient_doctor;
      TextView patientDoctor = rootView.findViewById(id);
      if (patientDoctor == null) {
        break missingId;
      }

      id = R.id.patient_ext_info;
      TextView patientExtInfo = rootView.findViewById(id);
      if (patientExtInfo == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      // Reached only after all eight children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new LayoutSimpleCutomerInfoListBinding((ConstraintLayout) rootView, actionBook,
          actionCall, actionToPatient, avatar, ivSex, patientDoctor, patientExtInfo, patientName,
          rootView1);
    }
    // Converts the ID that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
