/*
 * Gives typed access to the views of the fragment_mouth_images layout. inflate inflates the layout
 * and passes its root to bind, or callers can call bind on a view tree that already exists. bind
 * looks up seven views by id in a fixed order and builds the instance only when every one is
 * found. The first view that is absent ends the lookups and is named in a NullPointerException.
 * The fields are final, so an instance keeps the views it was bound to and never searches the tree
 * again.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.dentist.views.AddMouthImageView8;

public final class FragmentMouthImagesBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot, typed as the LinearLayout that bind casts it
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddMouthImageView addMouthImage;

  @NonNull
  public final AddMouthImageView8 addMouthImage8;

  @NonNull
  public final TextView btnMarkReport;

  @NonNull
  public final TextView btnSavePicture;

  @NonNull
  public final LinearLayout layoutMouthPart;

  @NonNull
  public final FrameLayout layoutReports;

  @NonNull
  public final Space space;

  private FragmentMouthImagesBinding(@NonNull LinearLayout rootView,
      @NonNull AddMouthImageView addMouthImage, @NonNull AddMouthImageView8 addMouthImage8,
      @NonNull TextView btnMarkReport, @NonNull TextView btnSavePicture,
      @NonNull LinearLayout layoutMouthPart, @NonNull FrameLayout layoutReports,
      @NonNull Space space) {
    this.rootView = rootView;
    this.addMouthImage = addMouthImage;
    this.addMouthImage8 = addMouthImage8;
    this.btnMarkReport = btnMarkReport;
    this.btnSavePicture = btnSavePicture;
    this.layoutMouthPart = layoutMouthPart;
    this.layoutReports = layoutReports;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMouthImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMouthImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it, while adding the view depends only on attachToParent. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mouth_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMouthImagesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if both mouth image views exist but btn_mark_report does not, the message names
    // btn_mark_report as package:id/btn_mark_report.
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

      id = R.id.btn_mark_report;
      TextView btnMarkReport = rootView.findViewById(id);
      if (btnMarkReport == null) {
        break missingId;
      }

      id = R.id.btn_save_picture;
      TextView btnSavePicture = rootView.findViewById(id);
      if (btnSavePicture == null) {
        break missingId;
      }

      id = R.id.layout_mouth_part;
      LinearLayout layoutMouthPart = rootView.findViewById(id);
      if (layoutMouthPart == null) {
        break missingId;
      }

      id = R.id.layout_reports;
      FrameLayout layoutReports = rootView.findViewById(id);
      if (layoutReports == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // This point is reached only after all seven lookups succeed. The cast needs the layout's
      // root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentMouthImagesBinding((LinearLayout) rootView, addMouthImage, addMouthImage8,
          btnMarkReport, btnSavePicture, layoutMouthPart, layoutReports, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
