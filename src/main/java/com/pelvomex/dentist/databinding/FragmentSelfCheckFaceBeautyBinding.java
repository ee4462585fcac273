/*
 * Binds the fragment_self_check_face_beauty layout by inflating it, finding its four child views
 * by id once, and keeping them in final fields next to the RelativeLayout root. Both inflate
 * overloads end in bind, so an instance only exists after every required view was found. Callers
 * then read the public fields instead of calling findViewById again.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class FragmentSelfCheckFaceBeautyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dataContainer;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final ImageView reAddReport;

  @NonNull
  public final RecyclerView rvReports;

  private FragmentSelfCheckFaceBeautyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dataContainer, @NonNull LinearLayout layoutReport,
      @NonNull ImageView reAddReport, @NonNull RecyclerView rvReports) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.layoutReport = layoutReport;
    this.reAddReport = reAddReport;
    this.rvReports = rvReports;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfCheckFaceBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfCheckFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if given, only supplies layout params.
    // Attaching by hand below keeps root as this layout's own root, which bind needs; inflating
    // with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_self_check_face_beauty, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfCheckFaceBeautyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.data_container;
      FrameLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.layout_report;
      LinearLayout layoutReport = rootView.findViewById(id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.re_add_report;
      ImageView reAddReport = rootView.findViewById(id);
      if (reAddReport == null) {
        break missingId;
      }

      id = R.id.rv_reports;
      RecyclerView rvReports = rootView.findViewById(id);
      if (rvReports == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSelfCheckFaceBeautyBinding((RelativeLayout) rootView, dataContainer,
          layoutReport, reAddReport, rvReports);
    }
    // Example: if only rv_reports is absent, id still holds R.id.rv_reports, and the message ends
    // in id/rv_reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
