/*
 * Wraps the inflated disease-info layout, a LinearLayout root holding one FrameLayout, so callers
 * reach both through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind, which looks up the FrameLayout by ID and throws if it is absent.
 * Calling bind alone suits a tree inflated elsewhere, as long as its root is a LinearLayout.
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

import com.pelvomex.dentist.R;

public final class ActivityDiseaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerDisease;

  private ActivityDiseaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainerDisease) {
    this.rootView = rootView;
    this.fragmentContainerDisease = fragmentContainerDisease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiseaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout parameters, while false defers
    // attachment to the addView below, so parent must be non-null whenever attachToParent is true
    // or that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_disease_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fragment_container_disease;
      FrameLayout fragmentContainerDisease = rootView.findViewById(id);
      if (fragmentContainerDisease == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type raises
      // ClassCastException here even though the child lookup succeeded.
      return new ActivityDiseaseInfoBinding((LinearLayout) rootView, fragmentContainerDisease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
