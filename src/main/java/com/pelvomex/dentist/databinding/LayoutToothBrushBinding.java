/*
 * Holds typed references to the nineteen child views of the layout_tooth_brush layout, plus its
 * LinearLayout root, so callers need not look them up. An instance comes from inflate, which
 * inflates R.layout.layout_tooth_brush and hands the result to bind, or from calling bind directly
 * on a view the caller already has. bind looks up each required id in a fixed order and builds the
 * object only once all of them resolve. The first id that finds nothing ends the search with a
 * NullPointerException that names it. Every reference is final, so a binding keeps pointing at the
 * same views for its whole life.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

/**
 * Instances can only be made through bind, because the constructor is private, and both inflate
 * overloads also end in bind.
 */
public final class LayoutToothBrushBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView isMorning;

  @NonNull
  public final LinearLayout layoutStepFour;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView stepFourIcon;

  @NonNull
  public final TextView stepFourTime;

  /**
   * The three progress bars stepOne, stepTwo and stepThree are looked up by id like the other
   * views, while the fourth step has no ProgressBar here, only layoutStepFour, stepFourIcon and
   * stepFourTime.
   */
  @NonNull
  public final ProgressBar stepOne;

  @NonNull
  public final ImageView stepOneIcon;

  @NonNull
  public final ImageView stepOneTag;

  @NonNull
  public final TextView stepOneTime;

  @NonNull
  public final ProgressBar stepThree;

  @NonNull
  public final ImageView stepThreeIcon;

  @NonNull
  public final ImageView stepThreeTag;

  @NonNull
  public final TextView stepThreeTime;

  @NonNull
  public final ProgressBar stepTwo;

  @NonNull
  public final ImageView stepTwoIcon;

  @NonNull
  public final ImageView stepTwoTag;

  @NonNull
  public final TextView stepTwoTime;

  @NonNull
  public final TextView useDay;

  /**
   * Only stores its arguments, because bind has already rejected a null for each of them, so no
   * checks are repeated here.
   */
  private LayoutToothBrushBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIcon,
      @NonNull ImageView isMorning, @NonNull LinearLayout layoutStepFour,
      @NonNull TextView startTime, @NonNull ImageView stepFourIcon, @NonNull TextView stepFourTime,
      @NonNull ProgressBar stepOne, @NonNull ImageView stepOneIcon, @NonNull ImageView stepOneTag,
      @NonNull TextView stepOneTime, @NonNull ProgressBar stepThree,
      @NonNull ImageView stepThreeIcon, @NonNull ImageView stepThreeTag,
      @NonNull TextView stepThreeTime, @NonNull ProgressBar stepTwo, @NonNull ImageView stepTwoIcon,
      @NonNull ImageView stepTwoTag, @NonNull TextView stepTwoTime, @NonNull TextView useDay) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.isMorning = isMorning;
    this.layoutStepFour = layoutStepFour;
    this.startTime = startTime;
    this.stepFourIcon = stepFourIcon;
    this.stepFourTime = stepFourTime;
    this.stepOne = stepOne;
    this.stepOneIcon = stepOneIcon;
    this.stepOneTag = stepOneTag;
    this.stepOneTime = stepOneTime;
    this.stepThree = stepThree;
    this.stepThreeIcon = stepThreeIcon;
    this.stepThreeTag = stepThreeTag;
    this.stepThreeTime = stepThreeTime;
    this.stepTwo = stepTwo;
    this.stepTwoIcon = stepTwoIcon;
    this.stepTwoTag = stepTwoTag;
    this.stepTwoTime = stepTwoTime;
    this.useDay = useDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutToothBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToothBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving attaching to the check below, so the inflater returns the layout's own
    // root, not parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.layout_tooth_brush, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToothBrushBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when the block is left early it names the view
    // that was missing.
    int id;
    // Each break skips the remaining lookups and the return and lands on the throw below. Views
    // are searched in field order, so if both check_icon and use_day are absent, only check_icon
    // is reported.
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.is_morning;
      ImageView isMorning = rootView.findViewById(id);
      if (isMorning == null) {
        break missingId;
      }

      id = R.id.layout_step_four;
      LinearLayout layoutStepFour = rootView.findViewById(id);
      if (layoutStepFour == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.step_four_icon;
      ImageView stepFourIcon = rootView.findViewById(id);
      if (stepFourIcon == null) {
        break missingId;
      }

      id = R.id.step_four_time;
      TextView stepFourTime = rootView.findViewById(id);
      if (stepFourTime == null) {
        break missingId;
      }

      id = R.id.step_one;
      ProgressBar stepOne = rootView.findViewById(id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_one_icon;
      ImageView stepOneIcon = rootView.findViewById(id);
      if (stepOneIcon == null) {
        break missingId;
      }

      id = R.id.step_one_tag;
      ImageView stepOneTag = rootView.findViewById(id);
      if (stepOneTag == null) {
        break missingId;
      }

      id = R.id.step_one_time;
      TextView stepOneTime = rootView.findViewById(id);
      if (stepOneTime == null) {
        break missingId;
      }

      id = R.id.step_three;
      ProgressBar stepThree = rootView.findViewById(id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.step_three_icon;
      ImageView stepThreeIcon = rootView.findViewById(id);
      if (stepThreeIcon == null) {
        break missingId;
      }

      id = R.id.step_three_tag;
      ImageView stepThreeTag = rootView.findViewById(id);
      if (stepThreeTag == null) {
        break missingId;
      }

      id = R.id.step_three_time;
      TextView stepThreeTime = rootView.findViewById(id);
      if (stepThreeTime == null) {
        break missingId;
      }

      id = R.id.step_two;
      ProgressBar stepTwo = rootView.findViewById(id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.step_two_icon;
      ImageView stepTwoIcon = rootView.findViewById(id);
      if (stepTwoIcon == null) {
        break missingId;
      }

      id = R.id.step_two_tag;
      ImageView stepTwoTag = rootView.findViewById(id);
      if (stepTwoTag == null) {
        break missingId;
      }

      id = R.id.step_two_time;
      TextView stepTwoTime = rootView.findViewById(id);
      if (stepTwoTime == null) {
        break missingId;
      }

      id = R.id.use_day;
      TextView useDay = rootView.findViewById(id);
      if (useDay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child view was found.
      return new LayoutToothBrushBinding((LinearLayout) rootView, checkIcon, isMorning,
          layoutStepFour, startTime, stepFourIcon, stepFourTime, stepOne, stepOneIcon, stepOneTag,
          stepOneTime, stepThree, stepThreeIcon, stepThreeTag, stepThreeTime, stepTwo, stepTwoIcon,
          stepTwoTag, stepTwoTime, useDay);
    }
    // For example, if only use_day is absent, the message reads "Missing required view with ID:
    // com.pelvomex.dentist:id/use_day".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
