/*
 * Binds the layout_simple_patient_info_list layout: two action labels, an avatar, a sex icon and
 * three text fields under a ConstraintLayout root. The inflate overloads delegate to bind. bind
 * finds all seven children by ID in declaration order and throws at the first one that is missing.
 * The root is held twice, in rootView_ for getRoot and in the public rootView field, and both
 * point to the same view.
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

public final class LayoutSimplePatientInfoListBinding implements ViewBinding {
  /**
   * Backs getRoot, and holds the same ConstraintLayout as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView actionBook;

  @NonNull
  public final TextView actionCall;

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
   * Set from the cast at the end of bind, so it is identical to rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private LayoutSimplePatientInfoListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView actionBook, @NonNull TextView actionCall, @NonNull CircleImageView avatar,
      @NonNull ImageView ivSex, @NonNull TextView patientDoctor, @NonNull TextView patientExtInfo,
      @NonNull TextView patientName, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.actionBook = actionBook;
    this.actionCall = actionCall;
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
  public static LayoutSimplePatientInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimplePatientInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent adds the root manually and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_patient_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimplePatientInfoListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception names the first null result. For instance, a
    // missing avatar stops the search before iv_sex, patient_doctor and the rest.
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

      // Cast only after all seven children are found. A root of the wrong type then fails with
      // ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new LayoutSimplePatientInfoListBinding((ConstraintLayout) rootView, actionBook,
          actionCall, avatar, ivSex, patientDoctor, patientExtInfo, patientName, rootView1);
    }
    // Turns the failing numeric ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
