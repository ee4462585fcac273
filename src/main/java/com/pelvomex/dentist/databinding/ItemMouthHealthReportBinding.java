/*
 * Gives typed access to a report row from item_mouth_health_report: a ConstraintLayout root with
 * two image views, an icon and a right-side icon, and two text views for title and description.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up all four
 * children once and keeps them in public final fields. If any id is missing, construction stops
 * with an exception, so a caller never sees a binding with null fields.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemMouthHealthReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only source of instances, and all four views have already been checked
   * to exist.
   */
  private ItemMouthHealthReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcRight, @NonNull ImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcRight = ivIcRight;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMouthHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attach, so the layout's root params are not resolved against a
    // container, and the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMouthHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params while attach stays false, so the inflater returns the
    // row, which bind needs. Attaching follows through addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mouth_health_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMouthHealthReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order right icon, icon, description, title. id always holds the one being
    // tried, so a break reports the first missing view. For example, if tv_desc is absent, both
    // images are found and the error names tv_desc.
    missingId: {
      id = R.id.iv_ic_right;
      ImageView ivIcRight = rootView.findViewById(id);
      if (ivIcRight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMouthHealthReportBinding((ConstraintLayout) rootView, ivIcRight, ivIcon,
          tvDesc, tvTitle);
    }
    // getResourceName makes the exception message show the id's name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
