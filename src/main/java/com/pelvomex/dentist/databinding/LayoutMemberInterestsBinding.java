/*
 * Exposes the views of layout_member_interests as typed fields: four LinearLayouts and two
 * TextViews under a LinearLayout root. Every instance is created by bind, called either directly
 * or through inflate. bind checks the children in a fixed order and throws for the first id it
 * cannot find, so a partly bound instance never exists.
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

public final class LayoutMemberInterestsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind finds all six child fields somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDiscountContent;

  @NonNull
  public final LinearLayout itemDiscountRoot;

  @NonNull
  public final LinearLayout itemGiftContent;

  @NonNull
  public final LinearLayout itemGiftRoot;

  @NonNull
  public final TextView tvDefaultDiscount;

  @NonNull
  public final TextView tvIntegralPoint;

  private LayoutMemberInterestsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDiscountContent, @NonNull LinearLayout itemDiscountRoot,
      @NonNull LinearLayout itemGiftContent, @NonNull LinearLayout itemGiftRoot,
      @NonNull TextView tvDefaultDiscount, @NonNull TextView tvIntegralPoint) {
    this.rootView = rootView;
    this.itemDiscountContent = itemDiscountContent;
    this.itemDiscountRoot = itemDiscountRoot;
    this.itemGiftContent = itemGiftContent;
    this.itemGiftRoot = itemGiftRoot;
    this.tvDefaultDiscount = tvDefaultDiscount;
    this.tvIntegralPoint = tvIntegralPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens only through addView, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_member_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberInterestsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in the order written, so when several ids are missing only the first is
    // reported. For example, if both item_gift_root and tv_integral_point are absent, the message
    // names item_gift_root.
    missingId: {
      id = R.id.item_discount_content;
      LinearLayout itemDiscountContent = rootView.findViewById(id);
      if (itemDiscountContent == null) {
        break missingId;
      }

      id = R.id.item_discount_root;
      LinearLayout itemDiscountRoot = rootView.findViewById(id);
      if (itemDiscountRoot == null) {
        break missingId;
      }

      id = R.id.item_gift_content;
      LinearLayout itemGiftContent = rootView.findViewById(id);
      if (itemGiftContent == null) {
        break missingId;
      }

      id = R.id.item_gift_root;
      LinearLayout itemGiftRoot = rootView.findViewById(id);
      if (itemGiftRoot == null) {
        break missingId;
      }

      id = R.id.tv_default_discount;
      TextView tvDefaultDiscount = rootView.findViewById(id);
      if (tvDefaultDiscount == null) {
        break missingId;
      }

      id = R.id.tv_integral_point;
      TextView tvIntegralPoint = rootView.findViewById(id);
      if (tvIntegralPoint == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root is cast to LinearLayout, and the
      // cast fails with ClassCastException for any other root type.
      return new LayoutMemberInterestsBinding((LinearLayout) rootView, itemDiscountContent,
          itemDiscountRoot, itemGiftContent, itemGiftRoot, tvDefaultDiscount, tvIntegralPoint);
    }
    // getResourceName turns the numeric id left by the break back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
