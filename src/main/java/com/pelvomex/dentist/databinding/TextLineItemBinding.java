/*
 * Wraps the text_line_item layout: a LinearLayout root with three ImageView children. bind
 * resolves btn_play, ic_select and image_show in that order and only then calls the private
 * constructor, so callers receive either a full binding or an exception naming the first absent
 * view.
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

import com.pelvomex.dentist.R;

public final class TextLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final ImageView imageShow;

  private TextLineItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView icSelect, @NonNull ImageView imageShow) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.icSelect = icSelect;
    this.imageShow = imageShow;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextLineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before the lookup so that, if image_show alone were missing, id would
      // still hold image_show's ID when the block breaks.
      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ic_select;
      ImageView icSelect = rootView.findViewById(id);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.image_show;
      ImageView imageShow = rootView.findViewById(id);
      if (imageShow == null) {
        break missingId;
      }

      return new TextLineItemBinding((LinearLayout) rootView, btnPlay, icSelect, imageShow);
    }
    // The resource name lookup only runs on failure, keeping the success path to plain
    // findViewById calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
