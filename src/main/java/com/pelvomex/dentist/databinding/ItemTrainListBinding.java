/*
 * Binds the item_train_list layout, a ConstraintLayout root with an arrow ImageView and five
 * TextViews named by position: one bottom, two middle and two top. inflate creates the tree, and
 * bind resolves the six IDs in a fixed order, throwing with the resource name of the first absent
 * one. Otherwise it casts the root and returns a binding whose final fields point at those views
 * for as long as the binding lives.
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

public final class ItemTrainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMiddle1;

  @NonNull
  public final TextView tvMiddle2;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  private ItemTrainListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView tvBottom, @NonNull TextView tvMiddle1, @NonNull TextView tvMiddle2,
      @NonNull TextView tvTop1, @NonNull TextView tvTop2) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.tvBottom = tvBottom;
    this.tvMiddle1 = tvMiddle1;
    this.tvMiddle2 = tvMiddle2;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and attaching is done explicitly below. The view
    // returned here, and passed to bind, is therefore always the item root, never the parent.
    View root = inflater.inflate(R.layout.item_train_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the failing ID. For
    // example, a layout lacking tv_middle2 throws after arrow, tv_bottom and tv_middle1 were
    // found.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_middle1;
      TextView tvMiddle1 = rootView.findViewById(id);
      if (tvMiddle1 == null) {
        break missingId;
      }

      id = R.id.tv_middle2;
      TextView tvMiddle2 = rootView.findViewById(id);
      if (tvMiddle2 == null) {
        break missingId;
      }

      id = R.id.tv_top1;
      TextView tvTop1 = rootView.findViewById(id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top2;
      TextView tvTop2 = rootView.findViewById(id);
      if (tvTop2 == null) {
        break missingId;
      }

      // The androidx ConstraintLayout is the expected root class; a root declared as another
      // layout type throws ClassCastException on this cast.
      return new ItemTrainListBinding((ConstraintLayout) rootView, arrow, tvBottom, tvMiddle1,
          tvMiddle2, tvTop1, tvTop2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
