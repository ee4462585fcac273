/*
 * Holds direct references to the views of the item_withdraw_order layout, a ConstraintLayout root
 * with two image views and five text views, so callers skip repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind, which alone fills the fields; bind also
 * works on a view inflated elsewhere. Once built, a binding keeps only these references.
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

public final class ItemWithdrawOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView radioStore;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvTopLeft;

  @NonNull
  public final TextView tvTopMid;

  @NonNull
  public final TextView tvTopRight;

  private ItemWithdrawOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView radioStore, @NonNull TextView tvBottomLeft,
      @NonNull TextView tvBottomRight, @NonNull TextView tvTopLeft, @NonNull TextView tvTopMid,
      @NonNull TextView tvTopRight) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.radioStore = radioStore;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvTopLeft = tvTopLeft;
    this.tvTopMid = tvTopMid;
    this.tvTopRight = tvTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give root layout params suited to
    // that parent, while root stays the inflated view itself, which bind needs; attaching by hand
    // below keeps that true even when attachToParent is set.
    View root = inflater.inflate(R.layout.item_withdraw_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here, skipping the return and reaching the throw with id still
    // holding the failing ID; checks run in this fixed order, so only the first absent view is
    // named. Example: with radio_store absent, id is R.id.radio_store.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.radio_store;
      ImageView radioStore = (ImageView) rootView.findViewById(id);
      if (radioStore == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = (TextView) rootView.findViewById(id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = (TextView) rootView.findViewById(id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_top_left;
      TextView tvTopLeft = (TextView) rootView.findViewById(id);
      if (tvTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_top_mid;
      TextView tvTopMid = (TextView) rootView.findViewById(id);
      if (tvTopMid == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView tvTopRight = (TextView) rootView.findViewById(id);
      if (tvTopRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemWithdrawOrderBinding((ConstraintLayout) rootView, arrow, radioStore,
          tvBottomLeft, tvBottomRight, tvTopLeft, tvTopMid, tvTopRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
