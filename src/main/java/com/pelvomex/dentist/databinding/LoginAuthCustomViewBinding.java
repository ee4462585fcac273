/*
 * Binds the login_auth_custom_view tree, a FrameLayout root with an ImageView bg, three TextViews
 * and a bottom_ad section. bind finds each view by id in order. For bottom_ad, it wraps the found
 * view in its own LoginDentistPlaceholderBinding, so the nested binding is created inside this one
 * and shares the same view object.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LoginAuthCustomViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * A nested binding rather than a plain view; its getRoot returns the view found under bottom_ad.
   */
  @NonNull
  public final LoginDentistPlaceholderBinding bottomAd;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView switchAccountLogin;

  @NonNull
  public final TextView tvVersion;

  private LoginAuthCustomViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull LoginDentistPlaceholderBinding bottomAd, @NonNull TextView register,
      @NonNull TextView switchAccountLogin, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomAd = bottomAd;
    this.register = register;
    this.switchAccountLogin = switchAccountLogin;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAuthCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAuthCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_auth_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAuthCustomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_ad;
      // Found as a plain View first, so the null check can report bottom_ad by id before the
      // nested bind casts it.
      View bottomAd = rootView.findViewById(id);
      if (bottomAd == null) {
        break missingId;
      }
      // The nested bind casts this view to ImageView, so a bottom_ad of another class throws
      // ClassCastException instead of the missing-id error.
      LoginDentistPlaceholderBinding bindingBottomAd = LoginDentistPlaceholderBinding.bind(bottomAd);

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.switch_account_login;
      TextView switchAccountLogin = rootView.findViewById(id);
      if (switchAccountLogin == null) {
        break missingId;
      }

      // tv_version is the last lookup, and reaching the constructor means all five ids resolved.
      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new LoginAuthCustomViewBinding((FrameLayout) rootView, bg, bindingBottomAd, register,
          switchAccountLogin, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
