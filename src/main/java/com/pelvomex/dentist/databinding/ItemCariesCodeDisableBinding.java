/*
 * Holds the root LinearLayout of item_caries_code_disable together with its SelectItem and status
 * TextView, resolved once by id. Each inflate overload ends in bind, which returns an instance
 * only when both children are found and otherwise throws a NullPointerException naming the missing
 * id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.SelectItem;
import com.pelvomex.dentist.R;

public final class ItemCariesCodeDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectItem item;

  @NonNull
  public final TextView tvStatus;

  private ItemCariesCodeDisableBinding(@NonNull LinearLayout rootView, @NonNull SelectItem item,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.item = item;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCariesCodeDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCariesCodeDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters. The addView below
    // attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_caries_code_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCariesCodeDisableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // item is checked before tv_status, so when both are absent the message names item. A break
    // leaves id on the lookup that failed.
    missingId: {
      id = R.id.item;
      SelectItem item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemCariesCodeDisableBinding((LinearLayout) rootView, item, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
