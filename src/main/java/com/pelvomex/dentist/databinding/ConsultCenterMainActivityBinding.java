/*
 * Gives typed access to a RelativeLayout screen holding a sliding tab strip, a view pager and an
 * included title bar. inflate builds the layout and hands its root to bind, which checks
 * tabLayout, toolBar and viewPager in that order and throws naming the first one it cannot find.
 * The title bar is stored as its own LayoutTitleBarBinding rather than as a raw view.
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

public final class ConsultCenterMainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Callers reach the title bar's children through this nested binding, not through a view field.
   */
  @NonNull
  public final LayoutTitleBarBinding toolBar;

  @NonNull
  public final ViewPager viewPager;

  private ConsultCenterMainActivityBinding(@NonNull RelativeLayout rootView,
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
  public static ConsultCenterMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultCenterMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only supplies fitting layout params; addView below attaches
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.consult_center_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultCenterMainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View first, so a missing include is reported under this ID before the
      // nested bind runs.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Built before viewPager is looked up; if viewPager then turns out missing, this nested
      // binding is dropped when the exception below is thrown.
      LayoutTitleBarBinding binding_toolBar = LayoutTitleBarBinding.bind(toolBar);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ConsultCenterMainActivityBinding((RelativeLayout) rootView, tabLayout,
          binding_toolBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
