/*
 * Inflates or binds the activity_digital_check layout, a RelativeLayout root with eight required
 * children: a circular head image, a related-product image, an items container, a header
 * ConstraintLayout, a label RecyclerView and three TextViews. inflate only inflates and optionally
 * attaches, leaving all lookups to bind. bind checks the IDs in a fixed order, writing each into
 * id before its lookup. It either returns a binding with every field set or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDigitalCheckBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final ImageView imgRelatedProduct;

  @NonNull
  public final FrameLayout itemsContainer;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView scanReports;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  private ActivityDigitalCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headView, @NonNull ImageView imgRelatedProduct,
      @NonNull FrameLayout itemsContainer, @NonNull ConstraintLayout layoutHeader,
      @NonNull RecyclerView rvLabel, @NonNull TextView scanReports, @NonNull TextView tvDetails,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headView = headView;
    this.imgRelatedProduct = imgRelatedProduct;
    this.itemsContainer = itemsContainer;
    this.layoutHeader = layoutHeader;
    this.rvLabel = rvLabel;
    this.scanReports = scanReports;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets inflation use the parent's layout
    // parameters without adding the view twice; attaching is done just below.
    View root = inflater.inflate(R.layout.activity_digital_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource ID left in id.
    int id;
    // Lookups follow the order below. With head_view present but items_container missing, id ends
    // as items_container and the later views are never searched.
    missingId: {
      id = R.id.head_view;
      CircleImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.img_related_product;
      ImageView imgRelatedProduct = rootView.findViewById(id);
      if (imgRelatedProduct == null) {
        break missingId;
      }

      id = R.id.items_container;
      FrameLayout itemsContainer = rootView.findViewById(id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rv_label;
      // The list is only located here; this binding sets no adapter or layout manager on it.
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.scan_reports;
      TextView scanReports = rootView.findViewById(id);
      if (scanReports == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityDigitalCheckBinding((RelativeLayout) rootView, headView, imgRelatedProduct,
          itemsContainer, layoutHeader, rvLabel, scanReports, tvDetails, tvName);
    }
    // The message uses the full resource name in package:type/entry form rather than the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
