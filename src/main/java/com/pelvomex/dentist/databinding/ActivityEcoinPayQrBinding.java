/*
 * Holds the two views of the activity_ecoin_pay_qr screen, an ImageView and a TextView under a
 * ConstraintLayout root. bind resolves them once so callers reuse them instead of searching the
 * tree.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityEcoinPayQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView tvECoinCount;

  private ActivityEcoinPayQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgQr,
      @NonNull TextView tvECoinCount) {
    this.rootView = rootView;
    this.imgQr = imgQr;
    this.tvECoinCount = tvECoinCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcoinPayQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcoinPayQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ecoin_pay_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcoinPayQrBinding bind(@NonNull View rootView) {
    int id;
    // img_qr is searched before tv_e_coin_count. If both are missing, the exception names img_qr,
    // because id is set just before each search.
    missingId: {
      id = R.id.img_qr;
      ImageView imgQr = rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.tv_e_coin_count;
      TextView tvECoinCount = rootView.findViewById(id);
      if (tvECoinCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityEcoinPayQrBinding((ConstraintLayout) rootView, imgQr, tvECoinCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
