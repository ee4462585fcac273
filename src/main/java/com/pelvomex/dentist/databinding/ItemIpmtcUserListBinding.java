/*
 * Binds item_ipmtc_user_list, a ConstraintLayout root with two image views and three TextViews.
 * The public rootView field and the private rootLayout hold the same root object. Both inflate
 * methods end in bind. bind looks up the children in order, casts the root partway through and
 * throws a NullPointerException naming the first missing ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemIpmtcUserListBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView field, which is an ordinary field
   * despite its name.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCall;

  /**
   * Typed as the CircleImageView library class, so a view with this ID but another type throws
   * ClassCastException on lookup.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ItemIpmtcUserListBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivCall,
      @NonNull CircleImageView ivHeader, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvDays, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.ivCall = ivCall;
    this.ivHeader = ivHeader;
    this.rootView = rootView;
    this.tvDays = tvDays;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemIpmtcUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpmtcUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ipmtc_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpmtcUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_call and iv_header are looked up before the root cast. A missing one of these is
      // reported even when the root is not a ConstraintLayout.
      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // Casts the root for the public rootView field. A wrong root type throws ClassCastException
      // here, after the two image lookups and before the text lookups.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once for rootLayout and once as rootView1, so both fields refer
      // to one view.
      return new ItemIpmtcUserListBinding((ConstraintLayout) rootView, ivCall, ivHeader, rootView1,
          tvDays, tvInfo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
