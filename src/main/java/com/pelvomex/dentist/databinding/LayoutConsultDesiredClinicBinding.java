/*
 * Inflates or wraps the layout_consult_desired_clinic view tree and exposes the root, a LabelsView
 * and a LinearLayout child. The root is also published a second time as layoutDesireClinic. bind
 * checks the two children in order and throws for the first one that is absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class LayoutConsultDesiredClinicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView labelsDesiredClinic;

  /**
   * Alias of rootView, taken from the root cast in bind, so it is never looked up and never
   * reported missing.
   */
  @NonNull
  public final LinearLayout layoutDesireClinic;

  /**
   * Assigned from findViewById's generic result, so a view of another class under
   * tv_desired_clinic fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout tvDesiredClinic;

  private LayoutConsultDesiredClinicBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView labelsDesiredClinic, @NonNull LinearLayout layoutDesireClinic,
      @NonNull LinearLayout tvDesiredClinic) {
    this.rootView = rootView;
    this.labelsDesiredClinic = labelsDesiredClinic;
    this.layoutDesireClinic = layoutDesireClinic;
    this.tvDesiredClinic = tvDesiredClinic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultDesiredClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultDesiredClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.layout_consult_desired_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultDesiredClinicBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Order matters only for the message: if both children are missing, id still holds
    // labels_desired_clinic when the break fires, so only that ID is named.
    missingId: {
      id = R.id.labels_desired_clinic;
      LabelsView labelsDesiredClinic = rootView.findViewById(id);
      if (labelsDesiredClinic == null) {
        break missingId;
      }

      LinearLayout layoutDesireClinic = (LinearLayout) rootView;

      id = R.id.tv_desired_clinic;
      LinearLayout tvDesiredClinic = rootView.findViewById(id);
      if (tvDesiredClinic == null) {
        break missingId;
      }

      // The same LinearLayout instance fills both the rootView and layoutDesireClinic slots.
      return new LayoutConsultDesiredClinicBinding((LinearLayout) rootView, labelsDesiredClinic,
          layoutDesireClinic, tvDesiredClinic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
