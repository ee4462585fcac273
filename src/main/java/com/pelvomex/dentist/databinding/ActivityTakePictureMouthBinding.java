/*
 * Binds the mouth-photo layout: a RelativeLayout root with a button, two text views, a
 * ConstraintLayout and five EditImageView views named center, down, left, right and up. bind
 * resolves all nine by id in a fixed order and passes them to the private constructor. A missing
 * view stops the lookup and ends in a NullPointerException that names it. Both inflate overloads
 * lead to bind, so a binding never exists with a null field.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.dentist.R;

/**
 * A {@link ViewBinding} for {@code R.layout.activity_take_picture_mouth}.
 */
public final class ActivityTakePictureMouthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Each lookup in bind starts at rootView, so finding the other views does not depend on which
   * container holds them.
   */
  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final EditImageView ivCenter;

  @NonNull
  public final EditImageView ivDown;

  @NonNull
  public final EditImageView ivLeft;

  @NonNull
  public final EditImageView ivRight;

  @NonNull
  public final EditImageView ivUp;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  /**
   * Called only by bind, with the arguments in the same order as the lookups.
   */
  private ActivityTakePictureMouthBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ConstraintLayout imgLayout, @NonNull EditImageView ivCenter,
      @NonNull EditImageView ivDown, @NonNull EditImageView ivLeft, @NonNull EditImageView ivRight,
      @NonNull EditImageView ivUp, @NonNull TextView tv, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgLayout = imgLayout;
    this.ivCenter = ivCenter;
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUp = ivUp;
    this.tv = tv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePictureMouthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent supplies layout params for the inflated root. If attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityTakePictureMouthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_take_picture_mouth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePictureMouthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The nine lookups run from btn to tv1. With iv_down and tv both missing, the exception names
    // iv_down.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img_layout;
      ConstraintLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.iv_center;
      // If a view with id iv_center exists but is not an EditImageView, this assignment throws
      // ClassCastException instead of reaching the null check.
      EditImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_down;
      EditImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_left;
      EditImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      EditImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_up;
      EditImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root class fails this cast.
      return new ActivityTakePictureMouthBinding((RelativeLayout) rootView, btn, imgLayout, ivCenter,
          ivDown, ivLeft, ivRight, ivUp, tv, tv1);
    }
    // Reports a name like "com.pelvomex.dentist:id/tv1" rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
