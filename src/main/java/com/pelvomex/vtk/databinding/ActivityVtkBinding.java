/*
 * View binding for the activity_vtk layout. It holds top and bottom LinearLayout rows, four
 * FrameLayout containers and the included title bar. inflate creates the views from XML and passes
 * the root to bind. bind checks every required child in a fixed order and stops at the first one
 * missing. All fields are final and set once in the private constructor, so a successfully built
 * binding always has every reference non-null.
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

public final class ActivityVtkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutChild1;

  @NonNull
  public final FrameLayout layoutChild2;

  @NonNull
  public final FrameLayout layoutChild3;

  @NonNull
  public final FrameLayout layoutChild4;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityVtkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout layoutChild1, @NonNull FrameLayout layoutChild2,
      @NonNull FrameLayout layoutChild3, @NonNull FrameLayout layoutChild4,
      @NonNull LinearLayout layoutTop, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutChild1 = layoutChild1;
    this.layoutChild2 = layoutChild2;
    this.layoutChild3 = layoutChild3;
    this.layoutChild4 = layoutChild4;
    this.layoutTop = layoutTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVtkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added by hand
    // afterwards, which needs a non-null parent. Either way bind receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_vtk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVtkBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that
    // failed. For example, if layout_child3 is absent, the search stops there and layout_top and
    // title_bar are never looked up.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_child1;
      FrameLayout layoutChild1 = rootView.findViewById(id);
      if (layoutChild1 == null) {
        break missingId;
      }

      id = R.id.layout_child2;
      FrameLayout layoutChild2 = rootView.findViewById(id);
      if (layoutChild2 == null) {
        break missingId;
      }

      id = R.id.layout_child3;
      FrameLayout layoutChild3 = rootView.findViewById(id);
      if (layoutChild3 == null) {
        break missingId;
      }

      id = R.id.layout_child4;
      FrameLayout layoutChild4 = rootView.findViewById(id);
      if (layoutChild4 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar element is the root of an included layout, so its children are resolved
      // through LayoutTitleBarBinding.bind. That binding can throw for its own missing views.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // Casting rootView assumes the inflated layout's root is a LinearLayout; other root types
      // fail with ClassCastException.
      return new ActivityVtkBinding((LinearLayout) rootView, layoutBottom, layoutChild1,
          layoutChild2, layoutChild3, layoutChild4, layoutTop, binding_titleBar);
    }
    // getResourceName turns the numeric ID into a readable name for the exception. It throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
