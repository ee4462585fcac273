/*
 * Binds item_kmj_patient_list, a ConstraintLayout root with a circular header image, a label
 * container and two TextViews. The root is reachable through getRoot and the public rootView
 * field, which both hold the same object. Both inflate methods end in bind. bind checks the
 * children in order and throws a NullPointerException naming the first missing ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemKmjPatientListBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same view as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout layoutLabels;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ItemKmjPatientListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout layoutLabels,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.ivHeader = ivHeader;
    this.layoutLabels = layoutLabels;
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemKmjPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKmjPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent then adds the view manually and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_kmj_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKmjPatientListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_header and layout_labels are checked before the root cast. Missing either is reported
      // even if the root is not a ConstraintLayout.
      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_labels;
      LinearLayout layoutLabels = rootView.findViewById(id);
      if (layoutLabels == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups, so a wrong root type throws
      // ClassCastException here rather than at the start.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Passes the root twice so that rootLayout and rootView share it. The argument order must
      // match the constructor.
      return new ItemKmjPatientListBinding((ConstraintLayout) rootView, ivHeader, layoutLabels,
          rootView1, tvInfo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
