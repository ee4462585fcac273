/*
 * Binds fragment_ai_test, a RelativeLayout root containing a data container frame, a report
 * layout, a re-add image and a RecyclerView of reports. inflate creates the tree and passes the
 * root to bind. bind looks up the four views in that order and builds the binding only when all of
 * them are found. Otherwise it throws a NullPointerException that carries the resource name of the
 * first missing id.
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

public final class FragmentAiTestBinding implements ViewBinding {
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

  private FragmentAiTestBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentAiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false; otherwise the addView call below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ai_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiTestBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.data_container;
      // Assigning to a FrameLayout variable makes the found view's class part of the contract; a
      // different view type under data_container throws ClassCastException.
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
      // Only the RecyclerView view itself is bound here; the adapter and layout manager are not
      // set by this class.
      RecyclerView rvReports = rootView.findViewById(id);
      if (rvReports == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, after every child lookup has succeeded.
      return new FragmentAiTestBinding((RelativeLayout) rootView, dataContainer, layoutReport,
          reAddReport, rvReports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
