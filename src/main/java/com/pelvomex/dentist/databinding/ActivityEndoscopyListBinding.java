/*
 * Binds the activity_endoscopy_list layout: a LinearLayout root with a FloatingActionButton, a
 * RelativeLayout, a TextView, a RecyclerView and a SwipeRefreshLayout. The inflate overloads
 * inflate without attaching, add the root to a parent only when asked, and call bind. bind finds
 * the five children in declaration order. It returns a binding only when all are present and
 * otherwise throws a NullPointerException naming the first id not found.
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

public final class ActivityEndoscopyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private: bind is the only caller, and it calls only after all five lookups have succeeded.
   */
  private ActivityEndoscopyListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityEndoscopyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndoscopyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root itself; any attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.activity_endoscopy_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndoscopyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id still holding that lookup; for example, if
    // no_data is absent, the message names no_data and recyclerview is never searched.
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

      // Looked up last, so if both this view and recyclerview are missing, the error names only
      // recyclerview.
      id = R.id.sryt_swipe_listview;
      SwipeRefreshLayout srytSwipeListview = rootView.findViewById(id);
      if (srytSwipeListview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the type getRoot returns, or this cast throws
      // ClassCastException.
      return new ActivityEndoscopyListBinding((LinearLayout) rootView, askHow, layoutNoData, noData,
          recyclerview, srytSwipeListview);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
