/*
 * Inflates the report-detail base layout directly into a parent the caller supplies, and exposes
 * its text view and round image as fields. The static inflate adds the layout's views to that
 * parent. It then passes the parent itself to bind, which finds both children by ID under it and
 * throws if either one is absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ViewReportDetailBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView expandView;

  @NonNull
  public final RoundImageView imageDefault;

  private ViewReportDetailBaseBinding(@NonNull View rootView, @NonNull TextView expandView,
      @NonNull RoundImageView imageDefault) {
    this.rootView = rootView;
    this.expandView = expandView;
    this.imageDefault = imageDefault;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because inflate attaches the inflated views to it, and bind then uses
   * that parent as the root for every lookup.
   */
  @NonNull
  public static ViewReportDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_report_detail_base, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReportDetailBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and the block exits early, id still
    // names the missing view for the exception below.
    missingId: {
      id = R.id.expand_view;
      TextView expandView = rootView.findViewById(R.id.expand_view);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.image_default;
      RoundImageView imageDefault = rootView.findViewById(R.id.image_default);
      if (imageDefault == null) {
        break missingId;
      }

      return new ViewReportDetailBaseBinding(rootView, expandView, imageDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
