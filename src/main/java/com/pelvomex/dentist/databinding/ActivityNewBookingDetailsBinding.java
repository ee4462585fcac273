/*
 * Holds typed references to the views of the booking-details layout, so callers reach its three
 * text buttons, notice text, title frame, button row, title bar and twelve included sub-layouts
 * without repeated lookups. Both inflate methods inflate the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order, wraps each include and the title bar
 * in their own binding types, and builds the object through the private constructor. If any id is
 * absent, bind throws a NullPointerException naming it, so a returned instance never has a null
 * field.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.databinding.LayoutTitleBarBinding;
import com.pelvomex.dentist.R;

/**
 * Immutable once built: every field is final and is set only by the private constructor, whose
 * only caller is bind.
 */
public final class ActivityNewBookingDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to RelativeLayout, so binding a tree
   * whose root is another class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout frameTitle;

  /**
   * Included layouts are held as binding objects, not raw views. bind finds each include's root by
   * its include id and wraps it in the matching item binding, so the include's own children are
   * reached through these fields.
   */
  @NonNull
  public final AddBookingItemTwoRightBinding include1;

  @NonNull
  public final AddBookingItemTwoDownBinding include10;

  @NonNull
  public final AddBookingItemThreeBinding include11;

  @NonNull
  public final AddBookingItemOneBinding include12;

  /**
   * include2, include3 and include12 share one item binding type; include1, 5, 7, 8 and 9 share
   * another; include4, 6 and 10 share a third; only include11 uses the three-part type. Fields
   * sort by name as text, which puts include10 to include12 before include2.
   */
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
  public final LinearLayout lineBtnRoot;

  /**
   * The title bar is wrapped in a binding type from the base library, and is found and wrapped the
   * same way as the includes.
   */
  @NonNull
  public final LayoutTitleBarBinding toolBar;

  @NonNull
  public final TextView tvNotice;

  /**
   * Parameters follow the field order. Several neighbours share a type, such as include2 and
   * include3 or include7 to include9, so a swapped argument in bind would still compile and would
   * bind the wrong view.
   */
  private ActivityNewBookingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCall, @NonNull TextView btnCancel, @NonNull TextView btnSave,
      @NonNull FrameLayout frameTitle, @NonNull AddBookingItemTwoRightBinding include1,
      @NonNull AddBookingItemTwoDownBinding include10,
      @NonNull AddBookingItemThreeBinding include11, @NonNull AddBookingItemOneBinding include12,
      @NonNull AddBookingItemOneBinding include2, @NonNull AddBookingItemOneBinding include3,
      @NonNull AddBookingItemTwoDownBinding include4,
      @NonNull AddBookingItemTwoRightBinding include5, @NonNull AddBookingItemTwoDownBinding include6,
      @NonNull AddBookingItemTwoRightBinding include7, @NonNull AddBookingItemTwoRightBinding include8,
      @NonNull AddBookingItemTwoRightBinding include9, @NonNull LinearLayout lineBtnRoot,
      @NonNull LayoutTitleBarBinding toolBar, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.frameTitle = frameTitle;
    this.include1 = include1;
    this.include10 = include10;
    this.include11 = include11;
    this.include12 = include12;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.include6 = include6;
    this.include7 = include7;
    this.include8 = include8;
    this.include9 = include9;
    this.lineBtnRoot = lineBtnRoot;
    this.toolBar = toolBar;
    this.tvNotice = tvNotice;
  }

  /**
   * Returns the root as RelativeLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is
   * attached, for example through setContentView.
   */
  @NonNull
  public static ActivityNewBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with true would return the
    // parent rather than the new root, and bind needs the root. A parent, when given, still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_new_booking_details, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBookingDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the latest lookup, so on break it names the view that was not
    // found. Lookups run in this fixed order and only the first absent view is reported: with
    // btn_cancel and tv_notice both absent, the message names btn_cancel.
    missingId: {
      id = R.id.btn_call;
      TextView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.frame_title;
      FrameLayout frameTitle = rootView.findViewById(id);
      if (frameTitle == null) {
        break missingId;
      }

      // For an include, findViewById with the include's id returns the root of the included
      // layout, which is wrapped before the next lookup. If that root is absent, no wrapping is
      // attempted.
      id = R.id.include_1;
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      AddBookingItemTwoRightBinding binding_include1 = AddBookingItemTwoRightBinding.bind(include1);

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
      AddBookingItemThreeBinding binding_include11 = AddBookingItemThreeBinding.bind(include11);

      id = R.id.include_12;
      View include12 = rootView.findViewById(id);
      if (include12 == null) {
        break missingId;
      }
      AddBookingItemOneBinding binding_include12 = AddBookingItemOneBinding.bind(include12);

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

      id = R.id.line_btn_root;
      LinearLayout lineBtnRoot = rootView.findViewById(id);
      if (lineBtnRoot == null) {
        break missingId;
      }

      // Same lookup-then-wrap pattern as the includes, using the title bar's binding type.
      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_toolBar = LayoutTitleBarBinding.bind(toolBar);

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout.
      return new ActivityNewBookingDetailsBinding((RelativeLayout) rootView, btnCall, btnCancel,
          btnSave, frameTitle, binding_include1, binding_include10, binding_include11,
          binding_include12, binding_include2, binding_include3, binding_include4, binding_include5,
          binding_include6, binding_include7, binding_include8, binding_include9, lineBtnRoot,
          binding_toolBar, tvNotice);
    }
    // Turns the numeric id into its full package:type/entry name, so the message identifies the
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
