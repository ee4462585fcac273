/*
 * Binds the layout_vti_ct_scan layout, exposing two inner LinearLayouts, layout3D and layoutCt,
 * two TextViews, tv1 and tv2, and the LinearLayout root. inflate inflates the layout and calls
 * bind, which finds each child by id and throws a NullPointerException naming the first id with no
 * view. lineCtRoot is not searched for, because it is the root.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutVtiCtScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout3D;

  @NonNull
  public final LinearLayout layoutCt;

  /**
   * This is the same view as rootView, since bind assigns both from its argument.
   */
  @NonNull
  public final LinearLayout lineCtRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private LayoutVtiCtScanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout3D,
      @NonNull LinearLayout layoutCt, @NonNull LinearLayout lineCtRoot, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.layout3D = layout3D;
    this.layoutCt = layoutCt;
    this.lineCtRoot = lineCtRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVtiCtScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVtiCtScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vti_ct_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVtiCtScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If layout_3D is absent, the lookups of layout_ct, tv1 and tv2 are skipped and the message
      // ends in com.pelvomex.dentist:id/layout_3D.
      id = R.id.layout_3D;
      LinearLayout layout3D = rootView.findViewById(id);
      if (layout3D == null) {
        break missingId;
      }

      id = R.id.layout_ct;
      LinearLayout layoutCt = rootView.findViewById(id);
      if (layoutCt == null) {
        break missingId;
      }

      // This cast runs between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException once layout_3D and layout_ct are found, before tv1 is searched.
      LinearLayout lineCtRoot = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as lineCtRoot.
      return new LayoutVtiCtScanBinding((LinearLayout) rootView, layout3D, layoutCt, lineCtRoot,
          tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
