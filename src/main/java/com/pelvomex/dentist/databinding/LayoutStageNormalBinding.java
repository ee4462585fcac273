/*
 * Binds the normal stage layout, rooted at a LinearLayout, to nine typed child fields, one of them
 * a NoScrollGridView used for pictures. inflate builds the tree from layout_stage_normal and
 * always finishes by calling bind. bind can also be used on its own with a tree that is already
 * inflated. It looks up each child by id and throws as soon as one is absent, so a returned
 * binding never carries a null view.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.dentist.R;

/**
 * Built only through bind, which checks every child before calling the private constructor.
 */
public final class LayoutStageNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCheckReport;

  @NonNull
  public final RecyclerView checkReportList;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final NoScrollGridView picView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditImageView videoView;

  private LayoutStageNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCheckReport, @NonNull RecyclerView checkReportList,
      @NonNull EditText etDesc, @NonNull LinearLayout layoutVideo,
      @NonNull NoScrollGridView picView, @NonNull TextView tvDel, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull EditImageView videoView) {
    this.rootView = rootView;
    this.addCheckReport = addCheckReport;
    this.checkReportList = checkReportList;
    this.etDesc = etDesc;
    this.layoutVideo = layoutVideo;
    this.picView = picView;
    this.tvDel = tvDel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStageNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, and false keeps it from attaching.
    // addView then attaches explicitly when asked, so the returned root is the layout's own root.
    // A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_stage_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStageNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.add_check_report;
      TextView addCheckReport = rootView.findViewById(R.id.add_check_report);
      if (addCheckReport == null) {
        break missingId;
      }

      id = R.id.check_report_list;
      RecyclerView checkReportList = rootView.findViewById(R.id.check_report_list);
      if (checkReportList == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(R.id.et_desc);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = rootView.findViewById(R.id.layout_video);
      if (layoutVideo == null) {
        break missingId;
      }

      // pic_view is looked up fifth. If the earlier four are present and this one is absent, the
      // exception names pic_view.
      id = R.id.pic_view;
      NoScrollGridView picView = rootView.findViewById(R.id.pic_view);
      if (picView == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      EditImageView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // Runs only after all nine lookups return non-null views; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new LayoutStageNormalBinding((LinearLayout) rootView, addCheckReport, checkReportList,
          etDesc, layoutVideo, picView, tvDel, tvTime, tvTitle, videoView);
    }
    // Converts the recorded id to its resource name, for example package:id/entry, so the error
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
