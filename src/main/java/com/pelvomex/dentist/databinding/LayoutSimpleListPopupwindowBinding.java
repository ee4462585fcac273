/*
 * Binds the layout_simple_list_popupwindow layout, a LinearLayout root holding a ListView. Both
 * inflate overloads delegate to bind, which resolves the list by ID and throws
 * NullPointerException naming the ID if it is absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutSimpleListPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the listview ID anywhere under the root.
   */
  @NonNull
  public final ListView listview;

  private LayoutSimpleListPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleListPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached-root overload: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleListPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent adds the root afterwards,
    // so the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_simple_list_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleListPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break reports the listview ID.
    missingId: {
      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The root is cast unchecked. A root other than LinearLayout throws ClassCastException.
      return new LayoutSimpleListPopupwindowBinding((LinearLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
