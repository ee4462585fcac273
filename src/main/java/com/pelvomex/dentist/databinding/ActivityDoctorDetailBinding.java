/*
 * Binds the views of the doctor detail layout to typed final fields, so callers reach each widget
 * without doing their own lookups. Either inflate overload loads R.layout.activity_doctor_detail
 * and passes the root view to bind. bind looks up 34 child views by ID in a fixed order and passes
 * them, with the root, to the private constructor. A binding is returned only when every lookup
 * succeeds; otherwise bind throws, naming the first ID it could not find. Because the fields are
 * final, a binding keeps pointing at the view tree it was built from for its whole life.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.CommentView;
import com.pelvomex.dentist.views.DoctorCasesView;
import com.pelvomex.dentist.views.DoctorProductsView;

import de.hdodenhof.circleimageview.CircleImageView;

import per.wsj.library.AndRatingBar;

/**
 * The class is final and its constructor is private, so instances come only from the inflate
 * overloads or from bind.
 */
public final class ActivityDoctorDetailBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view. It is private and exposed only through getRoot, which
   * narrows ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final LinearLayout btnMsgChat;

  @NonNull
  public final LinearLayout btnVideoCall;

  @NonNull
  public final CommentView commentView;

  /**
   * Declared as plain View, so bind accepts any widget class carrying this ID; divider below is
   * typed the same way.
   */
  @NonNull
  public final View div;

  @NonNull
  public final View divider;

  @NonNull
  public final DoctorCasesView doctorCaseView;

  /**
   * Circular image widget from the de.hdodenhof library, required under R.id.header like every
   * other field.
   */
  @NonNull
  public final CircleImageView header;

  @NonNull
  public final TextView ivCall;

  @NonNull
  public final ImageView ivRenZheng;

  @NonNull
  public final ConstraintLayout layoutAddressInfo;

  @NonNull
  public final LinearLayout layoutChatClinic;

  @NonNull
  public final TextView layoutChatPlatform;

  @NonNull
  public final ConstraintLayout layoutStatistics;

  @NonNull
  public final TextView name;

  /**
   * Rating widget from the per.wsj library; bind fails if no view with R.id.rating_bar exists in
   * the tree.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView role;

  @NonNull
  public final DoctorProductsView suggestProductsView;

  @NonNull
  public final ImageView titleBarBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvClinicNameTop;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDoctorIntroduce;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvNumCase;

  @NonNull
  public final TextView tvNumConsult;

  @NonNull
  public final TextView tvNumRecommend;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Only stores references that bind has already checked; it does no lookups or null checks of its
   * own. Many parameters share the TextView type, so a swapped argument in the call at the end of
   * bind would still compile and would bind the wrong widget to a field.
   */
  private ActivityDoctorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView,
      @NonNull LinearLayout btnMsgChat, @NonNull LinearLayout btnVideoCall,
      @NonNull CommentView commentView, @NonNull View div, @NonNull View divider,
      @NonNull DoctorCasesView doctorCaseView, @NonNull CircleImageView header,
      @NonNull TextView ivCall, @NonNull ImageView ivRenZheng,
      @NonNull ConstraintLayout layoutAddressInfo, @NonNull LinearLayout layoutChatClinic,
      @NonNull TextView layoutChatPlatform, @NonNull ConstraintLayout layoutStatistics,
      @NonNull TextView name, @NonNull AndRatingBar ratingBar, @NonNull TextView role,
      @NonNull DoctorProductsView suggestProductsView, @NonNull ImageView titleBarBg,
      @NonNull TextView tv1, @NonNull TextView tvClinicAddress, @NonNull TextView tvClinicName,
      @NonNull TextView tvClinicNameTop, @NonNull TextView tvComment, @NonNull TextView tvDistance,
      @NonNull TextView tvDoctorIntroduce, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvGoodAt, @NonNull TextView tvNumCase, @NonNull TextView tvNumConsult,
      @NonNull TextView tvNumRecommend, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.btnMsgChat = btnMsgChat;
    this.btnVideoCall = btnVideoCall;
    this.commentView = commentView;
    this.div = div;
    this.divider = divider;
    this.doctorCaseView = doctorCaseView;
    this.header = header;
    this.ivCall = ivCall;
    this.ivRenZheng = ivRenZheng;
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutChatClinic = layoutChatClinic;
    this.layoutChatPlatform = layoutChatPlatform;
    this.layoutStatistics = layoutStatistics;
    this.name = name;
    this.ratingBar = ratingBar;
    this.role = role;
    this.suggestProductsView = suggestProductsView;
    this.titleBarBg = titleBarBg;
    this.tv1 = tv1;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicName = tvClinicName;
    this.tvClinicNameTop = tvClinicNameTop;
    this.tvComment = tvComment;
    this.tvDistance = tvDistance;
    this.tvDoctorIntroduce = tvDoctorIntroduce;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvGoodAt = tvGoodAt;
    this.tvNumCase = tvNumCase;
    this.tvNumConsult = tvNumConsult;
    this.tvNumRecommend = tvNumRecommend;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Returns the same root object that bind received, cast to LinearLayout, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, LayoutInflater would return the
    // parent rather than the inflated root. Here the parent only supplies layout parameters,
    // addView does the attaching, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, including one inflated elsewhere;
   * the root itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityDoctorDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step assigns id before searching and leaves the block on the first null, so later IDs
    // are never checked. If both tv1 and tv_comment were absent, the message would name tv1,
    // because tv1 is searched first.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth in the layout.
      ConstraintLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btn_msg_chat;
      LinearLayout btnMsgChat = rootView.findViewById(id);
      if (btnMsgChat == null) {
        break missingId;
      }

      id = R.id.btn_video_call;
      LinearLayout btnVideoCall = rootView.findViewById(id);
      if (btnVideoCall == null) {
        break missingId;
      }

      id = R.id.comment_view;
      CommentView commentView = rootView.findViewById(id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // This ID and suggestProductsView below are camelCase, unlike the snake_case IDs around
      // them; field names follow the IDs either way.
      id = R.id.doctorCaseView;
      DoctorCasesView doctorCaseView = rootView.findViewById(id);
      if (doctorCaseView == null) {
        break missingId;
      }

      id = R.id.header;
      CircleImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_call;
      TextView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_ren_zheng;
      ImageView ivRenZheng = rootView.findViewById(id);
      if (ivRenZheng == null) {
        break missingId;
      }

      id = R.id.layout_address_info;
      ConstraintLayout layoutAddressInfo = rootView.findViewById(id);
      if (layoutAddressInfo == null) {
        break missingId;
      }

      id = R.id.layout_chat_clinic;
      LinearLayout layoutChatClinic = rootView.findViewById(id);
      if (layoutChatClinic == null) {
        break missingId;
      }

      id = R.id.layout_chat_platform;
      TextView layoutChatPlatform = rootView.findViewById(id);
      if (layoutChatPlatform == null) {
        break missingId;
      }

      id = R.id.layout_statistics;
      ConstraintLayout layoutStatistics = rootView.findViewById(id);
      if (layoutStatistics == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.suggestProductsView;
      DoctorProductsView suggestProductsView = rootView.findViewById(id);
      if (suggestProductsView == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      ImageView titleBarBg = rootView.findViewById(id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      TextView tvClinicAddress = rootView.findViewById(id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = rootView.findViewById(id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name_top;
      TextView tvClinicNameTop = rootView.findViewById(id);
      if (tvClinicNameTop == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_doctor_introduce;
      TextView tvDoctorIntroduce = rootView.findViewById(id);
      if (tvDoctorIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_goodAt;
      TextView tvGoodAt = rootView.findViewById(id);
      if (tvGoodAt == null) {
        break missingId;
      }

      id = R.id.tv_num_case;
      TextView tvNumCase = rootView.findViewById(id);
      if (tvNumCase == null) {
        break missingId;
      }

      id = R.id.tv_num_consult;
      TextView tvNumConsult = rootView.findViewById(id);
      if (tvNumConsult == null) {
        break missingId;
      }

      id = R.id.tv_num_recommend;
      TextView tvNumRecommend = rootView.findViewById(id);
      if (tvNumRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. A root of any other layout type fails
      // this cast with ClassCastException.
      return new ActivityDoctorDetailBinding((LinearLayout) rootView, appBarLayout, backView,
          btnMsgChat, btnVideoCall, commentView, div, divider, doctorCaseView, header, ivCall,
          ivRenZheng, layoutAddressInfo, layoutChatClinic, layoutChatPlatform, layoutStatistics,
          name, ratingBar, role, suggestProductsView, titleBarBg, tv1, tvClinicAddress,
          tvClinicName, tvClinicNameTop, tvComment, tvDistance, tvDoctorIntroduce, tvFans,
          tvFollow, tvGoodAt, tvNumCase, tvNumConsult, tvNumRecommend, tvTitleRight);
    }
    // Turns the numeric ID of the failed lookup back into its resource name, of the form
    // package:id/back_view, so the message is readable. The local variable can share the label's
    // name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
