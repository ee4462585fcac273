/*
 * Holds typed references to the activity_camera_mouth layout under a RelativeLayout root. Its
 * fourteen children are ImageViews, TextViews, a LinearLayout, a RelativeLayout, a FrameLayout, a
 * LottieAnimationView and a HorizontalSlideView. inflate builds the tree and passes the root to
 * bind. bind resolves every child by id in declaration order, throws on the first absent one, and
 * only then builds the holder. Each field is final and non-null once built, so callers can use any
 * of them without checks while the view tree lives.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvomex.baselibrary.views.slideview.HorizontalSlideView;
import com.pelvomex.dentist.R;

public final class ActivityCameraMouthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The animation view type comes from an external animation library, so changing its class in the
   * layout also requires changing this field's type.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final TextView btnRePic;

  @NonNull
  public final TextView btnTakeOk;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivGuideSilence;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout layoutOkNot;

  /**
   * HorizontalSlideView is a custom view from the base library; the lookup in bind casts to it, so
   * the layout must use this class or a subclass.
   */
  @NonNull
  public final HorizontalSlideView slideView;

  @NonNull
  public final FrameLayout surfaceHolder;

  @NonNull
  public final TextView switchCamera;

  @NonNull
  public final TextView tipsText;

  /**
   * Private: only bind creates instances, after every one of the fourteen views has been confirmed
   * non-null.
   */
  private ActivityCameraMouthBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnCapture,
      @NonNull TextView btnGallery, @NonNull TextView btnRePic, @NonNull TextView btnTakeOk,
      @NonNull RelativeLayout controlLayout, @NonNull ImageView icBack,
      @NonNull ImageView ivGuideSilence, @NonNull ImageView ivPreview,
      @NonNull LinearLayout layoutOkNot, @NonNull HorizontalSlideView slideView,
      @NonNull FrameLayout surfaceHolder, @NonNull TextView switchCamera,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCapture = btnCapture;
    this.btnGallery = btnGallery;
    this.btnRePic = btnRePic;
    this.btnTakeOk = btnTakeOk;
    this.controlLayout = controlLayout;
    this.icBack = icBack;
    this.ivGuideSilence = ivGuideSilence;
    this.ivPreview = ivPreview;
    this.layoutOkNot = layoutOkNot;
    this.slideView = slideView;
    this.surfaceHolder = surfaceHolder;
    this.switchCamera = switchCamera;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraMouthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraMouthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the layout root is always what comes
    // back; attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_mouth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraMouthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookups sit inside this labeled block; a break leaves id set to the view not found, and
    // the code after the block turns it into the error.
    missingId: {
      // Lookups run in field order: if animation_view and btn_capture are found but btn_gallery is
      // not, the error names btn_gallery and the remaining ids are never checked.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      ImageView btnCapture = rootView.findViewById(id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      TextView btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_re_pic;
      TextView btnRePic = rootView.findViewById(id);
      if (btnRePic == null) {
        break missingId;
      }

      id = R.id.btn_take_ok;
      TextView btnTakeOk = rootView.findViewById(id);
      if (btnTakeOk == null) {
        break missingId;
      }

      id = R.id.control_layout;
      RelativeLayout controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_guide_silence;
      ImageView ivGuideSilence = rootView.findViewById(id);
      if (ivGuideSilence == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layout_ok_not;
      LinearLayout layoutOkNot = rootView.findViewById(id);
      if (layoutOkNot == null) {
        break missingId;
      }

      id = R.id.slide_view;
      // findViewById casts to HorizontalSlideView, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      HorizontalSlideView slideView = rootView.findViewById(id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.surface_holder;
      FrameLayout surfaceHolder = rootView.findViewById(id);
      if (surfaceHolder == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      TextView switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the root must be a RelativeLayout or this
      // cast throws.
      return new ActivityCameraMouthBinding((RelativeLayout) rootView, animationView, btnCapture,
          btnGallery, btnRePic, btnTakeOk, controlLayout, icBack, ivGuideSilence, ivPreview,
          layoutOkNot, slideView, surfaceHolder, switchCamera, tipsText);
    }
    // Resolves the id left from the failed lookup to its resource name, so the message identifies
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
