/*
 * Binds the quick_check_detail_item_one layout: a ConstraintLayout holding an edit field and two
 * text views. bind checks the children by ID and builds the instance; the inflate overloads just
 * produce a view tree for bind. The root is exposed twice, through getRoot and through itemRoot.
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

public final class QuickCheckDetailItemOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edQuickDetailContent;

  /**
   * Typed as a TextView; bind assigns whatever view carries img_quick_detail_choice to it, so that
   * view must be a TextView or a subclass.
   */
  @NonNull
  public final TextView imgQuickDetailChoice;

  /**
   * Same object as rootView; it is not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView tvQuickDetailName;

  private QuickCheckDetailItemOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edQuickDetailContent, @NonNull TextView imgQuickDetailChoice,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView tvQuickDetailName) {
    this.rootView = rootView;
    this.edQuickDetailContent = edQuickDetailContent;
    this.imgQuickDetailChoice = imgQuickDetailChoice;
    this.itemRoot = itemRoot;
    this.tvQuickDetailName = tvQuickDetailName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickCheckDetailItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickCheckDetailItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_check_detail_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickCheckDetailItemOneBinding bind(@NonNull View rootView) {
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

      // itemRoot is taken from the root view with a cast instead of a findViewById call, so it can
      // never trigger the missing-view error; if the root is not a ConstraintLayout this throws
      // ClassCastException first.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_quick_detail_name;
      TextView tvQuickDetailName = rootView.findViewById(id);
      if (tvQuickDetailName == null) {
        break missingId;
      }

      return new QuickCheckDetailItemOneBinding((ConstraintLayout) rootView,
          edQuickDetailContent, imgQuickDetailChoice, itemRoot, tvQuickDetailName);
    }
    // getResourceName converts the numeric ID into its package:type/name form so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
