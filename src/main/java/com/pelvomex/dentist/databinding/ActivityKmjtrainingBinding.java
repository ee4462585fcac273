/*
 * Collects the views of the activity_kmjtraining layout into one holder so callers reach them as
 * typed fields. The inflate methods build the tree from the layout and pass its root to bind. bind
 * finds each required child by id and throws on the first one absent; otherwise it passes them all
 * to the private constructor. The object keeps no state beyond the view instances found at bind
 * time.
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

import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.kmj.KMJDailyRecordView;
import com.pelvomex.dentist.ui.kmj.TrainingMainMsgView;

public final class ActivityKmjtrainingBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts whatever view it receives to LinearLayout, so the layout's
   * outermost element must be a LinearLayout or the cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrainingMainMsgView baseMsgView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final KMJDailyRecordView dailyRecordView;

  @NonNull
  public final LinearLayout dailyTrainingProject;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final SmoothScrollView scrollView;

  private ActivityKmjtrainingBinding(@NonNull LinearLayout rootView,
      @NonNull TrainingMainMsgView baseMsgView, @NonNull TextView btnAdd, @NonNull TextView btnOk,
      @NonNull KMJDailyRecordView dailyRecordView, @NonNull LinearLayout dailyTrainingProject,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutNoData,
      @NonNull SmoothScrollView scrollView) {
    this.rootView = rootView;
    this.baseMsgView = baseMsgView;
    this.btnAdd = btnAdd;
    this.btnOk = btnOk;
    this.dailyRecordView = dailyRecordView;
    this.dailyTrainingProject = dailyTrainingProject;
    this.layoutData = layoutData;
    this.layoutNoData = layoutNoData;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKmjtrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKmjtrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater still uses parent to resolve the root's
    // LayoutParams but returns the root itself. Attaching happens just below instead, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kmjtraining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKmjtrainingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first view not found. Because the order is fixed, if both btn_add and btn_ok were
    // missing, the error would name btn_add.
    missingId: {
      id = R.id.base_msg_view;
      TrainingMainMsgView baseMsgView = rootView.findViewById(id);
      if (baseMsgView == null) {
        break missingId;
      }

      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.daily_record_view;
      KMJDailyRecordView dailyRecordView = rootView.findViewById(id);
      if (dailyRecordView == null) {
        break missingId;
      }

      id = R.id.daily_training_project;
      LinearLayout dailyTrainingProject = rootView.findViewById(id);
      if (dailyTrainingProject == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmoothScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityKmjtrainingBinding((LinearLayout) rootView, baseMsgView, btnAdd, btnOk,
          dailyRecordView, dailyTrainingProject, layoutData, layoutNoData, scrollView);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
