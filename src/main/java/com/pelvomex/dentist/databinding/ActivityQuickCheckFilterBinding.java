/*
 * Wraps the quick-check filter layout, whose root is a LinearLayout, in one object that holds
 * typed references to its two buttons, search field, two containers, cancel text and two
 * RecyclerViews. An instance comes either from inflate, which builds the layout and passes its
 * root to bind, or from bind called on a tree that is already inflated. bind searches for each
 * child once, so later access is a plain field read. If any required view is absent, bind throws
 * rather than returning a partly filled object.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivityQuickCheckFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so an instance can only come from bind, after every reference it receives has been
   * checked for null.
   */
  private ActivityQuickCheckFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView btnReset, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout layoutOptions, @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.etSearch = etSearch;
    this.layoutOptions = layoutOptions;
    this.layoutSearch = layoutSearch;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickCheckFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickCheckFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout's own root rather than the parent,
    // while a non-null parent still supplies matching layout params. Adding the root by hand
    // afterwards keeps the returned view the same in both cases. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_quick_check_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickCheckFilterBinding bind(@NonNull View rootView) {
    // id always holds the resource looked up most recently, so when a lookup returns null and the
    // block is left, the message names exactly that view. Lookups run in this order, so only the
    // first absent view is reported.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type would
      // throw ClassCastException here.
      return new ActivityQuickCheckFilterBinding((LinearLayout) rootView, btnOk, btnReset,
          etSearch, layoutOptions, layoutSearch, rv1, rv2, tvCancel);
    }
    // Reached only through a break. getResourceName turns the integer id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
