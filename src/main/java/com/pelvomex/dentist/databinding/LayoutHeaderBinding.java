/*
 * Binds the header layout: a RelativeLayout root with three TextViews for the right action, the
 * title and the left element. inflate builds the tree from R.layout.layout_header and passes it to
 * bind. bind finds each view by ID, in the order right, title, left. The first one missing stops
 * binding with an exception that names its ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Typed as TextView, so the view with ID v_header_left must be a TextView in the layout, or the
   * lookup assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView vHeaderLeft;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHeaderRight, @NonNull TextView tvHeaderTitle,
      @NonNull TextView vHeaderLeft) {
    this.rootView = rootView;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vHeaderLeft = vHeaderLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters, and attachment happens separately on the flag; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it names the view whose lookup returned null when the
    // block is left.
    int id;
    missingId: {
      id = R.id.tv_header_right;
      TextView tvHeaderRight = rootView.findViewById(id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Checked last, so it is reported only when tv_header_right and tv_header_title were both
      // found.
      id = R.id.v_header_left;
      TextView vHeaderLeft = rootView.findViewById(id);
      if (vHeaderLeft == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups passed.
      return new LayoutHeaderBinding((RelativeLayout) rootView, tvHeaderRight, tvHeaderTitle,
          vHeaderLeft);
    }
    // The failing ID's package:type/name string is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
