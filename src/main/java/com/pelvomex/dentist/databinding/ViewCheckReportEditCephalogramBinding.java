/*
 * Binds layout view_check_report_edit_cephalogram to its root LinearLayout and six required
 * children: an EditImageView, four LinearLayouts and a TextView title. Both inflate overloads end
 * in bind, which resolves the children by ID one after another. bind throws a NullPointerException
 * naming the first missing ID, so a returned binding always holds all six views.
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

public final class ViewCheckReportEditCephalogramBinding implements ViewBinding {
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

  private ViewCheckReportEditCephalogramBinding(@NonNull LinearLayout rootView,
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
  public static ViewCheckReportEditCephalogramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and its layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckReportEditCephalogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToRoot false, the parent only shapes the root's LayoutParams.
    // The addView below attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_check_report_edit_cephalogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckReportEditCephalogramBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // bind checks IDs and types only. Any LinearLayout tree with these six IDs binds here,
      // including one that ViewCheckReportEditBoneAgeBinding.bind accepts.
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

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException after the
      // lookups succeed.
      return new ViewCheckReportEditCephalogramBinding((LinearLayout) rootView, dataImage,
          layoutNoData, lineAiRoot, lineComputer, linePhone, tvImgTitle);
    }
    // Example: if only tv_img_title is missing, the first five checks pass and the sixth breaks
    // out. The message then ends with id/tv_img_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
