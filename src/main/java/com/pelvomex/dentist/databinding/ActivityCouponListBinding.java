/*
 * Binds the activity_coupon_list layout. inflate builds the tree, then bind looks up four views
 * and one included layout by id and builds the binding from them. The included layout at table_1
 * is passed to LayoutTableLabelBinding.bind, so the views inside it are reached through the table1
 * field. Any missing id stops binding with a NullPointerException that names that id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.FilterView;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkCouponManager;

  @NonNull
  public final FilterView filterViewState;

  @NonNull
  public final FrameLayout frameDataRoot;

  @NonNull
  public final LinearLayout lineLabel;

  /**
   * Holds a binding object, not a View. The views of the included layout are reached through it.
   */
  @NonNull
  public final LayoutTableLabelBinding table1;

  private ActivityCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkCouponManager, @NonNull FilterView filterViewState,
      @NonNull FrameLayout frameDataRoot, @NonNull LinearLayout lineLabel,
      @NonNull LayoutTableLabelBinding table1) {
    this.rootView = rootView;
    this.checkCouponManager = checkCouponManager;
    this.filterViewState = filterViewState;
    this.frameDataRoot = frameDataRoot;
    this.lineLabel = lineLabel;
    this.table1 = table1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.check_coupon_manager;
      CheckedTextView checkCouponManager = (CheckedTextView) rootView.findViewById(id);
      if (checkCouponManager == null) {
        break missingId;
      }

      id = R.id.filter_view_state;
      // The view at filter_view_state must be a FilterView, or casting throws ClassCastException
      // instead of reaching the missing-id path.
      FilterView filterViewState = (FilterView) rootView.findViewById(id);
      if (filterViewState == null) {
        break missingId;
      }

      id = R.id.frame_data_root;
      FrameLayout frameDataRoot = (FrameLayout) rootView.findViewById(id);
      if (frameDataRoot == null) {
        break missingId;
      }

      id = R.id.line_label;
      LinearLayout lineLabel = (LinearLayout) rootView.findViewById(id);
      if (lineLabel == null) {
        break missingId;
      }

      id = R.id.table_1;
      // Kept as a plain View, because only its presence is checked here. Its contents are left to
      // LayoutTableLabelBinding.bind.
      View table_1 = rootView.findViewById(id);
      if (table_1 == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind gets a non-null view. Nothing here
      // catches what it throws, so its exceptions pass straight out of this method.
      LayoutTableLabelBinding table1 = LayoutTableLabelBinding.bind(table_1);

      return new ActivityCouponListBinding((LinearLayout) rootView, checkCouponManager,
          filterViewState, frameDataRoot, lineLabel, table1);
    }
    // For example, if frame_data_root is absent, id still holds R.id.frame_data_root, and the
    // message ends with id/frame_data_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
