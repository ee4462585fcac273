/*
 * Holds typed references to the views of the new_booking_detail_item_two layout: a custom radio
 * group, three radio buttons and a name label under a ConstraintLayout root. Callers either
 * inflate the layout through one of the inflate overloads, which end in bind, or pass an already
 * inflated view straight to bind. bind resolves every required child before the private
 * constructor runs, so a built instance never holds a null field.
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

public final class NewBookingDetailItemTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as the project's own InclusiveRadioGroup type; if the view under this ID is another
   * class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final InclusiveRadioGroup radioGroupQuickDetailState;

  @NonNull
  public final RadioButton rbClosed;

  @NonNull
  public final RadioButton rbCompleted;

  @NonNull
  public final RadioButton rbOngoing;

  @NonNull
  public final TextView tvQuickDetailName;

  private NewBookingDetailItemTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull InclusiveRadioGroup radioGroupQuickDetailState, @NonNull RadioButton rbClosed,
      @NonNull RadioButton rbCompleted, @NonNull RadioButton rbOngoing,
      @NonNull TextView tvQuickDetailName) {
    this.rootView = rootView;
    this.radioGroupQuickDetailState = radioGroupQuickDetailState;
    this.rbClosed = rbClosed;
    this.rbCompleted = rbCompleted;
    this.rbOngoing = rbOngoing;
    this.tvQuickDetailName = tvQuickDetailName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBookingDetailItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBookingDetailItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_booking_detail_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBookingDetailItemTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path; id holds the last ID tried,
    // so the message names the first missing view, for example rb_completed when the two views
    // before it were found.
    missingId: {
      id = R.id.radio_group_quick_detail_state;
      InclusiveRadioGroup radioGroupQuickDetailState = rootView.findViewById(id);
      if (radioGroupQuickDetailState == null) {
        break missingId;
      }

      id = R.id.rb_closed;
      RadioButton rbClosed = rootView.findViewById(id);
      if (rbClosed == null) {
        break missingId;
      }

      id = R.id.rb_completed;
      RadioButton rbCompleted = rootView.findViewById(id);
      if (rbCompleted == null) {
        break missingId;
      }

      id = R.id.rb_ongoing;
      RadioButton rbOngoing = rootView.findViewById(id);
      if (rbOngoing == null) {
        break missingId;
      }

      id = R.id.tv_quick_detail_name;
      TextView tvQuickDetailName = rootView.findViewById(id);
      if (tvQuickDetailName == null) {
        break missingId;
      }

      return new NewBookingDetailItemTwoBinding((ConstraintLayout) rootView,
          radioGroupQuickDetailState, rbClosed, rbCompleted, rbOngoing, tvQuickDetailName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
