/*
 * Gives typed access to the views of the adapter_doctor layout: a ConstraintLayout root, seven
 * TextViews and one ImageView. Both inflate overloads build the view tree and pass it to bind,
 * which resolves each child by id once and hands them to the private constructor. Callers then
 * read the public fields instead of searching the hierarchy again. The object holds only these
 * references.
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

/**
 * Instances come only from bind, so every field is non-null once an object exists.
 */
public final class AdapterDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doctorDesc;

  @NonNull
  public final TextView doctorHospital;

  @NonNull
  public final ImageView doctorIcon;

  @NonNull
  public final TextView doctorMajor;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorState;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvDistance;

  private AdapterDoctorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView doctorDesc,
      @NonNull TextView doctorHospital, @NonNull ImageView doctorIcon,
      @NonNull TextView doctorMajor, @NonNull TextView doctorName, @NonNull TextView doctorState,
      @NonNull TextView tvConsult, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.doctorDesc = doctorDesc;
    this.doctorHospital = doctorHospital;
    this.doctorIcon = doctorIcon;
    this.doctorMajor = doctorMajor;
    this.doctorName = doctorName;
    this.doctorState = doctorState;
    this.tvConsult = tvConsult;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the constructor, leaving id set to the id that
    // failed. Example: if doctor_desc is found but doctor_hospital is not, the six later lookups
    // are skipped and the exception names doctor_hospital.
    missingId: {
      id = R.id.doctor_desc;
      TextView doctorDesc = rootView.findViewById(id);
      if (doctorDesc == null) {
        break missingId;
      }

      id = R.id.doctor_hospital;
      TextView doctorHospital = rootView.findViewById(id);
      if (doctorHospital == null) {
        break missingId;
      }

      id = R.id.doctor_icon;
      ImageView doctorIcon = rootView.findViewById(id);
      if (doctorIcon == null) {
        break missingId;
      }

      id = R.id.doctor_major;
      TextView doctorMajor = rootView.findViewById(id);
      if (doctorMajor == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctor_state;
      TextView doctorState = rootView.findViewById(id);
      if (doctorState == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new AdapterDoctorBinding((ConstraintLayout) rootView, doctorDesc, doctorHospital,
          doctorIcon, doctorMajor, doctorName, doctorState, tvConsult, tvDistance);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
