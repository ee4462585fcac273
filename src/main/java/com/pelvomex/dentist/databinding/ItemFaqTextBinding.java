/*
 * Binds item_faq_text, a LinearLayout root with one TextView, tv_faq_text. inflate builds the tree
 * and bind returns a binding or throws a NullPointerException naming tv_faq_text when it is
 * missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemFaqTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFaqText;

  private ItemFaqTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFaqText) {
    this.rootView = rootView;
    this.tvFaqText = tvFaqText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching, the parent must be non-null; otherwise it only supplies layout params.
    View root = inflater.inflate(R.layout.item_faq_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_faq_text;
      TextView tvFaqText = rootView.findViewById(id);
      if (tvFaqText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemFaqTextBinding((LinearLayout) rootView, tvFaqText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
