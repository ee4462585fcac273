/*
 * Binds the item_doctor_comment layout, exposing a RoundImageView and four text views (comment,
 * doctor, issue description, time) from a ConstraintLayout root. Callers get an instance from
 * inflate or bind. inflate always ends in bind, which checks the five children in declaration
 * order and throws if any is absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemDoctorCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the fields below are descendants of it found by findViewById.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvIssueDesc;

  @NonNull
  public final TextView tvTime;

  private ItemDoctorCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHeader, @NonNull TextView tvComment, @NonNull TextView tvDoctor,
      @NonNull TextView tvIssueDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvComment = tvComment;
    this.tvDoctor = tvDoctor;
    this.tvIssueDesc = tvIssueDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which rules out attaching and leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the row root; attaching, when
    // asked for, happens explicitly afterwards.
    View root = inflater.inflate(R.layout.item_doctor_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_header;
      // The assignment casts the found view to RoundImageView, so an iv_header of another view
      // class raises ClassCastException rather than the missing-view error.
      RoundImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_issue_desc;
      TextView tvIssueDesc = rootView.findViewById(id);
      if (tvIssueDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDoctorCommentBinding((ConstraintLayout) rootView, ivHeader, tvComment,
          tvDoctor, tvIssueDesc, tvTime);
    }
    // With tv_comment absent, the block is left right after that lookup, so the message names
    // tv_comment even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
