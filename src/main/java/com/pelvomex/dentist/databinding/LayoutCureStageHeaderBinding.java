/*
 * Binds the cure stage header, a RadioGroup holding four RadioButtons, to typed references. The
 * inflate overloads build the tree from R.layout.layout_cure_stage_header and hand it to bind.
 * bind finds radio1 through radio4 by ID in that order and treats the root itself as
 * radioGroupStage. The first button it fails to find stops binding with an exception that names
 * that button's ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutCureStageHeaderBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  /**
   * Holds the same RadioGroup as rootView, because bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final RadioGroup radioGroupStage;

  private LayoutCureStageHeaderBinding(@NonNull RadioGroup rootView, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
      @NonNull RadioGroup radioGroupStage) {
    this.rootView = rootView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioGroupStage = radioGroupStage;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCureStageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCureStageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters before the
    // attach below; when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_cure_stage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCureStageHeaderBinding bind(@NonNull View rootView) {
    // Lookups run radio1 to radio4 and id tracks the current one. If both radio2 and radio4 are
    // absent, the break happens at radio2 and only radio2 is reported.
    int id;
    missingId: {
      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      // The root must be a RadioGroup; any other root type throws ClassCastException here, after
      // all four buttons were found.
      RadioGroup radioGroupStage = (RadioGroup) rootView;

      return new LayoutCureStageHeaderBinding((RadioGroup) rootView, radio1, radio2, radio3, radio4,
          radioGroupStage);
    }
    // The resource name of the failing ID, in package:type/name form, is appended to the message
    // of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
