/*
 * Binds the view_add_mouth_image_8_pices layout: eight EditImageView children, three with face IDs
 * and five with mouth IDs, under a LinearLayout root. The inflate overloads inflate the layout and
 * pass it to bind, which looks up all eight IDs one by one and builds the binding only when each
 * is found; the first failed lookup aborts with a NullPointerException carrying that ID's resource
 * name. Every field is final and assigned once in the private constructor.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.dentist.R;

public final class ViewAddMouthImage8PicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditImageView imgFaceFront;

  @NonNull
  public final EditImageView imgFaceSide;

  @NonNull
  public final EditImageView imgFaceSmell;

  @NonNull
  public final EditImageView imgMouthBottom;

  @NonNull
  public final EditImageView imgMouthFront;

  @NonNull
  public final EditImageView imgMouthLeft;

  @NonNull
  public final EditImageView imgMouthRight;

  @NonNull
  public final EditImageView imgMouthTop;

  /**
   * Private so that instances come only from bind, after all eight views have been checked for
   * null.
   */
  private ViewAddMouthImage8PicesBinding(@NonNull LinearLayout rootView,
      @NonNull EditImageView imgFaceFront, @NonNull EditImageView imgFaceSide,
      @NonNull EditImageView imgFaceSmell, @NonNull EditImageView imgMouthBottom,
      @NonNull EditImageView imgMouthFront, @NonNull EditImageView imgMouthLeft,
      @NonNull EditImageView imgMouthRight, @NonNull EditImageView imgMouthTop) {
    this.rootView = rootView;
    this.imgFaceFront = imgFaceFront;
    this.imgFaceSide = imgFaceSide;
    this.imgFaceSmell = imgFaceSmell;
    this.imgMouthBottom = imgMouthBottom;
    this.imgMouthFront = imgMouthFront;
    this.imgMouthLeft = imgMouthLeft;
    this.imgMouthRight = imgMouthRight;
    this.imgMouthTop = imgMouthTop;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddMouthImage8PicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddMouthImage8PicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; if attachToParent is true the parent must be non-null, as addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.view_add_mouth_image_8_pices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddMouthImage8PicesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, face views first then mouth views; with img_face_side and
    // img_mouth_top both absent, the error names img_face_side because the block breaks at the
    // first null.
    missingId: {
      id = R.id.img_face_front;
      // findViewById searches the root and its descendants; a view with this ID that is not an
      // EditImageView fails the assignment with ClassCastException instead of the missing-view
      // error.
      EditImageView imgFaceFront = rootView.findViewById(id);
      if (imgFaceFront == null) {
        break missingId;
      }

      id = R.id.img_face_side;
      EditImageView imgFaceSide = rootView.findViewById(id);
      if (imgFaceSide == null) {
        break missingId;
      }

      id = R.id.img_face_smell;
      EditImageView imgFaceSmell = rootView.findViewById(id);
      if (imgFaceSmell == null) {
        break missingId;
      }

      id = R.id.img_mouth_bottom;
      EditImageView imgMouthBottom = rootView.findViewById(id);
      if (imgMouthBottom == null) {
        break missingId;
      }

      id = R.id.img_mouth_front;
      EditImageView imgMouthFront = rootView.findViewById(id);
      if (imgMouthFront == null) {
        break missingId;
      }

      id = R.id.img_mouth_left;
      EditImageView imgMouthLeft = rootView.findViewById(id);
      if (imgMouthLeft == null) {
        break missingId;
      }

      id = R.id.img_mouth_right;
      EditImageView imgMouthRight = rootView.findViewById(id);
      if (imgMouthRight == null) {
        break missingId;
      }

      id = R.id.img_mouth_top;
      EditImageView imgMouthTop = rootView.findViewById(id);
      if (imgMouthTop == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views; the cast requires a
      // LinearLayout root.
      return new ViewAddMouthImage8PicesBinding((LinearLayout) rootView, imgFaceFront, imgFaceSide,
          imgFaceSmell, imgMouthBottom, imgMouthFront, imgMouthLeft, imgMouthRight, imgMouthTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
