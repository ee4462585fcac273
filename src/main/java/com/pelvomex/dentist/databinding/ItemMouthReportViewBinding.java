/*
 * Gives typed access to item_mouth_report_view, a LinearLayout root that holds a ReportDetailView
 * child. Both inflate overloads inflate the layout and hand the root to bind. bind looks up only
 * the detail view. simpleContainer is the root itself, so simpleContainer and getRoot() return the
 * same LinearLayout.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.mouthselfcheck.view.ReportDetailView;

public final class ItemMouthReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailView reportDetailView;

  @NonNull
  public final LinearLayout simpleContainer;

  private ItemMouthReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailView reportDetailView, @NonNull LinearLayout simpleContainer) {
    this.rootView = rootView;
    this.reportDetailView = reportDetailView;
    this.simpleContainer = simpleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMouthReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMouthReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns the root LinearLayout and not the parent.
    // attachToParent true then adds it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mouth_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMouthReportViewBinding bind(@NonNull View rootView) {
    int id;
    // The detail view is the only looked-up child, so a break here always means report_detail_view
    // is missing.
    missingId: {
      id = R.id.report_detail_view;
      ReportDetailView reportDetailView = rootView.findViewById(id);
      if (reportDetailView == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root view. If the root is not a
      // LinearLayout, this cast throws ClassCastException.
      LinearLayout simpleContainer = (LinearLayout) rootView;

      return new ItemMouthReportViewBinding((LinearLayout) rootView, reportDetailView,
          simpleContainer);
    }
    // Converts the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
