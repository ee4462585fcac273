/*
 * Binds a LinearLayout-rooted layout to its TextView etSearch, LinearLayout searchLayout and
 * TextView tvCancel. Both inflate overloads inflate activity_free_check_main and pass the root to
 * bind, which can also be called directly on a view that already exists.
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

import com.pelvomex.dentist.R;

public final class ActivityFreeCheckMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvCancel;

  private ActivityFreeCheckMainBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull LinearLayout searchLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.searchLayout = searchLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeCheckMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_free_check_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCheckMainBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order: et_search, search_layout, tv_cancel. If search_layout is
    // missing, id still holds search_layout when the break fires, its name goes into the message,
    // and tv_cancel is never checked.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityFreeCheckMainBinding((LinearLayout) rootView, etSearch, searchLayout,
          tvCancel);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
