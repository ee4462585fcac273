/*
 * Binds the activity_doctor_ipmtc_user layout, whose root is a RelativeLayout, to three typed
 * fields: a FilterView from the modulecommon package, a SlidingTabLayout from the flyco library,
 * and a ViewPager. Both inflate overloads defer to bind. bind finds the views in the order
 * filterView, tabLayout, viewPager and throws, naming the first ID it does not find.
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
import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.FilterView;

public final class ActivityDoctorIpmtcUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FilterView filterView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDoctorIpmtcUserBinding(@NonNull RelativeLayout rootView,
      @NonNull FilterView filterView, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorIpmtcUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorIpmtcUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than the parent;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_doctor_ipmtc_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorIpmtcUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs here are camelCase and match the field names exactly.
      id = R.id.filterView;
      FilterView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityDoctorIpmtcUserBinding((RelativeLayout) rootView, filterView, tabLayout,
          viewPager);
    }
    // id still holds the ID of the failed lookup; for example, if only viewPager is absent, the
    // message names viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
