/*
 * Exposes the activity_withdraw layout's three required views, btnOk, etInput and tvTotal, under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind resolves the views in
 * that order by id and throws a NullPointerException naming the first one missing; otherwise it
 * returns a new binding holding the live views.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTotal;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull EditText etInput, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etInput = etInput;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_input;
      // etInput must be an EditText; a plain TextView with that id fails the cast on this
      // assignment. btnOk and tvTotal accept any TextView, EditText included.
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnOk, etInput, tvTotal);
    }
    // The message ends with the resolved name, for example ":id/tv_total" when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
