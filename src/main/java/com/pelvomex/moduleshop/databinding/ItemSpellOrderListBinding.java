/*
 * Binds the item_spell_order_list layout, a ConstraintLayout root with ten required child views:
 * TextViews btn1 to btn3, two LinearLayouts and five more TextViews. inflate builds the tree and
 * forwards its root to bind. bind resolves each child by ID in declaration order and stops at the
 * first one missing, throwing a NullPointerException that carries that ID's resource name. The
 * fields are final and are assigned only from successful lookups, so every field of a returned
 * binding refers to a view found under the root.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ItemSpellOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final LinearLayout layoutProducts;

  @NonNull
  public final LinearLayout lineHospitalName;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Takes the views in the same order bind looks them up; only bind calls it, so no partial
   * binding can be built.
   */
  private ItemSpellOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull LinearLayout layoutProducts,
      @NonNull LinearLayout lineHospitalName, @NonNull TextView tv, @NonNull TextView tvAllPrice,
      @NonNull TextView tvDiscounts, @NonNull TextView tvHospitalName,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.layoutProducts = layoutProducts;
    this.lineHospitalName = lineHospitalName;
    this.tv = tv;
    this.tvAllPrice = tvAllPrice;
    this.tvDiscounts = tvDiscounts;
    this.tvHospitalName = tvHospitalName;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpellOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpellOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the root; the view is added separately, so
    // the tree passed to bind always starts at the inflated root.
    View root = inflater.inflate(R.layout.item_spell_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpellOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the failing view. For
    // example, if btn1 through layoutProducts are found but line_hospital_name is not, the checks
    // stop there and the later IDs are never searched.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.layout_products;
      LinearLayout layoutProducts = rootView.findViewById(id);
      if (layoutProducts == null) {
        break missingId;
      }

      id = R.id.line_hospital_name;
      LinearLayout lineHospitalName = rootView.findViewById(id);
      if (lineHospitalName == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_discounts;
      TextView tvDiscounts = rootView.findViewById(id);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemSpellOrderListBinding((ConstraintLayout) rootView, btn1, btn2, btn3,
          layoutProducts, lineHospitalName, tv, tvAllPrice, tvDiscounts, tvHospitalName,
          tvOrderStatus);
    }
    // Maps the int ID back to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
