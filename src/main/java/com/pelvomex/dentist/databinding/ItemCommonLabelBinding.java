/*
 * Binds item_common_label, whose whole layout is a single TextView. That one view serves as both
 * the root and the label field.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemCommonLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This holds the same TextView as rootView; bind passes the root cast twice and does no child
   * lookup.
   */
  @NonNull
  public final TextView label;

  private ItemCommonLabelBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLabelBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast, and the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, since no findViewById call is
    // involved.
    TextView label = (TextView) rootView;

    return new ItemCommonLabelBinding((TextView) rootView, label);
  }
}
