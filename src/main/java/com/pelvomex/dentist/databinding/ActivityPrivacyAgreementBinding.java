/*
 * Binds the activity_privacy_agreement layout to eight MenuItem views, item1 to item8, under a
 * LinearLayout root. inflate produces the tree and hands it to bind. bind fetches the eight IDs
 * from item1 to item8 and stops at the first that is missing, throwing a NullPointerException that
 * names it. Otherwise it returns a binding whose eight public fields all refer to views in the
 * tree.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.MenuItem;
import com.pelvomex.dentist.R;

/**
 * A view binding class for the layout {@code R.layout.activity_privacy_agreement}.
 *
 * Provides direct access to all the views that have IDs.
 */
public final class ActivityPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each item field holds the view whose ID matches its number. They are set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final MenuItem item1;

  @NonNull
  public final MenuItem item2;

  @NonNull
  public final MenuItem item3;

  @NonNull
  public final MenuItem item4;

  @NonNull
  public final MenuItem item5;

  @NonNull
  public final MenuItem item6;

  @NonNull
  public final MenuItem item7;

  @NonNull
  public final MenuItem item8;

  private ActivityPrivacyAgreementBinding(@NonNull LinearLayout rootView, @NonNull MenuItem item1,
      @NonNull MenuItem item2, @NonNull MenuItem item3, @NonNull MenuItem item4,
      @NonNull MenuItem item5, @NonNull MenuItem item6, @NonNull MenuItem item7,
      @NonNull MenuItem item8) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is this layout's root. The attachToParent flag
    // is then applied through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id holds the latest ID tried. If item1 to item4 are present but item5 is missing, control
    // leaves the block with id equal to R.id.item5 and the message names item5.
    missingId: {
      id = R.id.item1;
      MenuItem item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      MenuItem item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      MenuItem item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      MenuItem item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      MenuItem item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      MenuItem item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      MenuItem item7 = rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      MenuItem item8 = rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }

      // Every one of the eight lookups passed, so each argument is non-null. The root cast
      // requires a LinearLayout.
      return new ActivityPrivacyAgreementBinding((LinearLayout) rootView, item1, item2, item3,
          item4, item5, item6, item7, item8);
    }
    // Only a break reaches this line. The resource name makes the missing view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
