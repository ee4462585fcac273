/*
 * Binds the inflated view_product_comment_item layout to typed fields. inflate builds the view
 * tree from that layout, bind looks up each required child by ID and wraps them, and getRoot hands
 * back the top LinearLayout. Every lookup must succeed before an instance is built, so callers
 * either get all six child views or an exception naming the first ID that was absent.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.views.ShopOrderItemView;

import per.wsj.library.AndRatingBar;

public final class ViewProductCommentItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root stays typed as LinearLayout, matching the
   * cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final NoScrollGridView gridImage;

  @NonNull
  public final RelativeLayout layoutInput;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final ShopOrderItemView shopOrderItem;

  @NonNull
  public final TextView tvCount;

  private ViewProductCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull NoScrollGridView gridImage,
      @NonNull RelativeLayout layoutInput, @NonNull AndRatingBar ratingBar,
      @NonNull ShopOrderItemView shopOrderItem, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.gridImage = gridImage;
    this.layoutInput = layoutInput;
    this.ratingBar = ratingBar;
    this.shopOrderItem = shopOrderItem;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the explicit addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.view_product_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCommentItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null. Lookups run in field order, so if both et_remark and tv_count are
    // absent the message names et_remark.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.grid_image;
      NoScrollGridView gridImage = rootView.findViewById(id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.layout_input;
      RelativeLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.shop_order_item;
      ShopOrderItemView shopOrderItem = rootView.findViewById(id);
      if (shopOrderItem == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ViewProductCommentItemBinding((LinearLayout) rootView, etRemark, gridImage,
          layoutInput, ratingBar, shopOrderItem, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
