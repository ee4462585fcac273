/*
 * Gives typed access to the views of the activity_add_cure_record layout. The inflate overloads
 * build the tree and pass its root to bind. bind finds nine child views by id in a fixed order and
 * stores them with the RelativeLayout root in final fields. A missing id makes bind throw
 * NullPointerException that names the first view not found.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;

public final class ActivityAddCureRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; supplied by the caller of bind rather than found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  /**
   * header is a RoundImageView, so the layout must use that class at this id or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView header;

  @NonNull
  public final FrameLayout layoutCureStage;

  @NonNull
  public final LinearLayout layoutPatientInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final SmoothScrollView scrollView;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this; the argument order in that call must match, since several parameters are
   * TextViews.
   */
  private ActivityAddCureRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView,
      @NonNull RoundImageView header, @NonNull FrameLayout layoutCureStage,
      @NonNull LinearLayout layoutPatientInfo, @NonNull TextView name,
      @NonNull SmoothScrollView scrollView, @NonNull TextView sex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.header = header;
    this.layoutCureStage = layoutCureStage;
    this.layoutPatientInfo = layoutPatientInfo;
    this.name = name;
    this.scrollView = scrollView;
    this.sex = sex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is left to addView so that the inflated
    // root, not parent, is returned.
    View root = inflater.inflate(R.layout.activity_add_cure_record, parent, false);
    // Needs a non-null parent when true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCureRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Every lookup sets id first, so a break carries the id of the view that failed out of the
      // block.
      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.header;
      RoundImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_cure_stage;
      FrameLayout layoutCureStage = rootView.findViewById(id);
      if (layoutCureStage == null) {
        break missingId;
      }

      id = R.id.layout_patient_info;
      LinearLayout layoutPatientInfo = rootView.findViewById(id);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmoothScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups passed.
      return new ActivityAddCureRecordBinding((RelativeLayout) rootView, appBarLayout, backView,
          header, layoutCureStage, layoutPatientInfo, name, scrollView, sex, tvTitle);
    }
    // Runs only after a break; the resource name makes the message readable where the int id would
    // not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
