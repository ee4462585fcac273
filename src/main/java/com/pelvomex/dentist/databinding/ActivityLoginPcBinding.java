/*
 * Wraps the activity_login_pc layout, whose only required child is the btn_allow_login button.
 * inflate creates the tree and bind checks for that button, throwing with its resource name if it
 * is absent and otherwise returning the holder.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityLoginPcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllowLogin;

  private ActivityLoginPcBinding(@NonNull LinearLayout rootView, @NonNull Button btnAllowLogin) {
    this.rootView = rootView;
    this.btnAllowLogin = btnAllowLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_pc, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so the first check that fails is always this one.
      id = R.id.btn_allow_login;
      Button btnAllowLogin = rootView.findViewById(id);
      if (btnAllowLogin == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout.
      return new ActivityLoginPcBinding((LinearLayout) rootView, btnAllowLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
