/*
 * Gives typed references to seven children of R.layout.activity_publish_consult_v2, whose root is
 * a RelativeLayout; they include a SlidingTabLayout from com.flyco.tablayout and an androidx
 * ViewPager. inflate turns the layout into a view tree and passes its root to bind. bind finds
 * each child by id in field order and throws, naming the first id it cannot find, so a returned
 * binding always has every field set.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.SwitchPatientView;

public final class ActivityPublishConsultV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final SwitchPatientView simpleUserView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView titleBarBg;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPublishConsultV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView,
      @NonNull SwitchPatientView simpleUserView, @NonNull SlidingTabLayout tabLayout,
      @NonNull ImageView titleBarBg, @NonNull TextView tvTitleRight, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.simpleUserView = simpleUserView;
    this.tabLayout = tabLayout;
    this.titleBarBg = titleBarBg;
    this.tvTitleRight = tvTitleRight;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root as a RelativeLayout, not a LinearLayout as in the other publish layouts,
   * because that is the type cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishConsultV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishConsultV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching for the same reason as the other binders: bind needs the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.activity_publish_consult_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishConsultV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The ids mix snake_case (app_bar_layout) with camelCase (simpleUserView, tabLayout,
    // viewPager). Each R.id name must match the layout exactly, so renaming an id in the layout
    // means changing the constant here too.
    missingId: {
      // app_bar_layout, back_view and tv_title_right also appear in the first publish layout.
      // findViewById searches only inside rootView, so reusing an id across layouts does not make
      // the two bindings clash.
      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.simpleUserView;
      SwitchPatientView simpleUserView = rootView.findViewById(id);
      if (simpleUserView == null) {
        break missingId;
      }

      // If tabLayout is absent, the break fires with id set to R.id.tabLayout, and title_bar_bg,
      // tv_title_right and viewPager are never looked up.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      ImageView titleBarBg = rootView.findViewById(id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityPublishConsultV2Binding((RelativeLayout) rootView, appBarLayout, backView,
          simpleUserView, tabLayout, titleBarBg, tvTitleRight, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
