/*
 * Binds the activity_cure_case_list layout. inflate builds the tree and bind finds two TextView
 * entries and the LinearLayout holding them by id, then stores them with the LinearLayout root. A
 * missing id raises a NullPointerException that names it.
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

public final class ActivityCureCaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSelect1 and btnSelect2 are TextView fields, so the layout must declare these ids on
   * TextView-compatible views.
   */
  @NonNull
  public final TextView btnSelect1;

  @NonNull
  public final TextView btnSelect2;

  @NonNull
  public final LinearLayout layoutSelect;

  /**
   * Private, so instances come only from bind with all three lookups non-null.
   */
  private ActivityCureCaseListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSelect1, @NonNull TextView btnSelect2,
      @NonNull LinearLayout layoutSelect) {
    this.rootView = rootView;
    this.btnSelect1 = btnSelect1;
    this.btnSelect2 = btnSelect2;
    this.layoutSelect = layoutSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCureCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCureCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_cure_case_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCureCaseListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_select1;
      // A view with this id that is not a TextView throws ClassCastException at the cast.
      TextView btnSelect1 = (TextView) rootView.findViewById(id);
      if (btnSelect1 == null) {
        break missingId;
      }

      id = R.id.btn_select2;
      TextView btnSelect2 = (TextView) rootView.findViewById(id);
      if (btnSelect2 == null) {
        break missingId;
      }

      id = R.id.layout_select;
      LinearLayout layoutSelect = (LinearLayout) rootView.findViewById(id);
      if (layoutSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCureCaseListBinding((LinearLayout) rootView, btnSelect1, btnSelect2,
          layoutSelect);
    }
    // For example, if btn_select1 exists but btn_select2 does not, id still holds
    // R.id.btn_select2, and the message ends with id/btn_select2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
