/*
 * Holds typed references to the eight MenuItem rows of R.layout.activity_setting and to its
 * LinearLayout root. Callers get an instance from inflate, which builds the view tree and passes
 * it to bind, or from bind alone when the tree already exists. bind looks up each row by ID in a
 * fixed order. It either returns a binding with every field set or throws, so no public field of a
 * returned instance is null. The only state is these final references, set once in the private
 * constructor.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.MenuItem;
import com.pelvomex.dentist.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is LinearLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuItem btnHelp;

  @NonNull
  public final MenuItem btnLogout;

  @NonNull
  public final MenuItem btnRule;

  @NonNull
  public final MenuItem btnUnregister;

  @NonNull
  public final MenuItem currentVersion;

  @NonNull
  public final MenuItem managerAddress;

  @NonNull
  public final MenuItem resetPassword;

  @NonNull
  public final MenuItem resetPayPassword;

  /**
   * Private, so every instance comes from bind, after each argument has already passed a null
   * check there.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull MenuItem btnHelp,
      @NonNull MenuItem btnLogout, @NonNull MenuItem btnRule, @NonNull MenuItem btnUnregister,
      @NonNull MenuItem currentVersion, @NonNull MenuItem managerAddress,
      @NonNull MenuItem resetPassword, @NonNull MenuItem resetPayPassword) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnLogout = btnLogout;
    this.btnRule = btnRule;
    this.btnUnregister = btnUnregister;
    this.currentVersion = currentVersion;
    this.managerAddress = managerAddress;
    this.resetPassword = resetPassword;
    this.resetPayPassword = resetPayPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is attached nowhere and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, yet the
    // call returns the layout root rather than the parent, and bind needs that root. Attaching is
    // done separately below, and it needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. Lookups
    // follow field order and stop at the first missing view, so only that one is reported even
    // when several are absent.
    missingId: {
      id = R.id.btn_help;
      // findViewById searches rootView and its descendants. The result is typed by assignment, so
      // a view with this ID but a different class throws ClassCastException instead of breaking.
      MenuItem btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      MenuItem btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      MenuItem btnRule = rootView.findViewById(id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.btn_unregister;
      MenuItem btnUnregister = rootView.findViewById(id);
      if (btnUnregister == null) {
        break missingId;
      }

      id = R.id.current_version;
      MenuItem currentVersion = rootView.findViewById(id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.manager_address;
      MenuItem managerAddress = rootView.findViewById(id);
      if (managerAddress == null) {
        break missingId;
      }

      id = R.id.reset_password;
      MenuItem resetPassword = rootView.findViewById(id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.reset_pay_password;
      MenuItem resetPayPassword = rootView.findViewById(id);
      if (resetPayPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level element is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnHelp, btnLogout, btnRule,
          btnUnregister, currentVersion, managerAddress, resetPassword, resetPayPassword);
    }
    // The resource name takes the package:id/entry form, so a missing btn_help yields a message
    // ending in id/btn_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
