/*
 * Binds the layout_patient_caries_code layout, a LinearLayout root holding a LinearLayout and a
 * TextView that are found by id. inflate builds the tree and then calls bind. bind checks both
 * children in order and throws a NullPointerException naming the first id that is missing, so no
 * instance is returned with a missing child.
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

import com.pelvomex.dentist.R;

public final class LayoutPatientCariesCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root in bind, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout layoutCariesCode;

  @NonNull
  public final TextView tvProjectName;

  private LayoutPatientCariesCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCariesCode, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.layoutCariesCode = layoutCariesCode;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientCariesCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientCariesCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it only when attachToParent is true,
    // and parent must not be null then.
    View root = inflater.inflate(R.layout.layout_patient_caries_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientCariesCodeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_caries_code;
      LinearLayout layoutCariesCode = rootView.findViewById(id);
      if (layoutCariesCode == null) {
        break missingId;
      }

      // Reached only if layout_caries_code was found; a missing tv_project_name leaves id at
      // R.id.tv_project_name for the message.
      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new LayoutPatientCariesCodeBinding((LinearLayout) rootView, layoutCariesCode,
          tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
