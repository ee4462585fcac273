/*
 * Binds the layout_video_to_comment layout, exposing a save button, a text input, a seek bar and a
 * progress label, plus the ConstraintLayout root. inflate inflates the layout and passes the root
 * to bind, which resolves the four child ids in order and throws a NullPointerException naming the
 * first one that is absent. layoutToComment is not looked up at all, because it is the root view
 * itself.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutVideoToCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveComment;

  @NonNull
  public final EditText etInput;

  /**
   * This is the same object as rootView, since bind assigns both from the single view it is given.
   */
  @NonNull
  public final ConstraintLayout layoutToComment;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvProgress;

  private LayoutVideoToCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveComment, @NonNull EditText etInput,
      @NonNull ConstraintLayout layoutToComment, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnSaveComment = btnSaveComment;
    this.etInput = etInput;
    this.layoutToComment = layoutToComment;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoToCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoToCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_to_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoToCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save_comment;
      Button btnSaveComment = rootView.findViewById(id);
      if (btnSaveComment == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // This cast runs before seek_bar is searched, so a root that is not a ConstraintLayout
      // throws ClassCastException here, even when seek_bar or tv_progress is also absent.
      ConstraintLayout layoutToComment = (ConstraintLayout) rootView;

      // id is only reassigned here, after the root cast, so it still tracks the last lookup when
      // the block is left early.
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutToComment.
      return new LayoutVideoToCommentBinding((ConstraintLayout) rootView, btnSaveComment, etInput,
          layoutToComment, seekBar, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
