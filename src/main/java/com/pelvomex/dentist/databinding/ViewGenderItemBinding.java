/*
 * Binds the views of the view_gender_item layout, a guideline, a radio group with two radio
 * buttons and two text views, to typed fields. Both inflate methods create the tree and hand it to
 * bind, which finds each child by id in a fixed order and builds the binding only when all six are
 * present; otherwise it throws with the missing view's resource name.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ViewGenderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after each view has been checked for null.
   */
  private ViewGenderItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineV,
      @NonNull RadioGroup radioGroupGender, @NonNull RadioButton rbBoy,
      @NonNull RadioButton rbGirl, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineV = guidelineV;
    this.radioGroupGender = radioGroupGender;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attachment is decided just below.
    View root = inflater.inflate(R.layout.view_gender_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGenderItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw after this block, with id still set to the view that
    // was missing.
    missingId: {
      id = R.id.guideline_v;
      Guideline guidelineV = rootView.findViewById(id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.radio_group_gender;
      RadioGroup radioGroupGender = rootView.findViewById(id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.rb_boy;
      RadioButton rbBoy = rootView.findViewById(id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rb_girl;
      RadioButton rbGirl = rootView.findViewById(id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout as the layout's top view.
      return new ViewGenderItemBinding((ConstraintLayout) rootView, guidelineV, radioGroupGender,
          rbBoy, rbGirl, tvContent, tvTitle);
    }
    // The resource name, not the raw integer, identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
