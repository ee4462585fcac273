/*
 * Binds the layout_add_treat_code layout, a LinearLayout holding a ClearEditText and two image
 * views, to typed fields; inflate builds the tree and bind fills the fields or throws naming the
 * first view it cannot find.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class LayoutAddTreatCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ClearEditText comes from com.pelvomex.baselibrary.views, so the view with ID et_code must be
   * of that class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView scan;

  private LayoutAddTreatCodeBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etCode,
      @NonNull ImageView ivAction, @NonNull ImageView scan) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivAction = ivAction;
    this.scan = scan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddTreatCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddTreatCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the layout's own view for bind; addView then attaches
    // it only on request, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_add_treat_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddTreatCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null: if iv_action is missing, id holds R.id.iv_action when the
    // block is left and scan is never searched.
    missingId: {
      id = R.id.et_code;
      ClearEditText etCode = (ClearEditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = (ImageView) rootView.findViewById(id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = (ImageView) rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      return new LayoutAddTreatCodeBinding((LinearLayout) rootView, etCode, ivAction, scan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
