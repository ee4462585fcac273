/*
 * Binds the activity_doctor_list layout, whose root is a LinearLayout, to a cancel TextView, a
 * ClearEditText from the baselibrary package, a Material TabLayout and a location TextView. The
 * inflate overloads load the layout and pass its root to bind. bind resolves the four views in a
 * fixed order and either builds the binding or throws, naming the first absent ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivityDoctorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLocation;

  private ActivityDoctorListBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ClearEditText etSearch, @NonNull TabLayout tabLayout,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first; if cancel is absent, id is R.id.cancel at the break and et_search,
      // tab_layout and tv_location are not searched.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // All four lookups returned non-null by this point; a root that is not a LinearLayout fails
      // this cast.
      return new ActivityDoctorListBinding((LinearLayout) rootView, cancel, etSearch, tabLayout,
          tvLocation);
    }
    // The failed numeric ID is mapped back to its resource name so the exception message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
