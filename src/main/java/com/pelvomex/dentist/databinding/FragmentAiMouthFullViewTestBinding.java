/*
 * Wraps the fragment_ai_mouth_full_view_test layout, which exposes no child views, only its
 * FrameLayout root. inflate produces the root and bind wraps it.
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

public final class FragmentAiMouthFullViewTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAiMouthFullViewTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiMouthFullViewTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiMouthFullViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_mouth_full_view_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiMouthFullViewTestBinding bind(@NonNull View rootView) {
    // With no lookups to run, nothing else would dereference rootView before the cast. A null
    // would then pass the cast and yield a binding whose root is null, so the check fails early
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAiMouthFullViewTestBinding((FrameLayout) rootView);
  }
}
