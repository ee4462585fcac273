/*
 * Gives typed access to an EditText and a TextView in the add_booking_item_four layout, rooted in
 * a LinearLayout. inflate produces the tree and passes it to bind. bind resolves both children by
 * id and throws, naming the first missing one, rather than return a partial binding.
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

public final class AddBookingItemFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edQuickDetailDesc;

  @NonNull
  public final TextView tvQuickDetailName;

  private AddBookingItemFourBinding(@NonNull LinearLayout rootView,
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
  public static AddBookingItemFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBookingItemFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.add_booking_item_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBookingItemFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The result is cast to EditText on assignment, so a view of another type under
    // ed_quick_detail_desc throws ClassCastException instead of taking the null path.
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

      return new AddBookingItemFourBinding((LinearLayout) rootView, edQuickDetailDesc,
          tvQuickDetailName);
    }
    // Reports the id that broke out of the block by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
