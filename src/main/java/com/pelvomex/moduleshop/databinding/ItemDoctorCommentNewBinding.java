/*
 * Binds the item_doctor_comment_new layout: a ConstraintLayout root holding a NoScrollGridView, a
 * RoundImageView and five TextViews. inflate creates the tree, attaches it only on request, and
 * calls bind. bind resolves the seven children one by one in a fixed order. It either returns an
 * instance with every field set or throws, naming the first id that could not be found.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.moduleshop.R;

public final class ItemDoctorCommentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoScrollGridView gridCommentPic;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMyLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTime;

  private ItemDoctorCommentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollGridView gridCommentPic, @NonNull RoundImageView ivHeader,
      @NonNull TextView tvComment, @NonNull TextView tvMyLabel, @NonNull TextView tvName,
      @NonNull TextView tvProject, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gridCommentPic = gridCommentPic;
    this.ivHeader = ivHeader;
    this.tvComment = tvComment;
    this.tvMyLabel = tvMyLabel;
    this.tvName = tvName;
    this.tvProject = tvProject;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, contributes layout params only; the view is not attached at this point.
    View root = inflater.inflate(R.layout.item_doctor_comment_new, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent with true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorCommentNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.grid_comment_pic;
      // Assigning the result to NoScrollGridView throws ClassCastException if the view with id
      // grid_comment_pic has another type.
      NoScrollGridView gridCommentPic = rootView.findViewById(id);
      if (gridCommentPic == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // The view with id iv_header must be a RoundImageView or a subclass for this assignment to
      // succeed.
      RoundImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // Checks run in field order. With both tv_my_label and tv_time missing, the block is left
      // here and the error names tv_my_label.
      id = R.id.tv_my_label;
      TextView tvMyLabel = rootView.findViewById(id);
      if (tvMyLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast requires the layout root to be
      // a ConstraintLayout.
      return new ItemDoctorCommentNewBinding((ConstraintLayout) rootView, gridCommentPic, ivHeader,
          tvComment, tvMyLabel, tvName, tvProject, tvTime);
    }
    // getResourceName gives the full package:id/entry name of the failing id, for example one
    // ending in id/tv_project.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
