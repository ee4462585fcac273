/*
 * Gathers the views of the activity_kmjtraining_patient layout into a holder with one typed field
 * per required child. The inflate methods create the tree and delegate to bind. bind looks up nine
 * children by id in a fixed order and fails on the first absent one; only when all are found does
 * it construct the holder. The fields are final and fixed at construction, so a new binding is
 * needed if the tree is re-inflated.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.kmj.KMJDailyRecordView;
import com.pelvomex.dentist.ui.kmj.TrainingMainMsgView;
import com.pelvomex.dentist.views.SuggestClinicView;
import com.pelvomex.dentist.views.SuggestDoctorView;

public final class ActivityKmjtrainingPatientBinding implements ViewBinding {
  /**
   * Outermost view of the layout. getRoot returns this same instance, and bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrainingMainMsgView baseMsgView;

  @NonNull
  public final KMJDailyRecordView dailyRecordView;

  @NonNull
  public final LinearLayout dailyTrainingProject;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutNoData;

  /**
   * layoutSuggest and scrollView share the SmoothScrollView type but come from different ids, so
   * they are separate view instances.
   */
  @NonNull
  public final SmoothScrollView layoutSuggest;

  @NonNull
  public final SmoothScrollView scrollView;

  @NonNull
  public final SuggestClinicView viewClinicSuggest;

  @NonNull
  public final SuggestDoctorView viewDoctorSuggest;

  private ActivityKmjtrainingPatientBinding(@NonNull LinearLayout rootView,
      @NonNull TrainingMainMsgView baseMsgView, @NonNull KMJDailyRecordView dailyRecordView,
      @NonNull LinearLayout dailyTrainingProject, @NonNull LinearLayout layoutData,
      @NonNull LinearLayout layoutNoData, @NonNull SmoothScrollView layoutSuggest,
      @NonNull SmoothScrollView scrollView, @NonNull SuggestClinicView viewClinicSuggest,
      @NonNull SuggestDoctorView viewDoctorSuggest) {
    this.rootView = rootView;
    this.baseMsgView = baseMsgView;
    this.dailyRecordView = dailyRecordView;
    this.dailyTrainingProject = dailyTrainingProject;
    this.layoutData = layoutData;
    this.layoutNoData = layoutNoData;
    this.layoutSuggest = layoutSuggest;
    this.scrollView = scrollView;
    this.viewClinicSuggest = viewClinicSuggest;
    this.viewDoctorSuggest = viewDoctorSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKmjtrainingPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKmjtrainingPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given; the parent only shapes its
    // LayoutParams. It is added afterwards only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_kmjtraining_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKmjtrainingPatientBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in this order, each recording its id first, so any break leaves id set
    // to the first missing view. For example, if view_clinic_suggest and view_doctor_suggest were
    // both absent, only view_clinic_suggest would be reported.
    missingId: {
      id = R.id.base_msg_view;
      // findViewById searches rootView and all its descendants. Its generic result is cast to the
      // declared type on assignment, so an element with this id but a different class would fail
      // with ClassCastException rather than be reported as missing.
      TrainingMainMsgView baseMsgView = rootView.findViewById(id);
      if (baseMsgView == null) {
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

      id = R.id.layout_suggest;
      SmoothScrollView layoutSuggest = rootView.findViewById(id);
      if (layoutSuggest == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmoothScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_clinic_suggest;
      SuggestClinicView viewClinicSuggest = rootView.findViewById(id);
      if (viewClinicSuggest == null) {
        break missingId;
      }

      id = R.id.view_doctor_suggest;
      SuggestDoctorView viewDoctorSuggest = rootView.findViewById(id);
      if (viewDoctorSuggest == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded, so none of the constructor's arguments
      // are null.
      return new ActivityKmjtrainingPatientBinding((LinearLayout) rootView, baseMsgView,
          dailyRecordView, dailyTrainingProject, layoutData, layoutNoData, layoutSuggest,
          scrollView, viewClinicSuggest, viewDoctorSuggest);
    }
    // The message carries the readable resource name of the first missing id rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
