/*
 * Holds typed references to the root LinearLayout of the view_train_main_msg layout and to
 * eighteen of its child views, so callers can read and edit those views without doing their own
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind finds every
 * child by id, and the private constructor runs only once all of them have been found. The binding
 * keeps no other state: its fields are final and point at the same view objects the tree holds, so
 * changes made through them appear on screen.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.modulecommon.views.LabelsView;

public final class ViewTrainMainMsgBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view bind received, cast to LinearLayout,
   * so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child bind found under the snake-case id of the same name, for
   * example addImageAfter under R.id.add_image_after. None of them is null once construction has
   * succeeded.
   */
  @NonNull
  public final AddMouthImageView addImageAfter;

  @NonNull
  public final AddMouthImageView addImageBefore;

  @NonNull
  public final TextView correctRate;

  @NonNull
  public final EditText etAward;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView finishRate;

  @NonNull
  public final TextView labelHint;

  @NonNull
  public final LabelsView labelProblems;

  @NonNull
  public final TextView labelTodo;

  @NonNull
  public final LinearLayout layoutAddImageAfter;

  @NonNull
  public final LinearLayout layoutAddImageBefore;

  @NonNull
  public final LinearLayout layoutCorrectRate;

  @NonNull
  public final LinearLayout layoutFinishRate;

  @NonNull
  public final FrameLayout layoutLabels;

  @NonNull
  public final LinearLayout layoutStartEndTime;

  @NonNull
  public final TextView startEndTime;

  @NonNull
  public final TextView uploadAfter;

  @NonNull
  public final TextView uploadBefore;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   * The constructor stores them without checking.
   */
  private ViewTrainMainMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AddMouthImageView addImageAfter, @NonNull AddMouthImageView addImageBefore,
      @NonNull TextView correctRate, @NonNull EditText etAward, @NonNull EditText etRemark,
      @NonNull TextView finishRate, @NonNull TextView labelHint, @NonNull LabelsView labelProblems,
      @NonNull TextView labelTodo, @NonNull LinearLayout layoutAddImageAfter,
      @NonNull LinearLayout layoutAddImageBefore, @NonNull LinearLayout layoutCorrectRate,
      @NonNull LinearLayout layoutFinishRate, @NonNull FrameLayout layoutLabels,
      @NonNull LinearLayout layoutStartEndTime, @NonNull TextView startEndTime,
      @NonNull TextView uploadAfter, @NonNull TextView uploadBefore) {
    this.rootView = rootView;
    this.addImageAfter = addImageAfter;
    this.addImageBefore = addImageBefore;
    this.correctRate = correctRate;
    this.etAward = etAward;
    this.etRemark = etRemark;
    this.finishRate = finishRate;
    this.labelHint = labelHint;
    this.labelProblems = labelProblems;
    this.labelTodo = labelTodo;
    this.layoutAddImageAfter = layoutAddImageAfter;
    this.layoutAddImageBefore = layoutAddImageBefore;
    this.layoutCorrectRate = layoutCorrectRate;
    this.layoutFinishRate = layoutFinishRate;
    this.layoutLabels = layoutLabels;
    this.layoutStartEndTime = layoutStartEndTime;
    this.startEndTime = startEndTime;
    this.uploadAfter = uploadAfter;
    this.uploadBefore = uploadBefore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ViewTrainMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the parent only supplies layout params for the root. The
   * root is added by hand when attachToParent is true, and a true flag with a null parent fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static ViewTrainMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_train_main_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewTrainMainMsgBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still set to the id it was looking for.
    missingId: {
      id = R.id.add_image_after;
      AddMouthImageView addImageAfter = rootView.findViewById(id);
      if (addImageAfter == null) {
        break missingId;
      }

      id = R.id.add_image_before;
      AddMouthImageView addImageBefore = rootView.findViewById(id);
      if (addImageBefore == null) {
        break missingId;
      }

      id = R.id.correct_rate;
      TextView correctRate = rootView.findViewById(id);
      if (correctRate == null) {
        break missingId;
      }

      // Checks run in field order, so if both et_award and et_remark are absent, only et_award is
      // reported because the block exits at the first null.
      id = R.id.et_award;
      EditText etAward = rootView.findViewById(id);
      if (etAward == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.finish_rate;
      TextView finishRate = rootView.findViewById(id);
      if (finishRate == null) {
        break missingId;
      }

      id = R.id.label_hint;
      TextView labelHint = rootView.findViewById(id);
      if (labelHint == null) {
        break missingId;
      }

      id = R.id.label_problems;
      LabelsView labelProblems = rootView.findViewById(id);
      if (labelProblems == null) {
        break missingId;
      }

      id = R.id.label_todo;
      TextView labelTodo = rootView.findViewById(id);
      if (labelTodo == null) {
        break missingId;
      }

      id = R.id.layout_add_image_after;
      LinearLayout layoutAddImageAfter = rootView.findViewById(id);
      if (layoutAddImageAfter == null) {
        break missingId;
      }

      id = R.id.layout_add_image_before;
      LinearLayout layoutAddImageBefore = rootView.findViewById(id);
      if (layoutAddImageBefore == null) {
        break missingId;
      }

      id = R.id.layout_correct_rate;
      LinearLayout layoutCorrectRate = rootView.findViewById(id);
      if (layoutCorrectRate == null) {
        break missingId;
      }

      id = R.id.layout_finish_rate;
      LinearLayout layoutFinishRate = rootView.findViewById(id);
      if (layoutFinishRate == null) {
        break missingId;
      }

      id = R.id.layout_labels;
      FrameLayout layoutLabels = rootView.findViewById(id);
      if (layoutLabels == null) {
        break missingId;
      }

      id = R.id.layout_start_end_time;
      LinearLayout layoutStartEndTime = rootView.findViewById(id);
      if (layoutStartEndTime == null) {
        break missingId;
      }

      id = R.id.start_end_time;
      TextView startEndTime = rootView.findViewById(id);
      if (startEndTime == null) {
        break missingId;
      }

      id = R.id.upload_after;
      TextView uploadAfter = rootView.findViewById(id);
      if (uploadAfter == null) {
        break missingId;
      }

      id = R.id.upload_before;
      TextView uploadBefore = rootView.findViewById(id);
      if (uploadBefore == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. A root that is not a
      // LinearLayout passes every lookup and then fails here with ClassCastException.
      return new ViewTrainMainMsgBinding((LinearLayout) rootView, addImageAfter, addImageBefore,
          correctRate, etAward, etRemark, finishRate, labelHint, labelProblems, labelTodo,
          layoutAddImageAfter, layoutAddImageBefore, layoutCorrectRate, layoutFinishRate,
          layoutLabels, layoutStartEndTime, startEndTime, uploadAfter, uploadBefore);
    }
    // id holds the last id tried, which is the missing one. getResourceName gives it in
    // package:type/entry form, so a missing upload_before produces a message ending in
    // id/upload_before.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
