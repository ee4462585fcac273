/*
 * Gives typed access to a close icon and a shaped image inside a LinearLayout dialog layout.
 * inflate builds the layout and passes the root to bind, which requires ic_close and image and
 * throws naming the first one missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvomex.dentist.R;

public final class DialogAlertAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  /**
   * Typed as the Material ShapeableImageView, so the view under the image ID must be that class or
   * a subclass.
   */
  @NonNull
  public final ShapeableImageView image;

  private DialogAlertAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attaching happens through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must also be a LinearLayout for
      // this cast.
      return new DialogAlertAdBinding((LinearLayout) rootView, icClose, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
