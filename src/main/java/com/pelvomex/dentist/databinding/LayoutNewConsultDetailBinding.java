/*
 * Binds the layout_new_consult_detail layout, a LinearLayout root holding an EditText, three
 * InputItem views, a RadioGroup with two RadioButtons, a LinearLayout, a TextView and a
 * LabelsView. inflate creates the view tree and passes it to bind. bind resolves each of the ten
 * children by id in a fixed order, throwing a NullPointerException that names the first missing
 * id. Because of this, every field of a returned instance refers to a view found in the tree.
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
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.InputItem;
import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class LayoutNewConsultDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaseDescNow;

  @NonNull
  public final InputItem itemAge;

  @NonNull
  public final InputItem itemName;

  @NonNull
  public final InputItem itemPhone;

  /**
   * The two RadioButton fields below are looked up by their own ids, separately from this group,
   * so code can reach them directly.
   */
  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagTips;

  @NonNull
  public final LabelsView tagView;

  private LayoutNewConsultDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCaseDescNow, @NonNull InputItem itemAge, @NonNull InputItem itemName,
      @NonNull InputItem itemPhone, @NonNull RadioGroup radioGroupGender, @NonNull RadioButton rbBoy,
      @NonNull RadioButton rbGirl, @NonNull LinearLayout tagLayout, @NonNull TextView tagTips,
      @NonNull LabelsView tagView) {
    this.rootView = rootView;
    this.etCaseDescNow = etCaseDescNow;
    this.itemAge = itemAge;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.radioGroupGender = radioGroupGender;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.tagLayout = tagLayout;
    this.tagTips = tagTips;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params. When
    // attachToParent is true, addView does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_new_consult_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewConsultDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before calling findViewById, so id always names the view currently
    // being looked up when a break occurs.
    missingId: {
      id = R.id.et_case_desc_now;
      EditText etCaseDescNow = rootView.findViewById(id);
      if (etCaseDescNow == null) {
        break missingId;
      }

      id = R.id.item_age;
      InputItem itemAge = rootView.findViewById(id);
      if (itemAge == null) {
        break missingId;
      }

      id = R.id.item_name;
      InputItem itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      InputItem itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.radio_group_gender;
      RadioGroup radioGroupGender = rootView.findViewById(id);
      if (radioGroupGender == null) {
        break missingId;
      }

      // Example: if rb_boy is present but rb_girl is not, control passes this step, the next one
      // sets id to R.id.rb_girl, and the break reports rb_girl.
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

      id = R.id.tag_layout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_tips;
      TextView tagTips = rootView.findViewById(id);
      if (tagTips == null) {
        break missingId;
      }

      id = R.id.tag_view;
      LabelsView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new LayoutNewConsultDetailBinding((LinearLayout) rootView, etCaseDescNow, itemAge,
          itemName, itemPhone, radioGroupGender, rbBoy, rbGirl, tagLayout, tagTips, tagView);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
