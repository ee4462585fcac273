/*
 * Inflates or wraps the item_training_video layout and keeps typed references to its LinearLayout
 * root and eight child views, including a cover image, a ProgressView and a
 * StandardGSYVideoPlayer. Instances come only from the static methods. Both inflate overloads
 * build the tree and pass it to bind, which looks up every child by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ProgressView;
import com.pelvomex.dentist.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ItemTrainingVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final StandardGSYVideoPlayer videoView;

  private ItemTrainingVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout layoutOption, @NonNull ProgressView progressView,
      @NonNull TextView title, @NonNull TextView tvDelete, @NonNull TextView tvTime,
      @NonNull TextView tvUpload, @NonNull StandardGSYVideoPlayer videoView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutOption = layoutOption;
    this.progressView = progressView;
    this.title = title;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.tvUpload = tvUpload;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own top view. parent is passed
    // only so its layout params apply to root, and attaching happens below.
    View root = inflater.inflate(R.layout.item_training_video, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed, so the
    // error names the first missing view in this order. For example, with iv_cover found but
    // layout_option absent, the message names layout_option.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = rootView.findViewById(id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.video_view;
      StandardGSYVideoPlayer videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast means bind also requires the given view to be a LinearLayout; otherwise a
      // ClassCastException is thrown instead.
      return new ItemTrainingVideoBinding((LinearLayout) rootView, ivCover, layoutOption,
          progressView, title, tvDelete, tvTime, tvUpload, videoView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
