/*
 * Binds the item_the_patient_list layout, exposing three TextViews (clinic name, member type and
 * patient name), a CheckBox held as ivCheckStatus, and an inner RelativeLayout, relContent. Both
 * inflate overloads end in bind. bind resolves the five IDs in a fixed order and returns the
 * binding when all exist. Otherwise it throws a NullPointerException built from the resource name
 * of the first ID not found.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemThePatientListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clinicName;

  /**
   * The field is declared as a CheckBox, so the view with iv_check_status in this layout must be a
   * CheckBox. In the single-text and training-project item bindings the same ID is typed as an
   * ImageView, because each binding types the ID only for its own layout.
   */
  @NonNull
  public final CheckBox ivCheckStatus;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final RelativeLayout relContent;

  private ItemThePatientListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clinicName, @NonNull CheckBox ivCheckStatus, @NonNull TextView memberType,
      @NonNull TextView patientName, @NonNull RelativeLayout relContent) {
    this.rootView = rootView;
    this.clinicName = clinicName;
    this.ivCheckStatus = ivCheckStatus;
    this.memberType = memberType;
    this.patientName = patientName;
    this.relContent = relContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThePatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThePatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_the_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThePatientListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clinic_name;
      TextView clinicName = rootView.findViewById(id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.iv_check_status;
      // findViewById returns a generic type inferred from the variable. If a view of another class
      // sits under this ID, it fails with ClassCastException at this assignment rather than
      // reaching the null check.
      CheckBox ivCheckStatus = rootView.findViewById(id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.member_type;
      TextView memberType = rootView.findViewById(id);
      if (memberType == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = rootView.findViewById(id);
      if (relContent == null) {
        break missingId;
      }

      return new ItemThePatientListBinding((RelativeLayout) rootView, clinicName, ivCheckStatus,
          memberType, patientName, relContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
