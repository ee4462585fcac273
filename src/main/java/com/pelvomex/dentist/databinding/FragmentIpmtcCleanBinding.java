/*
 * Holds direct references to the views of the fragment_ipmtc_clean layout, so callers reach them
 * as fields instead of repeated lookups. Callers either inflate, which builds the layout from its
 * resource and passes the new tree to bind, or call bind on a view tree they already have. bind
 * looks up each required id in a fixed order, wraps the three included sub-layouts in their own
 * binding types, and only then calls the private constructor, so an instance exists only when
 * every lookup succeeded. getRoot hands back the top RelativeLayout that those lookups searched.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.IpmtcReportsView;
import com.pelvomex.dentist.views.SwitchIpmtcRecord;

public final class FragmentIpmtcCleanBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBarLayout;

  @NonNull
  public final LinearLayout btnMsgChat;

  @NonNull
  public final ImageButton btnStartCheck;

  @NonNull
  public final LinearLayout btnVideoCall;

  @NonNull
  public final TextView coinExchange;

  @NonNull
  public final FrameLayout frameState;

  @NonNull
  public final ImageView icon;

  /**
   * A nested binding rather than a bare view, so the included sub-layout's children are reached as
   * include1's own fields; ItemIpmtcFunBinding.bind builds it from the view carrying the include
   * id.
   */
  @NonNull
  public final ItemIpmtcFunBinding include1;

  /**
   * Like include1, a nested binding; the connected and disconnected sub-layouts must both be in
   * the tree at once, because bind fails if either is absent.
   */
  @NonNull
  public final ItemFragmentCleanConnectedBinding includeConnected;

  @NonNull
  public final ItemFragmentCleanDisconnectBinding includeDisconnect;

  @NonNull
  public final IpmtcReportsView ipmtcReportsView;

  @NonNull
  public final RoundImageView ivLastImage;

  @NonNull
  public final RelativeLayout layoutLatestWeekPhotos;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchIpmtcRecord switchRecord;

  @NonNull
  public final TextView tvAllRecord;

  @NonNull
  public final TextView tvCoinRules;

  @NonNull
  public final TextView tvFamilyCoin;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so bind is the only way to get an instance; it only stores references that bind has
   * already checked.
   */
  private FragmentIpmtcCleanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBarLayout, @NonNull LinearLayout btnMsgChat,
      @NonNull ImageButton btnStartCheck, @NonNull LinearLayout btnVideoCall,
      @NonNull TextView coinExchange, @NonNull FrameLayout frameState, @NonNull ImageView icon,
      @NonNull ItemIpmtcFunBinding include1,
      @NonNull ItemFragmentCleanConnectedBinding includeConnected,
      @NonNull ItemFragmentCleanDisconnectBinding includeDisconnect,
      @NonNull IpmtcReportsView ipmtcReportsView, @NonNull RoundImageView ivLastImage,
      @NonNull RelativeLayout layoutLatestWeekPhotos, @NonNull TextView onlineStatus,
      @NonNull RecyclerView rvRecords, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwitchIpmtcRecord switchRecord, @NonNull TextView tvAllRecord,
      @NonNull TextView tvCoinRules, @NonNull TextView tvFamilyCoin, @NonNull TextView tvRecent,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnMsgChat = btnMsgChat;
    this.btnStartCheck = btnStartCheck;
    this.btnVideoCall = btnVideoCall;
    this.coinExchange = coinExchange;
    this.frameState = frameState;
    this.icon = icon;
    this.include1 = include1;
    this.includeConnected = includeConnected;
    this.includeDisconnect = includeDisconnect;
    this.ipmtcReportsView = ipmtcReportsView;
    this.ivLastImage = ivLastImage;
    this.layoutLatestWeekPhotos = layoutLatestWeekPhotos;
    this.onlineStatus = onlineStatus;
    this.rvRecords = rvRecords;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchRecord = switchRecord;
    this.tvAllRecord = tvAllRecord;
    this.tvCoinRules = tvCoinRules;
    this.tvFamilyCoin = tvFamilyCoin;
    this.tvRecent = tvRecent;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
   * layout_ attributes are not applied until some container later gives it params.
   */
  @NonNull
  public static FragmentIpmtcCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpmtcCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies LayoutParams here;
    // attaching by hand afterwards keeps root as the inflated layout, since an inflate call that
    // attaches returns the parent instead.
    View root = inflater.inflate(R.layout.fragment_ipmtc_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so a layout missing a required id
    // fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentIpmtcCleanBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a failed lookup, it still holds the missing
    // view's id; the label and the String declared after the block share the name missingId
    // without clashing, because Java keeps labels and variables apart.
    int id;
    // Each null check breaks out of this block, and the block ends in a return, so the code after
    // it runs only on failure. Checks stop at the first miss: if btn_video_call and tv_title were
    // both absent, only btn_video_call would be reported.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and all its descendants, so a view nested at any depth,
      // including inside an included sub-layout, satisfies the lookup.
      RelativeLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_msg_chat;
      LinearLayout btnMsgChat = rootView.findViewById(id);
      if (btnMsgChat == null) {
        break missingId;
      }

      id = R.id.btn_start_check;
      ImageButton btnStartCheck = rootView.findViewById(id);
      if (btnStartCheck == null) {
        break missingId;
      }

      id = R.id.btn_video_call;
      LinearLayout btnVideoCall = rootView.findViewById(id);
      if (btnVideoCall == null) {
        break missingId;
      }

      id = R.id.coin_exchange;
      TextView coinExchange = rootView.findViewById(id);
      if (coinExchange == null) {
        break missingId;
      }

      id = R.id.frame_state;
      FrameLayout frameState = rootView.findViewById(id);
      if (frameState == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.include1;
      // Only the include's root view is found here; ItemIpmtcFunBinding.bind then checks that
      // sub-layout's own children and throws from inside if one is absent.
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      ItemIpmtcFunBinding binding_include1 = ItemIpmtcFunBinding.bind(include1);

      id = R.id.include_connected;
      View includeConnected = rootView.findViewById(id);
      if (includeConnected == null) {
        break missingId;
      }
      ItemFragmentCleanConnectedBinding binding_includeConnected = ItemFragmentCleanConnectedBinding.bind(includeConnected);

      id = R.id.include_disconnect;
      View includeDisconnect = rootView.findViewById(id);
      if (includeDisconnect == null) {
        break missingId;
      }
      ItemFragmentCleanDisconnectBinding binding_includeDisconnect = ItemFragmentCleanDisconnectBinding.bind(includeDisconnect);

      id = R.id.ipmtc_reports_view;
      IpmtcReportsView ipmtcReportsView = rootView.findViewById(id);
      if (ipmtcReportsView == null) {
        break missingId;
      }

      id = R.id.iv_last_image;
      RoundImageView ivLastImage = rootView.findViewById(id);
      if (ivLastImage == null) {
        break missingId;
      }

      id = R.id.layout_latest_week_photos;
      RelativeLayout layoutLatestWeekPhotos = rootView.findViewById(id);
      if (layoutLatestWeekPhotos == null) {
        break missingId;
      }

      id = R.id.online_status;
      TextView onlineStatus = rootView.findViewById(id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = rootView.findViewById(id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switch_record;
      SwitchIpmtcRecord switchRecord = rootView.findViewById(id);
      if (switchRecord == null) {
        break missingId;
      }

      id = R.id.tv_all_record;
      TextView tvAllRecord = rootView.findViewById(id);
      if (tvAllRecord == null) {
        break missingId;
      }

      id = R.id.tv_coin_rules;
      TextView tvCoinRules = rootView.findViewById(id);
      if (tvCoinRules == null) {
        break missingId;
      }

      id = R.id.tv_family_coin;
      TextView tvFamilyCoin = rootView.findViewById(id);
      if (tvFamilyCoin == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = rootView.findViewById(id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new FragmentIpmtcCleanBinding((RelativeLayout) rootView, appBarLayout, btnMsgChat,
          btnStartCheck, btnVideoCall, coinExchange, frameState, icon, binding_include1,
          binding_includeConnected, binding_includeDisconnect, ipmtcReportsView, ivLastImage,
          layoutLatestWeekPhotos, onlineStatus, rvRecords, swipeRefreshLayout, switchRecord,
          tvAllRecord, tvCoinRules, tvFamilyCoin, tvRecent, tvTitle, tvTitleRight);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
