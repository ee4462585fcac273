/*
 * Binds the toothbrush list layout: a LinearLayout root with five required views found by id,
 * namely a FloatingActionButton, a RelativeLayout, a TextView, a RecyclerView and a
 * SwipeRefreshLayout. bind looks them up in order and builds the binding only if all five exist.
 * The first absent view stops the search and is named in a NullPointerException. Both inflate
 * overloads inflate the layout and then call bind.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvomex.dentist.R;

/**
 * A {@link ViewBinding} for {@code R.layout.activity_toothbrush}.
 */
public final class ActivityToothbrushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Material FloatingActionButton. The view under ask_how must be of that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton askHow;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srytSwipeListview;

  /**
   * Only bind calls this, after all five null checks pass.
   */
  private ActivityToothbrushBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton askHow, @NonNull RelativeLayout layoutNoData,
      @NonNull TextView noData, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout srytSwipeListview) {
    this.rootView = rootView;
    this.askHow = askHow;
    this.layoutNoData = layoutNoData;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.srytSwipeListview = srytSwipeListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToothbrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the root the parent's layout params without
   * adding it. Passing true adds it through addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityToothbrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_toothbrush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToothbrushBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order decides what is reported: if no_data and recyclerview are both missing, the
    // exception names no_data.
    missingId: {
      id = R.id.ask_how;
      FloatingActionButton askHow = rootView.findViewById(id);
      if (askHow == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      RelativeLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sryt_swipe_listview;
      SwipeRefreshLayout srytSwipeListview = rootView.findViewById(id);
      if (srytSwipeListview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityToothbrushBinding((LinearLayout) rootView, askHow, layoutNoData, noData,
          recyclerview, srytSwipeListview);
    }
    // Gives the id's resource name, such as "com.pelvomex.dentist:id/ask_how", so the failure
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
