/*
 * Binds the views of the view_ipmtc_reports layout, a header RelativeLayout, a RecyclerView and
 * four text views under a LinearLayout root, to typed fields. Callers either inflate through one
 * of the two inflate methods or pass an existing tree to bind; bind looks up all six children and
 * returns a binding only if none is missing, otherwise it throws naming the first absent id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ViewIpmtcReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final TextView viewNoData;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final TextView viewTitleInfo;

  /**
   * Private, so every instance comes from bind with all references already checked.
   */
  private ViewIpmtcReportsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView viewMore, @NonNull TextView viewNoData, @NonNull TextView viewTitle,
      @NonNull TextView viewTitleInfo) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.viewMore = viewMore;
    this.viewNoData = viewNoData;
    this.viewTitle = viewTitle;
    this.viewTitleInfo = viewTitleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIpmtcReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIpmtcReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the explicit addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.view_ipmtc_reports, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIpmtcReportsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null ends the block and the later ids are never
    // checked.
    missingId: {
      id = R.id.layout_header;
      RelativeLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      TextView viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_title_info;
      TextView viewTitleInfo = rootView.findViewById(id);
      if (viewTitleInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout, matching the getRoot return
      // type.
      return new ViewIpmtcReportsBinding((LinearLayout) rootView, layoutHeader, recyclerView,
          viewMore, viewNoData, viewTitle, viewTitleInfo);
    }
    // getResourceName maps id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
