/*
 * Gives typed access to the seven required views of the item_patient_current_training layout,
 * which has a ConstraintLayout root. Every path ends in bind: both inflate methods inflate and
 * then call it, and callers can also pass in a root they inflated themselves. bind checks the ids
 * in declaration order, so a failure always reports the earliest missing view. Once construction
 * succeeds, all the final fields hold views from that one tree.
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

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemPatientCurrentTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout layoutTrain;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvDoctorCmt;

  @NonNull
  public final TextView tvIssueDesc;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  private ItemPatientCurrentTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull LinearLayout layoutTrain,
      @NonNull TextView tvDoctor, @NonNull TextView tvDoctorCmt, @NonNull TextView tvIssueDesc,
      @NonNull TextView tvScore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutTrain = layoutTrain;
    this.tvDoctor = tvDoctor;
    this.tvDoctorCmt = tvDoctorCmt;
    this.tvIssueDesc = tvIssueDesc;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientCurrentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root is detached and has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientCurrentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means attachToParent never changes what inflate
    // returns, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_patient_current_training, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientCurrentTrainingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      // A view found under iv_head that is not a RoundImageView fails with ClassCastException at
      // this assignment, before the null check runs.
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_train;
      LinearLayout layoutTrain = rootView.findViewById(id);
      if (layoutTrain == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_doctor_cmt;
      TextView tvDoctorCmt = rootView.findViewById(id);
      if (tvDoctorCmt == null) {
        break missingId;
      }

      id = R.id.tv_issue_desc;
      TextView tvIssueDesc = rootView.findViewById(id);
      if (tvIssueDesc == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; that is checked only after
      // all seven lookups pass.
      return new ItemPatientCurrentTrainingBinding((ConstraintLayout) rootView, ivHead, layoutTrain,
          tvDoctor, tvDoctorCmt, tvIssueDesc, tvScore, tvTime);
    }
    // Example: if every view through tv_doctor_cmt is found but tv_issue_desc is absent, id holds
    // R.id.tv_issue_desc and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
