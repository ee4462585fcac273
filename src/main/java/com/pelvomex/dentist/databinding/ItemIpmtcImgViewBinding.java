/*
 * Binds the item_ipmtc_img_view layout, a LinearLayout root with a NoScrollGridView and a title
 * TextView. The inflate overloads create the tree and pass it to bind, which resolves both
 * children by ID and returns an immutable holder, or throws a NullPointerException naming the
 * first missing ID.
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

import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.dentist.R;

public final class ItemIpmtcImgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView picView;

  @NonNull
  public final TextView tvTitle;

  private ItemIpmtcImgViewBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView picView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.picView = picView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpmtcImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters and no attaching; the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpmtcImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the explicit addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ipmtc_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpmtcImgViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // pic_view is checked before tv_title, so if both are missing the error names pic_view.
    missingId: {
      id = R.id.pic_view;
      NoScrollGridView picView = rootView.findViewById(id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemIpmtcImgViewBinding((LinearLayout) rootView, picView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
