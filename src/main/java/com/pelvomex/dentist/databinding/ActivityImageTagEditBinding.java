/*
 * Binds the activity_image_tag_edit layout, rooted at a RelativeLayout, to a TagImageView from the
 * photoview package and a TextView viewAddTag. Callers inflate through either overload or bind an
 * existing view; both paths look up tagImageView, then view_add_tag, and build the binding only
 * when both exist.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.photoview.TagImageView;

public final class ActivityImageTagEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagImageView tagImageView;

  @NonNull
  public final TextView viewAddTag;

  private ActivityImageTagEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TagImageView tagImageView, @NonNull TextView viewAddTag) {
    this.rootView = rootView;
    this.tagImageView = tagImageView;
    this.viewAddTag = viewAddTag;
  }

  /**
   * Returns the RelativeLayout type, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_tag_edit, parent, false);
    // parent must be non-null here; it already supplied layout parameters during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTagEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names tagImageView.
      id = R.id.tagImageView;
      TagImageView tagImageView = rootView.findViewById(id);
      if (tagImageView == null) {
        break missingId;
      }

      id = R.id.view_add_tag;
      TextView viewAddTag = rootView.findViewById(id);
      if (viewAddTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityImageTagEditBinding((RelativeLayout) rootView, tagImageView, viewAddTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
