/*
 * Inflates or wraps the layout_cure_img_after view tree and exposes a TextView, a LinearLayout
 * container and the root, which is also published as cureAfterRoot. bind looks up add_cure_after
 * and then cure_after_container, throwing for the first one missing. The root alias is taken from
 * the cast, not from a lookup.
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

public final class LayoutCureImgAfterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCureAfter;

  /**
   * Must be a LinearLayout; bind's assignment from findViewById casts implicitly and throws
   * ClassCastException for any other class.
   */
  @NonNull
  public final LinearLayout cureAfterContainer;

  /**
   * Same object as rootView, so getRoot and this field always refer to one view.
   */
  @NonNull
  public final LinearLayout cureAfterRoot;

  private LayoutCureImgAfterBinding(@NonNull LinearLayout rootView, @NonNull TextView addCureAfter,
      @NonNull LinearLayout cureAfterContainer, @NonNull LinearLayout cureAfterRoot) {
    this.rootView = rootView;
    this.addCureAfter = addCureAfter;
    this.cureAfterContainer = cureAfterContainer;
    this.cureAfterRoot = cureAfterRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCureImgAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCureImgAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; the optional addView below attaches
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cure_img_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCureImgAfterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // If both children are missing, id still holds add_cure_after at the break, so only that name
    // is reported.
    missingId: {
      id = R.id.add_cure_after;
      TextView addCureAfter = rootView.findViewById(id);
      if (addCureAfter == null) {
        break missingId;
      }

      id = R.id.cure_after_container;
      LinearLayout cureAfterContainer = rootView.findViewById(id);
      if (cureAfterContainer == null) {
        break missingId;
      }

      LinearLayout cureAfterRoot = (LinearLayout) rootView;

      // rootView and cureAfterRoot are passed as one reference.
      return new LayoutCureImgAfterBinding((LinearLayout) rootView, addCureAfter,
          cureAfterContainer, cureAfterRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
