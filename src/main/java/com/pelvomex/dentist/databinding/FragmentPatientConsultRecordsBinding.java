/*
 * Gives typed access to the fragment_patient_consult_records layout, which has a single required
 * ImageView, btn_publish_consult. inflate inflates the layout and hands the root to bind. bind
 * returns an instance only when that view is present; otherwise it throws a NullPointerException
 * that names the missing id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class FragmentPatientConsultRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPublishConsult;

  private FragmentPatientConsultRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPublishConsult) {
    this.rootView = rootView;
    this.btnPublishConsult = btnPublishConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientConsultRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientConsultRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patient_consult_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientConsultRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup is made, so a failure can only ever name btn_publish_consult.
      id = R.id.btn_publish_consult;
      ImageView btnPublishConsult = rootView.findViewById(id);
      if (btnPublishConsult == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentPatientConsultRecordsBinding((LinearLayout) rootView, btnPublishConsult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
