/*
 * Gives typed access to the fragment_detail_data layout: an image view, a FrameLayout container
 * and a RecyclerView under a RelativeLayout root. inflate creates the tree and calls bind, which
 * checks the three IDs in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class FragmentDetailDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRelatedProduct;

  @NonNull
  public final FrameLayout itemsContainer;

  @NonNull
  public final RecyclerView rvLabel;

  /**
   * Private; instances exist only through bind, so each field refers to a view that was found.
   */
  private FragmentDetailDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRelatedProduct, @NonNull FrameLayout itemsContainer,
      @NonNull RecyclerView rvLabel) {
    this.rootView = rootView;
    this.imgRelatedProduct = imgRelatedProduct;
    this.itemsContainer = itemsContainer;
    this.rvLabel = rvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; when attachToParent is true the root is added with
    // addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_detail_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailDataBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id, so a break leaves exactly the failing ID for the
    // error message below.
    missingId: {
      id = R.id.img_related_product;
      ImageView imgRelatedProduct = rootView.findViewById(id);
      if (imgRelatedProduct == null) {
        break missingId;
      }

      id = R.id.items_container;
      FrameLayout itemsContainer = rootView.findViewById(id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentDetailDataBinding((RelativeLayout) rootView, imgRelatedProduct,
          itemsContainer, rvLabel);
    }
    // Example: if img_related_product and items_container are present but rv_label is not, the
    // message names rv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
