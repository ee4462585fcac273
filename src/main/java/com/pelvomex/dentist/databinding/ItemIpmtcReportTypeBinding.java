/*
 * Binds item_ipmtc_report_type, whose ConstraintLayout root is exposed both through getRoot and as
 * itemRoot, plus one CheckedTextView. Inflation always ends in bind, which throws a
 * NullPointerException naming tv1 when that view is missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemIpmtcReportTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final CheckedTextView tv1;

  private ItemIpmtcReportTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull CheckedTextView tv1) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpmtcReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpmtcReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout's own root. Attaching happens next
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ipmtc_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpmtcReportTypeBinding bind(@NonNull View rootView) {
    // itemRoot is the root view itself, not a child. The cast runs before any lookup, so a root of
    // another type fails with ClassCastException instead of the missing-ID error.
    ConstraintLayout itemRoot = (ConstraintLayout) rootView;

    int id = R.id.tv1;
    // The generic findViewById result is cast to CheckedTextView, so a view with this ID but
    // another type throws ClassCastException.
    CheckedTextView tv1 = rootView.findViewById(id);
    if (tv1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemIpmtcReportTypeBinding((ConstraintLayout) rootView, itemRoot, tv1);
  }
}
