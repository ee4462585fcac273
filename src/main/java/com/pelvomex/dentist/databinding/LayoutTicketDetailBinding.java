/*
 * Binds a ticket detail layout rooted at a ConstraintLayout and exposes six children: a background
 * ImageView, a CircleImageView logo, a LinearLayout divider and three TextViews. The root itself
 * is exposed as viewTicketDetail. inflate builds the tree from layout_ticket_detail and then calls
 * bind. bind finds each child by id in a fixed order and throws on the first one that is absent.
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

import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutTicketDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTicketBg;

  @NonNull
  public final CircleImageView ivTicketLogo;

  @NonNull
  public final LinearLayout layoutTicketDivider;

  @NonNull
  public final TextView tvTicketDesc;

  @NonNull
  public final TextView tvTicketHospital;

  @NonNull
  public final TextView tvTicketPrice;

  /**
   * Holds the same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout viewTicketDetail;

  private LayoutTicketDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTicketBg, @NonNull CircleImageView ivTicketLogo,
      @NonNull LinearLayout layoutTicketDivider, @NonNull TextView tvTicketDesc,
      @NonNull TextView tvTicketHospital, @NonNull TextView tvTicketPrice,
      @NonNull ConstraintLayout viewTicketDetail) {
    this.rootView = rootView;
    this.ivTicketBg = ivTicketBg;
    this.ivTicketLogo = ivTicketLogo;
    this.layoutTicketDivider = layoutTicketDivider;
    this.tvTicketDesc = tvTicketDesc;
    this.tvTicketHospital = tvTicketHospital;
    this.tvTicketPrice = tvTicketPrice;
    this.viewTicketDetail = viewTicketDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params; when attachToParent is true, addView attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.iv_ticket_bg;
      ImageView ivTicketBg = rootView.findViewById(R.id.iv_ticket_bg);
      if (ivTicketBg == null) {
        break missingId;
      }

      // Example: with iv_ticket_bg present and iv_ticket_logo absent, id stays
      // R.id.iv_ticket_logo, and the message names that id.
      id = R.id.iv_ticket_logo;
      CircleImageView ivTicketLogo = rootView.findViewById(R.id.iv_ticket_logo);
      if (ivTicketLogo == null) {
        break missingId;
      }

      id = R.id.layout_ticket_divider;
      LinearLayout layoutTicketDivider = rootView.findViewById(R.id.layout_ticket_divider);
      if (layoutTicketDivider == null) {
        break missingId;
      }

      id = R.id.tv_ticket_desc;
      TextView tvTicketDesc = rootView.findViewById(R.id.tv_ticket_desc);
      if (tvTicketDesc == null) {
        break missingId;
      }

      id = R.id.tv_ticket_hospital;
      TextView tvTicketHospital = rootView.findViewById(R.id.tv_ticket_hospital);
      if (tvTicketHospital == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = rootView.findViewById(R.id.tv_ticket_price);
      if (tvTicketPrice == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. So a missing child is reported
      // before a wrong root type would throw ClassCastException.
      ConstraintLayout viewTicketDetail = (ConstraintLayout) rootView;

      // The root appears twice, once as the private root and once as viewTicketDetail.
      return new LayoutTicketDetailBinding((ConstraintLayout) rootView, ivTicketBg, ivTicketLogo,
          layoutTicketDivider, tvTicketDesc, tvTicketHospital, tvTicketPrice, viewTicketDetail);
    }
    // Maps the last recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
