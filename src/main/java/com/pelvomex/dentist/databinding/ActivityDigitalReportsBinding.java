/*
 * Inflates or binds the activity_digital_reports layout, keeping its RelativeLayout root and nine
 * child views, among them a bottom options row, a header ConstraintLayout, a reports FrameLayout
 * and five TextViews. Both inflate paths end in bind, so a binding is never created unless every
 * child was found. bind walks the IDs in a fixed sequence inside a labeled block, and the first
 * lookup that returns null breaks out with that ID still stored. The code after the block turns
 * that ID into a NullPointerException carrying the view's resource name.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDigitalReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCure;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final LinearLayout layoutBottomOptions;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutReports;

  @NonNull
  public final TextView offlineTransaction;

  @NonNull
  public final TextView scanReports;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  private ActivityDigitalReportsBinding(@NonNull RelativeLayout rootView, @NonNull TextView addCure,
      @NonNull CircleImageView headView, @NonNull LinearLayout layoutBottomOptions,
      @NonNull ConstraintLayout layoutHeader, @NonNull FrameLayout layoutReports,
      @NonNull TextView offlineTransaction, @NonNull TextView scanReports,
      @NonNull TextView tvDetails, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.addCure = addCure;
    this.headView = headView;
    this.layoutBottomOptions = layoutBottomOptions;
    this.layoutHeader = layoutHeader;
    this.layoutReports = layoutReports;
    this.offlineTransaction = offlineTransaction;
    this.scanReports = scanReports;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no parent layout parameters and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityDigitalReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below instead of by the inflater.
    // Requesting attachment with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_digital_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalReportsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource ID left in id.
    int id;
    // add_cure is checked first, so a layout missing both add_cure and tv_name reports add_cure,
    // since the block exits at the first failed lookup.
    missingId: {
      id = R.id.add_cure;
      TextView addCure = rootView.findViewById(id);
      if (addCure == null) {
        break missingId;
      }

      id = R.id.head_view;
      CircleImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_options;
      LinearLayout layoutBottomOptions = rootView.findViewById(id);
      if (layoutBottomOptions == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      // Typed as FrameLayout; a view with this ID but of another class fails with
      // ClassCastException on assignment.
      id = R.id.layout_reports;
      FrameLayout layoutReports = rootView.findViewById(id);
      if (layoutReports == null) {
        break missingId;
      }

      id = R.id.offline_transaction;
      TextView offlineTransaction = rootView.findViewById(id);
      if (offlineTransaction == null) {
        break missingId;
      }

      id = R.id.scan_reports;
      TextView scanReports = rootView.findViewById(id);
      if (scanReports == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout root, matching the type returned by getRoot.
      return new ActivityDigitalReportsBinding((RelativeLayout) rootView, addCure, headView,
          layoutBottomOptions, layoutHeader, layoutReports, offlineTransaction, scanReports,
          tvDetails, tvName);
    }
    // Only reached via break missingId, because the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
