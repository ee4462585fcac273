/*
 * Binds the activity_freeze_list layout, whose root must be a LinearLayout, to its single
 * FrameLayout fragmentContainer. inflate builds the view tree and hands it to bind, which does the
 * one required lookup and either returns the binding or throws.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityFreezeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by fragment_container; bind makes sure it is non-null before any binding exists.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityFreezeListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreezeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreezeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_freeze_list, parent, false);
    // Attached only after inflation finishes, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreezeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityFreezeListBinding((LinearLayout) rootView, fragmentContainer);
    }
    // Reached only when the lookup failed; id here is fragment_container, the only ID this method
    // looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
