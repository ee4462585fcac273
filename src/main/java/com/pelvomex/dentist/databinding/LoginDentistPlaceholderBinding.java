/*
 * Wraps a login_dentist_placeholder tree whose root is itself an ImageView, so the binding has no
 * child fields and offers only getRoot.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LoginDentistPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LoginDentistPlaceholderBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDentistPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDentistPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_dentist_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDentistPlaceholderBinding bind(@NonNull View rootView) {
    // There is no id to report here, so a null root is rejected with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ImageView fails this cast with ClassCastException.
    return new LoginDentistPlaceholderBinding((ImageView) rootView);
  }
}
