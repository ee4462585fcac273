/*
 * Wraps the item_index_city layout, whose root is itself the only view, a TextView exposed as
 * tvIndex; both inflate overloads funnel into bind, which only casts the root and needs no ID
 * lookups.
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

public final class ItemIndexCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvIndex;

  private ItemIndexCityBinding(@NonNull TextView rootView, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attaching is done by the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_index_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexCityBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root; a
    // root that is not a TextView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvIndex and rootView are the same object, so getRoot and tvIndex return the same view.
    TextView tvIndex = (TextView) rootView;

    return new ItemIndexCityBinding((TextView) rootView, tvIndex);
  }
}
