/*
 * Binds the views of the activity_add_visit_plan layout to typed fields, so callers reach each
 * child without their own lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up every required ID under the root and
 * wraps the four included sub-layouts in their own binding classes. It throws if any ID is absent,
 * so a returned instance has every field set.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.visit.VisitHeaderView;

public final class ActivityAddVisitPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * include1 to include3 share the ItemAddVisitPlanBinding type, so each wraps its own copy of the
   * same item layout; include4 uses ItemVisitContentBinding instead.
   */
  @NonNull
  public final ItemAddVisitPlanBinding include1;

  @NonNull
  public final ItemAddVisitPlanBinding include2;

  @NonNull
  public final ItemAddVisitPlanBinding include3;

  @NonNull
  public final ItemVisitContentBinding include4;

  @NonNull
  public final RecyclerView recyclePlanTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final VisitHeaderView visitHeaderView;

  private ActivityAddVisitPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemAddVisitPlanBinding include1, @NonNull ItemAddVisitPlanBinding include2,
      @NonNull ItemAddVisitPlanBinding include3, @NonNull ItemVisitContentBinding include4,
      @NonNull RecyclerView recyclePlanTime, @NonNull TextView tvSave,
      @NonNull VisitHeaderView visitHeaderView) {
    this.rootView = rootView;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.recyclePlanTime = recyclePlanTime;
    this.tvSave = tvSave;
    this.visitHeaderView = visitHeaderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent, when given, only supplies
    // layout params, and attaching happens below through addView when asked.
    View root = inflater.inflate(R.layout.activity_add_visit_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVisitPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw, with id still holding the ID that failed.
    missingId: {
      View include1;
      id = R.id.include1;
      include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      // The found view goes to the nested binding's own bind, which resolves the sub-layout's
      // children.
      ItemAddVisitPlanBinding binding_include1 = ItemAddVisitPlanBinding.bind(include1);

      View include2;
      id = R.id.include2;
      include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      ItemAddVisitPlanBinding binding_include2 = ItemAddVisitPlanBinding.bind(include2);

      View include3;
      id = R.id.include3;
      include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      ItemAddVisitPlanBinding binding_include3 = ItemAddVisitPlanBinding.bind(include3);

      View include4;
      id = R.id.include4;
      include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      ItemVisitContentBinding binding_include4 = ItemVisitContentBinding.bind(include4);

      id = R.id.recycle_plan_time;
      RecyclerView recyclePlanTime = rootView.findViewById(id);
      if (recyclePlanTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.visit_header_view;
      VisitHeaderView visitHeaderView = rootView.findViewById(id);
      if (visitHeaderView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new ActivityAddVisitPlanBinding((RelativeLayout) rootView, binding_include1,
          binding_include2, binding_include3, binding_include4, recyclePlanTime, tvSave,
          visitHeaderView);
    }
    // Lookups run in a fixed order, so only the first missing ID is reported: with tv_save and
    // visit_header_view both absent, the message names tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
