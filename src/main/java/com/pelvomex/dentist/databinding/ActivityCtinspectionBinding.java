/*
 * Binds the activity_ctinspection layout, whose root is a RelativeLayout. inflate builds the tree
 * and bind resolves thirteen child views by id, mixing standard widgets with custom view classes
 * from this app and from baselibrary. The lookups run in alphabetical order of id, so when several
 * ids are missing the error names the first one in that order. Once bound, the fields are final
 * and point at the views found during bind.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.dentist.views.AddMouthImageView8;

public final class ActivityCtinspectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final Button btnNext;

  /**
   * gridCtShort, gridSmallTooth and gridToothImg share the type AddMouthImageView but are looked
   * up under three separate ids.
   */
  @NonNull
  public final AddMouthImageView gridCtShort;

  @NonNull
  public final AddMouthImageView gridSmallTooth;

  @NonNull
  public final AddMouthImageView gridToothImg;

  /**
   * AddMouthImageView8 is used as its own class here, so the view at mouth_image8 must be an
   * instance of it.
   */
  @NonNull
  public final AddMouthImageView8 mouthImage8;

  @NonNull
  public final ImageView qrScan;

  @NonNull
  public final SmoothScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * viewFullImg and viewHeadSide are both EditImageView, each looked up by its own id.
   */
  @NonNull
  public final EditImageView viewFullImg;

  @NonNull
  public final EditImageView viewHeadSide;

  /**
   * Private, so only bind creates instances, after all thirteen lookups have returned non-null.
   */
  private ActivityCtinspectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView, @NonNull Button btnNext,
      @NonNull AddMouthImageView gridCtShort, @NonNull AddMouthImageView gridSmallTooth,
      @NonNull AddMouthImageView gridToothImg, @NonNull AddMouthImageView8 mouthImage8,
      @NonNull ImageView qrScan, @NonNull SmoothScrollView scrollView, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight, @NonNull EditImageView viewFullImg,
      @NonNull EditImageView viewHeadSide) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.btnNext = btnNext;
    this.gridCtShort = gridCtShort;
    this.gridSmallTooth = gridSmallTooth;
    this.gridToothImg = gridToothImg;
    this.mouthImage8 = mouthImage8;
    this.qrScan = qrScan;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewFullImg = viewFullImg;
    this.viewHeadSide = viewHeadSide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCtinspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtinspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root. The parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ctinspection, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtinspectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each break here skips the final return. id then holds the id of the lookup that returned
    // null.
    missingId: {
      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = (ConstraintLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = (TextView) rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.grid_ct_short;
      // Each of the three grid lookups casts to AddMouthImageView. A view of another class under
      // any of these ids throws ClassCastException, not the missing-id error.
      AddMouthImageView gridCtShort = (AddMouthImageView) rootView.findViewById(id);
      if (gridCtShort == null) {
        break missingId;
      }

      id = R.id.grid_small_tooth;
      AddMouthImageView gridSmallTooth = (AddMouthImageView) rootView.findViewById(id);
      if (gridSmallTooth == null) {
        break missingId;
      }

      id = R.id.grid_tooth_img;
      AddMouthImageView gridToothImg = (AddMouthImageView) rootView.findViewById(id);
      if (gridToothImg == null) {
        break missingId;
      }

      id = R.id.mouth_image8;
      AddMouthImageView8 mouthImage8 = (AddMouthImageView8) rootView.findViewById(id);
      if (mouthImage8 == null) {
        break missingId;
      }

      id = R.id.qr_scan;
      ImageView qrScan = (ImageView) rootView.findViewById(id);
      if (qrScan == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmoothScrollView scrollView = (SmoothScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = (TextView) rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_full_img;
      EditImageView viewFullImg = (EditImageView) rootView.findViewById(id);
      if (viewFullImg == null) {
        break missingId;
      }

      id = R.id.view_head_side;
      EditImageView viewHeadSide = (EditImageView) rootView.findViewById(id);
      if (viewHeadSide == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityCtinspectionBinding((RelativeLayout) rootView, appBarLayout, backView,
          btnNext, gridCtShort, gridSmallTooth, gridToothImg, mouthImage8, qrScan, scrollView,
          tvTitle, tvTitleRight, viewFullImg, viewHeadSide);
    }
    // For example, if app_bar_layout and back_view resolve but btn_next does not, id holds
    // R.id.btn_next and the message ends with id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
