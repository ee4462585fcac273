/*
 * Binds the patient-index layout to typed fields covering an avatar, a sex icon, several patient
 * text views, an info container and a GridView. Both inflate overloads create the tree from
 * R.layout.activity_patient_index and pass its root to bind. bind looks up eight required children
 * in alphabetical order of id and fails at the first missing one with a NullPointerException
 * carrying the resource name. Only a fully resolved set of views reaches the private constructor,
 * so every field is non-null once a binding exists.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvomex.dentist.R;

public final class ActivityPatientIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionCall;

  /**
   * avatar is a ShapeableImageView from the Material Components library; a plain ImageView under
   * R.id.avatar would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivSex;

  /**
   * layoutInfo is a ConstraintLayout below the LinearLayout root; findViewById searches the whole
   * subtree, so views nested at any depth, inside layoutInfo or elsewhere, are found from the
   * root.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView patientDoctor;

  @NonNull
  public final TextView patientExtInfo;

  @NonNull
  public final TextView patientName;

  /**
   * Private; bind is the only caller, so the arguments are non-null by construction.
   */
  private ActivityPatientIndexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionCall, @NonNull ShapeableImageView avatar, @NonNull GridView gridView,
      @NonNull ImageView ivSex, @NonNull ConstraintLayout layoutInfo,
      @NonNull TextView patientDoctor, @NonNull TextView patientExtInfo,
      @NonNull TextView patientName) {
    this.rootView = rootView;
    this.actionCall = actionCall;
    this.avatar = avatar;
    this.gridView = gridView;
    this.ivSex = ivSex;
    this.layoutInfo = layoutInfo;
    this.patientDoctor = patientDoctor;
    this.patientExtInfo = patientExtInfo;
    this.patientName = patientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patient_index, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException at addView, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides the reported id: with avatar and grid_view both absent,
      // id still holds R.id.avatar when the block exits, so the message names avatar.
      id = R.id.action_call;
      TextView actionCall = rootView.findViewById(id);
      if (actionCall == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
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

      return new ActivityPatientIndexBinding((LinearLayout) rootView, actionCall, avatar, gridView,
          ivSex, layoutInfo, patientDoctor, patientExtInfo, patientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
