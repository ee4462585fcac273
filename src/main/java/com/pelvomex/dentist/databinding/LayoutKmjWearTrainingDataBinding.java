/*
 * Holds typed references to the views of the layout_kmj_wear_training_data layout, whose root is a
 * LinearLayout holding two TextViews, a RoundImageView and two MultiInputItem views. An instance
 * comes either from inflate, which builds the view tree and passes it on to bind, or from calling
 * bind directly on a tree that is already inflated. bind looks up each child by id and stops at
 * the first one it cannot find, so an instance exists only when all five children were found.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.MultiInputItem;

public final class LayoutKmjWearTrainingDataBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionReCapture;

  @NonNull
  public final TextView actionUpload;

  @NonNull
  public final RoundImageView imageWear;

  @NonNull
  public final MultiInputItem itemOfficialDuration;

  @NonNull
  public final MultiInputItem itemRealDuration;

  private LayoutKmjWearTrainingDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionReCapture, @NonNull TextView actionUpload,
      @NonNull RoundImageView imageWear, @NonNull MultiInputItem itemOfficialDuration,
      @NonNull MultiInputItem itemRealDuration) {
    this.rootView = rootView;
    this.actionReCapture = actionReCapture;
    this.actionUpload = actionUpload;
    this.imageWear = imageWear;
    this.itemOfficialDuration = itemOfficialDuration;
    this.itemRealDuration = itemRealDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKmjWearTrainingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKmjWearTrainingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout params.
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_kmj_wear_training_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKmjWearTrainingDataBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.action_re_capture;
      TextView actionReCapture = rootView.findViewById(id);
      if (actionReCapture == null) {
        break missingId;
      }

      id = R.id.action_upload;
      TextView actionUpload = rootView.findViewById(id);
      if (actionUpload == null) {
        break missingId;
      }

      id = R.id.image_wear;
      RoundImageView imageWear = rootView.findViewById(id);
      if (imageWear == null) {
        break missingId;
      }

      id = R.id.item_official_duration;
      MultiInputItem itemOfficialDuration = rootView.findViewById(id);
      if (itemOfficialDuration == null) {
        break missingId;
      }

      id = R.id.item_real_duration;
      MultiInputItem itemRealDuration = rootView.findViewById(id);
      if (itemRealDuration == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new LayoutKmjWearTrainingDataBinding((LinearLayout) rootView, actionReCapture,
          actionUpload, imageWear, itemOfficialDuration, itemRealDuration);
    }
    // Example: if action_upload is absent, the break leaves id at R.id.action_upload, so the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
