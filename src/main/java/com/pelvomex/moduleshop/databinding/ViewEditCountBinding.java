/*
 * Binds a counter layout rooted in a LinearLayout: an EditText for the count and two TextViews
 * named view_plus and view_reduce. inflate builds the tree and bind resolves the three ids in
 * turn, returning a binding only when all of them exist.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ViewEditCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText rather than TextView, so the view under view_count must be an EditText or
   * a subclass of it.
   */
  @NonNull
  public final EditText viewCount;

  @NonNull
  public final TextView viewPlus;

  @NonNull
  public final TextView viewReduce;

  private ViewEditCountBinding(@NonNull LinearLayout rootView, @NonNull EditText viewCount,
      @NonNull TextView viewPlus, @NonNull TextView viewReduce) {
    this.rootView = rootView;
    this.viewCount = viewCount;
    this.viewPlus = viewPlus;
    this.viewReduce = viewReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached solely through addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_edit_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The views are checked in the order view_count, view_plus, view_reduce. For example, with
    // view_plus and view_reduce missing, the message names view_plus.
    missingId: {
      id = R.id.view_count;
      EditText viewCount = rootView.findViewById(id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.view_plus;
      TextView viewPlus = rootView.findViewById(id);
      if (viewPlus == null) {
        break missingId;
      }

      id = R.id.view_reduce;
      TextView viewReduce = rootView.findViewById(id);
      if (viewReduce == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewEditCountBinding((LinearLayout) rootView, viewCount, viewPlus, viewReduce);
    }
    // The message carries the resource name of the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
