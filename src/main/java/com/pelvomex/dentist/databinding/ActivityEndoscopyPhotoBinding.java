/*
 * Turns the activity_endoscopy_photo layout into typed view references: inflate builds the view
 * tree and passes its root to bind, which finds seven child views by ID and hands them, with the
 * root, to the private constructor. Callers then read the views from public final fields instead
 * of calling findViewById themselves. bind needs a LinearLayout root with every listed ID beneath
 * it, and throws before any instance is created if either is missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityEndoscopyPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final RelativeLayout dealLayout;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final SwipeRefreshLayout srytSwipeListview;

  @NonNull
  public final TextView tvSendReport;

  /**
   * Private, so instances come only from bind, after each lookup has returned a view.
   */
  private ActivityEndoscopyPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull RelativeLayout dealLayout, @NonNull TextView noData,
      @NonNull RecyclerView recyclerview, @NonNull CheckBox selectAll,
      @NonNull SwipeRefreshLayout srytSwipeListview, @NonNull TextView tvSendReport) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.dealLayout = dealLayout;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.selectAll = selectAll;
    this.srytSwipeListview = srytSwipeListview;
    this.tvSendReport = tvSendReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndoscopyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndoscopyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done separately so that
    // bind gets the inflated root rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.activity_endoscopy_photo, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndoscopyPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. If
      // btn_delete is found but deal_layout is not, id holds R.id.deal_layout when the error lines
      // run.
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.deal_layout;
      RelativeLayout dealLayout = rootView.findViewById(id);
      if (dealLayout == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.sryt_swipe_listview;
      SwipeRefreshLayout srytSwipeListview = rootView.findViewById(id);
      if (srytSwipeListview == null) {
        break missingId;
      }

      id = R.id.tv_send_report;
      TextView tvSendReport = rootView.findViewById(id);
      if (tvSendReport == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityEndoscopyPhotoBinding((LinearLayout) rootView, btnDelete, dealLayout,
          noData, recyclerview, selectAll, srytSwipeListview, tvSendReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
