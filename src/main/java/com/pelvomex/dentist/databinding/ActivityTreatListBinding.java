/*
 * Binds the treat list layout with nothing but its LinearLayout root; no child view is looked up.
 * Both inflate overloads call bind, which rejects a null root and then casts it.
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

/**
 * A {@link ViewBinding} for {@code R.layout.activity_treat_list}.
 */
public final class ActivityTreatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTreatListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind wraps.
    // Attaching comes afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_treat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatListBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed and leave getRoot returning null, so it is
    // rejected here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the inflated root is not a LinearLayout.
    return new ActivityTreatListBinding((LinearLayout) rootView);
  }
}
