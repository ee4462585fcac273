/*
 * Exposes the views of the activity_main layout as typed fields: a tab strip, a pager, a divider,
 * a search container and an image view. inflate builds the tree and calls bind, which resolves the
 * five children by id in order and throws on the first one missing. The holder keeps only the
 * references found at bind time.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelvomex.baselibrary.views.NoSwipeViewPager;
import com.pelvomex.dentist.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any element type with the divider id satisfies this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout ipmtcSearchLayout;

  @NonNull
  public final TabLayout navTab;

  @NonNull
  public final ImageView switchEdition;

  @NonNull
  public final NoSwipeViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull FrameLayout ipmtcSearchLayout, @NonNull TabLayout navTab,
      @NonNull ImageView switchEdition, @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.ipmtcSearchLayout = ipmtcSearchLayout;
    this.navTab = navTab;
    this.switchEdition = switchEdition;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams; attaching is done manually below, and it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Ids are recorded before each lookup so that, after a break, id names the first absent view.
    // If nav_tab and view_pager were both missing, nav_tab would be reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The resource name keeps its capital L, so the R.id constant must be written exactly as
      // shown.
      id = R.id.ipmtc_search_Layout;
      FrameLayout ipmtcSearchLayout = rootView.findViewById(id);
      if (ipmtcSearchLayout == null) {
        break missingId;
      }

      id = R.id.nav_tab;
      TabLayout navTab = rootView.findViewById(id);
      if (navTab == null) {
        break missingId;
      }

      id = R.id.switch_edition;
      ImageView switchEdition = rootView.findViewById(id);
      if (switchEdition == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSwipeViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, divider, ipmtcSearchLayout, navTab,
          switchEdition, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
