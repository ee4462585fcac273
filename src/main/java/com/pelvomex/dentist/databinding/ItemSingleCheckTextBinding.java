/*
 * Binds the item_single_check_text layout, a FrameLayout root around one TextView. The inflate
 * overloads create the layout and then call bind. bind returns an instance holding the textview
 * view, or throws a NullPointerException naming that id when the layout lacks it.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemSingleCheckTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textview;

  /**
   * Private; instances come only from bind, after its null check on the text view.
   */
  private ItemSingleCheckTextBinding(@NonNull FrameLayout rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleCheckTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params apply and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleCheckTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout root itself, which is the view bind searches and
    // casts.
    View root = inflater.inflate(R.layout.item_single_check_text, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleCheckTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textview;
      TextView textview = (TextView) rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after textview is found, so a wrong root type surfaces as
      // ClassCastException.
      return new ItemSingleCheckTextBinding((FrameLayout) rootView, textview);
    }
    // Only the textview lookup can fail, so that is always the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
