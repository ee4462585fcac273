/*
 * Binds the activity_image_list layout to its NoScrollGridView picView under a LinearLayout root.
 * Both inflate overloads hand off to bind, which checks the one required view and then builds the
 * binding or throws with the missing resource name.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.dentist.R;

public final class ActivityImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView picView;

  private ActivityImageListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView picView) {
    this.rootView = rootView;
    this.picView = picView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the next step does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a null result leaves id at pic_view for the message below.
    missingId: {
      id = R.id.pic_view;
      NoScrollGridView picView = rootView.findViewById(id);
      if (picView == null) {
        break missingId;
      }

      // The same root view is what getRoot later returns.
      return new ActivityImageListBinding((LinearLayout) rootView, picView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
