/*
 * Gives typed access to the add_booking_item_one layout: a ConstraintLayout root holding an
 * InclusiveRadioGroup, two RadioButtons and a TextView. inflate creates the tree and hands it to
 * bind, which finds the group and each button separately by id. The binding exists only when all
 * four were found; otherwise a NullPointerException names the first missing id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.quickcheck.InclusiveRadioGroup;

/**
 * Each view, the buttons included, is found by searching from the root, so the fields don't depend
 * on how the views are nested.
 */
public final class AddBookingItemOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InclusiveRadioGroup radioGroupQuickDetailState;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final TextView tvQuickDetailName;

  private AddBookingItemOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull InclusiveRadioGroup radioGroupQuickDetailState, @NonNull RadioButton rbOne,
      @NonNull RadioButton rbTwo, @NonNull TextView tvQuickDetailName) {
    this.rootView = rootView;
    this.radioGroupQuickDetailState = radioGroupQuickDetailState;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.tvQuickDetailName = tvQuickDetailName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBookingItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBookingItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params; the addView below is the only
    // place it is attached.
    View root = inflater.inflate(R.layout.add_booking_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBookingItemOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is radio_group_quick_detail_state, rb_one, rb_two, tv_quick_detail_name; if
    // rb_one is missing, id holds R.id.rb_one at the break and the last two are skipped.
    missingId: {
      id = R.id.radio_group_quick_detail_state;
      // The found view is cast to InclusiveRadioGroup on assignment, so a view of another class
      // under this id throws ClassCastException before the null check.
      InclusiveRadioGroup radioGroupQuickDetailState = rootView.findViewById(id);
      if (radioGroupQuickDetailState == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.tv_quick_detail_name;
      TextView tvQuickDetailName = rootView.findViewById(id);
      if (tvQuickDetailName == null) {
        break missingId;
      }

      return new AddBookingItemOneBinding((ConstraintLayout) rootView, radioGroupQuickDetailState,
          rbOne, rbTwo, tvQuickDetailName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
