/*
 * Binds a refreshable list container whose root is a SmartRefreshLayout. It holds a header, a
 * footer, a RecyclerView and a no-data block made of an image and a text. inflate builds the tree
 * from layout_list_container and hands it to bind. bind looks up each child in a fixed order,
 * takes the refresh layout from the root itself, and throws a NullPointerException naming the
 * first missing id.
 */
package com.dorrerio.androidframe.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutListContainerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter classicalFooter;

  @NonNull
  public final MaterialHeader classicalHeader;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for it, so
   * getRoot() and refreshLayout always return one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  private LayoutListContainerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter classicalFooter, @NonNull MaterialHeader classicalHeader,
      @NonNull ImageView ivNoData, @NonNull LinearLayout layoutNoData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.classicalFooter = classicalFooter;
    this.classicalHeader = classicalHeader;
    this.ivNoData = ivNoData;
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The manual addView below attaches
    // the view and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListContainerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order is classical_footer, classical_header, iv_no_data, layout_no_data,
      // recycler_view, then tv_no_data. When several are missing, only the earliest appears in the
      // error.
      id = R.id.classical_footer;
      ClassicsFooter classicalFooter = rootView.findViewById(id);
      if (classicalFooter == null) {
        break missingId;
      }

      id = R.id.classical_header;
      MaterialHeader classicalHeader = rootView.findViewById(id);
      if (classicalHeader == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits between the recycler_view and tv_no_data lookups. A root that is not a
      // SmartRefreshLayout throws ClassCastException before tv_no_data is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. This yields the same instance
      // passed as refreshLayout.
      return new LayoutListContainerBinding((SmartRefreshLayout) rootView, classicalFooter,
          classicalHeader, ivNoData, layoutNoData, recyclerView, refreshLayout, tvNoData);
    }
    // id still holds the failed lookup. For example, a missing layout_no_data gives a message
    // ending in the resource name of layout_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
