/*
 * Binds activity_clinic_children, a LinearLayout root holding a FrameLayout fragment host and a
 * RecyclerView, both found by ID in bind. The root is stored twice: as the private rootView_
 * returned by getRoot, and as the public rootView field. Both name the same object. Any missing
 * child aborts bind with an exception naming its ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityClinicChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView labelList;

  /**
   * Same instance as rootView_; bind passes the cast root for both, without a lookup by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityClinicChildrenBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView labelList,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.fragmentContainer = fragmentContainer;
    this.labelList = labelList;
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityClinicChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the returned view the root, not the parent, so bind can
    // cast it.
    View root = inflater.inflate(R.layout.activity_clinic_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicChildrenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // If labelList is missing, id is left at R.id.labelList and fragment_container has already
      // been found.
      id = R.id.labelList;
      RecyclerView labelList = rootView.findViewById(id);
      if (labelList == null) {
        break missingId;
      }

      // The root is cast once and reused for both constructor slots. A root that is not a
      // LinearLayout throws ClassCastException here, after both child lookups have succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityClinicChildrenBinding(rootView_, fragmentContainer,
          labelList, rootView_);
    }
    // Reached only through a break, with id holding the first missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
