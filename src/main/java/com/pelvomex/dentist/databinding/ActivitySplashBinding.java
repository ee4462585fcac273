/*
 * Wraps the splash screen layout: it inflates the layout or takes a root that is already inflated,
 * finds nine required child views by id, and keeps them in final fields for direct access. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * instance holds a non-null reference for each of its views. If any lookup fails, bind throws
 * instead of returning a partly filled object.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

/**
 * A {@link ViewBinding} for {@code R.layout.activity_splash}.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to FrameLayout in bind. getRoot returns it, for example so
   * it can be passed to setContentView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLink;

  /**
   * Held as a plain View, so the lookup accepts any widget type that carries this id.
   */
  @NonNull
  public final View emptyTitle;

  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final RelativeLayout layoutAd;

  @NonNull
  public final RelativeLayout layoutLaunch;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView scanStep;

  @NonNull
  public final TextView tvBrand;

  /**
   * Private, and reached only from bind after every argument has been checked for null.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLink,
      @NonNull View emptyTitle, @NonNull ImageView imageShow, @NonNull ImageView ivBrand,
      @NonNull RelativeLayout layoutAd, @NonNull RelativeLayout layoutLaunch,
      @NonNull ImageView logo, @NonNull TextView scanStep, @NonNull TextView tvBrand) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.emptyTitle = emptyTitle;
    this.imageShow = imageShow;
    this.ivBrand = ivBrand;
    this.layoutAd = layoutAd;
    this.layoutLaunch = layoutLaunch;
    this.logo = logo;
    this.scanStep = scanStep;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to build the root's layout params.
    // It also returns the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first is
    // reported. With btn_link and tv_brand both absent, id holds btn_link at the break.
    missingId: {
      id = R.id.btn_link;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // of another class, the assignment throws ClassCastException before the null check.
      TextView btnLink = rootView.findViewById(id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.empty_title;
      View emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.image_show;
      ImageView imageShow = rootView.findViewById(id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      RelativeLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_launch;
      RelativeLayout layoutLaunch = rootView.findViewById(id);
      if (layoutLaunch == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.scan_step;
      TextView scanStep = rootView.findViewById(id);
      if (scanStep == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, btnLink, emptyTitle, imageShow,
          ivBrand, layoutAd, layoutLaunch, logo, scanStep, tvBrand);
    }
    // Turns the numeric id into its name, such as "com.pelvomex.dentist:id/tv_brand", so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id holds the id of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
