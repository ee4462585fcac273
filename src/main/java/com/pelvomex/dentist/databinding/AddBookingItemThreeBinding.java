/*
 * Gives typed access to the EditText and TextView of the add_booking_item_three layout, rooted in
 * a LinearLayout. inflate builds the view tree and passes it to bind. bind resolves both children
 * by id and throws, naming the first one missing, rather than return a partial binding.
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

public final class AddBookingItemThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edQuickDetailDesc;

  @NonNull
  public final TextView tvQuickDetailName;

  private AddBookingItemThreeBinding(@NonNull LinearLayout rootView,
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
  public static AddBookingItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBookingItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs on parent directly, so attachToParent true is only valid with a non-null
    // parent.
    View root = inflater.inflate(R.layout.add_booking_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBookingItemThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_quick_detail_desc;
      // If the view under ed_quick_detail_desc is not an EditText, the cast on assignment throws
      // ClassCastException before the null check.
      EditText edQuickDetailDesc = rootView.findViewById(id);
      if (edQuickDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_quick_detail_name;
      TextView tvQuickDetailName = rootView.findViewById(id);
      if (tvQuickDetailName == null) {
        break missingId;
      }

      return new AddBookingItemThreeBinding((LinearLayout) rootView, edQuickDetailDesc,
          tvQuickDetailName);
    }
    // id holds whichever lookup broke out, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
