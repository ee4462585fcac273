/*
 * Holds typed references to the two required children of the activity_related_products layout, the
 * TextView btnSure and the FrameLayout frameTitle, under a ConstraintLayout root. The inflate
 * overloads build the tree and pass it to bind, which looks up both IDs in order and throws if
 * either is absent.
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

public final class ActivityRelatedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final FrameLayout frameTitle;

  private ActivityRelatedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSure, @NonNull FrameLayout frameTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.frameTitle = frameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params here; attaching happens afterwards through addView, so
   * passing true with a null parent fails at that call.
   */
  @NonNull
  public static ActivityRelatedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_related_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn_sure is missing, the second lookup never runs and id still holds R.id.btn_sure when
    // the message is built.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.frame_title;
      FrameLayout frameTitle = rootView.findViewById(id);
      if (frameTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRelatedProductsBinding((ConstraintLayout) rootView, btnSure, frameTitle);
    }
    // Converts the failing ID to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
