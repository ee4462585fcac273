/*
 * View binding for the layout_child_action layout. It exposes four action TextViews and a title
 * under a RelativeLayout root. inflate creates the views and bind resolves them. The binding is
 * built only when all five children are found; otherwise a NullPointerException reports the first
 * missing ID.
 */
package com.pelvomex.vtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.vtk.R;

public final class LayoutChildActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView action1;

  @NonNull
  public final TextView action2;

  @NonNull
  public final TextView action3;

  @NonNull
  public final TextView action4;

  @NonNull
  public final TextView title;

  private LayoutChildActionBinding(@NonNull RelativeLayout rootView, @NonNull TextView action1,
      @NonNull TextView action2, @NonNull TextView action3, @NonNull TextView action4,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the returned root is this
    // layout's RelativeLayout. Manual addView follows only when requested, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_child_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action1 to action4 and then title. Each failure jumps past the
    // constructor call with id left at the failing resource.
    missingId: {
      id = R.id.action1;
      TextView action1 = rootView.findViewById(id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      TextView action2 = rootView.findViewById(id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action3;
      TextView action3 = rootView.findViewById(id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.action4;
      TextView action4 = rootView.findViewById(id);
      if (action4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new LayoutChildActionBinding((RelativeLayout) rootView, action1, action2, action3,
          action4, title);
    }
    // Reached only through a break from the labeled block. The resource name from the last
    // assigned id identifies the missing view in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
