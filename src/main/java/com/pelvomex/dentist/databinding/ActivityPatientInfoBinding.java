/*
 * Holds the inflated activity_patient_info layout: its root LinearLayout and direct references to
 * eleven child views, so callers need no repeated findViewById calls. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by id in a fixed order and hands the
 * results to the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled object, so every public field is non-null once an instance exists. An instance
 * holds only these final references and has no other state.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.InputItem;
import com.pelvomex.baselibrary.views.SelectItem;
import com.pelvomex.dentist.R;

public final class ActivityPatientInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final FrameLayout codeLayout;

  @NonNull
  public final SelectItem itemBookDoctor;

  @NonNull
  public final InputItem itemBookProject;

  @NonNull
  public final SelectItem itemBookTime;

  @NonNull
  public final TextView itemCheckInfo;

  @NonNull
  public final TextView itemCheckRecord;

  @NonNull
  public final TextView itemDiseaseInfo;

  @NonNull
  public final SelectItem itemGuarder;

  @NonNull
  public final SelectItem itemIdCard;

  @NonNull
  public final SelectItem itemMobile;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityPatientInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
      @NonNull FrameLayout codeLayout, @NonNull SelectItem itemBookDoctor,
      @NonNull InputItem itemBookProject, @NonNull SelectItem itemBookTime,
      @NonNull TextView itemCheckInfo, @NonNull TextView itemCheckRecord,
      @NonNull TextView itemDiseaseInfo, @NonNull SelectItem itemGuarder,
      @NonNull SelectItem itemIdCard, @NonNull SelectItem itemMobile) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.codeLayout = codeLayout;
    this.itemBookDoctor = itemBookDoctor;
    this.itemBookProject = itemBookProject;
    this.itemBookTime = itemBookTime;
    this.itemCheckInfo = itemCheckInfo;
    this.itemCheckRecord = itemCheckRecord;
    this.itemDiseaseInfo = itemDiseaseInfo;
    this.itemGuarder = itemGuarder;
    this.itemIdCard = itemIdCard;
    this.itemMobile = itemMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here. With true it would return the parent instead of the
    // layout root, and bind would then search the wrong view. The parent, when given, is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_patient_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call. id keeps the resource id
    // of the lookup that failed, for the message below.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.code_layout;
      FrameLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.item_book_doctor;
      SelectItem itemBookDoctor = rootView.findViewById(id);
      if (itemBookDoctor == null) {
        break missingId;
      }

      id = R.id.item_book_project;
      InputItem itemBookProject = rootView.findViewById(id);
      if (itemBookProject == null) {
        break missingId;
      }

      id = R.id.item_book_time;
      SelectItem itemBookTime = rootView.findViewById(id);
      if (itemBookTime == null) {
        break missingId;
      }

      id = R.id.item_check_info;
      TextView itemCheckInfo = rootView.findViewById(id);
      if (itemCheckInfo == null) {
        break missingId;
      }

      id = R.id.item_check_record;
      TextView itemCheckRecord = rootView.findViewById(id);
      if (itemCheckRecord == null) {
        break missingId;
      }

      id = R.id.item_disease_info;
      TextView itemDiseaseInfo = rootView.findViewById(id);
      if (itemDiseaseInfo == null) {
        break missingId;
      }

      id = R.id.item_guarder;
      SelectItem itemGuarder = rootView.findViewById(id);
      if (itemGuarder == null) {
        break missingId;
      }

      id = R.id.item_id_card;
      SelectItem itemIdCard = rootView.findViewById(id);
      if (itemIdCard == null) {
        break missingId;
      }

      id = R.id.item_mobile;
      SelectItem itemMobile = rootView.findViewById(id);
      if (itemMobile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with ClassCastException, not with the missing-view exception.
      return new ActivityPatientInfoBinding((LinearLayout) rootView, btnAction, codeLayout,
          itemBookDoctor, itemBookProject, itemBookTime, itemCheckInfo, itemCheckRecord,
          itemDiseaseInfo, itemGuarder, itemIdCard, itemMobile);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
