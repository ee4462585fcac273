/*
 * Binds an item_check_report_protection tree: a LinearLayout root with an ImageView, a LabelsView
 * and two TextViews, with the root exposed again as protectionRoot. The inflate overloads build
 * the tree and defer to bind, which finds the four children by id in field order. It returns an
 * immutable holder or throws a NullPointerException naming the first id that could not be found.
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

public final class ItemCheckReportProtectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView protectionImage;

  @NonNull
  public final LabelsView protectionLabel;

  @NonNull
  public final TextView protectionName;

  /**
   * Same object as rootView, set by a cast in bind instead of a lookup.
   */
  @NonNull
  public final LinearLayout protectionRoot;

  @NonNull
  public final TextView protectionText;

  private ItemCheckReportProtectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView protectionImage, @NonNull LabelsView protectionLabel,
      @NonNull TextView protectionName, @NonNull LinearLayout protectionRoot,
      @NonNull TextView protectionText) {
    this.rootView = rootView;
    this.protectionImage = protectionImage;
    this.protectionLabel = protectionLabel;
    this.protectionName = protectionName;
    this.protectionRoot = protectionRoot;
    this.protectionText = protectionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckReportProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckReportProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout parameters from parent. The addView below attaches when asked
    // and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_check_report_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckReportProtectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.protection_image;
      ImageView protectionImage = rootView.findViewById(id);
      if (protectionImage == null) {
        break missingId;
      }

      id = R.id.protection_label;
      LabelsView protectionLabel = rootView.findViewById(id);
      if (protectionLabel == null) {
        break missingId;
      }

      id = R.id.protection_name;
      TextView protectionName = rootView.findViewById(id);
      if (protectionName == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.protection_name. Only the following
      // protection_text lookup can fail after this point.
      LinearLayout protectionRoot = (LinearLayout) rootView;

      id = R.id.protection_text;
      TextView protectionText = rootView.findViewById(id);
      if (protectionText == null) {
        break missingId;
      }

      return new ItemCheckReportProtectionBinding((LinearLayout) rootView, protectionImage,
          protectionLabel, protectionName, protectionRoot, protectionText);
    }
    // Reached only by a break. Example: a missing protection_label stops the search at the second
    // lookup, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
