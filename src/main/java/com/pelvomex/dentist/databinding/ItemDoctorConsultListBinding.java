/*
 * Exposes the ten child views of the item_doctor_consult_list layout, one ImageView and nine
 * TextViews, through typed fields on a holder rooted at a ConstraintLayout. Rows are created by
 * inflate, or an existing row view is wrapped with bind; inflate always delegates to bind. bind
 * walks the ids one after another, stops at the first absent one and turns it into a
 * NullPointerException, so a returned holder has every field set.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemDoctorConsultListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView forward;

  @NonNull
  public final TextView opRecord;

  @NonNull
  public final TextView param1;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvMidLeft;

  @NonNull
  public final TextView tvMidRight;

  @NonNull
  public final TextView tvTopLeft;

  @NonNull
  public final TextView tvTopRight;

  private ItemDoctorConsultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView forward, @NonNull TextView opRecord,
      @NonNull TextView param1, @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight,
      @NonNull TextView tvMidLeft, @NonNull TextView tvMidRight, @NonNull TextView tvTopLeft,
      @NonNull TextView tvTopRight) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.forward = forward;
    this.opRecord = opRecord;
    this.param1 = param1;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvMidLeft = tvMidLeft;
    this.tvMidRight = tvMidRight;
    this.tvTopLeft = tvTopLeft;
    this.tvTopRight = tvTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its LayoutParams type be created for the row's layout_ attributes,
    // while false keeps inflate from adding the row itself.
    View root = inflater.inflate(R.layout.item_doctor_consult_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorConsultListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ten lookups run in field order from arrow to tvTopRight and the first null ends the
    // block, so a layout lacking both op_record and tv_mid_left reports op_record.
    missingId: {
      id = R.id.arrow;
      // findViewById searches the root and its descendants, so any view in the row that carries
      // the arrow id satisfies this lookup.
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.forward;
      TextView forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.op_record;
      TextView opRecord = rootView.findViewById(id);
      if (opRecord == null) {
        break missingId;
      }

      id = R.id.param1;
      TextView param1 = rootView.findViewById(id);
      if (param1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = rootView.findViewById(id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = rootView.findViewById(id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_mid_left;
      TextView tvMidLeft = rootView.findViewById(id);
      if (tvMidLeft == null) {
        break missingId;
      }

      id = R.id.tv_mid_right;
      TextView tvMidRight = rootView.findViewById(id);
      if (tvMidRight == null) {
        break missingId;
      }

      id = R.id.tv_top_left;
      TextView tvTopLeft = rootView.findViewById(id);
      if (tvTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView tvTopRight = rootView.findViewById(id);
      if (tvTopRight == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the cast then requires the root
      // itself to be a ConstraintLayout.
      return new ItemDoctorConsultListBinding((ConstraintLayout) rootView, arrow, forward, opRecord,
          param1, tvBottomLeft, tvBottomRight, tvMidLeft, tvMidRight, tvTopLeft, tvTopRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is mapped to its resource name, so the message shows, for example, the op_record
    // entry instead of a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
