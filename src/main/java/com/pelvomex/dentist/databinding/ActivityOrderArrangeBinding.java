/*
 * Holds typed references to the order-arrange layout's scrollable panel and its date, station and
 * today texts. inflate inflates the layout and hands its root to bind. bind looks up the four
 * views by id and throws a NullPointerException naming the first absent one; otherwise it builds
 * the object through the private constructor.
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

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.doctor.arrange.ScrollablePanel;

public final class ActivityOrderArrangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ScrollablePanel is an app view class that is looked up by id like the stock views. A view of a
   * different class under scrollable_panel fails with ClassCastException at assignment in bind.
   */
  @NonNull
  public final ScrollablePanel scrollablePanel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvToday;

  private ActivityOrderArrangeBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollablePanel scrollablePanel, @NonNull TextView tvDate,
      @NonNull TextView tvStation, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.scrollablePanel = scrollablePanel;
    this.tvDate = tvDate;
    this.tvStation = tvStation;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false so that bind receives the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_arrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderArrangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when several are absent: scrollable_panel
    // is checked first and tv_today last.
    missingId: {
      id = R.id.scrollable_panel;
      ScrollablePanel scrollablePanel = rootView.findViewById(id);
      if (scrollablePanel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ActivityOrderArrangeBinding((LinearLayout) rootView, scrollablePanel, tvDate,
          tvStation, tvToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
