/*
 * Binds one item_consult_clinic_list row and keeps an arrow image and seven text views under a
 * ConstraintLayout root. Callers inflate through one of the inflate overloads or pass an existing
 * view to bind. bind resolves the eight children in a fixed order, then wraps them together with
 * the cast root. A row that lacks any of them yields no binding but a NullPointerException that
 * names the ID.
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

public final class ItemConsultClinicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvMidLeft;

  @NonNull
  public final TextView tvMidRight;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTopLeft;

  private ItemConsultClinicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull TextView tvBottomLeft,
      @NonNull TextView tvBottomRight, @NonNull TextView tvChat, @NonNull TextView tvMidLeft,
      @NonNull TextView tvMidRight, @NonNull TextView tvStar, @NonNull TextView tvTopLeft) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvChat = tvChat;
    this.tvMidLeft = tvMidLeft;
    this.tvMidRight = tvMidRight;
    this.tvStar = tvStar;
    this.tvTopLeft = tvTopLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultClinicListBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root is left detached, and its layout params come only from the
    // layout's own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultClinicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides how layout params are built, because attach is false here; the manual
    // addView below adds the root at the end of parent, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_consult_clinic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultClinicListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Eight checks follow in order, from arrow_right to tv_top_left. Each one overwrites id
      // before its lookup, so id always names the view that was being checked when a break
      // happens.
      id = R.id.arrow_right;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = rootView.findViewById(id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = rootView.findViewById(id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_mid_left;
      TextView tvMidLeft = rootView.findViewById(id);
      if (tvMidLeft == null) {
        break missingId;
      }

      id = R.id.tv_mid_right;
      TextView tvMidRight = rootView.findViewById(id);
      if (tvMidRight == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_top_left;
      TextView tvTopLeft = rootView.findViewById(id);
      if (tvTopLeft == null) {
        break missingId;
      }

      // The root cast happens only here, so a wrongly typed root goes unnoticed until all eight
      // children have been found, and then throws ClassCastException.
      return new ItemConsultClinicListBinding((ConstraintLayout) rootView, arrowRight, tvBottomLeft,
          tvBottomRight, tvChat, tvMidLeft, tvMidRight, tvStar, tvTopLeft);
    }
    // Each break in the labeled block jumps here with id set; the successful path returns inside
    // the block and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
