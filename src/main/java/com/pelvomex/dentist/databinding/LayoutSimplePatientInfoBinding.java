/*
 * Binds the layout_simple_patient_info layout: an avatar and three text fields in a
 * ConstraintLayout root. The inflate overloads inflate, optionally attach, and pass the root to
 * bind. bind resolves each child in a fixed order, reuses the root as layoutInfo, and throws on
 * the first absent view.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvomex.dentist.R;

public final class LayoutSimplePatientInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores the same object in layoutInfo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView patientDoctor;

  @NonNull
  public final TextView patientExtInfo;

  @NonNull
  public final TextView patientName;

  private LayoutSimplePatientInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout layoutInfo,
      @NonNull TextView patientDoctor, @NonNull TextView patientExtInfo,
      @NonNull TextView patientName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layoutInfo = layoutInfo;
    this.patientDoctor = patientDoctor;
    this.patientExtInfo = patientExtInfo;
    this.patientName = patientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimplePatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached root: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimplePatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the parent only provides layout params. The root is added below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_simple_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimplePatientInfoBinding bind(@NonNull View rootView) {
    int id;
    // The search order is avatar, patient_doctor, patient_ext_info, patient_name. Each ID is
    // written to id before its lookup, so a missing patient_doctor is reported even when the two
    // fields after it exist.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The root is reused rather than looked up. A non-ConstraintLayout root throws
      // ClassCastException here, after the avatar check has already passed.
      ConstraintLayout layoutInfo = (ConstraintLayout) rootView;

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

      return new LayoutSimplePatientInfoBinding((ConstraintLayout) rootView, avatar, layoutInfo,
          patientDoctor, patientExtInfo, patientName);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
