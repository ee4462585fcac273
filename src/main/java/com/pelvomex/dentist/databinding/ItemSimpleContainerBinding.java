/*
 * Binds the item_simple_container layout, a LinearLayout root holding one FrameLayout that callers
 * can fill with other views. The inflate overloads inflate the layout and call bind. bind finds
 * simple_container and builds the instance, or throws a NullPointerException naming that id when
 * it is absent.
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

public final class ItemSimpleContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout simpleContainer;

  /**
   * Private; bind is the only caller, after its null check.
   */
  private ItemSimpleContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout simpleContainer) {
    this.rootView = rootView;
    this.simpleContainer = simpleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout itself; true would return parent, which bind
    // would then search and cast.
    View root = inflater.inflate(R.layout.item_simple_container, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.simple_container;
      FrameLayout simpleContainer = (FrameLayout) rootView.findViewById(id);
      if (simpleContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException, but only after
      // simple_container has been found.
      return new ItemSimpleContainerBinding((LinearLayout) rootView, simpleContainer);
    }
    // With a single lookup, id here is always simple_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
