/*
 * Binds the fragment_cure_detail_malformed layout, whose root is a SmoothScrollView and which
 * keeps no child views by id. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then call bind, which only wraps the root.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;

public final class FragmentCureDetailMalformedBinding implements ViewBinding {
  @NonNull
  private final SmoothScrollView rootView;

  private FragmentCureDetailMalformedBinding(@NonNull SmoothScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmoothScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCureDetailMalformedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCureDetailMalformedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root, and false leaves attaching to the addView below.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cure_detail_malformed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCureDetailMalformedBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null argument into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups, so the only thing that can fail here is the cast, which throws
    // ClassCastException when the root is not a SmoothScrollView.
    return new FragmentCureDetailMalformedBinding((SmoothScrollView) rootView);
  }
}
