/*
 * Binds the activity_input_value layout to a Button inputOk and a ClearEditText inputValue from
 * the base library, with a LinearLayout root. Inflating through either overload ends in bind,
 * which checks input_ok, then input_value, and builds the binding once both are present.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivityInputValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button inputOk;

  @NonNull
  public final ClearEditText inputValue;

  /**
   * Only bind calls this, after both views have passed their null checks and the root has been
   * cast.
   */
  private ActivityInputValueBinding(@NonNull LinearLayout rootView, @NonNull Button inputOk,
      @NonNull ClearEditText inputValue) {
    this.rootView = rootView;
    this.inputOk = inputOk;
    this.inputValue = inputValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; the inflated root then gets no layout
    // parameters from a parent.
    View root = inflater.inflate(R.layout.activity_input_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_ok;
      Button inputOk = rootView.findViewById(id);
      if (inputOk == null) {
        break missingId;
      }

      id = R.id.input_value;
      // findViewById is generic, so assigning the result to ClearEditText casts it; a view with
      // this ID of another type throws ClassCastException here.
      ClearEditText inputValue = rootView.findViewById(id);
      if (inputValue == null) {
        break missingId;
      }

      return new ActivityInputValueBinding((LinearLayout) rootView, inputOk, inputValue);
    }
    // The resource name replaces the bare integer so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
