/*
 * Binds view_mouth_test, whose views are inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of its own. The single inflate method attaches
 * the layout and then calls bind on the parent, which must contain add_mouth_image,
 * add_mouth_image8 and layout_mouth_part among its descendants.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.dentist.views.AddMouthImageView8;

public final class ViewMouthTestBinding implements ViewBinding {
  /**
   * Plain View type because it is whatever container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AddMouthImageView addMouthImage;

  @NonNull
  public final AddMouthImageView8 addMouthImage8;

  @NonNull
  public final LinearLayout layoutMouthPart;

  private ViewMouthTestBinding(@NonNull View rootView, @NonNull AddMouthImageView addMouthImage,
      @NonNull AddMouthImageView8 addMouthImage8, @NonNull LinearLayout layoutMouthPart) {
    this.rootView = rootView;
    this.addMouthImage = addMouthImage;
    this.addMouthImage8 = addMouthImage8;
    this.layoutMouthPart = layoutMouthPart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMouthTestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Checked explicitly despite the annotation, so a null parent fails at once with a message
    // naming it.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to root, so no separate addView call
    // is needed.
    inflater.inflate(R.layout.view_mouth_test, root);
    // bind receives the parent itself, so getRoot later returns the caller's container.
    return bind(root);
  }

  @NonNull
  public static ViewMouthTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_mouth_image;
      AddMouthImageView addMouthImage = rootView.findViewById(id);
      if (addMouthImage == null) {
        break missingId;
      }

      id = R.id.add_mouth_image8;
      AddMouthImageView8 addMouthImage8 = rootView.findViewById(id);
      if (addMouthImage8 == null) {
        break missingId;
      }

      id = R.id.layout_mouth_part;
      LinearLayout layoutMouthPart = rootView.findViewById(id);
      if (layoutMouthPart == null) {
        break missingId;
      }

      // No cast is applied, since the root may be any View that holds the three children.
      return new ViewMouthTestBinding(rootView, addMouthImage, addMouthImage8, layoutMouthPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
