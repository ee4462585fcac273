/*
 * Binds item_endoscopy_gallery_root: a ConstraintLayout root holding the rv_images RecyclerView
 * and four TextViews for devices, a right-side cancel, a right-side option and a time. inflate
 * creates the tree and passes it to bind. bind resolves the five ids in field order and either
 * returns a binding with all five views or throws on the first missing one. The RecyclerView is
 * only referenced here; its adapter and layout manager are not set by this code.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemEndoscopyGalleryRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvRightCancel;

  @NonNull
  public final TextView tvRightOption;

  @NonNull
  public final TextView tvTime;

  private ItemEndoscopyGalleryRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImages, @NonNull TextView tvDevices,
      @NonNull TextView tvRightCancel, @NonNull TextView tvRightOption, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvImages = rvImages;
    this.tvDevices = tvDevices;
    this.tvRightCancel = tvRightCancel;
    this.tvRightOption = tvRightOption;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndoscopyGalleryRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the layout's root layout_
    // attributes give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndoscopyGalleryRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView that follows does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_endoscopy_gallery_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndoscopyGalleryRootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so leaving the block by break carries the failing id out. For
    // example, if only tv_right_option is missing, rv_images, tv_devices and tv_right_cancel pass,
    // and the message names tv_right_option.
    missingId: {
      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_devices;
      TextView tvDevices = rootView.findViewById(id);
      if (tvDevices == null) {
        break missingId;
      }

      id = R.id.tv_right_cancel;
      TextView tvRightCancel = rootView.findViewById(id);
      if (tvRightCancel == null) {
        break missingId;
      }

      id = R.id.tv_right_option;
      TextView tvRightOption = rootView.findViewById(id);
      if (tvRightOption == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All five views have been found by here. The remaining failure is a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemEndoscopyGalleryRootBinding((ConstraintLayout) rootView, rvImages, tvDevices,
          tvRightCancel, tvRightOption, tvTime);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
