/*
 * Binds item_ipmtc_reports_history, a RelativeLayout root with three TextViews. It follows the
 * reports row binding but has no name view. The root doubles as layoutHeader. Both inflate methods
 * end in bind, which looks up the children in order and throws a NullPointerException naming the
 * first missing ID.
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

public final class ItemIpmtcReportsHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView viewCoin;

  @NonNull
  public final TextView viewTime;

  @NonNull
  public final TextView viewType;

  private ItemIpmtcReportsHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHeader, @NonNull TextView viewCoin, @NonNull TextView viewTime,
      @NonNull TextView viewType) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.viewCoin = viewCoin;
    this.viewTime = viewTime;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpmtcReportsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpmtcReportsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind expects. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ipmtc_reports_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpmtcReportsHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutHeader is the root itself, cast before any lookup. A root of another type therefore
      // throws ClassCastException rather than reporting a missing ID.
      RelativeLayout layoutHeader = (RelativeLayout) rootView;

      // Order matters only for error reporting. With view_time and view_type both missing, id
      // holds view_time when the block is left.
      id = R.id.view_coin;
      TextView viewCoin = rootView.findViewById(id);
      if (viewCoin == null) {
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

      return new ItemIpmtcReportsHistoryBinding((RelativeLayout) rootView, layoutHeader, viewCoin,
          viewTime, viewType);
    }
    // getResourceName turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
