/*
 * Binds the screen where a user adds a booking, under a ConstraintLayout root. The layout holds a
 * confirm text view, a title frame, a notice text, and seven included sub-layouts. Each included
 * sub-layout is wrapped in its own binding class, so callers reach its children through a nested
 * binding rather than a bare View. bind checks the top-level views in a fixed order, binds each
 * include right after finding it, and constructs the binding only when every step succeeds.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityAddBookingByUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTureAdd;

  @NonNull
  public final FrameLayout frameTitle;

  /**
   * The includeN fields hold nested bindings, not views, so their children are reached as
   * include1.someView. The slot number matches the include_N ID in the layout.
   */
  @NonNull
  public final AddBookingItemTwoRightBinding include1;

  @NonNull
  public final AddBookingItemOneBinding include2;

  @NonNull
  public final AddBookingItemFiveBinding include3;

  /**
   * Slots 3, 4 and 5 share the same item-five layout. Each is a separate binding over its own
   * include, so changing one does not affect the others.
   */
  @NonNull
  public final AddBookingItemFiveBinding include4;

  @NonNull
  public final AddBookingItemFiveBinding include5;

  @NonNull
  public final AddBookingItemSixBinding include6;

  @NonNull
  public final AddBookingItemOneBinding include7;

  @NonNull
  public final TextView tvNotice;

  private ActivityAddBookingByUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTureAdd, @NonNull FrameLayout frameTitle,
      @NonNull AddBookingItemTwoRightBinding include1, @NonNull AddBookingItemOneBinding include2,
      @NonNull AddBookingItemFiveBinding include3, @NonNull AddBookingItemFiveBinding include4,
      @NonNull AddBookingItemFiveBinding include5, @NonNull AddBookingItemSixBinding include6,
      @NonNull AddBookingItemOneBinding include7, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnTureAdd = btnTureAdd;
    this.frameTitle = frameTitle;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.include6 = include6;
    this.include7 = include7;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBookingByUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBookingByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards keeps this binding's root as the layout
    // itself, even when it is attached to a parent.
    View root = inflater.inflate(R.layout.activity_add_booking_by_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBookingByUserBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it at the failing ID. Only the top-level IDs
    // are reported this way. A failure inside a nested bind propagates out of that call instead.
    missingId: {
      id = R.id.btn_ture_add;
      TextView btnTureAdd = rootView.findViewById(id);
      if (btnTureAdd == null) {
        break missingId;
      }

      id = R.id.frame_title;
      FrameLayout frameTitle = rootView.findViewById(id);
      if (frameTitle == null) {
        break missingId;
      }

      id = R.id.include_1;
      // The include is found as a plain View because its type is fixed by the included layout's
      // own root. The nested binding class then casts and resolves its children.
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      // Nested binding happens before the next top-level lookup. If the layout is missing both
      // include_1's contents and tv_notice, the nested failure is the one that surfaces.
      AddBookingItemTwoRightBinding binding_include1 = AddBookingItemTwoRightBinding.bind(include1);

      id = R.id.include_2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      AddBookingItemOneBinding binding_include2 = AddBookingItemOneBinding.bind(include2);

      id = R.id.include_3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      AddBookingItemFiveBinding binding_include3 = AddBookingItemFiveBinding.bind(include3);

      id = R.id.include_4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      AddBookingItemFiveBinding binding_include4 = AddBookingItemFiveBinding.bind(include4);

      id = R.id.include_5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      AddBookingItemFiveBinding binding_include5 = AddBookingItemFiveBinding.bind(include5);

      id = R.id.include_6;
      View include6 = rootView.findViewById(id);
      if (include6 == null) {
        break missingId;
      }
      AddBookingItemSixBinding binding_include6 = AddBookingItemSixBinding.bind(include6);

      id = R.id.include_7;
      View include7 = rootView.findViewById(id);
      if (include7 == null) {
        break missingId;
      }
      AddBookingItemOneBinding binding_include7 = AddBookingItemOneBinding.bind(include7);

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // All eleven values are non-null at this point, since every null exited through the break.
      return new ActivityAddBookingByUserBinding((ConstraintLayout) rootView, btnTureAdd,
          frameTitle, binding_include1, binding_include2, binding_include3, binding_include4,
          binding_include5, binding_include6, binding_include7, tvNotice);
    }
    // This runs only on a break out of the labelled block. A successful path always returns before
    // reaching it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
