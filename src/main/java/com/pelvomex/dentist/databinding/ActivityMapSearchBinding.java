/*
 * Binds the activity_map_search layout's views, including the included list section, which is
 * exposed through its own binding class. inflate builds the tree and passes its root to bind. bind
 * checks six ids in order, binds the include, and throws naming the first id it cannot find. The
 * holder stores only the view and binding references set at construction.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.databinding.CommonListContainerBinding;
import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivityMapSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView icBack;

  /**
   * A nested binding for the included list section rather than a View; its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final CommonListContainerBinding list;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout searchView;

  private ActivityMapSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull ImageView icBack,
      @NonNull CommonListContainerBinding list, @NonNull ImageView myLocation,
      @NonNull TextView search, @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.icBack = icBack;
    this.list = list;
    this.myLocation = myLocation;
    this.search = search;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it; if attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id at the first missing view. For
    // example, if et_search and search were both missing, et_search would be named, since it is
    // checked first.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.list;
      // Only the include's root is checked for presence here; it is fetched as a plain View and
      // its contents are resolved by the nested bind call.
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // This nested bind runs before the my_location, search and search_view lookups, so a failure
      // inside the included section is raised ahead of those checks.
      CommonListContainerBinding bindList = CommonListContainerBinding.bind(list);

      id = R.id.my_location;
      ImageView myLocation = rootView.findViewById(id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires the outermost layout element to be a RelativeLayout. The constructor
      // receives bindList, the nested binding, in place of the raw list view.
      return new ActivityMapSearchBinding((RelativeLayout) rootView, etSearch, icBack, bindList,
          myLocation, search, searchView);
    }
    // The exception text uses the readable resource name of the failing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
