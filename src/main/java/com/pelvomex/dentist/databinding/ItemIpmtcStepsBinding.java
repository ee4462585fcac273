/*
 * Binds item_ipmtc_steps, a ConstraintLayout root holding a NoScrollGridView, a LinearLayout and
 * seven TextViews, all exposed as public final fields. Both inflate methods end in bind. bind
 * resolves the nine children one after another; the first missing one stops the sequence and is
 * reported by name in a NullPointerException. A complete set is passed positionally to the private
 * constructor.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.dentist.R;

public final class ItemIpmtcStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the base library's NoScrollGridView; findViewById's generic result is cast to this
   * type, so a view with this ID but another type throws ClassCastException.
   */
  @NonNull
  public final NoScrollGridView gridPic1;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Tip;

  @NonNull
  public final TextView tvStep1Title;

  @NonNull
  public final TextView viewDemoVideo;

  @NonNull
  public final TextView viewPhonePic;

  @NonNull
  public final TextView viewPicReview;

  @NonNull
  public final TextView viewStartRecord;

  /**
   * Seven parameters share the TextView type, so swapping two arguments would still compile but
   * wire the wrong views. Callers must keep the order of the field list.
   */
  private ItemIpmtcStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollGridView gridPic1, @NonNull LinearLayout layoutOption,
      @NonNull TextView tvStep1, @NonNull TextView tvStep1Tip, @NonNull TextView tvStep1Title,
      @NonNull TextView viewDemoVideo, @NonNull TextView viewPhonePic,
      @NonNull TextView viewPicReview, @NonNull TextView viewStartRecord) {
    this.rootView = rootView;
    this.gridPic1 = gridPic1;
    this.layoutOption = layoutOption;
    this.tvStep1 = tvStep1;
    this.tvStep1Tip = tvStep1Tip;
    this.tvStep1Title = tvStep1Title;
    this.viewDemoVideo = viewDemoVideo;
    this.viewPhonePic = viewPhonePic;
    this.viewPicReview = viewPicReview;
    this.viewStartRecord = viewStartRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpmtcStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpmtcStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; adding to it is done manually, so a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_ipmtc_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpmtcStepsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so leaving the block at any break leaves id naming
    // exactly the view that was not found. For example, a missing tv_step1_tip stops the sequence
    // after grid_pic1, layout_option and tv_step1.
    missingId: {
      id = R.id.grid_pic1;
      NoScrollGridView gridPic1 = rootView.findViewById(id);
      if (gridPic1 == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = rootView.findViewById(id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step1_tip;
      TextView tvStep1Tip = rootView.findViewById(id);
      if (tvStep1Tip == null) {
        break missingId;
      }

      id = R.id.tv_step1_title;
      TextView tvStep1Title = rootView.findViewById(id);
      if (tvStep1Title == null) {
        break missingId;
      }

      id = R.id.view_demo_video;
      TextView viewDemoVideo = rootView.findViewById(id);
      if (viewDemoVideo == null) {
        break missingId;
      }

      id = R.id.view_phone_pic;
      TextView viewPhonePic = rootView.findViewById(id);
      if (viewPhonePic == null) {
        break missingId;
      }

      id = R.id.view_pic_review;
      TextView viewPicReview = rootView.findViewById(id);
      if (viewPicReview == null) {
        break missingId;
      }

      id = R.id.view_start_record;
      TextView viewStartRecord = rootView.findViewById(id);
      if (viewStartRecord == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters one for one. The root cast here
      // fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemIpmtcStepsBinding((ConstraintLayout) rootView, gridPic1, layoutOption, tvStep1,
          tvStep1Tip, tvStep1Title, viewDemoVideo, viewPhonePic, viewPicReview, viewStartRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
