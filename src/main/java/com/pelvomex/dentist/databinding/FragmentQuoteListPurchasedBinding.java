/*
 * Gives typed access to the fragment_quote_list_purchased layout, whose only bound view is its
 * FrameLayout root. inflate inflates the layout and passes the root straight to bind, which makes
 * no child lookups.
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

public final class FragmentQuoteListPurchasedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentQuoteListPurchasedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteListPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteListPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quote_list_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteListPurchasedBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is "rootView". This
    // is the only explicit check in bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout root, or it throws ClassCastException.
    return new FragmentQuoteListPurchasedBinding((FrameLayout) rootView);
  }
}
