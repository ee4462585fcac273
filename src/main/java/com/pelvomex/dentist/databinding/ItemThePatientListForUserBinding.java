/*
 * Binds the item_the_patient_list_for_user layout: four TextViews for age, clinic name, an edit
 * label and patient name, plus a plain View named viewFlag. inflate builds the tree and calls
 * bind, which fetches each ID in order and throws with the resource name of the first missing one.
 * On success the root is cast to RelativeLayout and all five children are stored in final fields.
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

public final class ItemThePatientListForUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPatientName;

  /**
   * viewFlag is typed only as View, so callers can change its visibility or background but must
   * cast it to reach anything subclass-specific.
   */
  @NonNull
  public final View viewFlag;

  private ItemThePatientListForUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAge,
      @NonNull TextView tvClinicName, @NonNull TextView tvEdit, @NonNull TextView tvPatientName,
      @NonNull View viewFlag) {
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.tvClinicName = tvClinicName;
    this.tvEdit = tvEdit;
    this.tvPatientName = tvPatientName;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThePatientListForUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThePatientListForUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling inflate with attachToParent true and a null parent compiles but throws a
    // NullPointerException at addView. Callers must pass a parent whenever they ask to attach.
    View root = inflater.inflate(R.layout.item_the_patient_list_for_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThePatientListForUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = rootView.findViewById(id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      return new ItemThePatientListForUserBinding((RelativeLayout) rootView, tvAge, tvClinicName,
          tvEdit, tvPatientName, viewFlag);
    }
    // The message appends getResourceName's package:type/entry string, so a missing tv_edit is
    // reported by its fully qualified ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
