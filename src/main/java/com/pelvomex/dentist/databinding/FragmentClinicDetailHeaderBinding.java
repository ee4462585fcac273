/*
 * Binds the fragment_clinic_detail_header layout, a LinearLayout root with a Banner, a
 * ViewFlipper, a RecyclerView, several ConstraintLayouts, ImageViews and TextViews, plus two
 * children wrapped in LayoutDividerBinding. The inflate overloads inflate the layout without
 * attaching it, add it to the parent when asked, and then hand the root to bind. bind looks up
 * each required id in a fixed order and calls the private constructor only after every lookup has
 * found a view. A layout that lacks any of these ids makes bind throw, so it never returns a
 * partly filled binding.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.databinding.LayoutDividerBinding;
import com.ms.banner.Banner;
import com.pelvomex.dentist.R;

public final class FragmentClinicDetailHeaderBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. bind casts the passed view to LinearLayout, so any
   * other root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final TextView caseNum;

  @NonNull
  public final TextView consultNum;

  @NonNull
  public final View divider;

  /**
   * Unlike divider above, which is held as a plain View, this field holds a LayoutDividerBinding
   * built from the view with id divider1. dividerHor is handled the same way.
   */
  @NonNull
  public final LayoutDividerBinding divider1;

  @NonNull
  public final LayoutDividerBinding dividerHor;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final TextView ivCall;

  @NonNull
  public final ImageView ivChain;

  @NonNull
  public final ConstraintLayout layoutAddressInfo;

  @NonNull
  public final ConstraintLayout layoutIntroduce;

  @NonNull
  public final ConstraintLayout layoutStatistics;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final ViewFlipper notifyList;

  @NonNull
  public final TextView recommendNum;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final ImageView titleArrowRight;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicDesc;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOpeningTime;

  @NonNull
  public final TextView vr;

  /**
   * Only bind calls this private constructor, and it does so after all lookups succeed. Many
   * parameters share the type TextView, so swapping two arguments in the call at the end of bind
   * would still compile but bind the wrong views.
   */
  private FragmentClinicDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerView, @NonNull TextView caseNum, @NonNull TextView consultNum,
      @NonNull View divider, @NonNull LayoutDividerBinding divider1,
      @NonNull LayoutDividerBinding dividerHor, @NonNull TextView fansNum, @NonNull ImageView ivAuth,
      @NonNull TextView ivCall, @NonNull ImageView ivChain,
      @NonNull ConstraintLayout layoutAddressInfo, @NonNull ConstraintLayout layoutIntroduce,
      @NonNull ConstraintLayout layoutStatistics, @NonNull LinearLayout notificationLayout,
      @NonNull ViewFlipper notifyList, @NonNull TextView recommendNum,
      @NonNull RecyclerView rvDynamic, @NonNull ImageView titleArrowRight, @NonNull TextView tv,
      @NonNull TextView tvClinicAddress, @NonNull TextView tvClinicDesc,
      @NonNull TextView tvClinicName, @NonNull TextView tvDistance,
      @NonNull TextView tvOpeningTime, @NonNull TextView vr) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.caseNum = caseNum;
    this.consultNum = consultNum;
    this.divider = divider;
    this.divider1 = divider1;
    this.dividerHor = dividerHor;
    this.fansNum = fansNum;
    this.ivAuth = ivAuth;
    this.ivCall = ivCall;
    this.ivChain = ivChain;
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutIntroduce = layoutIntroduce;
    this.layoutStatistics = layoutStatistics;
    this.notificationLayout = notificationLayout;
    this.notifyList = notifyList;
    this.recommendNum = recommendNum;
    this.rvDynamic = rvDynamic;
    this.titleArrowRight = titleArrowRight;
    this.tv = tv;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicDesc = tvClinicDesc;
    this.tvClinicName = tvClinicName;
    this.tvDistance = tvDistance;
    this.tvOpeningTime = tvOpeningTime;
    this.vr = vr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentClinicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, and false leaves attaching to the
    // explicit addView below. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_clinic_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicDetailHeaderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, and the message below can name it.
    int id;
    // Each step sets id and then looks the view up, breaking out of the block on null; reaching
    // the return means every view was found. For example, if banner_view is found but case_num is
    // not, id stays at case_num, the exception names it, and the later ids are never searched.
    missingId: {
      id = R.id.banner_view;
      // findViewById searches rootView itself and its descendants. A view that has the id but a
      // different class fails the cast with ClassCastException instead of taking the break path.
      Banner bannerView = (Banner) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.case_num;
      TextView caseNum = (TextView) rootView.findViewById(id);
      if (caseNum == null) {
        break missingId;
      }

      id = R.id.consult_num;
      TextView consultNum = (TextView) rootView.findViewById(id);
      if (consultNum == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }
      // This runs only after the null check, so LayoutDividerBinding.bind is never passed a null
      // view from here.
      LayoutDividerBinding binding_divider1 = LayoutDividerBinding.bind(divider1);

      id = R.id.divider_hor;
      View dividerHor = rootView.findViewById(id);
      if (dividerHor == null) {
        break missingId;
      }
      LayoutDividerBinding binding_dividerHor = LayoutDividerBinding.bind(dividerHor);

      id = R.id.fans_num;
      TextView fansNum = (TextView) rootView.findViewById(id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = (ImageView) rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_call;
      TextView ivCall = (TextView) rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_chain;
      ImageView ivChain = (ImageView) rootView.findViewById(id);
      if (ivChain == null) {
        break missingId;
      }

      id = R.id.layout_address_info;
      ConstraintLayout layoutAddressInfo = (ConstraintLayout) rootView.findViewById(id);
      if (layoutAddressInfo == null) {
        break missingId;
      }

      id = R.id.layout_introduce;
      ConstraintLayout layoutIntroduce = (ConstraintLayout) rootView.findViewById(id);
      if (layoutIntroduce == null) {
        break missingId;
      }

      id = R.id.layout_statistics;
      ConstraintLayout layoutStatistics = (ConstraintLayout) rootView.findViewById(id);
      if (layoutStatistics == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      LinearLayout notificationLayout = (LinearLayout) rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notify_list;
      ViewFlipper notifyList = (ViewFlipper) rootView.findViewById(id);
      if (notifyList == null) {
        break missingId;
      }

      id = R.id.recommend_num;
      TextView recommendNum = (TextView) rootView.findViewById(id);
      if (recommendNum == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = (RecyclerView) rootView.findViewById(id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.title_arrow_right;
      ImageView titleArrowRight = (ImageView) rootView.findViewById(id);
      if (titleArrowRight == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      TextView tvClinicAddress = (TextView) rootView.findViewById(id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_clinic_desc;
      TextView tvClinicDesc = (TextView) rootView.findViewById(id);
      if (tvClinicDesc == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = (TextView) rootView.findViewById(id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_opening_time;
      TextView tvOpeningTime = (TextView) rootView.findViewById(id);
      if (tvOpeningTime == null) {
        break missingId;
      }

      id = R.id.vr;
      TextView vr = (TextView) rootView.findViewById(id);
      if (vr == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of the wrong class is reported with
      // ClassCastException only after all child lookups have passed.
      return new FragmentClinicDetailHeaderBinding((LinearLayout) rootView, bannerView, caseNum,
          consultNum, divider, binding_divider1, binding_dividerHor, fansNum, ivAuth, ivCall,
          ivChain, layoutAddressInfo, layoutIntroduce, layoutStatistics, notificationLayout,
          notifyList, recommendNum, rvDynamic, titleArrowRight, tv, tvClinicAddress, tvClinicDesc,
          tvClinicName, tvDistance, tvOpeningTime, vr);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
