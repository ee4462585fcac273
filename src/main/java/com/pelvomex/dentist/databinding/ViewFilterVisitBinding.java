/*
 * Binds the views of the view_filter_visit layout to typed fields, so callers reach its btn_ok and
 * btn_reset text views, five LabelsView groups, the options container, the scroll view and four
 * time text views without repeated lookups. Both inflate methods create the tree and pass it to
 * bind, which looks up every child by id and calls the private constructor only once all are
 * found. The binding holds only the final view references.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class ViewFilterVisitBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding contract hands out
   * the layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LabelsView labsViewPro;

  @NonNull
  public final LabelsView labsViewStatus;

  @NonNull
  public final LabelsView labsViewType;

  @NonNull
  public final LabelsView labsViewWay;

  @NonNull
  public final LabelsView labsViewWorker;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPlanEndTime;

  @NonNull
  public final TextView tvPlanStartTime;

  @NonNull
  public final TextView tvReturnEndTime;

  @NonNull
  public final TextView tvReturnStartTime;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private ViewFilterVisitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView btnReset, @NonNull LabelsView labsViewPro,
      @NonNull LabelsView labsViewStatus, @NonNull LabelsView labsViewType,
      @NonNull LabelsView labsViewWay, @NonNull LabelsView labsViewWorker,
      @NonNull LinearLayout layoutOptions, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvPlanEndTime, @NonNull TextView tvPlanStartTime,
      @NonNull TextView tvReturnEndTime, @NonNull TextView tvReturnStartTime) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.labsViewPro = labsViewPro;
    this.labsViewStatus = labsViewStatus;
    this.labsViewType = labsViewType;
    this.labsViewWay = labsViewWay;
    this.labsViewWorker = labsViewWorker;
    this.layoutOptions = layoutOptions;
    this.scrollView = scrollView;
    this.tvPlanEndTime = tvPlanEndTime;
    this.tvPlanStartTime = tvPlanStartTime;
    this.tvReturnEndTime = tvReturnEndTime;
    this.tvReturnStartTime = tvReturnStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no container to build params from, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ViewFilterVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from the
    // parent, while the attach step stays with the code below.
    View root = inflater.inflate(R.layout.view_filter_visit, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterVisitBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block and is set before each lookup, so after a break it still
    // holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      // For example, if btn_ok is found but btn_reset is not, the break happens with id equal to
      // R.id.btn_reset, and the exception names btn_reset.
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.labs_view_pro;
      LabelsView labsViewPro = rootView.findViewById(id);
      if (labsViewPro == null) {
        break missingId;
      }

      id = R.id.labs_view_status;
      LabelsView labsViewStatus = rootView.findViewById(id);
      if (labsViewStatus == null) {
        break missingId;
      }

      id = R.id.labs_view_type;
      LabelsView labsViewType = rootView.findViewById(id);
      if (labsViewType == null) {
        break missingId;
      }

      id = R.id.labs_view_way;
      LabelsView labsViewWay = rootView.findViewById(id);
      if (labsViewWay == null) {
        break missingId;
      }

      id = R.id.labs_view_worker;
      LabelsView labsViewWorker = rootView.findViewById(id);
      if (labsViewWorker == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_plan_end_time;
      TextView tvPlanEndTime = rootView.findViewById(id);
      if (tvPlanEndTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_start_time;
      TextView tvPlanStartTime = rootView.findViewById(id);
      if (tvPlanStartTime == null) {
        break missingId;
      }

      id = R.id.tv_return_end_time;
      TextView tvReturnEndTime = rootView.findViewById(id);
      if (tvReturnEndTime == null) {
        break missingId;
      }

      id = R.id.tv_return_start_time;
      TextView tvReturnStartTime = rootView.findViewById(id);
      if (tvReturnStartTime == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; another root type throws
      // ClassCastException here, after all children were found.
      return new ViewFilterVisitBinding((ConstraintLayout) rootView, btnOk, btnReset, labsViewPro,
          labsViewStatus, labsViewType, labsViewWay, labsViewWorker, layoutOptions, scrollView,
          tvPlanEndTime, tvPlanStartTime, tvReturnEndTime, tvReturnStartTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
