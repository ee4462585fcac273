/*
 * Binds the view_user_info layout, whose root is a RelativeLayout, to eight typed child fields:
 * two ClearEditText fields, three LinearLayout rows, a RoundImageView and two RadioButton fields.
 * inflate creates the tree and calls bind, which looks up each child by id in declaration order
 * and constructs the binding only when none is missing. The stored references are the live views,
 * so text and checked state read through them match what the user sees.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ViewUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etAge;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final LinearLayout itemAge;

  @NonNull
  public final LinearLayout itemName;

  @NonNull
  public final LinearLayout itemSex;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private ViewUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText etAge,
      @NonNull ClearEditText etName, @NonNull LinearLayout itemAge, @NonNull LinearLayout itemName,
      @NonNull LinearLayout itemSex, @NonNull RoundImageView ivHeader, @NonNull RadioButton rbBoy,
      @NonNull RadioButton rbGirl) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etName = etName;
    this.itemAge = itemAge;
    this.itemName = itemName;
    this.itemSex = itemSex;
    this.ivHeader = ivHeader;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent is used only to build layout params.
    // Attaching happens in the next step, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a child still leaves the root added to the
    // parent before the exception.
    return bind(root);
  }

  @NonNull
  public static ViewUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.et_age;
      ClearEditText etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.item_age;
      LinearLayout itemAge = rootView.findViewById(id);
      if (itemAge == null) {
        break missingId;
      }

      id = R.id.item_name;
      LinearLayout itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_sex;
      LinearLayout itemSex = rootView.findViewById(id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // If rb_boy is missing, the block exits here with id equal to R.id.rb_boy, and rb_girl is
      // never looked up.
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

      // Reached only when all eight lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ViewUserInfoBinding((RelativeLayout) rootView, etAge, etName, itemAge, itemName,
          itemSex, ivHeader, rbBoy, rbGirl);
    }
    // id holds the id whose lookup returned null. Its resource name, in package:type/entry form,
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
