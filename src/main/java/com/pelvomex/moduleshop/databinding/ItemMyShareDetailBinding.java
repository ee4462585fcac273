/*
 * Binds the share-detail item layout, a ConstraintLayout root with four required TextViews, to
 * typed fields. The inflate overloads create the tree from the layout resource and pass its root
 * to bind, which also accepts a tree made elsewhere. Lookups run in the order summary, time,
 * title, mobile, and the first null result stops construction with an exception that names that
 * view's resource.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ItemMyShareDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewMobile;

  private ItemMyShareDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSummary, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView viewMobile) {
    this.rootView = rootView;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewMobile = viewMobile;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so the root's layout_
    // attributes in the resource are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_share_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShareDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Every lookup writes id before it searches, so on a break id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_mobile;
      TextView viewMobile = rootView.findViewById(id);
      if (viewMobile == null) {
        break missingId;
      }

      return new ItemMyShareDetailBinding((ConstraintLayout) rootView, tvSummary, tvTime, tvTitle,
          viewMobile);
    }
    // getResourceName gives the package:type/name form. If only tv_title were absent, the message
    // would end in id/tv_title and view_mobile would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
