/*
 * Binds the activity_add_new_booking layout, giving typed access to its add button, title frame,
 * notice text and eleven included item rows. Each included row is wrapped in its own binding type:
 * AddBookingItemOneBinding, AddBookingItemTwoRightBinding, AddBookingItemTwoDownBinding or
 * AddBookingItemThreeBinding. Callers reach a row's inner views through the matching field rather
 * than through the raw include view. Both inflate overloads end in bind. bind finds fourteen views
 * by id, binds each include as soon as its root is found, and either builds the holder or throws
 * with the name of the first missing id.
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

/**
 * The include fields hold child bindings, not views. An include's root view is reachable only
 * through its binding's getRoot.
 */
public final class ActivityAddNewBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTureAdd;

  @NonNull
  public final FrameLayout frameTitle;

  /**
   * Fields run include1, include10, include11, then include2 through include9. The constructor and
   * bind use this same order, so match parameters by name rather than by position when editing.
   */
  @NonNull
  public final AddBookingItemTwoRightBinding include1;

  @NonNull
  public final AddBookingItemTwoDownBinding include10;

  @NonNull
  public final AddBookingItemThreeBinding include11;

  @NonNull
  public final AddBookingItemOneBinding include2;

  @NonNull
  public final AddBookingItemOneBinding include3;

  @NonNull
  public final AddBookingItemTwoDownBinding include4;

  @NonNull
  public final AddBookingItemTwoRightBinding include5;

  @NonNull
  public final AddBookingItemTwoDownBinding include6;

  @NonNull
  public final AddBookingItemTwoRightBinding include7;

  @NonNull
  public final AddBookingItemTwoRightBinding include8;

  @NonNull
  public final AddBookingItemTwoRightBinding include9;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private, so instances come only from bind, after every lookup and every nested bind has
   * completed.
   */
  private ActivityAddNewBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTureAdd, @NonNull FrameLayout frameTitle,
      @NonNull AddBookingItemTwoRightBinding include1,
      @NonNull AddBookingItemTwoDownBinding include10,
      @NonNull AddBookingItemThreeBinding include11, @NonNull AddBookingItemOneBinding include2,
      @NonNull AddBookingItemOneBinding include3, @NonNull AddBookingItemTwoDownBinding include4,
      @NonNull AddBookingItemTwoRightBinding include5,
      @NonNull AddBookingItemTwoDownBinding include6,
      @NonNull AddBookingItemTwoRightBinding include7,
      @NonNull AddBookingItemTwoRightBinding include8,
      @NonNull AddBookingItemTwoRightBinding include9, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnTureAdd = btnTureAdd;
    this.frameTitle = frameTitle;
    this.include1 = include1;
    this.include10 = include10;
    this.include11 = include11;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.include6 = include6;
    this.include7 = include7;
    this.include8 = include8;
    this.include9 = include9;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root detached while still letting a non-null parent supply its
    // layout params. The explicit addView then attaches it, and only when a parent is given.
    View root = inflater.inflate(R.layout.activity_add_new_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewBookingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing from the layout.
    int id;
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

      // An include is found by the id set on its include tag in this layout. The view returned is
      // the root of the included layout, and it is handed to the row type's bind.
      id = R.id.include_1;
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      // The row is bound immediately after its null check. Any exception from the row's bind
      // therefore propagates before later ids in this layout are searched.
      AddBookingItemTwoRightBinding binding_include1 = AddBookingItemTwoRightBinding.bind(include1);

      // include_10 and include_11 are checked before include_2. If include_10 and include_3 are
      // both absent, the error names include_10, because it is reached first.
      id = R.id.include_10;
      View include10 = rootView.findViewById(id);
      if (include10 == null) {
        break missingId;
      }
      AddBookingItemTwoDownBinding binding_include10 = AddBookingItemTwoDownBinding.bind(include10);

      id = R.id.include_11;
      View include11 = rootView.findViewById(id);
      if (include11 == null) {
        break missingId;
      }
      // include_11 is the only row bound as AddBookingItemThreeBinding.
      AddBookingItemThreeBinding binding_include11 = AddBookingItemThreeBinding.bind(include11);

      id = R.id.include_2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // include_2 and include_3 share the AddBookingItemOneBinding type. Each gets its own
      // instance over its own include root, so their inner views stay separate.
      AddBookingItemOneBinding binding_include2 = AddBookingItemOneBinding.bind(include2);

      id = R.id.include_3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      AddBookingItemOneBinding binding_include3 = AddBookingItemOneBinding.bind(include3);

      id = R.id.include_4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      AddBookingItemTwoDownBinding binding_include4 = AddBookingItemTwoDownBinding.bind(include4);

      id = R.id.include_5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      AddBookingItemTwoRightBinding binding_include5 = AddBookingItemTwoRightBinding.bind(include5);

      id = R.id.include_6;
      View include6 = rootView.findViewById(id);
      if (include6 == null) {
        break missingId;
      }
      AddBookingItemTwoDownBinding binding_include6 = AddBookingItemTwoDownBinding.bind(include6);

      id = R.id.include_7;
      View include7 = rootView.findViewById(id);
      if (include7 == null) {
        break missingId;
      }
      AddBookingItemTwoRightBinding binding_include7 = AddBookingItemTwoRightBinding.bind(include7);

      id = R.id.include_8;
      View include8 = rootView.findViewById(id);
      if (include8 == null) {
        break missingId;
      }
      AddBookingItemTwoRightBinding binding_include8 = AddBookingItemTwoRightBinding.bind(include8);

      id = R.id.include_9;
      View include9 = rootView.findViewById(id);
      if (include9 == null) {
        break missingId;
      }
      AddBookingItemTwoRightBinding binding_include9 = AddBookingItemTwoRightBinding.bind(include9);

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown after all fourteen lookups and eleven nested binds have run.
      return new ActivityAddNewBookingBinding((ConstraintLayout) rootView, btnTureAdd, frameTitle,
          binding_include1, binding_include10, binding_include11, binding_include2, binding_include3,
          binding_include4, binding_include5, binding_include6, binding_include7, binding_include8,
          binding_include9, tvNotice);
    }
    // Reached only through a break, with id still set to the lookup that returned null. The
    // message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
