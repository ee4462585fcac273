/*
 * Wraps the item_doctor_control_banner layout, giving typed access to a Banner, a CircleImageView
 * and a doctor name TextView under a ConstraintLayout root. inflate creates the view tree and
 * passes it to bind, which locates the three children by id and either constructs the holder or
 * throws for the first absent id.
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

import com.ms.banner.Banner;
import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDoctorControlBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner doctorBanner;

  @NonNull
  public final CircleImageView doctorHeader;

  @NonNull
  public final TextView doctorName;

  private ItemDoctorControlBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner doctorBanner, @NonNull CircleImageView doctorHeader,
      @NonNull TextView doctorName) {
    this.rootView = rootView;
    this.doctorBanner = doctorBanner;
    this.doctorHeader = doctorHeader;
    this.doctorName = doctorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorControlBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is built without being attached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorControlBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false makes inflate return the row root, which is what bind needs as its
    // argument.
    View root = inflater.inflate(R.layout.item_doctor_control_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorControlBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.doctor_banner;
      // The result is cast to the library's Banner type on assignment, so the doctor_banner id
      // must sit on a Banner or a subclass of it.
      Banner doctorBanner = rootView.findViewById(id);
      if (doctorBanner == null) {
        break missingId;
      }

      id = R.id.doctor_header;
      CircleImageView doctorHeader = rootView.findViewById(id);
      if (doctorHeader == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      // Checks run in the order banner, header, name; with doctor_header and doctor_name both
      // absent, doctor_header is reported.
      return new ItemDoctorControlBannerBinding((ConstraintLayout) rootView, doctorBanner,
          doctorHeader, doctorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
