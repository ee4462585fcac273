/*
 * Gives typed access to the fragment_patient_consult_center layout: a FrameLayout container and a
 * title bar. inflate inflates the layout and calls bind. bind first looks up the container, then
 * finds the toolBar view and wraps it in a nested LayoutTitleBarBinding. A missing id stops bind
 * with a NullPointerException that names that id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.databinding.LayoutTitleBarBinding;
import com.pelvomex.dentist.R;

public final class FragmentPatientConsultCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutTitleBarBinding toolBar;

  private FragmentPatientConsultCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LayoutTitleBarBinding toolBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientConsultCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientConsultCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patient_consult_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientConsultCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The toolBar is looked up as a plain View because it is stored as a nested binding and not
      // as a widget field.
      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The found view is passed to LayoutTitleBarBinding.bind, and the resulting binding, not the
      // raw view, is what the toolBar field holds.
      LayoutTitleBarBinding binding_toolBar = LayoutTitleBarBinding.bind(toolBar);

      // This point is reached only when both ids were found. The root must be a LinearLayout for
      // the cast to succeed.
      return new FragmentPatientConsultCenterBinding((LinearLayout) rootView, fragmentContainer,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
