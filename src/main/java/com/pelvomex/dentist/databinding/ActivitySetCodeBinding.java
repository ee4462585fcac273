/*
 * Binds a LinearLayout root to a TextView btnSeting and an EditText code. inflate builds the tree
 * from R.layout.activity_set_code and calls bind. bind returns the holder only when both ids
 * resolve, and otherwise throws a NullPointerException with the resource name of the first missing
 * one.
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

public final class ActivitySetCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView. findViewById casts on assignment, so a Button under this id would
   * still fit, since Button extends TextView.
   */
  @NonNull
  public final TextView btnSeting;

  @NonNull
  public final EditText code;

  private ActivitySetCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSeting,
      @NonNull EditText code) {
    this.rootView = rootView;
    this.btnSeting = btnSeting;
    this.code = code;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_seting;
      TextView btnSeting = rootView.findViewById(id);
      if (btnSeting == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise ClassCastException is
      // thrown after both children were found.
      return new ActivitySetCodeBinding((LinearLayout) rootView, btnSeting, code);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
