/*
 * Gives typed access to the EditText and TextView of the add_booking_item_six layout under a
 * LinearLayout root. Either inflate overload builds the tree and calls bind, which finds both
 * children by id and builds the binding only when both are present.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class AddBookingItemSixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edQuickDetailDesc;

  @NonNull
  public final TextView tvQuickDetailName;

  private AddBookingItemSixBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edQuickDetailDesc, @NonNull TextView tvQuickDetailName) {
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
  public static AddBookingItemSixBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBookingItemSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.add_booking_item_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBookingItemSixBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // ed_quick_detail_desc is checked first; if it is absent the exception names it and
    // tv_quick_detail_name is never searched.
    missingId: {
      id = R.id.ed_quick_detail_desc;
      EditText edQuickDetailDesc = rootView.findViewById(id);
      if (edQuickDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_quick_detail_name;
      TextView tvQuickDetailName = rootView.findViewById(id);
      if (tvQuickDetailName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new AddBookingItemSixBinding((LinearLayout) rootView, edQuickDetailDesc,
          tvQuickDetailName);
    }
    // Names the failed id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
