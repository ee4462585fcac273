/*
 * Maps the activity_endoscopy_preview layout, whose root is a RelativeLayout, onto nineteen typed
 * child views. Among them are a TextureView, a Chronometer, a LottieAnimationView and the custom
 * BatteryView and HorizontalSlideView. inflate creates the tree and delegates to bind, which looks
 * up each ID in a fixed order. bind stops at the first absent ID and throws naming it; otherwise
 * it passes the root and all nineteen views to the private constructor. The instance only holds
 * references, so the views' state and listeners are handled by whoever uses the binding.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvomex.baselibrary.views.slideview.HorizontalSlideView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.BatteryView;

public final class ActivityEndoscopyPreviewBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot with its concrete RelativeLayout type so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final TextView bigEyeSight;

  @NonNull
  public final CheckBox checkModel;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView lastImg;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final LinearLayout layoutLastImg;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final LottieAnimationView menuAnimationView;

  @NonNull
  public final ImageView menuBtnClick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalSlideView slideView;

  @NonNull
  public final TextView switchOrientation;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView toothPosView;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes the root and every child in the order bind finds them. It is private, so a binding
   * exists only once all nineteen lookups have succeeded.
   */
  private ActivityEndoscopyPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton back, @NonNull BatteryView batteryView, @NonNull TextView bigEyeSight,
      @NonNull CheckBox checkModel, @NonNull FrameLayout headerLayout, @NonNull ImageView lastImg,
      @NonNull RelativeLayout layoutImage, @NonNull LinearLayout layoutLastImg,
      @NonNull ConstraintLayout layoutMenu, @NonNull LottieAnimationView menuAnimationView,
      @NonNull ImageView menuBtnClick, @NonNull RecyclerView recyclerView,
      @NonNull HorizontalSlideView slideView, @NonNull TextView switchOrientation,
      @NonNull TextureView textureView, @NonNull Chronometer timer, @NonNull TextView toothPosView,
      @NonNull TextView tvBatteryValue, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.back = back;
    this.batteryView = batteryView;
    this.bigEyeSight = bigEyeSight;
    this.checkModel = checkModel;
    this.headerLayout = headerLayout;
    this.lastImg = lastImg;
    this.layoutImage = layoutImage;
    this.layoutLastImg = layoutLastImg;
    this.layoutMenu = layoutMenu;
    this.menuAnimationView = menuAnimationView;
    this.menuBtnClick = menuBtnClick;
    this.recyclerView = recyclerView;
    this.slideView = slideView;
    this.switchOrientation = switchOrientation;
    this.textureView = textureView;
    this.timer = timer;
    this.toothPosView = toothPosView;
    this.tvBatteryValue = tvBatteryValue;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndoscopyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndoscopyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its type decide the root's layout params, while false keeps the root
    // unattached, so the returned view is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_endoscopy_preview, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, and it gains the
      // root before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndoscopyPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    missingId: {
      // Each step stores the ID first, then looks it up, so a break at any of the nineteen steps
      // leaves id equal to the step that failed. For example, a layout lacking tv_version passes
      // the first eighteen checks and exits with id set to R.id.tv_version.
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.batteryView;
      // The lookup's generic result is cast to BatteryView on assignment, so a view with this ID
      // but of another class throws ClassCastException rather than taking the missing-view path.
      BatteryView batteryView = rootView.findViewById(id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.big_eye_sight;
      TextView bigEyeSight = rootView.findViewById(id);
      if (bigEyeSight == null) {
        break missingId;
      }

      id = R.id.check_model;
      CheckBox checkModel = rootView.findViewById(id);
      if (checkModel == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.last_img;
      ImageView lastImg = rootView.findViewById(id);
      if (lastImg == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_last_img;
      LinearLayout layoutLastImg = rootView.findViewById(id);
      if (layoutLastImg == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      ConstraintLayout layoutMenu = rootView.findViewById(id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.menu_animation_view;
      LottieAnimationView menuAnimationView = rootView.findViewById(id);
      if (menuAnimationView == null) {
        break missingId;
      }

      id = R.id.menu_btn_click;
      ImageView menuBtnClick = rootView.findViewById(id);
      if (menuBtnClick == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slide_view;
      HorizontalSlideView slideView = rootView.findViewById(id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.switch_orientation;
      TextView switchOrientation = rootView.findViewById(id);
      if (switchOrientation == null) {
        break missingId;
      }

      id = R.id.texture_view;
      // The TextureView is bound like any other view; nothing here touches its surface, so waiting
      // for the surface to be available is left to the caller.
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tooth_pos_view;
      TextView toothPosView = rootView.findViewById(id);
      if (toothPosView == null) {
        break missingId;
      }

      id = R.id.tv_battery_value;
      TextView tvBatteryValue = rootView.findViewById(id);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a different root type throws
      // ClassCastException here even when every child was found.
      return new ActivityEndoscopyPreviewBinding((RelativeLayout) rootView, back, batteryView,
          bigEyeSight, checkModel, headerLayout, lastImg, layoutImage, layoutLastImg, layoutMenu,
          menuAnimationView, menuBtnClick, recyclerView, slideView, switchOrientation, textureView,
          timer, toothPosView, tvBatteryValue, tvVersion);
    }
    // getResourceName gives the package:type/entry form of the failed ID, for instance
    // "<package>:id/tv_version", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
