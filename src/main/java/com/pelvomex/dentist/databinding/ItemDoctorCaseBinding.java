/*
 * Gives typed access to the item_doctor_case layout's clinic name, distance, label, name and
 * viewVisited text views, plus a CircleImageView and a RoundImageView, under a ConstraintLayout
 * root. inflate builds the tree and delegates to bind, which resolves each child by id in a fixed
 * order and throws on the first one missing. Otherwise bind returns a holder whose fields all
 * refer into the tree that getRoot returns.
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

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDoctorCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView viewVisited;

  private ItemDoctorCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clinicName, @NonNull TextView distanceView,
      @NonNull CircleImageView header, @NonNull RoundImageView imageView,
      @NonNull TextView labelView, @NonNull TextView nameView, @NonNull TextView viewVisited) {
    this.rootView = rootView;
    this.clinicName = clinicName;
    this.distanceView = distanceView;
    this.header = header;
    this.imageView = imageView;
    this.labelView = labelView;
    this.nameView = nameView;
    this.viewVisited = viewVisited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the check below, so root
    // is always the inflated row.
    View root = inflater.inflate(R.layout.item_doctor_case, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clinic_name;
      TextView clinicName = rootView.findViewById(id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.distance_view;
      TextView distanceView = rootView.findViewById(id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.header;
      // findViewById is generic, so the assignment casts to CircleImageView. A view of another
      // class under the header id throws ClassCastException here instead of reaching the null
      // check.
      CircleImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.view_visited;
      TextView viewVisited = rootView.findViewById(id);
      if (viewVisited == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast even after every child was found.
      return new ItemDoctorCaseBinding((ConstraintLayout) rootView, clinicName, distanceView,
          header, imageView, labelView, nameView, viewVisited);
    }
    // Reached only through a break, with id set to the failing lookup, for example R.id.label_view
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
