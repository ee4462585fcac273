/*
 * Wraps the activity_reset_password layout, a RelativeLayout tree, in an object whose final fields
 * point at its twelve required child views. These include four ClearEditText inputs, two
 * CheckBoxes and a Button. Calls go from either inflate overload into bind, which looks up the IDs
 * in a fixed order, stops at the first absent view and throws a NullPointerException naming it.
 * The references never change after construction, so a binding stays tied to the one tree it was
 * built from, and a new tree needs a new bind.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the tree bind was called on, not a child found by
   * lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox ckBox1;

  @NonNull
  public final CheckBox ckBox2;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final ClearEditText inputMobile;

  @NonNull
  public final ClearEditText inputPwd;

  @NonNull
  public final ClearEditText inputVerifyCode;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ClearEditText reInputPwd;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Reached only through bind, after every view is known to be non-null. With two CheckBox and
   * four ClearEditText parameters next to each other, argument order matters: a swap would still
   * compile but mix up the fields.
   */
  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull Button btnReset, @NonNull CheckBox ckBox1, @NonNull CheckBox ckBox2,
      @NonNull LinearLayout content, @NonNull TextView getVerifyCode,
      @NonNull ClearEditText inputMobile, @NonNull ClearEditText inputPwd,
      @NonNull ClearEditText inputVerifyCode, @NonNull TextView ivBack,
      @NonNull ClearEditText reInputPwd, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnReset = btnReset;
    this.ckBox1 = ckBox1;
    this.ckBox2 = ckBox2;
    this.content = content;
    this.getVerifyCode = getVerifyCode;
    this.inputMobile = inputMobile;
    this.inputPwd = inputPwd;
    this.inputVerifyCode = inputVerifyCode;
    this.ivBack = ivBack;
    this.reInputPwd = reInputPwd;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root. When attachToParent
   * is true, that root is added to parent by hand, which then must not be null.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each findViewById; on a miss, break leaves the labelled block with id
    // still naming the failed lookup. For instance, with ck_box2 missing, bg, btn_reset and
    // ck_box1 succeed, the fourth check breaks, and the message names ck_box2.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ck_box1;
      CheckBox ckBox1 = rootView.findViewById(id);
      if (ckBox1 == null) {
        break missingId;
      }

      id = R.id.ck_box2;
      CheckBox ckBox2 = rootView.findViewById(id);
      if (ckBox2 == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = rootView.findViewById(id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      ClearEditText inputMobile = rootView.findViewById(id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_pwd;
      ClearEditText inputPwd = rootView.findViewById(id);
      if (inputPwd == null) {
        break missingId;
      }

      id = R.id.input_verify_code;
      ClearEditText inputVerifyCode = rootView.findViewById(id);
      if (inputVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.re_input_pwd;
      ClearEditText reInputPwd = rootView.findViewById(id);
      if (reInputPwd == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // All twelve lookups passed. The cast needs the layout's top element to be a RelativeLayout,
      // or it throws ClassCastException.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, bg, btnReset, ckBox1,
          ckBox2, content, getVerifyCode, inputMobile, inputPwd, inputVerifyCode, ivBack,
          reInputPwd, titleLayout);
    }
    // Turns the integer ID into its package:type/entry name so the message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
