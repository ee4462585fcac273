/*
 * Gives typed access to a member-list row from item_member_list: a RelativeLayout root with text
 * views for clinic name, member type and patient name. Both inflate overloads inflate the layout
 * and pass the row root to bind. bind looks up each child once and fails at once if any is
 * missing. After that, callers use the public final fields and need no further findViewById calls.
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

public final class ItemMemberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final TextView patientName;

  /**
   * Private, so only bind creates instances, after all three views have been found.
   */
  private ItemMemberListBinding(@NonNull RelativeLayout rootView, @NonNull TextView clinicName,
      @NonNull TextView memberType, @NonNull TextView patientName) {
    this.rootView = rootView;
    this.clinicName = clinicName;
    this.memberType = memberType;
    this.patientName = patientName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent-derived layout params, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive layout params. Attaching is a separate step so that bind
    // receives the row itself and not the parent that an attaching inflate would return.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so breaking out reports the first missing view in the order
    // clinic name, member type, patient name.
    missingId: {
      id = R.id.clinic_name;
      TextView clinicName = rootView.findViewById(id);
      if (clinicName == null) {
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

      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      return new ItemMemberListBinding((RelativeLayout) rootView, clinicName, memberType,
          patientName);
    }
    // The resource name replaces the numeric id so that the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
