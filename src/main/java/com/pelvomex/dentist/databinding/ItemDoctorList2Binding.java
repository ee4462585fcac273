/*
 * Binds the item_doctor_list2 layout, exposing a CircleImageView header, a CheckedTextView check
 * status, and name and role text views under a ConstraintLayout root. inflate builds the row and
 * calls bind, which checks the children by id and throws for the first one it cannot find.
 * itemRoot is not looked up but is the root itself, so itemRoot and getRoot return the same
 * object.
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

import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDoctorList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView header;

  /**
   * Same object as rootView; set in bind without any lookup.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final CheckedTextView ivCheckStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  private ItemDoctorList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView header, @NonNull ConstraintLayout itemRoot,
      @NonNull CheckedTextView ivCheckStatus, @NonNull TextView name, @NonNull TextView role) {
    this.rootView = rootView;
    this.header = header;
    this.itemRoot = itemRoot;
    this.ivCheckStatus = ivCheckStatus;
    this.name = name;
    this.role = role;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorList2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      CircleImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Taken straight from the root, so it has no id to check and can never trigger the
      // missing-view error. A root that is not a ConstraintLayout throws ClassCastException here,
      // before iv_check_status is even looked up.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_check_status;
      // Must be a CheckedTextView or a subclass, because the assignment casts the found view to
      // it.
      CheckedTextView ivCheckStatus = rootView.findViewById(id);
      if (ivCheckStatus == null) {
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

      return new ItemDoctorList2Binding((ConstraintLayout) rootView, header, itemRoot,
          ivCheckStatus, name, role);
    }
    // id is still the last id assigned before the break, for example R.id.role if only role is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
