/*
 * Gives typed access to a member-card record row from item_member_card_record: a RelativeLayout
 * root with five text views for gift money, operator name, operation type, operation time and
 * principal. Both inflate overloads inflate the layout and route the root through bind. bind
 * resolves all five children once into public final fields, so adapter code can fill them without
 * more lookups. If any expected id is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemMemberCardRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGiftMoney;

  @NonNull
  public final TextView tvOperateName;

  @NonNull
  public final TextView tvOperateType;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvPrincipal;

  /**
   * Private, so the only way to build an instance is bind, which has already checked that every
   * view exists.
   */
  private ItemMemberCardRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGiftMoney, @NonNull TextView tvOperateName,
      @NonNull TextView tvOperateType, @NonNull TextView tvOperationTime,
      @NonNull TextView tvPrincipal) {
    this.rootView = rootView;
    this.tvGiftMoney = tvGiftMoney;
    this.tvOperateName = tvOperateName;
    this.tvOperateType = tvOperateType;
    this.tvOperationTime = tvOperationTime;
    this.tvPrincipal = tvPrincipal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done below with addView, because inflating with attach true
    // would return the parent, not the row. A null parent together with attachToParent true cannot
    // work, since addView is called on parent.
    View root = inflater.inflate(R.layout.item_member_card_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCardRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so on a break, id names the first missing view.
    // The order is gift money, operate name, operate type, operation time, principal. For example,
    // if only tv_principal is absent, the first four lookups succeed and the message names
    // tv_principal.
    missingId: {
      id = R.id.tv_gift_money;
      TextView tvGiftMoney = rootView.findViewById(id);
      if (tvGiftMoney == null) {
        break missingId;
      }

      id = R.id.tv_operate_name;
      TextView tvOperateName = rootView.findViewById(id);
      if (tvOperateName == null) {
        break missingId;
      }

      id = R.id.tv_operate_type;
      TextView tvOperateType = rootView.findViewById(id);
      if (tvOperateType == null) {
        break missingId;
      }

      id = R.id.tv_operationTime;
      TextView tvOperationTime = rootView.findViewById(id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      TextView tvPrincipal = rootView.findViewById(id);
      if (tvPrincipal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMemberCardRecordBinding((RelativeLayout) rootView, tvGiftMoney, tvOperateName,
          tvOperateType, tvOperationTime, tvPrincipal);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
