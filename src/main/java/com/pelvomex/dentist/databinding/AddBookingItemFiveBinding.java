/*
 * Gives typed access to two TextViews, tv_quick_detail_name and ed_quick_detail_desc, of the
 * add_booking_item_five layout under a LinearLayout root. inflate builds the tree, and bind finds
 * both children by id, returning a binding only if both exist.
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

public final class AddBookingItemFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edQuickDetailDesc;

  @NonNull
  public final TextView tvQuickDetailName;

  private AddBookingItemFiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edQuickDetailDesc, @NonNull TextView tvQuickDetailName) {
    this.rootView = rootView;
    this.edQuickDetailDesc = edQuickDetailDesc;
    this.tvQuickDetailName = tvQuickDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBookingItemFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBookingItemFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.add_booking_item_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBookingItemFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // ed_quick_detail_desc is checked first, so when both views are missing the exception names it
    // rather than tv_quick_detail_name.
    missingId: {
      id = R.id.ed_quick_detail_desc;
      TextView edQuickDetailDesc = rootView.findViewById(id);
      if (edQuickDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_quick_detail_name;
      TextView tvQuickDetailName = rootView.findViewById(id);
      if (tvQuickDetailName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new AddBookingItemFiveBinding((LinearLayout) rootView, edQuickDetailDesc,
          tvQuickDetailName);
    }
    // id still holds the failed lookup's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
