/*
 * Binds a small FrameLayout-rooted layout that holds a CheckBox, an AppCompatImageView and a
 * TextView. inflate builds the tree from layout_t_imageview and always ends by calling bind. bind
 * can also wrap a tree that is already inflated. It finds the three children by id in a fixed
 * order and throws on the first one that is absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutTImageviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView;

  private LayoutTImageviewBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox,
      @NonNull AppCompatImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; addView attaches when requested and then needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_t_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTImageviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      // Example: with check_box present and imageView absent, the break leaves id as
      // R.id.imageView.
      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // Reached only with all three views found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutTImageviewBinding((FrameLayout) rootView, checkBox, imageView, textView);
    }
    // Turns the recorded id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
