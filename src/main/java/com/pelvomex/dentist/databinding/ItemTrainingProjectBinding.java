/*
 * Binds the item_training_project layout, a LinearLayout root with a check-status ImageView, a
 * detail ImageView and a TextView. Each inflate overload ends in bind. bind finds the three IDs in
 * order and returns the binding, or throws a NullPointerException naming the first ID not found.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemTrainingProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here iv_check_status is an ImageView. Unlike a CheckBox it keeps no checked flag, so any
   * checked state must be tracked and shown by the caller, for example by changing its drawable.
   */
  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvText;

  private ItemTrainingProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckStatus, @NonNull ImageView ivDetail, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivCheckStatus = ivCheckStatus;
    this.ivDetail = ivDetail;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_training_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check_status;
      ImageView ivCheckStatus = rootView.findViewById(id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast matches the LinearLayout root field type. If the layout's root changes type, this
      // throws ClassCastException before any binding is returned.
      return new ItemTrainingProjectBinding((LinearLayout) rootView, ivCheckStatus, ivDetail,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
