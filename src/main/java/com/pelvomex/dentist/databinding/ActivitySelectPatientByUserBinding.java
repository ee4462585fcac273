/*
 * Binds a RelativeLayout root to its add button and to a FrameLayout with id frame_sure. Callers
 * either inflate the layout, optionally placing it into a parent, or pass an existing tree to
 * bind. Both paths end in the same checks, which require both children and return one holder whose
 * fields never change.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivitySelectPatientByUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final FrameLayout frameSure;

  private ActivitySelectPatientByUserBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAdd, @NonNull FrameLayout frameSure) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.frameSure = frameSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPatientByUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPatientByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // bind relies on that when it casts the view to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_select_patient_by_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPatientByUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_add;
      // If btn_add is absent the block exits before frame_sure is searched. Only the first missing
      // id is reported, even when both are gone.
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.frame_sure;
      FrameLayout frameSure = rootView.findViewById(id);
      if (frameSure == null) {
        break missingId;
      }

      return new ActivitySelectPatientByUserBinding((RelativeLayout) rootView, btnAdd, frameSure);
    }
    // The message carries the full resource name, for example "com.pelvomex.dentist:id/frame_sure"
    // when frame_sure is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
