/*
 * Gives typed access to the fragment_doctor_advice layout: a RecyclerView list and two TextViews
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks
 * advice_list, name and view_add_doctor_advice in that order and throws on the first one it cannot
 * find, so an instance always holds all three views.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class FragmentDoctorAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adviceList;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView viewAddDoctorAdvice;

  /**
   * Reached only from bind once all three views are found.
   */
  private FragmentDoctorAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adviceList, @NonNull TextView name,
      @NonNull TextView viewAddDoctorAdvice) {
    this.rootView = rootView;
    this.adviceList = adviceList;
    this.name = name;
    this.viewAddDoctorAdvice = viewAddDoctorAdvice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand: with attachToParent true the root is added to parent, which
    // then must not be null.
    View root = inflater.inflate(R.layout.fragment_doctor_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorAdviceBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the failing ID in id to the error below, skipping the
    // constructor.
    missingId: {
      id = R.id.advice_list;
      RecyclerView adviceList = rootView.findViewById(id);
      if (adviceList == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_add_doctor_advice;
      TextView viewAddDoctorAdvice = rootView.findViewById(id);
      if (viewAddDoctorAdvice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDoctorAdviceBinding((ConstraintLayout) rootView, adviceList, name,
          viewAddDoctorAdvice);
    }
    // Example: a layout without view_add_doctor_advice fails here with a message ending in that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
