/*
 * Gives typed access to the activity_pay_reset_password layout: a button, a mobile field, a
 * security-code field, a code-request label and two password labels. inflate builds the view tree
 * and hands its root to bind. bind looks up each ID in turn and returns a binding only when all
 * six views exist, so the public fields are never null.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

/**
 * A view binding class for the layout {@code R.layout.activity_pay_reset_password}.
 *
 * Provides direct access to all the views that have IDs.
 */
public final class ActivityPayResetPasswordBinding implements ViewBinding {
  /**
   * The layout root, exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView comfirmPassword;

  @NonNull
  public final TextView getRegisterCode;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView password;

  @NonNull
  public final EditText securityCode;

  private ActivityPayResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegister, @NonNull TextView comfirmPassword,
      @NonNull TextView getRegisterCode, @NonNull EditText mobile, @NonNull TextView password,
      @NonNull EditText securityCode) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.comfirmPassword = comfirmPassword;
    this.getRegisterCode = getRegisterCode;
    this.mobile = mobile;
    this.password = password;
    this.securityCode = securityCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root rather than the
    // parent, which bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pay_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The ID of the current lookup stays in id, so that after a break the exception names the view
    // that was not found.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.comfirm_password;
      TextView comfirmPassword = rootView.findViewById(id);
      if (comfirmPassword == null) {
        break missingId;
      }

      id = R.id.get_register_code;
      TextView getRegisterCode = rootView.findViewById(id);
      if (getRegisterCode == null) {
        break missingId;
      }

      id = R.id.mobile;
      // The assignment casts the found view to EditText and fails with ClassCastException if the
      // layout holds another type under this ID.
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.security_code;
      EditText securityCode = rootView.findViewById(id);
      if (securityCode == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so the constructor receives no
      // nulls.
      return new ActivityPayResetPasswordBinding((LinearLayout) rootView, btnRegister,
          comfirmPassword, getRegisterCode, mobile, password, securityCode);
    }
    // Builds a readable resource name for the missing ID before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
