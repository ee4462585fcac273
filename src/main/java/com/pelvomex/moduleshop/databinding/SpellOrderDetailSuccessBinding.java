/*
 * Binds a layout rooted in a LinearLayout that holds btn_to_order and tv_desc. It follows the same
 * inflate-then-bind path as its neighbours: the tree is built, each id is resolved once, and any
 * absent view stops binding with an exception.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class SpellOrderDetailSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; the view under btn_to_order must be a TextView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnToOrder;

  @NonNull
  public final TextView tvDesc;

  private SpellOrderDetailSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnToOrder, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnToOrder = btnToOrder;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellOrderDetailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellOrderDetailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.spell_order_detail_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellOrderDetailSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order decides which id is reported: when both are missing, btn_to_order is named, not
    // tv_desc.
    missingId: {
      id = R.id.btn_to_order;
      TextView btnToOrder = rootView.findViewById(id);
      if (btnToOrder == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new SpellOrderDetailSuccessBinding((LinearLayout) rootView, btnToOrder, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
