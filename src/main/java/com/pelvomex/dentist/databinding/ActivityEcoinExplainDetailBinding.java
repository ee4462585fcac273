/*
 * Wraps the activity_ecoin_explain_detail layout and exposes only its LinearLayout root, so bind
 * checks the argument and casts it without searching for children.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityEcoinExplainDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEcoinExplainDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcoinExplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcoinExplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the parent must not be null, because addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.activity_ecoin_explain_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcoinExplainDetailBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime. This check rejects null up front instead of
    // returning a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the tree's top view is not a LinearLayout.
    return new ActivityEcoinExplainDetailBinding((LinearLayout) rootView);
  }
}
