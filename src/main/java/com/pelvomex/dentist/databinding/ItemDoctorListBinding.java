/*
 * Gives typed, final references to the seven child views of the item_doctor_list layout. The
 * inflate methods build the tree and pass its root to bind. bind finds each view by ID and stops
 * with an exception at the first one that is missing. Unlike the list3 and book item layouts, this
 * one has a check-status image and no clinic message or header container.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDoctorListBinding implements ViewBinding {
  /**
   * Outer RelativeLayout, returned by getRoot; it is the view to add to a parent or list.
   */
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
  public final ImageView ivCheckStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  /**
   * Reached only from bind, after every reference has been checked against null.
   */
  private ItemDoctorListBinding(@NonNull RelativeLayout rootView, @NonNull TextView clinicName,
      @NonNull TextView detail, @NonNull TextView distance, @NonNull CircleImageView header,
      @NonNull ImageView ivCheckStatus, @NonNull TextView name, @NonNull TextView role) {
    this.rootView = rootView;
    this.clinicName = clinicName;
    this.detail = detail;
    this.distance = distance;
    this.header = header;
    this.ivCheckStatus = ivCheckStatus;
    this.name = name;
    this.role = role;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. The parent only supplies LayoutParams, and the
    // root, not the parent, must reach bind. With a null parent, the root's layout_ size
    // attributes are dropped.
    View root = inflater.inflate(R.layout.item_doctor_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, because addView is called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking on a null result leaves it pointing at the view
    // that was not found. Lookups stop at the first missing one, in the order written.
    missingId: {
      id = R.id.clinicName;
      TextView clinicName = rootView.findViewById(R.id.clinicName);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(R.id.detail);
      if (detail == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      id = R.id.header;
      CircleImageView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_check_status;
      ImageView ivCheckStatus = rootView.findViewById(R.id.iv_check_status);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = rootView.findViewById(R.id.role);
      if (role == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemDoctorListBinding((RelativeLayout) rootView, clinicName, detail, distance,
          header, ivCheckStatus, name, role);
    }
    // Resolves the saved numeric ID to its resource name, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
