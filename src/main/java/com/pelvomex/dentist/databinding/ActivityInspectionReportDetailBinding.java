/*
 * Binds the activity_inspection_report_detail layout, rooted at a RelativeLayout, to a
 * SlidingTabLayout, a ViewPager and an included title bar. Unlike the plain views, toolBar is
 * exposed as a nested LayoutTitleBarBinding built from the view found under that ID. bind resolves
 * tabLayout, toolBar and viewPager in that order and builds the binding only after all three
 * succeed.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorrerio.androidframe.baselibrary.databinding.LayoutTitleBarBinding;
import com.pelvomex.dentist.R;

public final class ActivityInspectionReportDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * The view found by the toolBar ID is wrapped in its own binding, so callers reach its children
   * through this field's fields.
   */
  @NonNull
  public final LayoutTitleBarBinding toolBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInspectionReportDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull LayoutTitleBarBinding toolBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspection_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionReportDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View, because the nested binding's bind, not this class, takes it
      // from here.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Built before viewPager is checked, so if viewPager is then missing this nested binding is
      // dropped and the message names viewPager; any exception thrown by this bind call is not
      // caught here and leaves this method.
      LayoutTitleBarBinding binding_toolBar = LayoutTitleBarBinding.bind(toolBar);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityInspectionReportDetailBinding((RelativeLayout) rootView, tabLayout,
          binding_toolBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
