/*
 * Wraps one inflated item_card_list view tree and keeps its six child views in final fields, so
 * callers reach them without repeated findViewById calls. Both inflate overloads build the tree
 * and pass its root to bind. bind looks up each child by id in a fixed order and constructs the
 * instance only when all six are found; otherwise it throws a NullPointerException naming the
 * first absent id. getRoot returns the ConstraintLayout that bind received.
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

public final class ItemCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvCardLevel;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUseNow;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ItemCardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull CircleImageView ivLogo, @NonNull TextView tvCardLevel,
      @NonNull TextView tvDueDate, @NonNull TextView tvName, @NonNull TextView tvUseNow) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.tvCardLevel = tvCardLevel;
    this.tvDueDate = tvDueDate;
    this.tvName = tvName;
    this.tvUseNow = tvUseNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here because the parent is passed only so the inflater can give the
    // root layout parameters. The addView below does the attaching, so a true flag with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A break from this labeled block skips the constructor and lands on the throw, with id still
    // set to the failed lookup. For example, if iv_bg and iv_logo are found but tv_card_level is
    // not, id is R.id.tv_card_level.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_card_level;
      TextView tvCardLevel = rootView.findViewById(id);
      if (tvCardLevel == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = rootView.findViewById(id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_use_now;
      TextView tvUseNow = rootView.findViewById(id);
      if (tvUseNow == null) {
        break missingId;
      }

      return new ItemCardListBinding((ConstraintLayout) rootView, ivBg, ivLogo, tvCardLevel,
          tvDueDate, tvName, tvUseNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
