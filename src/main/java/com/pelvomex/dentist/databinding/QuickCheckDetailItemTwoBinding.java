/*
 * Binds the quick_check_detail_item_two layout, which has the same radio group, three state
 * buttons and name label as the booking item binding plus a second label for the state. Inflation
 * always goes through bind, which needs all six children and constructs the binding only when
 * every lookup succeeds; the fields are final and set once in the private constructor.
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

public final class QuickCheckDetailItemTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The one field this layout has beyond the shared set; bind checks it last, so it is reported
   * only if all five earlier views were found.
   */
  @NonNull
  public final TextView tvQuickState;

  private QuickCheckDetailItemTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull InclusiveRadioGroup radioGroupQuickDetailState, @NonNull RadioButton rbClosed,
      @NonNull RadioButton rbCompleted, @NonNull RadioButton rbOngoing,
      @NonNull TextView tvQuickDetailName, @NonNull TextView tvQuickState) {
    this.rootView = rootView;
    this.radioGroupQuickDetailState = radioGroupQuickDetailState;
    this.rbClosed = rbClosed;
    this.rbCompleted = rbCompleted;
    this.rbOngoing = rbOngoing;
    this.tvQuickDetailName = tvQuickDetailName;
    this.tvQuickState = tvQuickState;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickCheckDetailItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickCheckDetailItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the attach decision below stays under the caller's
    // control.
    View root = inflater.inflate(R.layout.quick_check_detail_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickCheckDetailItemTwoBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups, each followed by a break on null; for example, a layout missing both rb_ongoing
    // and tv_quick_state reports rb_ongoing, since the block exits at the first miss.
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

      id = R.id.tv_quick_state;
      TextView tvQuickState = rootView.findViewById(id);
      if (tvQuickState == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout assumes the layout's top element has that type.
      return new QuickCheckDetailItemTwoBinding((ConstraintLayout) rootView,
          radioGroupQuickDetailState, rbClosed, rbCompleted, rbOngoing, tvQuickDetailName,
          tvQuickState);
    }
    // Only the break path gets here, so id always names a view that findViewById returned null
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
