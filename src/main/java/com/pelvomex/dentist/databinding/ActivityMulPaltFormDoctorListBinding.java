/*
 * Binds the activity_mul_palt_form_doctor_list layout, rooted in a LinearLayout, to a FilterView,
 * a FrameLayout, a LinearLayout and a nested LayoutTableLabelBinding for an included layout.
 * Either inflate overload leads to bind, which finds each view by id and binds the include before
 * constructing. Callers reach the include's children through table1.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.FilterView;

public final class ActivityMulPaltFormDoctorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterView filterViewSort;

  @NonNull
  public final FrameLayout frameFilter;

  @NonNull
  public final LinearLayout lineLabel;

  /**
   * A binding, not a view: it wraps the included layout found under R.id.table_1.
   */
  @NonNull
  public final LayoutTableLabelBinding table1;

  private ActivityMulPaltFormDoctorListBinding(@NonNull LinearLayout rootView,
      @NonNull FilterView filterViewSort, @NonNull FrameLayout frameFilter,
      @NonNull LinearLayout lineLabel, @NonNull LayoutTableLabelBinding table1) {
    this.rootView = rootView;
    this.filterViewSort = filterViewSort;
    this.frameFilter = frameFilter;
    this.lineLabel = lineLabel;
    this.table1 = table1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMulPaltFormDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMulPaltFormDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The root is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mul_palt_form_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMulPaltFormDoctorListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Checks run top to bottom; with frame_filter and table_1 both absent, the message names
    // frame_filter.
    missingId: {
      id = R.id.filter_view_sort;
      FilterView filterViewSort = rootView.findViewById(id);
      if (filterViewSort == null) {
        break missingId;
      }

      id = R.id.frame_filter;
      FrameLayout frameFilter = rootView.findViewById(id);
      if (frameFilter == null) {
        break missingId;
      }

      id = R.id.line_label;
      LinearLayout lineLabel = rootView.findViewById(id);
      if (lineLabel == null) {
        break missingId;
      }

      id = R.id.table_1;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // children are resolved by LayoutTableLabelBinding.bind.
      View table1 = rootView.findViewById(id);
      if (table1 == null) {
        break missingId;
      }
      LayoutTableLabelBinding binding_table1 = LayoutTableLabelBinding.bind(table1);

      return new ActivityMulPaltFormDoctorListBinding((LinearLayout) rootView, filterViewSort,
          frameFilter, lineLabel, binding_table1);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into the resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
