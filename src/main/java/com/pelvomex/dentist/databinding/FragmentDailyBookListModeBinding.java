/*
 * Gives typed access to the views of the fragment_daily_book_list_mode layout: a search field, a
 * search row, a cancel text, start and end time texts and a status filter text under a
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind. Callers
 * holding an already inflated tree can call bind directly. bind resolves every required child by
 * ID and throws as soon as one is absent, so any instance it returns has all six references set.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class FragmentDailyBookListModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatusFilter;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check.
   */
  private FragmentDailyBookListModeBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout layoutSearch,
      @NonNull TextView tvCancel, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatusFilter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStatusFilter = tvStatusFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBookListModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBookListModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, though passing parent still lets it build
    // matching layout params for the root. Attaching is done by hand below, so when attachToParent
    // is true parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_daily_book_list_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBookListModeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the first failed lookup breaks out of the
    // block with id naming exactly that view. Views are checked in this order, so when several are
    // missing the earliest one is reported.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status_filter;
      TextView tvStatusFilter = rootView.findViewById(id);
      if (tvStatusFilter == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentDailyBookListModeBinding((LinearLayout) rootView, etSearch, layoutSearch,
          tvCancel, tvEndTime, tvStartTime, tvStatusFilter);
    }
    // Example: if et_search is found but layout_search is not, id still holds R.id.layout_search
    // and the message ends with its full name in package:id/layout_search form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
