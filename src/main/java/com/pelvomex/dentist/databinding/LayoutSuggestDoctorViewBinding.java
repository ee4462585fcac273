/*
 * Binds a layout rooted at a RelativeLayout to its two children: a HeadLinearLayout and a
 * RecyclerView. inflate builds the tree from layout_suggest_doctor_view and passes it to bind,
 * which finds both children by id. If either child is absent, bind throws a NullPointerException
 * that names it.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.HeadLinearLayout;
import com.pelvomex.dentist.R;

public final class LayoutSuggestDoctorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadLinearLayout layoutProducts;

  @NonNull
  public final RecyclerView productsList;

  private LayoutSuggestDoctorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadLinearLayout layoutProducts, @NonNull RecyclerView productsList) {
    this.rootView = rootView;
    this.layoutProducts = layoutProducts;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestDoctorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestDoctorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attachment is done separately by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_suggest_doctor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestDoctorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.layoutProducts;
      HeadLinearLayout layoutProducts = rootView.findViewById(R.id.layoutProducts);
      if (layoutProducts == null) {
        break missingId;
      }

      id = R.id.productsList;
      RecyclerView productsList = rootView.findViewById(R.id.productsList);
      if (productsList == null) {
        break missingId;
      }

      // Reached only with both children found; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new LayoutSuggestDoctorViewBinding((RelativeLayout) rootView, layoutProducts,
          productsList);
    }
    // Resolves the last attempted id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
