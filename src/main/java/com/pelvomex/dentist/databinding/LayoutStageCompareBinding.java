/*
 * Binds the layout_stage_compare layout: five EditText fields and three EditImageView views under
 * a LinearLayout root. Both inflate overloads delegate to bind. bind resolves the eight children
 * by ID in declaration order and fails with NullPointerException at the first absent one. The root
 * is cast only when the binding is built.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.dentist.R;

public final class LayoutStageCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etSub1Title;

  @NonNull
  public final EditText etSub2Title;

  @NonNull
  public final EditText etSub3Title;

  @NonNull
  public final EditText etTitle;

  /**
   * Found by the image1 ID. image2 and videoImage are separate views of the same type, each
   * resolved by its own ID.
   */
  @NonNull
  public final EditImageView image1;

  @NonNull
  public final EditImageView image2;

  @NonNull
  public final EditImageView videoImage;

  private LayoutStageCompareBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull EditText etSub1Title, @NonNull EditText etSub2Title, @NonNull EditText etSub3Title,
      @NonNull EditText etTitle, @NonNull EditImageView image1, @NonNull EditImageView image2,
      @NonNull EditImageView videoImage) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etSub1Title = etSub1Title;
    this.etSub2Title = etSub2Title;
    this.etSub3Title = etSub3Title;
    this.etTitle = etTitle;
    this.image1 = image1;
    this.image2 = image2;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStageCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached root: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStageCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the parent only provides layout params. The manual add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stage_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStageCompareBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so a break reports the view that was
    // missing. For example, an absent et_sub2_title ends the search before et_sub3_title and the
    // image views are checked.
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_sub1_title;
      EditText etSub1Title = rootView.findViewById(id);
      if (etSub1Title == null) {
        break missingId;
      }

      id = R.id.et_sub2_title;
      EditText etSub2Title = rootView.findViewById(id);
      if (etSub2Title == null) {
        break missingId;
      }

      id = R.id.et_sub3_title;
      EditText etSub3Title = rootView.findViewById(id);
      if (etSub3Title == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.image1;
      EditImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      EditImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.video_image;
      EditImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A non-LinearLayout root
      // therefore passes every lookup and then fails with ClassCastException.
      return new LayoutStageCompareBinding((LinearLayout) rootView, etDesc, etSub1Title,
          etSub2Title, etSub3Title, etTitle, image1, image2, videoImage);
    }
    // getResourceName maps the ID left in id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
