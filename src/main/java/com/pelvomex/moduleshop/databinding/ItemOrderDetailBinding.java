/*
 * Binds the order-detail item layout, a ConstraintLayout root holding twenty required children:
 * two plain Views, one nested ConstraintLayout, two LinearLayouts and fifteen TextViews. inflate
 * turns the layout resource into a tree and passes its root to bind, and bind may also be given a
 * tree inflated by other code. bind checks the children one by one in declaration order and builds
 * the object only if all of them are present, so callers can use every public field without null
 * checks. A missing child stops the scan and raises a NullPointerException that carries that
 * child's resource name.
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

public final class ItemOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelOrder;

  /**
   * Declared as plain View, so whatever widget class the layout uses for this id is accepted
   * without narrowing.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Typed as ConstraintLayout, so bind's assignment throws ClassCastException if the view with
   * this id is of another class.
   */
  @NonNull
  public final ConstraintLayout layoutMoreInfo;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  /**
   * Only the container is referenced, and views placed inside it get no fields in this class.
   */
  @NonNull
  public final LinearLayout layoutProducts;

  @NonNull
  public final TextView serviceConnect;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvIntTitle;

  @NonNull
  public final TextView tvIntegration;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPostMoney;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Takes the twenty children in the same order bind finds them. The root stays private and is
   * exposed only through getRoot.
   */
  private ItemOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelOrder, @NonNull View divider1, @NonNull View divider2,
      @NonNull ConstraintLayout layoutMoreInfo, @NonNull LinearLayout layoutOrderInfo,
      @NonNull LinearLayout layoutProducts, @NonNull TextView serviceConnect, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvDiscountMoney, @NonNull TextView tvHospitalName,
      @NonNull TextView tvIntTitle, @NonNull TextView tvIntegration, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPostMoney, @NonNull TextView tvRealMoney, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.cancelOrder = cancelOrder;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.layoutMoreInfo = layoutMoreInfo;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutProducts = layoutProducts;
    this.serviceConnect = serviceConnect;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvHospitalName = tvHospitalName;
    this.tvIntTitle = tvIntTitle;
    this.tvIntegration = tvIntegration;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPostMoney = tvPostMoney;
    this.tvRealMoney = tvRealMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root and can be passed to
    // bind, while parent, if given, still yields layout params. With attachToParent true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each step stores the id before it searches, so a break leaves id at the failing child. For
    // example, if cancel_order and divider1 are found but divider2 is not, id holds R.id.divider2
    // and the seventeen later lookups never run.
    missingId: {
      id = R.id.cancel_order;
      TextView cancelOrder = rootView.findViewById(id);
      if (cancelOrder == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants depth-first and returns the first
      // match, so an id that appears twice in the layout resolves to whichever copy comes first.
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.layout_more_info;
      ConstraintLayout layoutMoreInfo = rootView.findViewById(id);
      if (layoutMoreInfo == null) {
        break missingId;
      }

      id = R.id.layout_order_info;
      LinearLayout layoutOrderInfo = rootView.findViewById(id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      id = R.id.layout_products;
      LinearLayout layoutProducts = rootView.findViewById(id);
      if (layoutProducts == null) {
        break missingId;
      }

      id = R.id.service_connect;
      TextView serviceConnect = rootView.findViewById(id);
      if (serviceConnect == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = rootView.findViewById(id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_int_title;
      TextView tvIntTitle = rootView.findViewById(id);
      if (tvIntTitle == null) {
        break missingId;
      }

      id = R.id.tv_integration;
      TextView tvIntegration = rootView.findViewById(id);
      if (tvIntegration == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_post_money;
      TextView tvPostMoney = rootView.findViewById(id);
      if (tvPostMoney == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = rootView.findViewById(id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemOrderDetailBinding((ConstraintLayout) rootView, cancelOrder, divider1, divider2,
          layoutMoreInfo, layoutOrderInfo, layoutProducts, serviceConnect, tv1, tv2, tv3, tv4, tv5,
          tvDiscountMoney, tvHospitalName, tvIntTitle, tvIntegration, tvOrderStatus, tvPostMoney,
          tvRealMoney, tvTotalMoney);
    }
    // getResourceName turns the int id into package:type/name text, so the exception message
    // identifies the absent view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
