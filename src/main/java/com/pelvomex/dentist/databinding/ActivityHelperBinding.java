/*
 * Binds the activity_helper layout to three MenuItem views from the base library,
 * magicMirrorHelper, magicSterHelper and toothBrushHelper, under a LinearLayout root. Inflating
 * through either overload and calling bind directly follow one path: bind resolves the three IDs
 * in turn and builds the instance only when all three are present.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.MenuItem;
import com.pelvomex.dentist.R;

public final class ActivityHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuItem magicMirrorHelper;

  @NonNull
  public final MenuItem magicSterHelper;

  @NonNull
  public final MenuItem toothBrushHelper;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityHelperBinding(@NonNull LinearLayout rootView,
      @NonNull MenuItem magicMirrorHelper, @NonNull MenuItem magicSterHelper,
      @NonNull MenuItem toothBrushHelper) {
    this.rootView = rootView;
    this.magicMirrorHelper = magicMirrorHelper;
    this.magicSterHelper = magicSterHelper;
    this.toothBrushHelper = toothBrushHelper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: if magic_ster_helper and tooth_brush_helper are
    // both absent, only magic_ster_helper appears in the message, because the block exits at the
    // first null.
    missingId: {
      id = R.id.magic_mirror_helper;
      MenuItem magicMirrorHelper = rootView.findViewById(id);
      if (magicMirrorHelper == null) {
        break missingId;
      }

      id = R.id.magic_ster_helper;
      MenuItem magicSterHelper = rootView.findViewById(id);
      if (magicSterHelper == null) {
        break missingId;
      }

      id = R.id.tooth_brush_helper;
      MenuItem toothBrushHelper = rootView.findViewById(id);
      if (toothBrushHelper == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException even when all
      // three children were found.
      return new ActivityHelperBinding((LinearLayout) rootView, magicMirrorHelper, magicSterHelper,
          toothBrushHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
