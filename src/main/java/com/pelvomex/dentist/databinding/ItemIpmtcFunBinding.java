/*
 * Binds the item_ipmtc_fun layout: a FrameLayout root with three TextViews and a LinearLayout for
 * extra options. Both inflate overloads pass the inflated tree to bind, which casts the root and
 * finds the four children by ID. The private rootView and the public ipmtcFunRoot refer to the
 * same FrameLayout, and getRoot returns it. A missing child stops bind with a NullPointerException
 * naming its ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemIpmtcFunBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView, exposed publicly for callers that want the root without calling
   * getRoot.
   */
  @NonNull
  public final FrameLayout ipmtcFunRoot;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final LinearLayout layoutExtraOpts;

  private ItemIpmtcFunBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ipmtcFunRoot,
      @NonNull TextView item1, @NonNull TextView item2, @NonNull TextView item3,
      @NonNull LinearLayout layoutExtraOpts) {
    this.rootView = rootView;
    this.ipmtcFunRoot = ipmtcFunRoot;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.layoutExtraOpts = layoutExtraOpts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpmtcFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpmtcFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the addView below, so parent only shapes the layout parameters
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ipmtc_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpmtcFunBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before missing children are checked.
      FrameLayout ipmtcFunRoot = (FrameLayout) rootView;

      // Lookups go item1, item2, item3, layout_extra_opts; the first one that returns null breaks
      // out with id set to it.
      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.layout_extra_opts;
      LinearLayout layoutExtraOpts = rootView.findViewById(id);
      if (layoutExtraOpts == null) {
        break missingId;
      }

      // Both FrameLayout arguments are the same object, one cast twice.
      return new ItemIpmtcFunBinding((FrameLayout) rootView, ipmtcFunRoot, item1, item2, item3,
          layoutExtraOpts);
    }
    // For example, a layout lacking layout_extra_opts produces a message ending in
    // id/layout_extra_opts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
