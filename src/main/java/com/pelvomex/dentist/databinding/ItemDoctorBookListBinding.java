/*
 * Holds typed references to the children of the item_doctor_book_list layout: two image buttons, a
 * divider and five text views under a ConstraintLayout root. Both inflate overloads build the view
 * tree and then pass it to bind, and a caller that already has an inflated row can call bind
 * directly. bind looks up each required child by id and either returns a holder or throws, naming
 * the first id it could not find. The holder keeps only references, so every field points into the
 * one tree that getRoot returns.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemDoctorBookListBinding implements ViewBinding {
  /**
   * bind casts the bound view to ConstraintLayout, so the layout's top element must be of that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCall;

  @NonNull
  public final ImageButton btnDel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemDoctorBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCall, @NonNull ImageButton btnDel, @NonNull View divider,
      @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnDel = btnDel;
    this.divider = divider;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to build params
    // from, so the row comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // addView below does the attaching, so the returned view is the row itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_doctor_book_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorBookListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are checked in field order. If both tv_name and tv_time are absent, id still holds
    // tv_name when the block is left, so only tv_name is named.
    missingId: {
      id = R.id.btn_call;
      ImageButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_del;
      ImageButton btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDoctorBookListBinding((ConstraintLayout) rootView, btnCall, btnDel, divider,
          tvDetail, tvName, tvRemark, tvStatus, tvTime);
    }
    // getResourceName gives the full name of the id, of the form package:id/btn_del, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
