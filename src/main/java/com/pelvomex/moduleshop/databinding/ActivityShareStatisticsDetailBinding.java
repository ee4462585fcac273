/*
 * Binds the activity_share_statistics_detail layout to three typed child fields plus the
 * LinearLayout root that getRoot returns. inflate inflates the layout without attaching it, adds
 * it to parent when asked, then calls bind. bind looks up biz_name, filterView1 and tv_status in
 * that order and throws NullPointerException naming the first one absent.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.modulecommon.views.FilterView;
import com.pelvomex.moduleshop.R;

public final class ActivityShareStatisticsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bizName;

  @NonNull
  public final FilterView filterView1;

  @NonNull
  public final TextView tvStatus;

  private ActivityShareStatisticsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bizName, @NonNull FilterView filterView1, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bizName = bizName;
    this.filterView1 = filterView1;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, so the returned binding's root is the
    // layout root and never the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_statistics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareStatisticsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.biz_name;
      TextView bizName = rootView.findViewById(id);
      if (bizName == null) {
        break missingId;
      }

      // FilterView comes from the modulecommon package, but the id is read from this module's R
      // class, so the layout must declare that view under exactly this id and class.
      id = R.id.filterView1;
      FilterView filterView1 = rootView.findViewById(id);
      if (filterView1 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass; a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityShareStatisticsDetailBinding((LinearLayout) rootView, bizName, filterView1,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
