/*
 * Binds the cure-image middle layout to typed view references. The inflate overloads build the
 * view tree from R.layout.layout_cure_img_middle and pass it to bind. bind looks up each required
 * child by ID and stores it, with the root LinearLayout, in final fields. A missing child raises
 * an exception that names its resource ID.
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

public final class LayoutCureImgMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCureMiddle;

  @NonNull
  public final LinearLayout cureMiddleContainer;

  /**
   * Holds the same object as rootView, since bind assigns the root to it rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout cureMiddleRoot;

  private LayoutCureImgMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCureMiddle, @NonNull LinearLayout cureMiddleContainer,
      @NonNull LinearLayout cureMiddleRoot) {
    this.rootView = rootView;
    this.addCureMiddle = addCureMiddle;
    this.cureMiddleContainer = cureMiddleContainer;
    this.cureMiddleRoot = cureMiddleRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCureImgMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCureImgMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attachment is left to the next step, so the parent can shape
    // layout parameters without attaching twice; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_cure_img_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCureImgMiddleBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so when a lookup returns null the break leaves it naming
    // the first missing view.
    int id;
    missingId: {
      id = R.id.add_cure_middle;
      TextView addCureMiddle = rootView.findViewById(id);
      if (addCureMiddle == null) {
        break missingId;
      }

      id = R.id.cure_middle_container;
      LinearLayout cureMiddleContainer = rootView.findViewById(id);
      if (cureMiddleContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout cureMiddleRoot = (LinearLayout) rootView;

      return new LayoutCureImgMiddleBinding((LinearLayout) rootView, addCureMiddle,
          cureMiddleContainer, cureMiddleRoot);
    }
    // getResourceName turns the integer ID into its package:type/name form; for example, if only
    // cure_middle_container is absent, the message ends in id/cure_middle_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
