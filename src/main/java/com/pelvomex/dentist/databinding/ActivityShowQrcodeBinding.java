/*
 * Binds R.layout.activity_show_qrcode to typed fields: two TextViews and an ImageView under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which looks up the three
 * views in order. bind either returns a binding with all three set or throws a
 * NullPointerException naming the first missing ID.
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

import com.pelvomex.dentist.R;

public final class ActivityShowQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView icCode;

  @NonNull
  public final TextView tvClinicCode;

  private ActivityShowQrcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ImageView icCode, @NonNull TextView tvClinicCode) {
    this.rootView = rootView;
    this.btn = btn;
    this.icCode = icCode;
    this.tvClinicCode = tvClinicCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // expects. parent.addView runs only when attaching is requested, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_show_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowQrcodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Because id is reassigned before each findViewById, a break leaves it at the failing ID. For
    // example, if btn is present but ic_code is absent, the message names ic_code and
    // tv_clinic_code is never searched.
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ic_code;
      ImageView icCode = rootView.findViewById(id);
      if (icCode == null) {
        break missingId;
      }

      id = R.id.tv_clinic_code;
      TextView tvClinicCode = rootView.findViewById(id);
      if (tvClinicCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ActivityShowQrcodeBinding((LinearLayout) rootView, btn, icCode, tvClinicCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
