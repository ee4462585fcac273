package com.dorrerio.androidframe.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.views.ListContainer;

/**
 * Binding for R.layout.common_list_container: a LinearLayout root holding one ListContainer,
 * list_container.
 */
public final class CommonListContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListContainer listContainer;

  private CommonListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ListContainer listContainer) {
    this.rootView = rootView;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_container;
      ListContainer listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new CommonListContainerBinding((LinearLayout) rootView, listContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
