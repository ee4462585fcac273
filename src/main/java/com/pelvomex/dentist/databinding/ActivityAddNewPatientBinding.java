/*
 * Binds the activity_add_new_patient layout to typed fields. The layout's root must be a
 * LinearLayout. The fields cover a check button, a guideline, a round header image, a gender item,
 * a labels view, a text view and five MultiInputItem rows. inflate creates the view tree and
 * passes its root to bind, which also works on an existing tree. bind resolves each of the eleven
 * ids in order and builds the holder only when all are present. Otherwise it throws, naming the
 * first absent id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.GenderItem;
import com.pelvomex.dentist.views.MultiInputItem;
import com.pelvomex.modulecommon.views.LabelsView;

/**
 * Every field is final and non-null, set once from views that bind has already found.
 */
public final class ActivityAddNewPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

  /**
   * A Guideline is required like any other view. If its id is missing from the layout, bind throws
   * even though nothing else changes.
   */
  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final RoundImageView headerView;

  /**
   * Five fields share the MultiInputItem type, and only their ids tell them apart. Swapping the
   * item_name and item_mobile ids in the layout would therefore swap these fields without any
   * error.
   */
  @NonNull
  public final MultiInputItem itemBirthday;

  @NonNull
  public final GenderItem itemGender;

  @NonNull
  public final MultiInputItem itemIdTag;

  @NonNull
  public final MultiInputItem itemMobile;

  @NonNull
  public final MultiInputItem itemName;

  @NonNull
  public final MultiInputItem itemSchool;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final TextView text;

  private ActivityAddNewPatientBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheck,
      @NonNull Guideline guidelineV, @NonNull RoundImageView headerView,
      @NonNull MultiInputItem itemBirthday, @NonNull GenderItem itemGender,
      @NonNull MultiInputItem itemIdTag, @NonNull MultiInputItem itemMobile,
      @NonNull MultiInputItem itemName, @NonNull MultiInputItem itemSchool,
      @NonNull LabelsView labelsView, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.guidelineV = guidelineV;
    this.headerView = headerView;
    this.itemBirthday = itemBirthday;
    this.itemGender = itemGender;
    this.itemIdTag = itemIdTag;
    this.itemMobile = itemMobile;
    this.itemName = itemName;
    this.itemSchool = itemSchool;
    this.labelsView = labelsView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityAddNewPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though false is passed. Attaching happens only
    // through the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_new_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewPatientBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing from the layout.
    int id;
    missingId: {
      id = R.id.btn_check;
      Button btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.guideline_v;
      Guideline guidelineV = rootView.findViewById(id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.header_view;
      RoundImageView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.item_birthday;
      MultiInputItem itemBirthday = rootView.findViewById(id);
      if (itemBirthday == null) {
        break missingId;
      }

      id = R.id.item_gender;
      GenderItem itemGender = rootView.findViewById(id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_id_tag;
      MultiInputItem itemIdTag = rootView.findViewById(id);
      if (itemIdTag == null) {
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

      id = R.id.item_school;
      MultiInputItem itemSchool = rootView.findViewById(id);
      if (itemSchool == null) {
        break missingId;
      }

      id = R.id.labels_view;
      LabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      // findViewById searches rootView and all of its descendants. If the id text appears more
      // than once in that subtree, the first match found is bound.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException only
      // after all eleven lookups succeed.
      return new ActivityAddNewPatientBinding((LinearLayout) rootView, btnCheck, guidelineV,
          headerView, itemBirthday, itemGender, itemIdTag, itemMobile, itemName, itemSchool,
          labelsView, text);
    }
    // Reached only through a break. For example, if item_gender is absent, the four earlier
    // lookups have succeeded and the message names item_gender's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
