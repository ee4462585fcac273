/*
 * Gives typed access to the fragment_recommend_product layout: its LinearLayout root, which is
 * also exposed as lineRecommendRoot, and a RecyclerView product list. inflate inflates the layout
 * and calls bind. bind casts the root first and then looks up productList. It throws a
 * NullPointerException that names the id if the list is missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class FragmentRecommendProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineRecommendRoot;

  @NonNull
  public final RecyclerView productList;

  private FragmentRecommendProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineRecommendRoot, @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.lineRecommendRoot = lineRecommendRoot;
    this.productList = productList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendProductBinding bind(@NonNull View rootView) {
    // The root layout itself is the lineRecommendRoot view.
    LinearLayout lineRecommendRoot = (LinearLayout) rootView;

    // Because the root is cast before this block, a root that is not a LinearLayout fails with
    // ClassCastException before productList is checked. productList is the only id that can be
    // reported missing.
    int id;
    missingId: {
      id = R.id.productList;
      RecyclerView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as lineRecommendRoot, so getRoot and
      // lineRecommendRoot return one and the same LinearLayout.
      return new FragmentRecommendProductBinding((LinearLayout) rootView, lineRecommendRoot,
          productList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
