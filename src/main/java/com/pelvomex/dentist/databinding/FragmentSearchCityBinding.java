/*
 * Gives typed access to the fragment_search_city layout: a RecyclerView named recy and a no-result
 * text view under a FrameLayout root. inflate inflates the layout and hands the root to bind. bind
 * looks up both ids in order and throws a NullPointerException that names the first one it cannot
 * find.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class FragmentSearchCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvNoResult;

  private FragmentSearchCityBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recy,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.recy = recy;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the lookup in progress, so if recy is found but tv_no_result is not, the
      // exception names tv_no_result.
      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      // This point is reached only with both views found. The cast requires a FrameLayout root, or
      // it throws ClassCastException.
      return new FragmentSearchCityBinding((FrameLayout) rootView, recy, tvNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
