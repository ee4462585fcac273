/*
 * Keeps typed references to the views of the activity_product_detail layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload inflates that layout and hands its root
 * to bind. bind can also be called on a view already inflated from it. bind looks up all 36 child
 * ids in a fixed order and throws on the first one that is absent, so every instance it returns
 * has all fields non-null. The root view must be a LinearLayout, because bind casts it.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.ms.banner.Banner;
import com.pelvomex.baselibrary.views.HeadLinearLayout;
import com.pelvomex.baselibrary.views.RichTextWebView;
import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.views.SupportedHospitalView;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is never looked up by id and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the findViewById result straight to this Banner type, so a view of another class
   * under banner_img throws ClassCastException inside bind.
   */
  @NonNull
  public final Banner bannerImg;

  @NonNull
  public final TextView bannerIndex;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnCustomerService;

  @NonNull
  public final TextView btnPutCart;

  @NonNull
  public final TextView btnShopDetail;

  @NonNull
  public final TextView labelActivity;

  @NonNull
  public final RelativeLayout layoutBottomOptions;

  @NonNull
  public final HeadLinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutGroupShopping;

  @NonNull
  public final LinearLayout layoutHospitalInfo;

  @NonNull
  public final HeadLinearLayout layoutProductDetail;

  @NonNull
  public final HeadLinearLayout layoutSuggestProducts;

  @NonNull
  public final RichTextWebView richTextView;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvSuggestProducts;

  @NonNull
  public final SmoothScrollView scrollView;

  @NonNull
  public final ImageView shopCart;

  @NonNull
  public final SupportedHospitalView supportHospitalView;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Bound from R.id.tv1 exactly as named. Like every public field here it is final and set once by
   * bind, so it never changes after construction.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvGetTicket;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvGroupShoppingCount;

  @NonNull
  public final TextView tvHospitalAddress;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ActivityProductDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerImg,
      @NonNull TextView bannerIndex, @NonNull TextView btnBuyNow, @NonNull TextView btnCollect,
      @NonNull TextView btnCustomerService, @NonNull TextView btnPutCart,
      @NonNull TextView btnShopDetail, @NonNull TextView labelActivity,
      @NonNull RelativeLayout layoutBottomOptions, @NonNull HeadLinearLayout layoutComment,
      @NonNull LinearLayout layoutGroupShopping, @NonNull LinearLayout layoutHospitalInfo,
      @NonNull HeadLinearLayout layoutProductDetail,
      @NonNull HeadLinearLayout layoutSuggestProducts, @NonNull RichTextWebView richTextView,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvSuggestProducts,
      @NonNull SmoothScrollView scrollView, @NonNull ImageView shopCart,
      @NonNull SupportedHospitalView supportHospitalView, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCoinCost,
      @NonNull TextView tvGetTicket, @NonNull TextView tvGroupPrice,
      @NonNull TextView tvGroupShoppingCount, @NonNull TextView tvHospitalAddress,
      @NonNull TextView tvHospitalName, @NonNull TextView tvPoster, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOld, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductName, @NonNull TextView tvSpecification,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerIndex = bannerIndex;
    this.btnBuyNow = btnBuyNow;
    this.btnCollect = btnCollect;
    this.btnCustomerService = btnCustomerService;
    this.btnPutCart = btnPutCart;
    this.btnShopDetail = btnShopDetail;
    this.labelActivity = labelActivity;
    this.layoutBottomOptions = layoutBottomOptions;
    this.layoutComment = layoutComment;
    this.layoutGroupShopping = layoutGroupShopping;
    this.layoutHospitalInfo = layoutHospitalInfo;
    this.layoutProductDetail = layoutProductDetail;
    this.layoutSuggestProducts = layoutSuggestProducts;
    this.richTextView = richTextView;
    this.rvComment = rvComment;
    this.rvSuggestProducts = rvSuggestProducts;
    this.scrollView = scrollView;
    this.shopCart = shopCart;
    this.supportHospitalView = supportHospitalView;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCoinCost = tvCoinCost;
    this.tvGetTicket = tvGetTicket;
    this.tvGroupPrice = tvGroupPrice;
    this.tvGroupShoppingCount = tvGroupShoppingCount;
    this.tvHospitalAddress = tvHospitalAddress;
    this.tvHospitalName = tvHospitalName;
    this.tvPoster = tvPoster;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvSpecification = tvSpecification;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
    // attributes from the XML are not applied until some container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it; attach is
    // false here because inflating with attach true would return the parent rather than the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to parent
    // when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Each step updates id before its findViewById call, so after a break it still holds the id of
    // the exact view that was missing.
    int id;
    // The labeled block works as an early exit: any failed check breaks to the error path below
    // it, and reaching the return means all lookups succeeded. Checks run in this order, so if
    // both tv_price and view_flipper are absent, only tv_price is reported.
    missingId: {
      id = R.id.banner_img;
      // findViewById searches rootView itself and its descendants and returns the first match in
      // its tree walk. If the layout reuses an id, only that first view is bound.
      Banner bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.banner_index;
      TextView bannerIndex = rootView.findViewById(id);
      if (bannerIndex == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      TextView btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      TextView btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_customer_service;
      TextView btnCustomerService = rootView.findViewById(id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btn_put_cart;
      TextView btnPutCart = rootView.findViewById(id);
      if (btnPutCart == null) {
        break missingId;
      }

      id = R.id.btn_shop_detail;
      TextView btnShopDetail = rootView.findViewById(id);
      if (btnShopDetail == null) {
        break missingId;
      }

      id = R.id.label_activity;
      TextView labelActivity = rootView.findViewById(id);
      if (labelActivity == null) {
        break missingId;
      }

      id = R.id.layout_bottom_options;
      RelativeLayout layoutBottomOptions = rootView.findViewById(id);
      if (layoutBottomOptions == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      HeadLinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_group_shopping;
      LinearLayout layoutGroupShopping = rootView.findViewById(id);
      if (layoutGroupShopping == null) {
        break missingId;
      }

      id = R.id.layout_hospital_info;
      LinearLayout layoutHospitalInfo = rootView.findViewById(id);
      if (layoutHospitalInfo == null) {
        break missingId;
      }

      id = R.id.layout_product_detail;
      HeadLinearLayout layoutProductDetail = rootView.findViewById(id);
      if (layoutProductDetail == null) {
        break missingId;
      }

      id = R.id.layout_suggest_products;
      HeadLinearLayout layoutSuggestProducts = rootView.findViewById(id);
      if (layoutSuggestProducts == null) {
        break missingId;
      }

      id = R.id.rich_text_view;
      RichTextWebView richTextView = rootView.findViewById(id);
      if (richTextView == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_suggest_products;
      RecyclerView rvSuggestProducts = rootView.findViewById(id);
      if (rvSuggestProducts == null) {
        break missingId;
      }

      // Ids are matched exactly as spelled in the layout, here in camelCase unlike most others, so
      // renaming an id in the XML needs the same change to the R.id reference in this method.
      id = R.id.scrollView;
      SmoothScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_cart;
      ImageView shopCart = rootView.findViewById(id);
      if (shopCart == null) {
        break missingId;
      }

      id = R.id.support_hospital_view;
      SupportedHospitalView supportHospitalView = rootView.findViewById(id);
      if (supportHospitalView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_coin_cost;
      TextView tvCoinCost = rootView.findViewById(id);
      if (tvCoinCost == null) {
        break missingId;
      }

      id = R.id.tv_get_ticket;
      TextView tvGetTicket = rootView.findViewById(id);
      if (tvGetTicket == null) {
        break missingId;
      }

      id = R.id.tv_group_price;
      TextView tvGroupPrice = rootView.findViewById(id);
      if (tvGroupPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_shopping_count;
      TextView tvGroupShoppingCount = rootView.findViewById(id);
      if (tvGroupShoppingCount == null) {
        break missingId;
      }

      id = R.id.tv_hospital_address;
      TextView tvHospitalAddress = rootView.findViewById(id);
      if (tvHospitalAddress == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_poster;
      TextView tvPoster = rootView.findViewById(id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = rootView.findViewById(id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = rootView.findViewById(id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a root that is not a
      // LinearLayout throws ClassCastException here rather than NullPointerException.
      return new ActivityProductDetailBinding((LinearLayout) rootView, bannerImg, bannerIndex,
          btnBuyNow, btnCollect, btnCustomerService, btnPutCart, btnShopDetail, labelActivity,
          layoutBottomOptions, layoutComment, layoutGroupShopping, layoutHospitalInfo,
          layoutProductDetail, layoutSuggestProducts, richTextView, rvComment, rvSuggestProducts,
          scrollView, shopCart, supportHospitalView, tabLayout, tv1, tv2, tvCoinCost, tvGetTicket,
          tvGroupPrice, tvGroupShoppingCount, tvHospitalAddress, tvHospitalName, tvPoster, tvPrice,
          tvPriceOld, tvProductDesc, tvProductName, tvSpecification, viewFlipper);
    }
    // getResourceName turns the int id into its full package:type/name form. For example, a
    // missing tv_price yields "Missing required view with ID: <package>:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract, so a layout that
    // does not match these fields fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
