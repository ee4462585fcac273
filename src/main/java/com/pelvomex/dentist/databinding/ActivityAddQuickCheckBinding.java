/*
 * Binds the activity_add_quick_check layout: its own title views plus seven included sub-layouts,
 * each wrapped in a nested binding. bind first takes the root itself as addQuickCheckRoot and then
 * looks up the two text buttons and the title frame. It then finds each include by id and at once
 * builds a QuickCheckDetailItemOneBinding or QuickCheckDetailItemThreeBinding from it. The
 * constructor runs only after every step has succeeded, and a missing id ends in a
 * NullPointerException naming it.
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
 * Views inside an included sub-layout are reached in two steps, through an include field and then
 * a field of that nested binding, not through fields on this class.
 */
public final class ActivityAddQuickCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root instead of by a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout addQuickCheckRoot;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnTrueAdd;

  @NonNull
  public final FrameLayout frameTitle;

  /**
   * include1 to include4 and include6 use the One item binding, while include5 and include7 use
   * the Three item binding. Each type must match the sub-layout its view was inflated from,
   * because the nested bind works on that subtree.
   */
  @NonNull
  public final QuickCheckDetailItemOneBinding include1;

  @NonNull
  public final QuickCheckDetailItemOneBinding include2;

  @NonNull
  public final QuickCheckDetailItemOneBinding include3;

  @NonNull
  public final QuickCheckDetailItemOneBinding include4;

  @NonNull
  public final QuickCheckDetailItemThreeBinding include5;

  @NonNull
  public final QuickCheckDetailItemOneBinding include6;

  @NonNull
  public final QuickCheckDetailItemThreeBinding include7;

  private ActivityAddQuickCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addQuickCheckRoot, @NonNull TextView btnCancel,
      @NonNull TextView btnTrueAdd, @NonNull FrameLayout frameTitle,
      @NonNull QuickCheckDetailItemOneBinding include1,
      @NonNull QuickCheckDetailItemOneBinding include2,
      @NonNull QuickCheckDetailItemOneBinding include3,
      @NonNull QuickCheckDetailItemOneBinding include4,
      @NonNull QuickCheckDetailItemThreeBinding include5,
      @NonNull QuickCheckDetailItemOneBinding include6,
      @NonNull QuickCheckDetailItemThreeBinding include7) {
    this.rootView = rootView;
    this.addQuickCheckRoot = addQuickCheckRoot;
    this.btnCancel = btnCancel;
    this.btnTrueAdd = btnTrueAdd;
    this.frameTitle = frameTitle;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.include6 = include6;
    this.include7 = include7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddQuickCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddQuickCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to inflate is always false, so the layout root comes back rather than the
    // parent, and any attaching happens through addView. A true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_add_quick_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddQuickCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, ahead of any missing-view report.
      ConstraintLayout addQuickCheckRoot = (ConstraintLayout) rootView;

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_true_add;
      TextView btnTrueAdd = rootView.findViewById(id);
      if (btnTrueAdd == null) {
        break missingId;
      }

      id = R.id.frame_title;
      FrameLayout frameTitle = rootView.findViewById(id);
      if (frameTitle == null) {
        break missingId;
      }

      id = R.id.include_1;
      // The include is fetched as a plain View because only its presence matters here. The nested
      // bind on the next line takes this view as its own root.
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      QuickCheckDetailItemOneBinding binding_include1 = QuickCheckDetailItemOneBinding.bind(include1);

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
      QuickCheckDetailItemThreeBinding binding_include5 = QuickCheckDetailItemThreeBinding.bind(include5);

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
      QuickCheckDetailItemThreeBinding binding_include7 = QuickCheckDetailItemThreeBinding.bind(include7);

      // rootView is cast again and passed alongside addQuickCheckRoot, so getRoot and
      // addQuickCheckRoot return the same ConstraintLayout.
      return new ActivityAddQuickCheckBinding((ConstraintLayout) rootView, addQuickCheckRoot,
          btnCancel, btnTrueAdd, frameTitle, binding_include1, binding_include2, binding_include3,
          binding_include4, binding_include5, binding_include6, binding_include7);
    }
    // Only the ids checked in this method reach this point, so a missing include such as include_5
    // is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
