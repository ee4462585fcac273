/*
 * Binds the view_labels_image layout, a RelativeLayout root holding a SquareImageView and a tags
 * LinearLayout, to typed fields. Both inflate methods pass the new tree to bind, which finds image
 * and then tags_layout and builds the binding only when both exist, otherwise throwing with the
 * missing view's resource name.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.tagviewgroup.views.SquareImageView;

public final class ViewLabelsImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * Private; bind is the only caller and has already checked both children.
   */
  private ViewLabelsImageBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView image, @NonNull LinearLayout tagsLayout) {
    this.rootView = rootView;
    this.image = image;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses parent for layout params.
    View root = inflater.inflate(R.layout.view_labels_image, parent, false);
    // parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelsImageBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks here; if image is missing, tags_layout is never looked up.
    missingId: {
      id = R.id.image;
      SquareImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      LinearLayout tagsLayout = rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout at the top of the layout.
      return new ViewLabelsImageBinding((RelativeLayout) rootView, image, tagsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
