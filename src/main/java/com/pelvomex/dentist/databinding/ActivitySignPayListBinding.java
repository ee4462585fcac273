/*
 * Gives typed access to sixteen views of R.layout.activity_sign_pay_list, stored in public final
 * fields next to a private LinearLayout root. The views mix platform widgets, a RecyclerView, and
 * the custom InputItem, SelectItem and SmoothScrollView classes. inflate builds the tree and hands
 * its root to bind. bind resolves the fields by ID in declaration order and calls the private
 * constructor only when all sixteen are found, so a returned binding never holds a null field. A
 * failed lookup ends in a NullPointerException that names the missing ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.InputItem;
import com.pelvomex.baselibrary.views.SelectItem;
import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;

public final class ActivitySignPayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnNo and btnYes are bound as separate RadioButtons in addition to radioGroup, so callers can
   * reach either button directly.
   */
  @NonNull
  public final RadioButton btnNo;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RadioButton btnYes;

  /**
   * InputItem and SelectItem are distinct custom types, and each lookup is typed by its field. If
   * a layout element changes between the two types without a matching change here, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final InputItem itemAddress;

  @NonNull
  public final InputItem itemHeader;

  @NonNull
  public final InputItem itemMobile;

  @NonNull
  public final InputItem itemReceiver;

  @NonNull
  public final SelectItem itemRegion;

  @NonNull
  public final InputItem itemRemark;

  @NonNull
  public final SelectItem itemSignMoney;

  @NonNull
  public final SelectItem itemSignYear;

  @NonNull
  public final SelectItem itemSum;

  /**
   * Only the reference is stored; nothing here sets an adapter or listeners on this RecyclerView.
   */
  @NonNull
  public final RecyclerView listContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SmoothScrollView scrollView;

  @NonNull
  public final TextView tvName;

  /**
   * The sixteen view arguments follow the root in field order. The only caller is bind, which runs
   * it after every null check has passed.
   */
  private ActivitySignPayListBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnNo,
      @NonNull Button btnPay, @NonNull RadioButton btnYes, @NonNull InputItem itemAddress,
      @NonNull InputItem itemHeader, @NonNull InputItem itemMobile, @NonNull InputItem itemReceiver,
      @NonNull SelectItem itemRegion, @NonNull InputItem itemRemark,
      @NonNull SelectItem itemSignMoney, @NonNull SelectItem itemSignYear,
      @NonNull SelectItem itemSum, @NonNull RecyclerView listContainer,
      @NonNull RadioGroup radioGroup, @NonNull SmoothScrollView scrollView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnPay = btnPay;
    this.btnYes = btnYes;
    this.itemAddress = itemAddress;
    this.itemHeader = itemHeader;
    this.itemMobile = itemMobile;
    this.itemReceiver = itemReceiver;
    this.itemRegion = itemRegion;
    this.itemRemark = itemRemark;
    this.itemSignMoney = itemSignMoney;
    this.itemSignYear = itemSignYear;
    this.itemSum = itemSum;
    this.listContainer = listContainer;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attachment returns the layout root itself. When attachToParent
    // is true, addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignPayListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run from btn_no to tv_name. If only item_region is missing, the seven earlier
    // lookups succeed, id stays at R.id.item_region, and the eight later IDs are never searched.
    missingId: {
      id = R.id.btn_no;
      RadioButton btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      RadioButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.item_address;
      InputItem itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_header;
      InputItem itemHeader = rootView.findViewById(id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_mobile;
      InputItem itemMobile = rootView.findViewById(id);
      if (itemMobile == null) {
        break missingId;
      }

      id = R.id.item_receiver;
      InputItem itemReceiver = rootView.findViewById(id);
      if (itemReceiver == null) {
        break missingId;
      }

      id = R.id.item_region;
      SelectItem itemRegion = rootView.findViewById(id);
      if (itemRegion == null) {
        break missingId;
      }

      id = R.id.item_remark;
      InputItem itemRemark = rootView.findViewById(id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_sign_money;
      SelectItem itemSignMoney = rootView.findViewById(id);
      if (itemSignMoney == null) {
        break missingId;
      }

      id = R.id.item_sign_year;
      SelectItem itemSignYear = rootView.findViewById(id);
      if (itemSignYear == null) {
        break missingId;
      }

      id = R.id.item_sum;
      SelectItem itemSum = rootView.findViewById(id);
      if (itemSum == null) {
        break missingId;
      }

      id = R.id.list_container;
      RecyclerView listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // This ID is scrollView in camelCase, unlike the snake_case IDs around it. The R reference
      // must match the layout's ID exactly, so renaming it in the layout means changing this line
      // too.
      id = R.id.scrollView;
      SmoothScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ActivitySignPayListBinding((LinearLayout) rootView, btnNo, btnPay, btnYes,
          itemAddress, itemHeader, itemMobile, itemReceiver, itemRegion, itemRemark, itemSignMoney,
          itemSignYear, itemSum, listContainer, radioGroup, scrollView, tvName);
    }
    // getResourceName gives the package:id/entry form, so the message names the exact layout ID
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
