/*
 * Binds the activity_endoscopy_entry layout, exposing a ConstraintLayout, a back TextView, two
 * title TextViews and a FrameLayout under a LinearLayout root. The no-parent inflate overload
 * delegates to the parent-taking one, which inflates without attaching, attaches by hand if asked,
 * and calls bind. bind resolves the five children in a fixed order. It constructs the binding only
 * when all of them are found and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityEndoscopyEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so a binding exists only after bind has confirmed all five views.
   */
  private ActivityEndoscopyEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.fragmentContainer = fragmentContainer;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndoscopyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndoscopyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so it returns the inflated root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_endoscopy_entry, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndoscopyEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check leaves this block with id still set to the failed lookup; for
    // example, if tv_title is missing, the error names tv_title and tv_title_right is never
    // searched.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches the root and all its descendants, so these views need not be direct
      // children of the root.
      ConstraintLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching getRoot.
      return new ActivityEndoscopyEntryBinding((LinearLayout) rootView, appBarLayout, backView,
          fragmentContainer, tvTitle, tvTitleRight);
    }
    // Builds the error text from the resource name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
