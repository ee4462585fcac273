/*
 * Binds the layout_patient_info layout, whose root is a ConstraintLayout holding four EditTexts, a
 * RoundImageView, three LinearLayouts, a RadioGroup with two RadioButtons, and a TextView. inflate
 * creates the view tree and hands it to bind. bind looks up all twelve children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. A returned instance
 * therefore has every field set to a view from the tree.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class LayoutPatientInfoBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a ConstraintLayout, and getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPhone;

  /**
   * The two RadioButton fields are looked up by their own ids, not taken from this group, so each
   * can be reached directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final TextView tvLastCure;

  private LayoutPatientInfoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAge,
      @NonNull EditText etDesc, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull RoundImageView ivHead, @NonNull LinearLayout layoutAge,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutPhone,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBoy, @NonNull RadioButton rbGirl,
      @NonNull TextView tvLastCure) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etDesc = etDesc;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivHead = ivHead;
    this.layoutAge = layoutAge;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.radioGroup = radioGroup;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.tvLastCure = tvLastCure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. Attaching happens only through addView when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientInfoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break always leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.et_age;
      EditText etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Example: if et_age through iv_head are present but layout_age is not, the break runs here
      // with id at R.id.layout_age, and the later ids are never checked.
      id = R.id.layout_age;
      LinearLayout layoutAge = rootView.findViewById(id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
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

      id = R.id.tv_last_cure;
      TextView tvLastCure = rootView.findViewById(id);
      if (tvLastCure == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutPatientInfoBinding((ConstraintLayout) rootView, etAge, etDesc, etName,
          etPhone, ivHead, layoutAge, layoutName, layoutPhone, radioGroup, rbBoy, rbGirl,
          tvLastCure);
    }
    // Turns the numeric id left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
