/*
 * Binds the error info layout, whose LinearLayout root holds two TextViews, errReason and
 * errResult. inflate builds the tree from R.layout.layout_err_info and bind then finds both views
 * by ID. If either is missing, binding stops with an exception that names it.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutErrInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errReason;

  @NonNull
  public final TextView errResult;

  private LayoutErrInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView errReason,
      @NonNull TextView errResult) {
    this.rootView = rootView;
    this.errReason = errReason;
    this.errResult = errResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; if attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_err_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrInfoBinding bind(@NonNull View rootView) {
    // err_reason is checked before err_result, so when both are absent the message names
    // err_reason.
    int id;
    missingId: {
      id = R.id.err_reason;
      TextView errReason = rootView.findViewById(id);
      if (errReason == null) {
        break missingId;
      }

      id = R.id.err_result;
      TextView errResult = rootView.findViewById(id);
      if (errResult == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new LayoutErrInfoBinding((LinearLayout) rootView, errReason, errResult);
    }
    // getResourceName yields the ID's package:type/name string, which is appended to a fixed
    // prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
