/*
 * Binds the item_step_flow layout, a ConstraintLayout root holding left1, left2 and left3 plus the
 * stepDate and stepInfo TextViews. inflate creates the tree and passes it to bind, which looks up
 * the five children in a fixed order and throws on the first one absent. left1 and left3 are typed
 * only as plain View, so callers get no widget-specific methods on them, while left2 is an
 * ImageView.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ItemStepFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View left1;

  @NonNull
  public final ImageView left2;

  @NonNull
  public final View left3;

  @NonNull
  public final TextView stepDate;

  @NonNull
  public final TextView stepInfo;

  private ItemStepFlowBinding(@NonNull ConstraintLayout rootView, @NonNull View left1,
      @NonNull ImageView left2, @NonNull View left3, @NonNull TextView stepDate,
      @NonNull TextView stepInfo) {
    this.rootView = rootView;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.stepDate = stepDate;
    this.stepInfo = stepInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the new root rather than the parent;
    // attachToParent adds it afterwards.
    View root = inflater.inflate(R.layout.item_step_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepFlowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // On a break, id still holds the ID just searched. For example, it holds step_date when left1
    // to left3 exist but step_date does not.
    missingId: {
      id = R.id.left1;
      // Typed as View, so any widget under left1 is accepted; the ImageView lookup below throws
      // ClassCastException if left2 is some other widget.
      View left1 = rootView.findViewById(id);
      if (left1 == null) {
        break missingId;
      }

      id = R.id.left2;
      ImageView left2 = rootView.findViewById(id);
      if (left2 == null) {
        break missingId;
      }

      id = R.id.left3;
      View left3 = rootView.findViewById(id);
      if (left3 == null) {
        break missingId;
      }

      id = R.id.step_date;
      TextView stepDate = rootView.findViewById(id);
      if (stepDate == null) {
        break missingId;
      }

      id = R.id.step_info;
      TextView stepInfo = rootView.findViewById(id);
      if (stepInfo == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast requires a ConstraintLayout.
      return new ItemStepFlowBinding((ConstraintLayout) rootView, left1, left2, left3, stepDate,
          stepInfo);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
