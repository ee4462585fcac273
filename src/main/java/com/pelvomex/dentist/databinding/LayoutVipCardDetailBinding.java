/*
 * Binds the layout_vip_card_detail layout, whose ConstraintLayout root holds a background
 * ImageView, a CircleImageView logo and three TextViews for level, name and number. inflate
 * inflates the layout and passes it to bind, which resolves the five child ids in a fixed order.
 * The first id with no view stops the search and is reported in a NullPointerException.
 * viewCardDetail needs no lookup, because it is the root view itself, so only five ids can ever be
 * reported missing.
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

public final class LayoutVipCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final CircleImageView ivCardLogo;

  @NonNull
  public final TextView tvCardLevel;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNo;

  /**
   * This refers to the same object as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout viewCardDetail;

  private LayoutVipCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardBg, @NonNull CircleImageView ivCardLogo,
      @NonNull TextView tvCardLevel, @NonNull TextView tvCardName, @NonNull TextView tvCardNo,
      @NonNull ConstraintLayout viewCardDetail) {
    this.rootView = rootView;
    this.ivCardBg = ivCardBg;
    this.ivCardLogo = ivCardLogo;
    this.tvCardLevel = tvCardLevel;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.viewCardDetail = viewCardDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vip_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_card_bg, iv_card_logo, tv_card_level, tv_card_name and tv_card_no in that order,
   * and id is left on the first one that returns null.
   */
  @NonNull
  public static LayoutVipCardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_card_bg;
      ImageView ivCardBg = rootView.findViewById(id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_card_logo;
      CircleImageView ivCardLogo = rootView.findViewById(id);
      if (ivCardLogo == null) {
        break missingId;
      }

      id = R.id.tv_card_level;
      TextView tvCardLevel = rootView.findViewById(id);
      if (tvCardLevel == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      // This cast comes after all five lookups, so a missing child is reported as a
      // NullPointerException before a wrong root type could raise ClassCastException.
      ConstraintLayout viewCardDetail = (ConstraintLayout) rootView;

      // The root is passed twice, as rootView and as viewCardDetail.
      return new LayoutVipCardDetailBinding((ConstraintLayout) rootView, ivCardBg, ivCardLogo,
          tvCardLevel, tvCardName, tvCardNo, viewCardDetail);
    }
    // For example, with only tv_card_no absent the message ends in
    // "com.pelvomex.dentist:id/tv_card_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
