/*
 * Binds an item_check_report_method tree: a LinearLayout root with an ImageView, a LabelsView and
 * two TextViews, with the root exposed again as methodRoot. Inflation builds the tree and passes
 * it to bind, which resolves the four children by id in field order. It creates the holder only if
 * each is found, otherwise throwing a NullPointerException naming the first missing id.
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

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class ItemCheckReportMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView methodImage;

  @NonNull
  public final LabelsView methodLabel;

  @NonNull
  public final TextView methodName;

  /**
   * Same object as rootView, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout methodRoot;

  @NonNull
  public final TextView methodText;

  private ItemCheckReportMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView methodImage, @NonNull LabelsView methodLabel,
      @NonNull TextView methodName, @NonNull LinearLayout methodRoot,
      @NonNull TextView methodText) {
    this.rootView = rootView;
    this.methodImage = methodImage;
    this.methodLabel = methodLabel;
    this.methodName = methodName;
    this.methodRoot = methodRoot;
    this.methodText = methodText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckReportMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckReportMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; parent only supplies layout parameters. The
    // addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_report_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckReportMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.method_image;
      ImageView methodImage = rootView.findViewById(id);
      if (methodImage == null) {
        break missingId;
      }

      id = R.id.method_label;
      LabelsView methodLabel = rootView.findViewById(id);
      if (methodLabel == null) {
        break missingId;
      }

      id = R.id.method_name;
      TextView methodName = rootView.findViewById(id);
      if (methodName == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so it adds no failure case. id keeps
      // R.id.method_name until the next lookup sets method_text.
      LinearLayout methodRoot = (LinearLayout) rootView;

      id = R.id.method_text;
      TextView methodText = rootView.findViewById(id);
      if (methodText == null) {
        break missingId;
      }

      // Example: if method_text alone is missing, the three earlier lookups pass. The break then
      // exits with id equal to R.id.method_text, and the message names it.
      return new ItemCheckReportMethodBinding((LinearLayout) rootView, methodImage, methodLabel,
          methodName, methodRoot, methodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
