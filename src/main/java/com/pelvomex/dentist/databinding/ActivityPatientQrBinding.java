/*
 * Holds the inflated activity_patient_qr layout: a ConstraintLayout root with one ImageView and
 * two TextViews. inflate creates the tree and bind checks each of the three children before
 * building the instance. bind throws on the first child it cannot find, so a returned binding has
 * every field set.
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

public final class ActivityPatientQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind once all three lookups have returned non-null.
   */
  private ActivityPatientQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgQr,
      @NonNull TextView tvHospitalName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgQr = imgQr;
    this.tvHospitalName = tvHospitalName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. A non-null parent is required only when
    // attachToParent is true, for the addView call.
    View root = inflater.inflate(R.layout.activity_patient_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientQrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run img_qr, then tv_hospital_name, then tv_name. If img_qr and tv_name are both
      // absent, img_qr is the one named.
      id = R.id.img_qr;
      ImageView imgQr = rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ActivityPatientQrBinding((ConstraintLayout) rootView, imgQr, tvHospitalName,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
