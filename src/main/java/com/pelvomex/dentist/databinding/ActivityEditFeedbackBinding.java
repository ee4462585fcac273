/*
 * Collects the views of the activity_edit_feedback screen under a LinearLayout root: an EditText,
 * a NoScrollGridView, a LabelsView, a RelativeLayout and three TextViews. inflate builds the tree
 * and passes it to bind. bind searches the seven IDs in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first ID not found. Because the constructor
 * is private, every instance comes from bind with all fields set to found views.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class ActivityEditFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final NoScrollGridView gridPic;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final RelativeLayout layoutReply;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyTime;

  private ActivityEditFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull NoScrollGridView gridPic,
      @NonNull LabelsView labelsView, @NonNull RelativeLayout layoutReply,
      @NonNull TextView title, @NonNull TextView tvReply, @NonNull TextView tvReplyTime) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.gridPic = gridPic;
    this.labelsView = labelsView;
    this.layoutReply = layoutReply;
    this.title = title;
    this.tvReply = tvReply;
    this.tvReplyTime = tvReplyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters, but attaching happens only through
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_content, grid_pic, labels_view, layout_reply, title, tv_reply,
    // tv_reply_time. For example, if only tv_reply is absent, the first five succeed and the
    // message names tv_reply.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.grid_pic;
      NoScrollGridView gridPic = rootView.findViewById(id);
      if (gridPic == null) {
        break missingId;
      }

      id = R.id.labels_view;
      LabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      RelativeLayout layoutReply = rootView.findViewById(id);
      if (layoutReply == null) {
        break missingId;
      }

      // findViewById searches only within this root and returns the first match in the tree. A
      // view with the same ID elsewhere on screen does not affect this lookup.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = rootView.findViewById(id);
      if (tvReplyTime == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityEditFeedbackBinding((LinearLayout) rootView, etContent, gridPic,
          labelsView, layoutReply, title, tvReply, tvReplyTime);
    }
    // id holds the ID of the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
