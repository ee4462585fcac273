/*
 * Gives typed access to the views of the activity_add_custom_label layout: one confirm view, four
 * text fields and three custom items. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds the eight views by id in a fixed order and stores them, with the
 * LinearLayout root, in final fields. The first id not found stops the lookups, and bind then
 * throws NullPointerException naming it.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.GenderItem;
import com.pelvomex.dentist.views.MultiInputItem;

/**
 * Every field is final and set once by the private constructor, so a binding never exists with a
 * missing view.
 */
public final class ActivityAddCustomLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view at btn_confirm only has to be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final EditText etPrecaution;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etResult;

  /**
   * itemCategory uses the GenderItem class, so the layout must declare that class at item_category
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final GenderItem itemCategory;

  @NonNull
  public final MultiInputItem itemGroup;

  @NonNull
  public final MultiInputItem itemName;

  private ActivityAddCustomLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etMark, @NonNull EditText etPrecaution,
      @NonNull EditText etReason, @NonNull EditText etResult, @NonNull GenderItem itemCategory,
      @NonNull MultiInputItem itemGroup, @NonNull MultiInputItem itemName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etMark = etMark;
    this.etPrecaution = etPrecaution;
    this.etReason = etReason;
    this.etResult = etResult;
    this.itemCategory = itemCategory;
    this.itemGroup = itemGroup;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method returns the layout root; with a parent given, that
    // parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_custom_label, parent, false);
    // True with a null parent makes addView run on null and throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves the failing id behind; if
      // et_mark and et_result are both absent, only et_mark is reported.
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_mark;
      EditText etMark = rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.et_precaution;
      EditText etPrecaution = rootView.findViewById(id);
      if (etPrecaution == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_result;
      EditText etResult = rootView.findViewById(id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.item_category;
      GenderItem itemCategory = rootView.findViewById(id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.item_group;
      MultiInputItem itemGroup = rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_name;
      MultiInputItem itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here instead of the missing-view error.
      return new ActivityAddCustomLabelBinding((LinearLayout) rootView, btnConfirm, etMark,
          etPrecaution, etReason, etResult, itemCategory, itemGroup, itemName);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
