/*
 * View binding for the after-sale application layout. bind looks up sixteen required views by ID
 * in the order written, stores them in final fields and wraps them with the root; inflate inflates
 * the layout and passes it to bind. The first view not found stops the lookup and throws with its
 * resource name, so a layout change that drops or renames an ID fails here at bind time, not later
 * at use. Views declared with a narrower type in the layout than the field expects fail at the
 * assignment with a ClassCastException.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.moduleshop.views.ShopOrderItemView;
import com.pelvomex.moduleshop.R;

/**
 * Binds activity_apply_after_sale: the order item, the service type row, the reason and amount
 * rows, the description with its counter and the proof picture grid.
 */
public final class ActivityApplyAfterSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final NoScrollGridView gridImage;

  @NonNull
  public final LinearLayout layoutReturnDetail;

  @NonNull
  public final LinearLayout layoutReturnExtra;

  @NonNull
  public final LinearLayout layoutServiceType;

  @NonNull
  public final ShopOrderItemView orderItemView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSaleType;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvServiceTypeDesc;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityApplyAfterSaleBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull NoScrollGridView gridImage, @NonNull LinearLayout layoutReturnDetail,
      @NonNull LinearLayout layoutReturnExtra, @NonNull LinearLayout layoutServiceType,
      @NonNull ShopOrderItemView orderItemView, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv3, @NonNull TextView tv33, @NonNull TextView tv4,
      @NonNull TextView tvCount, @NonNull TextView tvSaleType, @NonNull TextView tvServiceType,
      @NonNull TextView tvServiceTypeDesc) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.gridImage = gridImage;
    this.layoutReturnDetail = layoutReturnDetail;
    this.layoutReturnExtra = layoutReturnExtra;
    this.layoutServiceType = layoutServiceType;
    this.orderItemView = orderItemView;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv4 = tv4;
    this.tvCount = tvCount;
    this.tvSaleType = tvSaleType;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeDesc = tvServiceTypeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and, when asked, added afterwards, so bind always sees the
    // new root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAfterSaleBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first view not found.
    int id;
    // Each step sets id before the lookup, so after a break id still names the view that was not
    // found.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.grid_image;
      // The layout must use NoScrollGridView for this ID, because the assignment casts the found
      // view to that type.
      NoScrollGridView gridImage = rootView.findViewById(id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.layout_return_detail;
      LinearLayout layoutReturnDetail = rootView.findViewById(id);
      if (layoutReturnDetail == null) {
        break missingId;
      }

      id = R.id.layout_return_extra;
      LinearLayout layoutReturnExtra = rootView.findViewById(id);
      if (layoutReturnExtra == null) {
        break missingId;
      }

      id = R.id.layout_service_type;
      LinearLayout layoutServiceType = rootView.findViewById(id);
      if (layoutServiceType == null) {
        break missingId;
      }

      id = R.id.order_item_view;
      // The layout must use ShopOrderItemView for this ID, because the assignment casts the found
      // view to that type.
      ShopOrderItemView orderItemView = rootView.findViewById(id);
      if (orderItemView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = rootView.findViewById(id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sale_type;
      TextView tvSaleType = rootView.findViewById(id);
      if (tvSaleType == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_service_type_desc;
      TextView tvServiceTypeDesc = rootView.findViewById(id);
      if (tvServiceTypeDesc == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeeded, and the root must be a
      // LinearLayout for the cast.
      return new ActivityApplyAfterSaleBinding((LinearLayout) rootView, etRemark, gridImage,
          layoutReturnDetail, layoutReturnExtra, layoutServiceType, orderItemView, tv1, tv11, tv3,
          tv33, tv4, tvCount, tvSaleType, tvServiceType, tvServiceTypeDesc);
    }
    // getResourceName gives the package:type/name form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown only on the break path, because the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
