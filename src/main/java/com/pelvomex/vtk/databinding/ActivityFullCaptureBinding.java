/*
 * View binding for the activity_full_capture layout. inflate builds the view tree from XML, and
 * bind looks up each required child by ID. bind then combines the children with the nested title
 * bar binding into one immutable object whose root is a LinearLayout. A missing child stops
 * binding with a NullPointerException that names the resource.
 */
package com.pelvomex.vtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.databinding.LayoutTitleBarBinding;
import com.pelvomex.vtk.R;

public final class ActivityFullCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutFullSize;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityFullCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutFullSize, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.layoutFullSize = layoutFullSize;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind always receives the
    // layout's own root and not the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_full_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, and the code after the block turns that ID into the error message.
    missingId: {
      id = R.id.layout_full_size;
      FrameLayout layoutFullSize = rootView.findViewById(id);
      if (layoutFullSize == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so it is wrapped in its own binding instead of being
      // kept as a plain View.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFullCaptureBinding((LinearLayout) rootView, layoutFullSize,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
