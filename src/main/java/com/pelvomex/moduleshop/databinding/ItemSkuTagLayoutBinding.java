/*
 * Binds the item_sku_tag_layout layout, a FrameLayout root holding one RecyclerView found under
 * recycle_sku. inflate creates the tree and passes its root to bind. bind returns a binding only
 * when the RecyclerView is present, and otherwise throws a NullPointerException naming the missing
 * ID.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ItemSkuTagLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleSku;

  private ItemSkuTagLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleSku) {
    this.rootView = rootView;
    this.recycleSku = recycleSku;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, but attaching is done separately so
    // that the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_sku_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuTagLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With a single lookup the labelled block has one exit: either the binding is returned or
    // control falls through to the throw below.
    missingId: {
      id = R.id.recycle_sku;
      RecyclerView recycleSku = rootView.findViewById(id);
      if (recycleSku == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ItemSkuTagLayoutBinding((FrameLayout) rootView, recycleSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
