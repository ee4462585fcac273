/*
 * Gives typed access to the add_booking_item_two_down layout: a ConstraintLayout root with an
 * EditText and two TextViews. inflate builds the tree and passes it to bind, which finds the three
 * children by id. The root itself is exposed twice, as getRoot and as itemRoot, and is never
 * looked up.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class AddBookingItemTwoDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edQuickDetailContent;

  @NonNull
  public final TextView imgQuickDetailChoice;

  /**
   * Always the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView tvQuickDetailName;

  private AddBookingItemTwoDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edQuickDetailContent, @NonNull TextView imgQuickDetailChoice,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView tvQuickDetailName) {
    this.rootView = rootView;
    this.edQuickDetailContent = edQuickDetailContent;
    this.imgQuickDetailChoice = imgQuickDetailChoice;
    this.itemRoot = itemRoot;
    this.tvQuickDetailName = tvQuickDetailName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBookingItemTwoDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBookingItemTwoDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.add_booking_item_two_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBookingItemTwoDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_quick_detail_content;
      EditText edQuickDetailContent = rootView.findViewById(id);
      if (edQuickDetailContent == null) {
        break missingId;
      }

      id = R.id.img_quick_detail_choice;
      TextView imgQuickDetailChoice = rootView.findViewById(id);
      if (imgQuickDetailChoice == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is taken directly, so id keeps
      // R.id.img_quick_detail_choice, and this step fails only by ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_quick_detail_name;
      TextView tvQuickDetailName = rootView.findViewById(id);
      if (tvQuickDetailName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; if only tv_quick_detail_name were missing,
      // the exception would name it.
      return new AddBookingItemTwoDownBinding((ConstraintLayout) rootView, edQuickDetailContent,
          imgQuickDetailChoice, itemRoot, tvQuickDetailName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
