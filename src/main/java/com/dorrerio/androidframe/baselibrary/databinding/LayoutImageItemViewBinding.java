/*
 * Binds an image item layout: a LinearLayout root with a NoScrollGridView, a name label and a
 * no-data label. inflate builds the tree from layout_image_item_view and hands it to bind. bind
 * looks up the three children by id in order and throws a NullPointerException naming the first
 * one missing.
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
import com.pelvomex.baselibrary.views.NoScrollGridView;

public final class LayoutImageItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView picView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  private LayoutImageItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView picView, @NonNull TextView tvName, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.picView = picView;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. addView attaches the view afterwards and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageItemViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order is picView, tv_name, tvNoData. When several are missing, only the first in
      // that order appears in the exception.
      id = R.id.picView;
      NoScrollGridView picView = rootView.findViewById(id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after all three lookups succeed, so a
      // missing child is reported before a wrong root type.
      return new LayoutImageItemViewBinding((LinearLayout) rootView, picView, tvName, tvNoData);
    }
    // id holds the lookup that broke out. For example, if tv_name is absent the message ends with
    // the resource name of tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
