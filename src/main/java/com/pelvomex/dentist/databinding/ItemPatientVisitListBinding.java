/*
 * Gives typed access to five text views of the item_patient_visit_list layout and to its
 * LinearLayout root. The root is held twice: privately for getRoot, and in the public rootView
 * field. Both fields refer to the same object. bind fills the other fields by id lookup in a fixed
 * order and throws on the first one missing.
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

public final class ItemPatientVisitListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it always refers to the same object as the public rootView field, because
   * bind passes the one root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvDoctorPro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvTagName;

  private ItemPatientVisitListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootView2, @NonNull TextView status, @NonNull TextView tvDoctorPro,
      @NonNull TextView tvName, @NonNull TextView tvPlanTime, @NonNull TextView tvTagName) {
    this.rootView_ = rootView;
    this.rootView = rootView2;
    this.status = status;
    this.tvDoctorPro = tvDoctorPro;
    this.tvName = tvName;
    this.tvPlanTime = tvPlanTime;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPatientVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does that, so bind always receives
    // the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.item_patient_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientVisitListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_doctor_pro;
      TextView tvDoctorPro = rootView.findViewById(id);
      if (tvDoctorPro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = rootView.findViewById(id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // This repeats the cast already done for rootView2, so the first two constructor arguments
      // are the same object.
      return new ItemPatientVisitListBinding((LinearLayout) rootView, rootView2, status,
          tvDoctorPro, tvName, tvPlanTime, tvTagName);
    }
    // Example: if status is found but tv_doctor_pro is not, id holds R.id.tv_doctor_pro, and the
    // message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
