/*
 * Wraps one inflated stage layout whose root is a LinearLayout and exposes its nine child views as
 * final fields, so callers do not have to repeat lookups. An instance comes either from inflate,
 * which builds the tree from layout_stage_malformed and then hands it to bind, or from bind called
 * directly on a tree that is already inflated. bind resolves each child by id in a fixed order and
 * stops at the first one that is absent. Because of that, any binding it returns holds non-null
 * references for every field.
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
import com.pelvomex.dentist.R;

/**
 * Callers cannot construct this class directly: the private constructor is reached only from bind,
 * after each view has been found.
 */
public final class LayoutStageMalformedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCheckReport;

  @NonNull
  public final RecyclerView checkReportList;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditImageView videoView;

  private LayoutStageMalformedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCheckReport, @NonNull RecyclerView checkReportList,
      @NonNull EditText etDesc, @NonNull RecyclerView imageList,
      @NonNull LinearLayout layoutVideo, @NonNull TextView tvDel, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull EditImageView videoView) {
    this.rootView = rootView;
    this.addCheckReport = addCheckReport;
    this.checkReportList = checkReportList;
    this.etDesc = etDesc;
    this.imageList = imageList;
    this.layoutVideo = layoutVideo;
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
  public static LayoutStageMalformedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStageMalformedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching is then done by addView, so bind receives the inflated layout root
    // rather than the parent. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_stage_malformed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStageMalformedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.add_check_report;
      TextView addCheckReport = rootView.findViewById(R.id.add_check_report);
      if (addCheckReport == null) {
        break missingId;
      }

      // Example: if add_check_report is found but check_report_list is not, the break leaves id
      // equal to R.id.check_report_list, and the exception names that view.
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

      id = R.id.image_list;
      RecyclerView imageList = rootView.findViewById(R.id.image_list);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = rootView.findViewById(R.id.layout_video);
      if (layoutVideo == null) {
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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new LayoutStageMalformedBinding((LinearLayout) rootView, addCheckReport,
          checkReportList, etDesc, imageList, layoutVideo, tvDel, tvTime, tvTitle, videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
