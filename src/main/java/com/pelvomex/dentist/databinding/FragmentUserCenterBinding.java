/*
 * Binds the fragment_user_center layout, giving typed access to seventeen views under a
 * LinearLayout root. These include six TextViews, three NoScrollGridViews, three
 * HeadLinearLayouts, a Banner, a CircleImageView, an ImageView, a RelativeLayout and a plain View.
 * inflate always ends in bind, which looks the ids up one by one and throws on the first absent
 * one, so a returned binding has every field set. The private constructor only stores what bind
 * found.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.banner.Banner;
import com.pelvomex.baselibrary.views.HeadLinearLayout;
import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutDentist;

  @NonNull
  public final Banner bannerAd;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final NoScrollGridView gridDocument;

  @NonNull
  public final NoScrollGridView gridMoreService;

  @NonNull
  public final NoScrollGridView gridOrder;

  @NonNull
  public final ImageView iconSetting;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final HeadLinearLayout moreService;

  @NonNull
  public final HeadLinearLayout mouthDocumentCenter;

  @NonNull
  public final HeadLinearLayout orderLayout;

  @NonNull
  public final TextView platformMobile;

  @NonNull
  public final TextView tvECoinCount;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView viewChatToDoctor;

  /**
   * Several parameters share a type, such as the six TextViews and the three NoScrollGridViews. A
   * swapped argument in the call from bind would still compile but would put the wrong view in a
   * field, so the order here and in bind must match.
   */
  private FragmentUserCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutDentist,
      @NonNull Banner bannerAd, @NonNull View divider2, @NonNull NoScrollGridView gridDocument,
      @NonNull NoScrollGridView gridMoreService, @NonNull NoScrollGridView gridOrder,
      @NonNull ImageView iconSetting, @NonNull RelativeLayout layoutTitleBar,
      @NonNull HeadLinearLayout moreService, @NonNull HeadLinearLayout mouthDocumentCenter,
      @NonNull HeadLinearLayout orderLayout, @NonNull TextView platformMobile,
      @NonNull TextView tvECoinCount, @NonNull TextView tvMember, @NonNull CircleImageView userAvatar,
      @NonNull TextView userName, @NonNull TextView viewChatToDoctor) {
    this.rootView = rootView;
    this.aboutDentist = aboutDentist;
    this.bannerAd = bannerAd;
    this.divider2 = divider2;
    this.gridDocument = gridDocument;
    this.gridMoreService = gridMoreService;
    this.gridOrder = gridOrder;
    this.iconSetting = iconSetting;
    this.layoutTitleBar = layoutTitleBar;
    this.moreService = moreService;
    this.mouthDocumentCenter = mouthDocumentCenter;
    this.orderLayout = orderLayout;
    this.platformMobile = platformMobile;
    this.tvECoinCount = tvECoinCount;
    this.tvMember = tvMember;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.viewChatToDoctor = viewChatToDoctor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's root, not the parent. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, starting at about_dentist. Each is a search of the whole view
      // tree under rootView, so bind costs seventeen tree searches.
      id = R.id.about_dentist;
      TextView aboutDentist = rootView.findViewById(id);
      if (aboutDentist == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      Banner bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      // Assigned to View, so any view type carrying divider2 passes. The other lookups throw
      // ClassCastException if the found view is not of the assigned type.
      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      // The three grids have distinct ids. Each is looked up separately, and any one missing stops
      // bind before the later ones are searched.
      id = R.id.grid_document;
      NoScrollGridView gridDocument = rootView.findViewById(id);
      if (gridDocument == null) {
        break missingId;
      }

      id = R.id.grid_more_service;
      NoScrollGridView gridMoreService = rootView.findViewById(id);
      if (gridMoreService == null) {
        break missingId;
      }

      id = R.id.grid_order;
      NoScrollGridView gridOrder = rootView.findViewById(id);
      if (gridOrder == null) {
        break missingId;
      }

      id = R.id.icon_setting;
      ImageView iconSetting = rootView.findViewById(id);
      if (iconSetting == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      RelativeLayout layoutTitleBar = rootView.findViewById(id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      // The three HeadLinearLayout lookups follow one another. A view with one of these ids but of
      // another type fails the implicit cast in the assignment.
      id = R.id.more_service;
      HeadLinearLayout moreService = rootView.findViewById(id);
      if (moreService == null) {
        break missingId;
      }

      id = R.id.mouth_document_center;
      HeadLinearLayout mouthDocumentCenter = rootView.findViewById(id);
      if (mouthDocumentCenter == null) {
        break missingId;
      }

      id = R.id.order_layout;
      HeadLinearLayout orderLayout = rootView.findViewById(id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.platform_mobile;
      TextView platformMobile = rootView.findViewById(id);
      if (platformMobile == null) {
        break missingId;
      }

      id = R.id.tv_e_coin_count;
      TextView tvECoinCount = rootView.findViewById(id);
      if (tvECoinCount == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      // Assigned as CircleImageView, so the view with user_avatar must be that class or a subclass
      // of it.
      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_chat_to_doctor;
      TextView viewChatToDoctor = rootView.findViewById(id);
      if (viewChatToDoctor == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root. The arguments follow the constructor's parameter
      // order exactly.
      return new FragmentUserCenterBinding((LinearLayout) rootView, aboutDentist, bannerAd, divider2,
          gridDocument, gridMoreService, gridOrder, iconSetting, layoutTitleBar, moreService,
          mouthDocumentCenter, orderLayout, platformMobile, tvECoinCount, tvMember, userAvatar,
          userName, viewChatToDoctor);
    }
    // Example: if tv_member is missing, id holds R.id.tv_member, since all later lookups were
    // skipped, and the message ends in id/tv_member.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
