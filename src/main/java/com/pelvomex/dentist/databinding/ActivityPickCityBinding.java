/*
 * Binds the activity_pick_city layout: an IndexableLayout, a FrameLayout named progress and an
 * AndroidX SearchView under a LinearLayout root. Callers either inflate a fresh tree or bind an
 * existing one. bind resolves the three IDs in order and refuses to build a binding with any of
 * them absent, so holders of an instance can use every field without null checks.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.indexablerv.IndexableLayout;

public final class ActivityPickCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final SearchView searchview;

  private ActivityPickCityBinding(@NonNull LinearLayout rootView,
      @NonNull IndexableLayout indexableLayout, @NonNull FrameLayout progress,
      @NonNull SearchView searchview) {
    this.rootView = rootView;
    this.indexableLayout = indexableLayout;
    this.progress = progress;
    this.searchview = searchview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the result is the inflated root itself. When attaching is
    // asked for, addView does it afterwards.
    View root = inflater.inflate(R.layout.activity_pick_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickCityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: if progress is missing, id equals R.id.progress when
    // control leaves this block.
    missingId: {
      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = rootView.findViewById(id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.searchview;
      // The SearchView here is the AndroidX one. A view of another SearchView class under this ID
      // fails the implicit cast.
      SearchView searchview = rootView.findViewById(id);
      if (searchview == null) {
        break missingId;
      }

      // All three lookups succeeded, so the binding is built with non-null views.
      return new ActivityPickCityBinding((LinearLayout) rootView, indexableLayout, progress,
          searchview);
    }
    // getResourceName resolves the ID against the root's resources to give the exception a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
