/*
 * Binds the activity_doctor_main layout, whose root is a RelativeLayout, to an ImageView, a nested
 * RelativeLayout and three TextViews. Both inflate overloads load the layout and hand its root to
 * bind. bind resolves the five IDs in the order switch_edition, toolBar, tv_title, tv_title_right,
 * tv_title_right1, and throws on the first absent one.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityDoctorMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView switchEdition;

  /**
   * A RelativeLayout found by ID inside the root; it is a separate view from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleRight1;

  private ActivityDoctorMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView switchEdition, @NonNull RelativeLayout toolBar,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight,
      @NonNull TextView tvTitleRight1) {
    this.rootView = rootView;
    this.switchEdition = switchEdition;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRight1 = tvTitleRight1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root; the parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_doctor_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_edition;
      ImageView switchEdition = rootView.findViewById(id);
      if (switchEdition == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // tv_title_right1 is a separate ID from tv_title_right. If only tv_title_right1 were absent,
      // the four earlier lookups would succeed and the message would name tv_title_right1.
      id = R.id.tv_title_right1;
      TextView tvTitleRight1 = rootView.findViewById(id);
      if (tvTitleRight1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new ActivityDoctorMainBinding((RelativeLayout) rootView, switchEdition, toolBar,
          tvTitle, tvTitleRight, tvTitleRight1);
    }
    // Resolves the failed ID to its resource name for the message; no binding is built in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
