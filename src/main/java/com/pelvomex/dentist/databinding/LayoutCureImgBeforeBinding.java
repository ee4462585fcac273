/*
 * Inflates or wraps the layout_cure_img_before view tree and exposes a TextView, a LinearLayout
 * container and the root, which is also published as cureBeforeRoot. bind looks up add_cure_before
 * and then cure_before_container, throws for the first absent one, and fills the root alias from
 * the cast after both succeed.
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

public final class LayoutCureImgBeforeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCureBefore;

  /**
   * Typed LinearLayout, so the view under cure_before_container must be one; the implicit cast at
   * the assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout cureBeforeContainer;

  /**
   * Alias of rootView, so it is never looked up and never reported missing.
   */
  @NonNull
  public final LinearLayout cureBeforeRoot;

  private LayoutCureImgBeforeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCureBefore, @NonNull LinearLayout cureBeforeContainer,
      @NonNull LinearLayout cureBeforeRoot) {
    this.rootView = rootView;
    this.addCureBefore = addCureBefore;
    this.cureBeforeContainer = cureBeforeContainer;
    this.cureBeforeRoot = cureBeforeRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCureImgBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCureImgBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.layout_cure_img_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCureImgBeforeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order fixes which ID is reported: with both children absent, the exception names
    // add_cure_before.
    missingId: {
      id = R.id.add_cure_before;
      TextView addCureBefore = rootView.findViewById(id);
      if (addCureBefore == null) {
        break missingId;
      }

      id = R.id.cure_before_container;
      LinearLayout cureBeforeContainer = rootView.findViewById(id);
      if (cureBeforeContainer == null) {
        break missingId;
      }

      LinearLayout cureBeforeRoot = (LinearLayout) rootView;

      return new LayoutCureImgBeforeBinding((LinearLayout) rootView, addCureBefore,
          cureBeforeContainer, cureBeforeRoot);
    }
    // getResourceName converts the failed ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
