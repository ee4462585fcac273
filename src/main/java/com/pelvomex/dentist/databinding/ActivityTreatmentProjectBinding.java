/*
 * Binds the treatment project layout: a LinearLayout root with a ListContainer under
 * list_container and a RecyclerView under list_navigation. bind finds both by id, in that order,
 * and throws NullPointerException naming the first one missing. Otherwise it builds the binding
 * through the private constructor.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ListContainer;
import com.pelvomex.dentist.R;

/**
 * A {@link ViewBinding} for {@code R.layout.activity_treatment_project}.
 */
public final class ActivityTreatmentProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ListContainer, so the view under list_container must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListContainer listContainer;

  @NonNull
  public final RecyclerView listNavigation;

  private ActivityTreatmentProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ListContainer listContainer, @NonNull RecyclerView listNavigation) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.listNavigation = listNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; it is attached afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_treatment_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentProjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both ids are absent, list_container is reported, because it is checked first.
    missingId: {
      id = R.id.list_container;
      ListContainer listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.list_navigation;
      RecyclerView listNavigation = rootView.findViewById(id);
      if (listNavigation == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new ActivityTreatmentProjectBinding((LinearLayout) rootView, listContainer,
          listNavigation);
    }
    // Turns the numeric id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
