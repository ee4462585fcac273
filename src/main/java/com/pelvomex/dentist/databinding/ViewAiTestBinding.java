/*
 * Wraps the view tree of layout view_ai_test in an object whose final fields hold its eight
 * required child views, so callers reach them without their own findViewById calls. Both inflate
 * overloads end in bind. bind looks up each child by ID under the given root, in field order, and
 * fails fast with a NullPointerException naming the first ID it cannot find. The fields are set
 * once in the private constructor and never reassigned, so a binding stays tied to the views it
 * was built from.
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
import com.pelvomex.dentist.views.AddMouthImageView;

public final class ViewAiTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddMouthImageView addMouthImage;

  @NonNull
  public final EditImageView dataImage;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  /**
   * bind fills this field from R.id.item2_1, not from an ID spelled like the field name.
   */
  @NonNull
  public final LinearLayout item21;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout lineAiRoot;

  @NonNull
  public final TextView tvImgTitle;

  private ViewAiTestBinding(@NonNull LinearLayout rootView, @NonNull AddMouthImageView addMouthImage,
      @NonNull EditImageView dataImage, @NonNull LinearLayout item1, @NonNull LinearLayout item2,
      @NonNull LinearLayout item21, @NonNull LinearLayout layoutNoData,
      @NonNull LinearLayout lineAiRoot, @NonNull TextView tvImgTitle) {
    this.rootView = rootView;
    this.addMouthImage = addMouthImage;
    this.dataImage = dataImage;
    this.item1 = item1;
    this.item2 = item2;
    this.item21 = item21;
    this.layoutNoData = layoutNoData;
    this.lineAiRoot = lineAiRoot;
    this.tvImgTitle = tvImgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the layout root's layout_ attributes into
    // LayoutParams, so they are dropped until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only shapes LayoutParams and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_ai_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.add_mouth_image;
      AddMouthImageView addMouthImage = rootView.findViewById(id);
      if (addMouthImage == null) {
        break missingId;
      }

      id = R.id.data_image;
      EditImageView dataImage = rootView.findViewById(id);
      if (dataImage == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item2_1;
      LinearLayout item21 = rootView.findViewById(id);
      if (item21 == null) {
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

      id = R.id.tv_img_title;
      TextView tvImgTitle = rootView.findViewById(id);
      if (tvImgTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout,
      // even when all eight children were found.
      return new ViewAiTestBinding((LinearLayout) rootView, addMouthImage, dataImage, item1, item2,
          item21, layoutNoData, lineAiRoot, tvImgTitle);
    }
    // This line is reached only through a break, so id still holds the ID whose lookup returned
    // null. For example, if item2_1 is absent, the message ends with id/item2_1, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
