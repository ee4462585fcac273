/*
 * Binds the item_report_detail_4doctor layout, whose root is itself the only bound view, a
 * ReportDetailViewBase. Both inflate overloads inflate the layout and call bind. bind only casts
 * the root, so there is no lookup that can be missing, and the only failures are a null argument
 * or a root of the wrong type.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.mouthselfcheck.view.ReportDetailViewBase;

public final class ItemReportDetail4doctorBinding implements ViewBinding {
  @NonNull
  private final ReportDetailViewBase rootView_;

  @NonNull
  public final ReportDetailViewBase rootView;

  private ItemReportDetail4doctorBinding(@NonNull ReportDetailViewBase rootView_,
      @NonNull ReportDetailViewBase rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ReportDetailViewBase getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemReportDetail4doctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDetail4doctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_detail_4doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDetail4doctorBinding bind(@NonNull View rootView) {
    // An explicit check, because no findViewById call here would otherwise fail on a null
    // argument; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ReportDetailViewBase root = (ReportDetailViewBase) rootView;
    // The same view fills both constructor arguments.
    return new ItemReportDetail4doctorBinding((ReportDetailViewBase) rootView, root);
  }
}
