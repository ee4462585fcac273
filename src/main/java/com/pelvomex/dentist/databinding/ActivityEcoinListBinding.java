/*
 * Binds the activity_ecoin_list layout: a LinearLayout root with a search field, its container, an
 * ImageView and two TextViews. The root is stored twice, privately in rootLayout for getRoot and
 * publicly in rootView. bind fills both from the same object after looking up the four children by
 * ID in order, and throws with the name of the first missing ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivityEcoinListBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ImageView mainBg;

  /**
   * Public copy of the root. bind passes the same cast object here and into rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCoinCount;

  /**
   * The first parameter feeds rootLayout, and rootView_ feeds the public rootView field. bind
   * supplies the same object for both.
   */
  private ActivityEcoinListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout layoutSearch,
      @NonNull ImageView mainBg, @NonNull LinearLayout rootView_, @NonNull TextView tvCancel,
      @NonNull TextView tvCoinCount) {
    this.rootLayout = rootView;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.mainBg = mainBg;
    this.rootView = rootView_;
    this.tvCancel = tvCancel;
    this.tvCoinCount = tvCoinCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEcoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ecoin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcoinListBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id set to that lookup's ID. For example, a
    // missing main_bg ends the walk before tv_cancel is ever searched.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.main_bg;
      ImageView mainBg = rootView.findViewById(id);
      if (mainBg == null) {
        break missingId;
      }

      // The root needs no lookup, so it is cast here rather than searched for, and id is left
      // unchanged. A ClassCastException here comes before tv_cancel and tv_coin_count are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = rootView.findViewById(id);
      if (tvCoinCount == null) {
        break missingId;
      }

      return new ActivityEcoinListBinding((LinearLayout) rootView, etSearch, layoutSearch, mainBg,
          rootView_, tvCancel, tvCoinCount);
    }
    // At this point id names the view whose lookup returned null, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
