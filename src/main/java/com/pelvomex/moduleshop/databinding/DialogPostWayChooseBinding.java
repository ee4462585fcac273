/*
 * Binds the dialog_post_way_choose layout, exposing its LinearLayout root, a cancel TextView and a
 * LinearLayout for post ways. inflate builds the tree and calls bind, which checks action_cancel
 * and then layout_post_way. bind returns only when both are found.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class DialogPostWayChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final LinearLayout layoutPostWay;

  private DialogPostWayChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionCancel, @NonNull LinearLayout layoutPostWay) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.layoutPostWay = layoutPostWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostWayChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostWayChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching. The addView below runs only for
    // attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_post_way_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostWayChooseBinding bind(@NonNull View rootView) {
    // On a missing view, falls through to throw with that view's resource name.
    int id;
    missingId: {
      id = R.id.action_cancel;
      TextView actionCancel = rootView.findViewById(id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.layout_post_way;
      LinearLayout layoutPostWay = rootView.findViewById(id);
      if (layoutPostWay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogPostWayChooseBinding((LinearLayout) rootView, actionCancel, layoutPostWay);
    }
    // id is set before each lookup. For example, with action_cancel present and layout_post_way
    // missing, the message names layout_post_way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
