/*
 * Binds six text views of the item_atults_code layout under a RelativeLayout root: tvCode,
 * tvDeadline, tvSendTo, tvText, tvUse and tvUseClinic. inflate produces the hierarchy and passes
 * it to bind, which looks each id up in that order. bind returns a binding only when all six are
 * found and otherwise throws with the name of the first missing one.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemAtultsCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseClinic;

  /**
   * Private; every instance comes from bind, so all six references are non-null once constructed.
   */
  private ItemAtultsCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvDeadline, @NonNull TextView tvSendTo, @NonNull TextView tvText,
      @NonNull TextView tvUse, @NonNull TextView tvUseClinic) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvDeadline = tvDeadline;
    this.tvSendTo = tvSendTo;
    this.tvText = tvText;
    this.tvUse = tvUse;
    this.tvUseClinic = tvUseClinic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtultsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtultsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment happens only through addView when
    // attachToParent is true, which makes a non-null parent a precondition in that case.
    View root = inflater.inflate(R.layout.item_atults_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtultsCodeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break the variable holds exactly the id
      // that just failed.
      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = (TextView) rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = (TextView) rootView.findViewById(id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = (TextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_clinic;
      TextView tvUseClinic = (TextView) rootView.findViewById(id);
      if (tvUseClinic == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ItemAtultsCodeBinding((RelativeLayout) rootView, tvCode, tvDeadline, tvSendTo,
          tvText, tvUse, tvUseClinic);
    }
    // For instance, with tv_code through tv_text present but tv_use absent, the message names
    // tv_use and tv_use_clinic is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
