/*
 * Binds the view_report_detail_4doctor layout, a LinearLayout root with one RecyclerView,
 * rv_report_detail, to typed fields. Both inflate methods pass the new tree to bind, which builds
 * the binding only when the RecyclerView is found and otherwise throws with the missing id's
 * resource name.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ViewReportDetail4doctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReportDetail;

  /**
   * Called only from bind, after the RecyclerView lookup succeeded.
   */
  private ViewReportDetail4doctorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReportDetail) {
    this.rootView = rootView;
    this.rvReportDetail = rvReportDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportDetail4doctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportDetail4doctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for the root's layout params; attachment is handled below.
    View root = inflater.inflate(R.layout.view_report_detail_4doctor, parent, false);
    // addView needs a non-null parent whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportDetail4doctorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_report_detail;
      // A view with this id that is not a RecyclerView fails with ClassCastException on
      // assignment, not with the missing-view exception.
      RecyclerView rvReportDetail = rootView.findViewById(id);
      if (rvReportDetail == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout for this cast to pass.
      return new ViewReportDetail4doctorBinding((LinearLayout) rootView, rvReportDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
