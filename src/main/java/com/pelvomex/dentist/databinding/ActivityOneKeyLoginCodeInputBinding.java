/*
 * Holds typed references to the three views of the login code-input layout: a clinic-code field, a
 * login text and a scan image. inflate inflates the layout and hands its root to bind. bind looks
 * up the three views by id and throws a NullPointerException naming the first absent one.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivityOneKeyLoginCodeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText clinicCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView qrScan;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private ActivityOneKeyLoginCodeInputBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText clinicCode, @NonNull TextView login, @NonNull ImageView qrScan) {
    this.rootView = rootView;
    this.clinicCode = clinicCode;
    this.login = login;
    this.qrScan = qrScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root even when a parent is given. The
    // parent then only supplies layout params, and addView attaches the root.
    View root = inflater.inflate(R.layout.activity_one_key_login_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginCodeInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order clinic_code, login, qr_scan. id keeps the last one tried, so a
    // break reports exactly the view that was absent.
    missingId: {
      id = R.id.clinic_code;
      ClearEditText clinicCode = rootView.findViewById(id);
      if (clinicCode == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.qr_scan;
      ImageView qrScan = rootView.findViewById(id);
      if (qrScan == null) {
        break missingId;
      }

      return new ActivityOneKeyLoginCodeInputBinding((LinearLayout) rootView, clinicCode, login,
          qrScan);
    }
    // getResourceName gives the full resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
