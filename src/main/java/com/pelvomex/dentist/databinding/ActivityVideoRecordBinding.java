/*
 * Gives typed access to the nine required children of the activity_video_record layout, whose root
 * is a RelativeLayout. inflate builds the tree from the layout and delegates to bind. bind
 * resolves btnStart through videoPlayer by id in declaration order and stops at the first miss
 * with a NullPointerException that names it; otherwise it wraps the root and all nine views in a
 * new instance. The binding holds no state beyond these final references, so the views it exposes
 * are the live ones in the inflated tree.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final TextView closeVideo;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final TextView picCount;

  @NonNull
  public final TextView switchCamera;

  @NonNull
  public final TextView timer;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Private, so bind is the only path to an instance; parameter order must match the argument
   * order in bind's call.
   */
  private ActivityVideoRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStart,
      @NonNull FrameLayout cameraContainer, @NonNull TextView closeVideo,
      @NonNull RelativeLayout controlLayout, @NonNull FrameLayout layoutVideo,
      @NonNull TextView picCount, @NonNull TextView switchCamera, @NonNull TextView timer,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cameraContainer = cameraContainer;
    this.closeVideo = closeVideo;
    this.controlLayout = controlLayout;
    this.layoutVideo = layoutVideo;
    this.picCount = picCount;
    this.switchCamera = switchCamera;
    this.timer = timer;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and the view is added by hand below; passing
    // attachToParent true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // Lookups run in the same order as the fields. If both camera_container and timer are missing,
    // the exception names camera_container, because the first break wins.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.camera_container;
      FrameLayout cameraContainer = rootView.findViewById(id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.close_video;
      TextView closeVideo = rootView.findViewById(id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.control_layout;
      RelativeLayout controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.layout_video;
      FrameLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.pic_count;
      TextView picCount = rootView.findViewById(id);
      if (picCount == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      TextView switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // A layout root other than RelativeLayout throws ClassCastException at this cast, even when
      // all nine children were found.
      return new ActivityVideoRecordBinding((RelativeLayout) rootView, btnStart, cameraContainer,
          closeVideo, controlLayout, layoutVideo, picCount, switchCamera, timer, videoPlayer);
    }
    // The full resource name, for example one ending in ":id/switch_camera", is appended to the
    // message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
