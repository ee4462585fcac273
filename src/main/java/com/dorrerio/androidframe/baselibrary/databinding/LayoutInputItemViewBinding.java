/*
 * Binds an input item layout: a LinearLayout root with a ClearEditText and a name label. inflate
 * builds the tree from layout_input_item_view and then calls bind. bind finds et_name and then
 * tv_name, and throws a NullPointerException naming the first one absent.
 */
package com.dorrerio.androidframe.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.views.ClearEditText;

public final class LayoutInputItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final TextView tvName;

  private LayoutInputItemViewBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so that addView below controls attachment. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_input_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputItemViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // et_name is checked before tv_name, so a layout missing both reports et_name.
      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutInputItemViewBinding((LinearLayout) rootView, etName, tvName);
    }
    // The failing id is converted to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
