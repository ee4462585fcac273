/*
 * Binds layout view_check_report_edit_bone_age to its root LinearLayout and six required children:
 * an EditImageView, four LinearLayouts and a TextView title. Each inflate overload returns bind
 * applied to the new root. bind looks the children up by ID in field order and throws a
 * NullPointerException with the resource name of the first one it cannot find.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.dentist.R;

public final class ViewCheckReportEditBoneAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditImageView dataImage;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout lineAiRoot;

  @NonNull
  public final LinearLayout lineComputer;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final TextView tvImgTitle;

  private ViewCheckReportEditBoneAgeBinding(@NonNull LinearLayout rootView,
      @NonNull EditImageView dataImage, @NonNull LinearLayout layoutNoData,
      @NonNull LinearLayout lineAiRoot, @NonNull LinearLayout lineComputer,
      @NonNull LinearLayout linePhone, @NonNull TextView tvImgTitle) {
    this.rootView = rootView;
    this.dataImage = dataImage;
    this.layoutNoData = layoutNoData;
    this.lineAiRoot = lineAiRoot;
    this.lineComputer = lineComputer;
    this.linePhone = linePhone;
    this.tvImgTitle = tvImgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckReportEditBoneAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attaching off, so the caller must place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckReportEditBoneAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is done once, by addView. Passing attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_check_report_edit_bone_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckReportEditBoneAgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // ViewCheckReportEditCephalogramBinding.bind requires the same six IDs, so any root that
      // passes one passes the other. The layout a root came from is not checked.
      id = R.id.data_image;
      EditImageView dataImage = rootView.findViewById(id);
      if (dataImage == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.line_ai_root;
      LinearLayout lineAiRoot = rootView.findViewById(id);
      if (lineAiRoot == null) {
        break missingId;
      }

      // ViewAiTestBinding shares the other four IDs but does not require line_computer or
      // line_phone; this binding requires both.
      id = R.id.line_computer;
      LinearLayout lineComputer = rootView.findViewById(id);
      if (lineComputer == null) {
        break missingId;
      }

      id = R.id.line_phone;
      LinearLayout linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.tv_img_title;
      TextView tvImgTitle = rootView.findViewById(id);
      if (tvImgTitle == null) {
        break missingId;
      }

      return new ViewCheckReportEditBoneAgeBinding((LinearLayout) rootView, dataImage, layoutNoData,
          lineAiRoot, lineComputer, linePhone, tvImgTitle);
    }
    // Example: a tree with data_image but no layout_no_data breaks at the second check, and the
    // message ends with id/layout_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
