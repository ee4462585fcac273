/*
 * Wraps the patient-add layout so callers reach its seventeen child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_patient_add and hands the root to bind. bind finds every child by id and
 * passes them to the private constructor, and it can also be called alone on a tree inflated
 * elsewhere. Each child is required: the first id that findViewById cannot resolve stops binding
 * with a NullPointerException naming that resource, so a partly filled binding is never returned.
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
import com.pelvomex.dentist.views.GenderItem;
import com.pelvomex.dentist.views.MultiInputItem;
import com.pelvomex.dentist.views.SelectLabelsView;

public final class ActivityPatientAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under the id whose snake-case name matches it, for
   * example itemAddress from R.id.item_address; the fields are final, so they keep pointing at the
   * views of the tree that was bound.
   */
  @NonNull
  public final MultiInputItem itemAddress;

  @NonNull
  public final MultiInputItem itemBirthday;

  @NonNull
  public final MultiInputItem itemCounselor;

  @NonNull
  public final MultiInputItem itemDoctor;

  @NonNull
  public final MultiInputItem itemFirstCureDate;

  /**
   * itemGender, itemGestation and itemPregnancy are looked up as GenderItem, so the views under
   * those ids must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GenderItem itemGender;

  @NonNull
  public final GenderItem itemGestation;

  @NonNull
  public final MultiInputItem itemMobile;

  @NonNull
  public final MultiInputItem itemName;

  @NonNull
  public final MultiInputItem itemNurse;

  @NonNull
  public final MultiInputItem itemOrganization;

  @NonNull
  public final GenderItem itemPregnancy;

  @NonNull
  public final MultiInputItem itemReferer;

  @NonNull
  public final MultiInputItem itemResource;

  /**
   * The three label fields are SelectLabelsView instances found under the labels_ ids.
   */
  @NonNull
  public final SelectLabelsView labelsAllergen;

  @NonNull
  public final SelectLabelsView labelsMouthHistory;

  @NonNull
  public final SelectLabelsView labelsOtherHistory;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked every
   * argument for null.
   */
  private ActivityPatientAddBinding(@NonNull LinearLayout rootView,
      @NonNull MultiInputItem itemAddress, @NonNull MultiInputItem itemBirthday,
      @NonNull MultiInputItem itemCounselor, @NonNull MultiInputItem itemDoctor,
      @NonNull MultiInputItem itemFirstCureDate, @NonNull GenderItem itemGender,
      @NonNull GenderItem itemGestation, @NonNull MultiInputItem itemMobile,
      @NonNull MultiInputItem itemName, @NonNull MultiInputItem itemNurse,
      @NonNull MultiInputItem itemOrganization, @NonNull GenderItem itemPregnancy,
      @NonNull MultiInputItem itemReferer, @NonNull MultiInputItem itemResource,
      @NonNull SelectLabelsView labelsAllergen, @NonNull SelectLabelsView labelsMouthHistory,
      @NonNull SelectLabelsView labelsOtherHistory) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemBirthday = itemBirthday;
    this.itemCounselor = itemCounselor;
    this.itemDoctor = itemDoctor;
    this.itemFirstCureDate = itemFirstCureDate;
    this.itemGender = itemGender;
    this.itemGestation = itemGestation;
    this.itemMobile = itemMobile;
    this.itemName = itemName;
    this.itemNurse = itemNurse;
    this.itemOrganization = itemOrganization;
    this.itemPregnancy = itemPregnancy;
    this.itemReferer = itemReferer;
    this.itemResource = itemResource;
    this.labelsAllergen = labelsAllergen;
    this.labelsMouthHistory = labelsMouthHistory;
    this.labelsOtherHistory = labelsOtherHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the inflater
    // from attaching; with true it would return parent instead of the layout root, and bind would
    // then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_patient_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_address;
      MultiInputItem itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_birthday;
      MultiInputItem itemBirthday = rootView.findViewById(id);
      if (itemBirthday == null) {
        break missingId;
      }

      id = R.id.item_counselor;
      MultiInputItem itemCounselor = rootView.findViewById(id);
      if (itemCounselor == null) {
        break missingId;
      }

      id = R.id.item_doctor;
      MultiInputItem itemDoctor = rootView.findViewById(id);
      if (itemDoctor == null) {
        break missingId;
      }

      id = R.id.item_first_cure_date;
      MultiInputItem itemFirstCureDate = rootView.findViewById(id);
      if (itemFirstCureDate == null) {
        break missingId;
      }

      id = R.id.item_gender;
      GenderItem itemGender = rootView.findViewById(id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_gestation;
      GenderItem itemGestation = rootView.findViewById(id);
      if (itemGestation == null) {
        break missingId;
      }

      id = R.id.item_mobile;
      MultiInputItem itemMobile = rootView.findViewById(id);
      if (itemMobile == null) {
        break missingId;
      }

      id = R.id.item_name;
      MultiInputItem itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_nurse;
      MultiInputItem itemNurse = rootView.findViewById(id);
      if (itemNurse == null) {
        break missingId;
      }

      id = R.id.item_organization;
      MultiInputItem itemOrganization = rootView.findViewById(id);
      if (itemOrganization == null) {
        break missingId;
      }

      id = R.id.item_pregnancy;
      GenderItem itemPregnancy = rootView.findViewById(id);
      if (itemPregnancy == null) {
        break missingId;
      }

      id = R.id.item_referer;
      MultiInputItem itemReferer = rootView.findViewById(id);
      if (itemReferer == null) {
        break missingId;
      }

      id = R.id.item_resource;
      MultiInputItem itemResource = rootView.findViewById(id);
      if (itemResource == null) {
        break missingId;
      }

      id = R.id.labels_allergen;
      SelectLabelsView labelsAllergen = rootView.findViewById(id);
      if (labelsAllergen == null) {
        break missingId;
      }

      id = R.id.labels_mouth_history;
      SelectLabelsView labelsMouthHistory = rootView.findViewById(id);
      if (labelsMouthHistory == null) {
        break missingId;
      }

      id = R.id.labels_other_history;
      SelectLabelsView labelsOtherHistory = rootView.findViewById(id);
      if (labelsOtherHistory == null) {
        break missingId;
      }

      return new ActivityPatientAddBinding((LinearLayout) rootView, itemAddress, itemBirthday,
          itemCounselor, itemDoctor, itemFirstCureDate, itemGender, itemGestation, itemMobile,
          itemName, itemNurse, itemOrganization, itemPregnancy, itemReferer, itemResource,
          labelsAllergen, labelsMouthHistory, labelsOtherHistory);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // such as com.pelvomex.dentist:id/item_birthday, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
