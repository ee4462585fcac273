/*
 * Binds the patient-condition-filter layout to typed fields: two TextView buttons, a
 * ClearEditText, an options LinearLayout and three RecyclerViews. inflate builds the tree from
 * R.layout.activity_patient_condition_filter and hands its root to bind. bind resolves seven ids
 * in order and stops at the first missing one with a NullPointerException naming it. The binding
 * holds only view references and sets no listeners or adapters on them.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivityPatientConditionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnOk and btnReset are bound as TextView, so any TextView subclass under btn_ok or btn_reset
   * satisfies the lookup.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final LinearLayout layoutOptions;

  /**
   * Each of rv1, rv2 and rv3 is required; missing any one of them fails bind even if the other two
   * exist.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  private ActivityPatientConditionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView btnReset, @NonNull ClearEditText editText,
      @NonNull LinearLayout layoutOptions, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull RecyclerView rv3) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.editText = editText;
    this.layoutOptions = layoutOptions;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientConditionFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientConditionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_patient_condition_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientConditionFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.edit_text;
      ClearEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      // The three list lookups come last, so a layout missing both edit_text and rv1 reports
      // edit_text.
      id = R.id.rv1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = rootView.findViewById(id);
      if (rv3 == null) {
        break missingId;
      }

      return new ActivityPatientConditionFilterBinding((LinearLayout) rootView, btnOk, btnReset,
          editText, layoutOptions, rv1, rv2, rv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
