/*
 * Inflates or wraps the layout_cure_base_info view tree and exposes an EditText, four
 * MultiInputItem children and the root. The root is published twice, once as rootView and once as
 * layoutCureBaseInfo. bind looks the five children up in a fixed order and throws at the first one
 * absent, so the message names exactly one ID. The root alias is filled only after every lookup
 * succeeds.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.MultiInputItem;

public final class LayoutCureBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPatientRemark;

  /**
   * Typed as MultiInputItem, so the view under item_clinic must be that class or a subclass;
   * findViewById's generic result is cast at the assignment in bind and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final MultiInputItem itemClinic;

  @NonNull
  public final MultiInputItem itemDoctor;

  @NonNull
  public final MultiInputItem itemProject;

  @NonNull
  public final MultiInputItem itemStarts;

  /**
   * Alias of rootView, not found by ID, so it cannot be the missing view.
   */
  @NonNull
  public final LinearLayout layoutCureBaseInfo;

  private LayoutCureBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPatientRemark, @NonNull MultiInputItem itemClinic,
      @NonNull MultiInputItem itemDoctor, @NonNull MultiInputItem itemProject,
      @NonNull MultiInputItem itemStarts, @NonNull LinearLayout layoutCureBaseInfo) {
    this.rootView = rootView;
    this.etPatientRemark = etPatientRemark;
    this.itemClinic = itemClinic;
    this.itemDoctor = itemDoctor;
    this.itemProject = itemProject;
    this.itemStarts = itemStarts;
    this.layoutCureBaseInfo = layoutCureBaseInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCureBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCureBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attaching goes through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_cure_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCureBaseInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order is et_patient_remark, item_clinic, item_doctor, item_project, item_starts. If
      // item_doctor and item_starts are both absent, the message names item_doctor and item_starts
      // is never checked.
      id = R.id.et_patient_remark;
      EditText etPatientRemark = rootView.findViewById(id);
      if (etPatientRemark == null) {
        break missingId;
      }

      id = R.id.item_clinic;
      MultiInputItem itemClinic = rootView.findViewById(id);
      if (itemClinic == null) {
        break missingId;
      }

      id = R.id.item_doctor;
      MultiInputItem itemDoctor = rootView.findViewById(id);
      if (itemDoctor == null) {
        break missingId;
      }

      id = R.id.item_project;
      MultiInputItem itemProject = rootView.findViewById(id);
      if (itemProject == null) {
        break missingId;
      }

      id = R.id.item_starts;
      MultiInputItem itemStarts = rootView.findViewById(id);
      if (itemStarts == null) {
        break missingId;
      }

      // Reached only after all five lookups pass; id is not touched because the root needs no
      // search.
      LinearLayout layoutCureBaseInfo = (LinearLayout) rootView;

      // rootView and layoutCureBaseInfo receive the same LinearLayout instance.
      return new LayoutCureBaseInfoBinding((LinearLayout) rootView, etPatientRemark, itemClinic,
          itemDoctor, itemProject, itemStarts, layoutCureBaseInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
