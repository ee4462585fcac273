/*
 * Holds direct references to the views of the registration layout so callers can use them without
 * repeated lookups. Callers get an instance from one of the inflate overloads, which build the
 * view tree from R.layout.activity_register and pass it to bind. They can also call bind on a tree
 * that is already inflated. bind finds each of the eighteen child views by ID and throws a
 * NullPointerException naming the first one that is absent. Once built, every reference is final
 * and is never reassigned.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; it is the same object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CheckBox ckBoxAgree;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ClearEditText etClinicCode;

  @NonNull
  public final TextView getRegisterCode;

  @NonNull
  public final FrameLayout itemClinicCode;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ClearEditText mobile;

  @NonNull
  public final ClearEditText name;

  @NonNull
  public final ImageView qrScan;

  @NonNull
  public final Button register;

  @NonNull
  public final ClearEditText registerRecommand;

  @NonNull
  public final ClearEditText securityCode;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvProtocolBuy;

  @NonNull
  public final TextView tvProtocolPersonal;

  @NonNull
  public final TextView tvProtocolPlatform;

  @NonNull
  public final TextView tvProtocolRegister;

  /**
   * Called only from bind, after every argument has been checked for null. Several parameters
   * share a type (six ClearEditText, six TextView), so the argument order in bind must match this
   * list exactly; swapping two of the same type would still compile but bind the wrong view.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull CheckBox ckBoxAgree, @NonNull LinearLayout content,
      @NonNull ClearEditText etClinicCode, @NonNull TextView getRegisterCode,
      @NonNull FrameLayout itemClinicCode, @NonNull TextView ivBack, @NonNull ClearEditText mobile,
      @NonNull ClearEditText name, @NonNull ImageView qrScan, @NonNull Button register,
      @NonNull ClearEditText registerRecommand, @NonNull ClearEditText securityCode,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvProtocolBuy,
      @NonNull TextView tvProtocolPersonal, @NonNull TextView tvProtocolPlatform,
      @NonNull TextView tvProtocolRegister) {
    this.rootView = rootView;
    this.bg = bg;
    this.ckBoxAgree = ckBoxAgree;
    this.content = content;
    this.etClinicCode = etClinicCode;
    this.getRegisterCode = getRegisterCode;
    this.itemClinicCode = itemClinicCode;
    this.ivBack = ivBack;
    this.mobile = mobile;
    this.name = name;
    this.qrScan = qrScan;
    this.register = register;
    this.registerRecommand = registerRecommand;
    this.securityCode = securityCode;
    this.titleLayout = titleLayout;
    this.tvProtocolBuy = tvProtocolBuy;
    this.tvProtocolPersonal = tvProtocolPersonal;
    this.tvProtocolPlatform = tvProtocolPlatform;
    this.tvProtocolRegister = tvProtocolRegister;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent: passes null and false, so the inflater gives the root no
   * layout params from a container and attaches it nowhere.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so it returns the layout root itself rather than parent;
   * a non-null parent still supplies layout params. When attachToParent is true, the root is added
   * by hand afterwards, so parent must then be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required child. The order of the checks decides
   * which ID is reported when several are missing, because only the first failure reaches the
   * exception.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before calling findViewById, so a break leaves id holding
    // exactly the ID that failed. For example, a tree that has bg through ivBack but no mobile
    // view passes seven checks and breaks on the eighth with id set to R.id.mobile.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ck_box_agree;
      CheckBox ckBoxAgree = rootView.findViewById(id);
      if (ckBoxAgree == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_clinic_code;
      ClearEditText etClinicCode = rootView.findViewById(id);
      if (etClinicCode == null) {
        break missingId;
      }

      id = R.id.get_register_code;
      TextView getRegisterCode = rootView.findViewById(id);
      if (getRegisterCode == null) {
        break missingId;
      }

      id = R.id.item_clinic_code;
      FrameLayout itemClinicCode = rootView.findViewById(id);
      if (itemClinicCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mobile;
      ClearEditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      ClearEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qr_scan;
      ImageView qrScan = rootView.findViewById(id);
      if (qrScan == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_recommand;
      ClearEditText registerRecommand = rootView.findViewById(id);
      if (registerRecommand == null) {
        break missingId;
      }

      id = R.id.security_code;
      ClearEditText securityCode = rootView.findViewById(id);
      if (securityCode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_protocol_buy;
      TextView tvProtocolBuy = rootView.findViewById(id);
      if (tvProtocolBuy == null) {
        break missingId;
      }

      id = R.id.tv_protocol_personal;
      TextView tvProtocolPersonal = rootView.findViewById(id);
      if (tvProtocolPersonal == null) {
        break missingId;
      }

      id = R.id.tv_protocol_platform;
      TextView tvProtocolPlatform = rootView.findViewById(id);
      if (tvProtocolPlatform == null) {
        break missingId;
      }

      id = R.id.tv_protocol_register;
      TextView tvProtocolRegister = rootView.findViewById(id);
      if (tvProtocolRegister == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, so bind must be given the root of this layout, not some
      // other view.
      return new ActivityRegisterBinding((RelativeLayout) rootView, bg, ckBoxAgree, content,
          etClinicCode, getRegisterCode, itemClinicCode, ivBack, mobile, name, qrScan, register,
          registerRecommand, securityCode, titleLayout, tvProtocolBuy, tvProtocolPersonal,
          tvProtocolPlatform, tvProtocolRegister);
    }
    // getResourceName turns the integer into its full package:type/entry name, so the message
    // names the missing layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
