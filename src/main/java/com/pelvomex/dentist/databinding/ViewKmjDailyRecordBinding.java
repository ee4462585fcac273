/*
 * Binds the view_kmj_daily_record layout, whose top view is a HeadLinearLayout holding a
 * RecyclerView and a view_more text view. bind casts the root first, then looks up the two
 * children, and stores the same root object in both the private root field and the public rootView
 * field.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.HeadLinearLayout;
import com.pelvomex.dentist.R;

public final class ViewKmjDailyRecordBinding implements ViewBinding {
  /**
   * Private copy of the root returned by getRoot; rootView below refers to the same object.
   */
  @NonNull
  private final HeadLinearLayout root;

  @NonNull
  public final HeadLinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView viewMore;

  private ViewKmjDailyRecordBinding(@NonNull HeadLinearLayout root,
      @NonNull HeadLinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView viewMore) {
    this.root = root;
    this.rootView = rootView;
    this.rvList = rvList;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public HeadLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewKmjDailyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKmjDailyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; the attach decision is made below.
    View root = inflater.inflate(R.layout.view_kmj_daily_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKmjDailyRecordBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-view error.
    HeadLinearLayout rootView_ = (HeadLinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      // The same HeadLinearLayout is passed twice, once for getRoot and once as the public
      // rootView field.
      return new ViewKmjDailyRecordBinding((HeadLinearLayout) rootView, rootView_, rvList,
          viewMore);
    }
    // Reached only after a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
