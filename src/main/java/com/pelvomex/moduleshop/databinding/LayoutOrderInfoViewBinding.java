/*
 * Binds the layout_order_info_view layout into an existing parent rather than producing a
 * standalone root. inflate adds the layout's content straight into the given parent and then calls
 * bind on that parent. As a result, the three TextViews are searched for under the parent, and
 * getRoot returns the parent. Unlike the other bindings here, this class has no inflate variant
 * without a parent.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class LayoutOrderInfoViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  private LayoutOrderInfoViewBinding(@NonNull View rootView, @NonNull TextView tvContent,
      @NonNull TextView tvCopy, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required, because inflating with attachment needs somewhere to place the
    // content.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent and returns the parent, so its result
    // is not needed here.
    inflater.inflate(R.layout.layout_order_info_view, parent);
    // Binding from the parent means the lookups cover the parent's whole subtree, not only the
    // newly added views.
    return bind(parent);
  }

  @NonNull
  public static LayoutOrderInfoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // No cast is needed, since rootView is stored as a plain View.
      return new LayoutOrderInfoViewBinding(rootView, tvContent, tvCopy, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
