/*
 * Wraps an item whose whole layout is one MarkCheckProblemView, so getRoot and detailView return
 * the same object. Both inflate overloads inflate item_mark_problem_detail and hand the root to
 * bind. bind does no child lookups and only checks and casts the root.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.mouthselfcheck.view.MarkCheckProblemView;

public final class ItemMarkProblemDetailBinding implements ViewBinding {
  @NonNull
  private final MarkCheckProblemView rootView;

  @NonNull
  public final MarkCheckProblemView detailView;

  private ItemMarkProblemDetailBinding(@NonNull MarkCheckProblemView rootView,
      @NonNull MarkCheckProblemView detailView) {
    this.rootView = rootView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public MarkCheckProblemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params. Attaching is done separately
    // so that bind receives the item root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mark_problem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkProblemDetailBinding bind(@NonNull View rootView) {
    // The non-null annotation is not enforced at runtime, so this check raises a named exception
    // for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the detail view, so passing a view of any other type throws
    // ClassCastException here.
    MarkCheckProblemView detailView = (MarkCheckProblemView) rootView;

    return new ItemMarkProblemDetailBinding((MarkCheckProblemView) rootView, detailView);
  }
}
