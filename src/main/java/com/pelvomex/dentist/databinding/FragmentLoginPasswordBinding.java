/*
 * Binds the fragment_login_password layout: mobile, password and clinic code input fields, a
 * checkbox, a clinic code FrameLayout and a scan image. inflate builds the layout and hands it to
 * bind, which finds each of the six required views by id and creates the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

/**
 * @Description : 密码登录
 */
public final class FragmentLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox1;

  /**
   * The clinic code input and the FrameLayout itemClinicCode are separate required views, so a
   * layout that drops either one fails to bind.
   */
  @NonNull
  public final ClearEditText etClinicCode;

  @NonNull
  public final ClearEditText etMobile;

  @NonNull
  public final ClearEditText inputPwd;

  @NonNull
  public final FrameLayout itemClinicCode;

  @NonNull
  public final ImageView qrScan;

  private FragmentLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox1,
      @NonNull ClearEditText etClinicCode, @NonNull ClearEditText etMobile,
      @NonNull ClearEditText inputPwd, @NonNull FrameLayout itemClinicCode,
      @NonNull ImageView qrScan) {
    this.rootView = rootView;
    this.ckBox1 = ckBox1;
    this.etClinicCode = etClinicCode;
    this.etMobile = etMobile;
    this.inputPwd = inputPwd;
    this.itemClinicCode = itemClinicCode;
    this.qrScan = qrScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching by hand keeps root as the inflated layout.
    View root = inflater.inflate(R.layout.fragment_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The check order is ck_box1, et_clinic_code, et_mobile, input_pwd, item_clinic_code, qr_scan.
    // If both et_mobile and qr_scan were absent, the error would name et_mobile, because the
    // checks stop at the first null.
    missingId: {
      id = R.id.ck_box1;
      CheckBox ckBox1 = rootView.findViewById(id);
      if (ckBox1 == null) {
        break missingId;
      }

      id = R.id.et_clinic_code;
      ClearEditText etClinicCode = rootView.findViewById(id);
      if (etClinicCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.input_pwd;
      ClearEditText inputPwd = rootView.findViewById(id);
      if (inputPwd == null) {
        break missingId;
      }

      id = R.id.item_clinic_code;
      FrameLayout itemClinicCode = rootView.findViewById(id);
      if (itemClinicCode == null) {
        break missingId;
      }

      id = R.id.qr_scan;
      ImageView qrScan = rootView.findViewById(id);
      if (qrScan == null) {
        break missingId;
      }

      // All six views were found; the root must be a LinearLayout for the cast to pass.
      return new FragmentLoginPasswordBinding((LinearLayout) rootView, ckBox1, etClinicCode,
          etMobile, inputPwd, itemClinicCode, qrScan);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
