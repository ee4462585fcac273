/*
 * Gives typed access to the activity_preview_reports layout: a generate label, a related-product
 * image, two LinearLayout sections, a RecyclerView of reports, a notice and a title. inflate
 * creates the tree under a RelativeLayout root and delegates to bind. bind resolves the seven IDs
 * in a fixed order and throws for the first one missing. Because of that, an instance exists only
 * when every field is set.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

/**
 * A view binding class for the layout {@code R.layout.activity_preview_reports}.
 *
 * Provides direct access to all the views that have IDs.
 */
public final class ActivityPreviewReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so a view acting as a button here is reached through TextView methods.
   */
  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final ImageView imgRelatedProduct;

  @NonNull
  public final LinearLayout layoutTotalImage;

  @NonNull
  public final LinearLayout lineReportRootDetail;

  /**
   * The RecyclerView holding the reports. This binding only finds it; any adapter or layout
   * manager is set elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerReports;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvReportTitle;

  private ActivityPreviewReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGenerate, @NonNull ImageView imgRelatedProduct,
      @NonNull LinearLayout layoutTotalImage, @NonNull LinearLayout lineReportRootDetail,
      @NonNull RecyclerView recyclerReports, @NonNull TextView tvNotice,
      @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.imgRelatedProduct = imgRelatedProduct;
    this.layoutTotalImage = layoutTotalImage;
    this.lineReportRootDetail = lineReportRootDetail;
    this.recyclerReports = recyclerReports;
    this.tvNotice = tvNotice;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root rather than the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.activity_preview_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewReportsBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the ID of the first view that was not found. For example, if
    // btn_generate, img_related_product and layout_total_image resolve but line_report_root_detail
    // does not, id is R.id.line_report_root_detail.
    missingId: {
      id = R.id.btn_generate;
      TextView btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.img_related_product;
      ImageView imgRelatedProduct = rootView.findViewById(id);
      if (imgRelatedProduct == null) {
        break missingId;
      }

      id = R.id.layout_total_image;
      LinearLayout layoutTotalImage = rootView.findViewById(id);
      if (layoutTotalImage == null) {
        break missingId;
      }

      id = R.id.line_report_root_detail;
      LinearLayout lineReportRootDetail = rootView.findViewById(id);
      if (lineReportRootDetail == null) {
        break missingId;
      }

      id = R.id.recycler_reports;
      // The found view must be an AndroidX RecyclerView, or the implicit cast in this assignment
      // throws.
      RecyclerView recyclerReports = rootView.findViewById(id);
      if (recyclerReports == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = rootView.findViewById(id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast requires a RelativeLayout.
      return new ActivityPreviewReportsBinding((RelativeLayout) rootView, btnGenerate,
          imgRelatedProduct, layoutTotalImage, lineReportRootDetail, recyclerReports, tvNotice,
          tvReportTitle);
    }
    // The message carries the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
