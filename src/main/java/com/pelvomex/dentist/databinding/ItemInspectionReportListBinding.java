/*
 * Binds the item_inspection_report_list layout: a ConstraintLayout root holding three TextViews
 * for doctor, name and time. Both inflate overloads end in bind, which casts the root and then
 * looks up the three text views, throwing with the missing view's resource name when one is
 * absent. The private field root and the public field rootView hold the same ConstraintLayout, and
 * getRoot returns the private one.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemInspectionReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same ConstraintLayout as root; it is public so callers can reach the root without going
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemInspectionReportListBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDoctor, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.root = root;
    this.rootView = rootView;
    this.tvDoctor = tvDoctor;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemInspectionReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, since attaching is done explicitly below; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_inspection_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionReportListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before missing IDs are checked. The trailing underscore keeps the local
      // apart from the parameter of the same name.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Order is tv_doctor, tv_name, tv_time; the first null breaks out with id set to that ID.
      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemInspectionReportListBinding((ConstraintLayout) rootView, rootView_, tvDoctor,
          tvName, tvTime);
    }
    // The message carries the package:type/entry name, for example ending in id/tv_time when only
    // the time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
