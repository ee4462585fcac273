/*
 * Binds the layout_patient_base_info layout, a LinearLayout root holding a RoundImageView and two
 * TextViews. inflate builds the tree and defers to bind. bind looks up the three children by id
 * and reuses the root itself as layoutPatientInfo, throwing on the first child it cannot find.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class LayoutPatientBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView header;

  /**
   * Points at the same view as rootView, since bind takes the root itself for this field.
   */
  @NonNull
  public final LinearLayout layoutPatientInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sex;

  private LayoutPatientBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView header, @NonNull LinearLayout layoutPatientInfo,
      @NonNull TextView name, @NonNull TextView sex) {
    this.rootView = rootView;
    this.header = header;
    this.layoutPatientInfo = layoutPatientInfo;
    this.name = name;
    this.sex = sex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through addView, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_patient_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientBaseInfoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      RoundImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The root is used directly here, without an id lookup, so id keeps R.id.header until the
      // next step overwrites it. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutPatientInfo = (LinearLayout) rootView;

      // Example: if name is missing, id is R.id.name when the break runs, and the message names
      // name rather than header.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      // Reached only when header, name and sex were all found.
      return new LayoutPatientBaseInfoBinding((LinearLayout) rootView, header, layoutPatientInfo,
          name, sex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
