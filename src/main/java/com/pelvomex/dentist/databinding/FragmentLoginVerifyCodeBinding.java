/*
 * Binds the fragment_login_verify_code layout: clinic code, mobile and code input fields, a
 * TextView for requesting a code, a clinic code FrameLayout and a scan image. inflate builds the
 * layout and passes it to bind, which finds all six views by id in a fixed order and constructs
 * the binding only if none is missing. A missing view ends bind with a NullPointerException
 * carrying that view's resource name.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

/**
 * @Description : 验证码登录
 */
public final class FragmentLoginVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etClinicCode;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etMobile;

  /**
   * getVerifyCode is a field holding a TextView, not a getter method; it is read like the other
   * fields.
   */
  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final FrameLayout itemClinicCode;

  @NonNull
  public final ImageView qrScan;

  private FragmentLoginVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etClinicCode, @NonNull ClearEditText etCode,
      @NonNull ClearEditText etMobile, @NonNull TextView getVerifyCode,
      @NonNull FrameLayout itemClinicCode, @NonNull ImageView qrScan) {
    this.rootView = rootView;
    this.etClinicCode = etClinicCode;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.getVerifyCode = getVerifyCode;
    this.itemClinicCode = itemClinicCode;
    this.qrScan = qrScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so the returned root is always this layout's top
    // view; the parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_login_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Order is et_clinic_code, et_code, et_mobile, get_verify_code, item_clinic_code, qr_scan. If
    // et_code and qr_scan were both absent, only et_code would be reported, since the first null
    // breaks out with id pointing at it.
    missingId: {
      id = R.id.et_clinic_code;
      ClearEditText etClinicCode = rootView.findViewById(id);
      if (etClinicCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = rootView.findViewById(id);
      if (getVerifyCode == null) {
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

      // Every lookup passed; a root that is not a LinearLayout throws ClassCastException here.
      return new FragmentLoginVerifyCodeBinding((LinearLayout) rootView, etClinicCode, etCode,
          etMobile, getVerifyCode, itemClinicCode, qrScan);
    }
    // Only reached by a break; id names the first missing view, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
