/*
 * Provides typed access to the item_doctor_list1 layout: a CircleImageView header and five text
 * views (clinic name, detail, distance, name, role) under a RelativeLayout root. inflate produces
 * the row and defers to bind. bind finds each child by id in field order and throws with the id's
 * name on the first absent one; otherwise it returns a holder whose fields and root all belong to
 * the same tree.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDoctorList1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView distance;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  private ItemDoctorList1Binding(@NonNull RelativeLayout rootView, @NonNull TextView clinicName,
      @NonNull TextView detail, @NonNull TextView distance, @NonNull CircleImageView header,
      @NonNull TextView name, @NonNull TextView role) {
    this.rootView = rootView;
    this.clinicName = clinicName;
    this.detail = detail;
    this.distance = distance;
    this.header = header;
    this.name = name;
    this.role = role;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorList1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned row is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so the view handed to bind is the RelativeLayout itself, not
    // the parent.
    View root = inflater.inflate(R.layout.item_doctor_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorList1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Uses the clinicName id, which is separate from clinic_name; a layout that defines only
      // clinic_name fails here.
      id = R.id.clinicName;
      TextView clinicName = rootView.findViewById(id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      // The header view must be a CircleImageView or a subclass, because the assignment casts to
      // it.
      id = R.id.header;
      CircleImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      // All six children are non-null by now; the RelativeLayout cast is the last thing that can
      // fail.
      return new ItemDoctorList1Binding((RelativeLayout) rootView, clinicName, detail, distance,
          header, name, role);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
