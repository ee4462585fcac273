/*
 * Inflates or wraps the layout_cure_img_compare view tree and exposes a TextView, a LinearLayout
 * container and the root, which is also published as cureCompareRoot. bind looks up
 * add_cure_compare and then cure_compare_container, and throws for the first one missing. The root
 * alias is assigned from the cast once both lookups succeed.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutCureImgCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCureCompare;

  @NonNull
  public final LinearLayout cureCompareContainer;

  /**
   * Same object as rootView, filled from the root cast in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout cureCompareRoot;

  private LayoutCureImgCompareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCureCompare, @NonNull LinearLayout cureCompareContainer,
      @NonNull LinearLayout cureCompareRoot) {
    this.rootView = rootView;
    this.addCureCompare = addCureCompare;
    this.cureCompareContainer = cureCompareContainer;
    this.cureCompareRoot = cureCompareRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCureImgCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, leaving the root detached and its layout params
    // unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCureImgCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches when asked and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_cure_img_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCureImgCompareBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // With both children absent, the break fires at add_cure_compare, so cure_compare_container is
    // never checked or named.
    missingId: {
      id = R.id.add_cure_compare;
      TextView addCureCompare = rootView.findViewById(id);
      if (addCureCompare == null) {
        break missingId;
      }

      id = R.id.cure_compare_container;
      LinearLayout cureCompareContainer = rootView.findViewById(id);
      if (cureCompareContainer == null) {
        break missingId;
      }

      LinearLayout cureCompareRoot = (LinearLayout) rootView;

      // The cast requires a LinearLayout root; the same instance fills both the rootView and
      // cureCompareRoot slots.
      return new LayoutCureImgCompareBinding((LinearLayout) rootView, addCureCompare,
          cureCompareContainer, cureCompareRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
