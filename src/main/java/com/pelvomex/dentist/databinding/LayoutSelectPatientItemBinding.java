/*
 * Binds the layout_select_patient_item layout: an avatar, a check-status view and two text fields
 * inside a ConstraintLayout root. The inflate overloads only inflate and optionally attach, then
 * hand the root to bind. bind looks up each child in a fixed order and fails fast on the first one
 * that is missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvomex.dentist.R;

public final class LayoutSelectPatientItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores the same ConstraintLayout in layoutInfo, so both fields
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final CheckedTextView ivCheckStatus;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView patientExtInfo;

  @NonNull
  public final TextView patientName;

  private LayoutSelectPatientItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull CheckedTextView ivCheckStatus,
      @NonNull ConstraintLayout layoutInfo, @NonNull TextView patientExtInfo,
      @NonNull TextView patientName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCheckStatus = ivCheckStatus;
    this.layoutInfo = layoutInfo;
    this.patientExtInfo = patientExtInfo;
    this.patientName = patientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached root: no parent and no attach.
   */
  @NonNull
  public static LayoutSelectPatientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater only uses the parent for layout params. The
    // root is then added manually, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_patient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPatientItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar, iv_check_status, patient_ext_info, patient_name. The first
    // null breaks out with id still set, so a missing patient_name produces a message naming
    // patient_name, even if the earlier views were found.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_check_status;
      CheckedTextView ivCheckStatus = rootView.findViewById(id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      // Not a child lookup: the root is reused as layoutInfo. A root of another type fails here
      // with ClassCastException.
      ConstraintLayout layoutInfo = (ConstraintLayout) rootView;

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

      return new LayoutSelectPatientItemBinding((ConstraintLayout) rootView, avatar, ivCheckStatus,
          layoutInfo, patientExtInfo, patientName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
