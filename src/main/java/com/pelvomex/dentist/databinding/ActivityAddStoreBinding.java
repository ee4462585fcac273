/*
 * Binds the activity_add_store layout, a LinearLayout root with a scroll view, a RecyclerView, two
 * radio buttons and a radio group, base-library InputItem and SelectItem rows, a name text and a
 * pay button. inflate creates the tree and hands its root to bind. bind fetches all fourteen views
 * by id in a fixed order and passes them, with the cast root, to the private constructor. If any
 * lookup fails, bind reports the first missing id through a NullPointerException.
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

/**
 * A view binding class for the layout file {@code layout/activity_add_store.xml}.
 */
public final class ActivityAddStoreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnNo and btnYes are held in fields separate from radioGroup, so callers can check or set each
   * button directly. Nothing in this class ties the buttons to the group.
   */
  @NonNull
  public final RadioButton btnNo;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RadioButton btnYes;

  /**
   * The InputItem rows (address, header, mobile, receiver, remark) and the SelectItem rows
   * (region, sum) are assigned by their declared types. Swapping a row's widget class in the
   * layout without changing its field makes bind throw ClassCastException.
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
  public final SelectItem itemSum;

  /**
   * Only the RecyclerView itself is held. No adapter or layout manager is set in this class, so
   * the caller must configure both before items appear.
   */
  @NonNull
  public final RecyclerView listContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SmoothScrollView scrollView;

  @NonNull
  public final TextView tvName;

  private ActivityAddStoreBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnNo,
      @NonNull Button btnPay, @NonNull RadioButton btnYes, @NonNull InputItem itemAddress,
      @NonNull InputItem itemHeader, @NonNull InputItem itemMobile,
      @NonNull InputItem itemReceiver, @NonNull SelectItem itemRegion,
      @NonNull InputItem itemRemark, @NonNull SelectItem itemSum,
      @NonNull RecyclerView listContainer, @NonNull RadioGroup radioGroup,
      @NonNull SmoothScrollView scrollView, @NonNull TextView tvName) {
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
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the store layout's root, and the optional
    // addView below does the attaching. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides the error message: with both btn_no and tv_name absent, only btn_no
      // is named.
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

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown even though every child view was found.
      return new ActivityAddStoreBinding((LinearLayout) rootView, btnNo, btnPay, btnYes,
          itemAddress, itemHeader, itemMobile, itemReceiver, itemRegion, itemRemark, itemSum,
          listContainer, radioGroup, scrollView, tvName);
    }
    // Maps the failing numeric id back to its resource name so the exception points at a specific
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
