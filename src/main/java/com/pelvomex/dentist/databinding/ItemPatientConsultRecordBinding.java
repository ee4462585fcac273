/*
 * Gives typed access to the ten required views of the item_patient_consult_record layout under a
 * ConstraintLayout root. Both inflate methods inflate the layout and then call bind, and bind can
 * also be called directly on a root that is already inflated. bind looks up each view by id in a
 * fixed order and throws on the first one that is absent. As a result, a returned instance has a
 * non-null reference in every field. The fields are final and are set once in the private
 * constructor, which only bind calls.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemPatientConsultRecordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers get the layout root as its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoBg;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvBookDoctor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final ImageView vipLogo;

  private ItemPatientConsultRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoBg, @NonNull RoundImageView ivHead, @NonNull View redDot,
      @NonNull TextView tvBookDoctor, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvSex, @NonNull TextView tvStatus1, @NonNull TextView tvStatus2,
      @NonNull ImageView vipLogo) {
    this.rootView = rootView;
    this.infoBg = infoBg;
    this.ivHead = ivHead;
    this.redDot = redDot;
    this.tvBookDoctor = tvBookDoctor;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSex = tvSex;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.vipLogo = vipLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientConsultRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached;
    // the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientConsultRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; parent is
    // still passed so the root's layout params are created for that container type.
    View root = inflater.inflate(R.layout.item_patient_consult_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientConsultRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.info_bg;
      // findViewById searches rootView and all its descendants; its result is cast to the declared
      // type, so a view with this id but of another class throws ClassCastException here instead
      // of reaching the null check.
      LinearLayout infoBg = rootView.findViewById(id);
      if (infoBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_book_doctor;
      TextView tvBookDoctor = rootView.findViewById(id);
      if (tvBookDoctor == null) {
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

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = rootView.findViewById(id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.vip_logo;
      ImageView vipLogo = rootView.findViewById(id);
      if (vipLogo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemPatientConsultRecordBinding((ConstraintLayout) rootView, infoBg, ivHead,
          redDot, tvBookDoctor, tvName, tvRemark, tvSex, tvStatus1, tvStatus2, vipLogo);
    }
    // Example: if info_bg and iv_head are found but red_dot is not, id still holds R.id.red_dot,
    // so the message names red_dot in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
