/*
 * Binds the product-comment item layout, a ConstraintLayout root with a NoScrollGridView, a
 * RoundImageView and three TextViews, all of them required. The inflate overloads build the tree
 * and pass its root to bind, and bind also works on a tree built elsewhere. Children are looked up
 * in order, and the first absent one ends binding with a NullPointerException that names it, so
 * every field of a returned instance is set.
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

import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.moduleshop.R;

public final class ItemProductCommentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the base library's grid class, so a view with this id of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final NoScrollGridView gridCommentPic;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemProductCommentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollGridView gridCommentPic, @NonNull RoundImageView ivHeader,
      @NonNull TextView tvComment, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gridCommentPic = gridCommentPic;
    this.ivHeader = ivHeader;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind. parent still
    // gives layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_comment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCommentNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each break leaves id at the child just searched for. If iv_header is absent, the three
    // TextView lookups after it never run.
    missingId: {
      id = R.id.grid_comment_pic;
      NoScrollGridView gridCommentPic = rootView.findViewById(id);
      if (gridCommentPic == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemProductCommentNewBinding((ConstraintLayout) rootView, gridCommentPic, ivHeader,
          tvComment, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
