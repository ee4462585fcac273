/*
 * Binds the scrollable panel layout: a LinearLayout root that holds a FrameLayout first item and
 * two RecyclerViews, one for headers and one for content. The inflate overloads end in bind, which
 * looks up the three children in order and throws with the first missing ID. A successful bind
 * means all three fields are non-null.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ViewScrollablePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstItem;

  @NonNull
  public final RecyclerView recyclerContentList;

  @NonNull
  public final RecyclerView recyclerHeaderList;

  private ViewScrollablePanelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout firstItem, @NonNull RecyclerView recyclerContentList,
      @NonNull RecyclerView recyclerHeaderList) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.recyclerContentList = recyclerContentList;
    this.recyclerHeaderList = recyclerHeaderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollablePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollablePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the layout params. An explicit addView
    // follows when requested, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_scrollable_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollablePanelBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If first_item exists but recycler_content_list does not,
    // the block exits with id equal to R.id.recycler_content_list, and the header list is never
    // looked up.
    missingId: {
      id = R.id.first_item;
      FrameLayout firstItem = rootView.findViewById(R.id.first_item);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.recycler_content_list;
      RecyclerView recyclerContentList = rootView.findViewById(R.id.recycler_content_list);
      if (recyclerContentList == null) {
        break missingId;
      }

      id = R.id.recycler_header_list;
      RecyclerView recyclerHeaderList = rootView.findViewById(R.id.recycler_header_list);
      if (recyclerHeaderList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new ViewScrollablePanelBinding((LinearLayout) rootView, firstItem, recyclerContentList,
          recyclerHeaderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
