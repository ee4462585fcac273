/*
 * Binds the activity_easy_chat layout, whose only bound view is its FrameLayout root. That same
 * root is also exposed as container. bind does no child lookups; it checks for null, casts the
 * root and builds the binding.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityEasyChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityEasyChatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the FrameLayout itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_easy_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyChatBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and a binding holding null would be built.
    // Instead a null root is rejected at once, with rootView named in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so container and getRoot return the same object; a root
    // that is not a FrameLayout fails this cast.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityEasyChatBinding((FrameLayout) rootView, container);
  }
}
