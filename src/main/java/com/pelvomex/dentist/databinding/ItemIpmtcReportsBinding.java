/*
 * Binds item_ipmtc_reports, a RelativeLayout root with four TextViews. The root is exposed both
 * through getRoot and as layoutHeader. Both inflate methods end in bind, which resolves the
 * children in a fixed order and throws a NullPointerException naming the first missing ID. Callers
 * fill the TextViews through the public final fields.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemIpmtcReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object that getRoot returns, not a separate header child.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView viewCoin;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final TextView viewTime;

  @NonNull
  public final TextView viewType;

  private ItemIpmtcReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHeader, @NonNull TextView viewCoin, @NonNull TextView viewName,
      @NonNull TextView viewTime, @NonNull TextView viewType) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.viewCoin = viewCoin;
    this.viewName = viewName;
    this.viewTime = viewTime;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpmtcReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpmtcReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is manual, so attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_ipmtc_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpmtcReportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first and inside the labeled block, so a root that is not a RelativeLayout
      // throws ClassCastException before any child is looked up.
      RelativeLayout layoutHeader = (RelativeLayout) rootView;

      // Lookups run in the order view_coin, view_name, view_time, view_type. If both view_name and
      // view_type are absent, id stops at view_name and only that name appears in the exception.
      id = R.id.view_coin;
      TextView viewCoin = rootView.findViewById(id);
      if (viewCoin == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = rootView.findViewById(id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_time;
      TextView viewTime = rootView.findViewById(id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.view_type;
      TextView viewType = rootView.findViewById(id);
      if (viewType == null) {
        break missingId;
      }

      return new ItemIpmtcReportsBinding((RelativeLayout) rootView, layoutHeader, viewCoin,
          viewName, viewTime, viewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
