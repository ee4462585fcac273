/*
 * Binds the discount price layout, whose root LinearLayout is exposed as layoutDiscount, and its
 * one required child, layoutDiscountItem. inflate builds the tree from
 * R.layout.layout_discount_price and delegates to bind. bind throws when the child is absent.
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

public final class LayoutDiscountPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutDiscountItem;

  private LayoutDiscountPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDiscount, @NonNull LinearLayout layoutDiscountItem) {
    this.rootView = rootView;
    this.layoutDiscount = layoutDiscount;
    this.layoutDiscountItem = layoutDiscountItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but not attachment; attachment happens
    // only on the flag, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_discount_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountPriceBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // before the child ID is checked.
    LinearLayout layoutDiscount = (LinearLayout) rootView;

    int id;
    missingId: {
      // Only one child is required, so the error path can only ever report layout_discount_item.
      id = R.id.layout_discount_item;
      LinearLayout layoutDiscountItem = rootView.findViewById(id);
      if (layoutDiscountItem == null) {
        break missingId;
      }

      return new LayoutDiscountPriceBinding((LinearLayout) rootView, layoutDiscount,
          layoutDiscountItem);
    }
    // Converts the ID to its full resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
