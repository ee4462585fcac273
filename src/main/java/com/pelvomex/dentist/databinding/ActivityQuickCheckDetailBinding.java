/*
 * Gives typed references to a ConstraintLayout root, three plain views and ten nested bindings
 * from R.layout.activity_quick_check_detail. The nested bindings are of three types: include_1 to
 * include_6 and include_9 are QuickCheckDetailItemOneBinding, include_7 is
 * QuickCheckDetailItemTwoBinding, and include_8 and include_10 are
 * QuickCheckDetailItemThreeBinding. bind fetches each include as a plain View and hands it
 * straight to the matching nested bind. It checks ids in the order written and throws on the first
 * one missing, so a returned binding has every section resolved.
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

public final class ActivityQuickCheckDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSaveEdit;

  @NonNull
  public final TextView btnSavePdf;

  @NonNull
  public final FrameLayout frameTitle;

  /**
   * Seven fields share this type. Each one wraps its own subtree, so the same child ids inside
   * different includes do not collide, because each nested bind searches only its own include.
   */
  @NonNull
  public final QuickCheckDetailItemOneBinding include1;

  /**
   * include10 comes right after include1 in the fields, the constructor and the lookups, because
   * the order is lexical, not numeric.
   */
  @NonNull
  public final QuickCheckDetailItemThreeBinding include10;

  @NonNull
  public final QuickCheckDetailItemOneBinding include2;

  @NonNull
  public final QuickCheckDetailItemOneBinding include3;

  @NonNull
  public final QuickCheckDetailItemOneBinding include4;

  @NonNull
  public final QuickCheckDetailItemOneBinding include5;

  @NonNull
  public final QuickCheckDetailItemOneBinding include6;

  @NonNull
  public final QuickCheckDetailItemTwoBinding include7;

  @NonNull
  public final QuickCheckDetailItemThreeBinding include8;

  @NonNull
  public final QuickCheckDetailItemOneBinding include9;

  /**
   * The parameters follow lookup order. Java checks only their types, so swapping two same-typed
   * bindings, for example include2 and include3, still compiles but wires the wrong sections.
   */
  private ActivityQuickCheckDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSaveEdit, @NonNull TextView btnSavePdf,
      @NonNull FrameLayout frameTitle, @NonNull QuickCheckDetailItemOneBinding include1,
      @NonNull QuickCheckDetailItemThreeBinding include10,
      @NonNull QuickCheckDetailItemOneBinding include2,
      @NonNull QuickCheckDetailItemOneBinding include3,
      @NonNull QuickCheckDetailItemOneBinding include4,
      @NonNull QuickCheckDetailItemOneBinding include5,
      @NonNull QuickCheckDetailItemOneBinding include6,
      @NonNull QuickCheckDetailItemTwoBinding include7,
      @NonNull QuickCheckDetailItemThreeBinding include8,
      @NonNull QuickCheckDetailItemOneBinding include9) {
    this.rootView = rootView;
    this.btnSaveEdit = btnSaveEdit;
    this.btnSavePdf = btnSavePdf;
    this.frameTitle = frameTitle;
    this.include1 = include1;
    this.include10 = include10;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.include6 = include6;
    this.include7 = include7;
    this.include8 = include8;
    this.include9 = include9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that bind receives the ConstraintLayout root rather than the
    // parent; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickCheckDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_save_edit;
      TextView btnSaveEdit = rootView.findViewById(id);
      if (btnSaveEdit == null) {
        break missingId;
      }

      id = R.id.btn_save_pdf;
      TextView btnSavePdf = rootView.findViewById(id);
      if (btnSavePdf == null) {
        break missingId;
      }

      id = R.id.frame_title;
      FrameLayout frameTitle = rootView.findViewById(id);
      if (frameTitle == null) {
        break missingId;
      }

      // The layout ids carry an underscore (include_1) while the fields do not (include1), so a
      // search by field name will not find the id.
      id = R.id.include_1;
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked. If it throws, include_10 and the later
      // includes are never looked up.
      QuickCheckDetailItemOneBinding binding_include1 = QuickCheckDetailItemOneBinding.bind(include1);

      // Because include_10 is checked second, if both include_10 and include_2 are missing, the
      // message names include_10.
      id = R.id.include_10;
      View include10 = rootView.findViewById(id);
      if (include10 == null) {
        break missingId;
      }
      QuickCheckDetailItemThreeBinding binding_include10 = QuickCheckDetailItemThreeBinding.bind(include10);

      id = R.id.include_2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      QuickCheckDetailItemOneBinding binding_include2 = QuickCheckDetailItemOneBinding.bind(include2);

      id = R.id.include_3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      QuickCheckDetailItemOneBinding binding_include3 = QuickCheckDetailItemOneBinding.bind(include3);

      id = R.id.include_4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      QuickCheckDetailItemOneBinding binding_include4 = QuickCheckDetailItemOneBinding.bind(include4);

      id = R.id.include_5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      QuickCheckDetailItemOneBinding binding_include5 = QuickCheckDetailItemOneBinding.bind(include5);

      id = R.id.include_6;
      View include6 = rootView.findViewById(id);
      if (include6 == null) {
        break missingId;
      }
      QuickCheckDetailItemOneBinding binding_include6 = QuickCheckDetailItemOneBinding.bind(include6);

      id = R.id.include_7;
      View include7 = rootView.findViewById(id);
      if (include7 == null) {
        break missingId;
      }
      QuickCheckDetailItemTwoBinding binding_include7 = QuickCheckDetailItemTwoBinding.bind(include7);

      id = R.id.include_8;
      View include8 = rootView.findViewById(id);
      if (include8 == null) {
        break missingId;
      }
      QuickCheckDetailItemThreeBinding binding_include8 = QuickCheckDetailItemThreeBinding.bind(include8);

      id = R.id.include_9;
      View include9 = rootView.findViewById(id);
      if (include9 == null) {
        break missingId;
      }
      QuickCheckDetailItemOneBinding binding_include9 = QuickCheckDetailItemOneBinding.bind(include9);

      // The cast requires a ConstraintLayout root. Any other root fails with ClassCastException
      // after all thirteen lookups and ten nested binds have passed.
      return new ActivityQuickCheckDetailBinding((ConstraintLayout) rootView, btnSaveEdit,
          btnSavePdf, frameTitle, binding_include1, binding_include10, binding_include2,
          binding_include3, binding_include4, binding_include5, binding_include6, binding_include7,
          binding_include8, binding_include9);
    }
    // id still holds the constant set just before the failed check, so the message names the outer
    // id even when the include's own view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
