/*
 * Holds direct references to the views of the activity_issuing_coupon layout. These include a send
 * Button, EditTexts for money and phone, a RoundImageView, four LinearLayout sections, a goods
 * RelativeLayout and several price and product TextViews. The included title bar is kept as a
 * nested LayoutTitleBarBinding rather than a view. inflate loads the layout and passes its root to
 * bind. bind looks up sixteen ids in a fixed order, builds the nested binding when it reaches
 * include_title, and throws on the first id missing. Otherwise it calls the private constructor,
 * so each public field of a returned instance is non-null.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.databinding.LayoutTitleBarBinding;
import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ActivityIssuingCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendCoupon;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final RoundImageView imageView;

  /**
   * Holds the LayoutTitleBarBinding built from the include_title view in bind, not the view
   * itself.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  @NonNull
  public final LinearLayout linePartOne;

  @NonNull
  public final LinearLayout linePartTwo;

  @NonNull
  public final LinearLayout lineSelectGoods;

  @NonNull
  public final LinearLayout lineTest;

  @NonNull
  public final RelativeLayout relGoodsContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvGoodNotice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOri;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Private, so bind is the only source of instances, and it passes only views and the nested
   * binding it has already obtained.
   */
  private ActivityIssuingCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendCoupon, @NonNull EditText edMoney, @NonNull EditText edPhone,
      @NonNull RoundImageView imageView, @NonNull LayoutTitleBarBinding includeTitle,
      @NonNull LinearLayout linePartOne, @NonNull LinearLayout linePartTwo,
      @NonNull LinearLayout lineSelectGoods, @NonNull LinearLayout lineTest,
      @NonNull RelativeLayout relGoodsContent, @NonNull TextView tvData,
      @NonNull TextView tvGoodNotice, @NonNull TextView tvPrice, @NonNull TextView tvPriceOri,
      @NonNull TextView tvProductName, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.btnSendCoupon = btnSendCoupon;
    this.edMoney = edMoney;
    this.edPhone = edPhone;
    this.imageView = imageView;
    this.includeTitle = includeTitle;
    this.linePartOne = linePartOne;
    this.linePartTwo = linePartTwo;
    this.lineSelectGoods = lineSelectGoods;
    this.lineTest = lineTest;
    this.relGoodsContent = relGoodsContent;
    this.tvData = tvData;
    this.tvGoodNotice = tvGoodNotice;
    this.tvPrice = tvPrice;
    this.tvPriceOri = tvPriceOri;
    this.tvProductName = tvProductName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssuingCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssuingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params; the addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_issuing_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssuingCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block past the constructor call. id names the
    // last id tried, so the throw reports the first id missing in this order.
    missingId: {
      id = R.id.btn_send_coupon;
      // findViewById casts to the declared type, so a view with this id that is not a Button
      // throws ClassCastException rather than breaking out.
      Button btnSendCoupon = rootView.findViewById(id);
      if (btnSendCoupon == null) {
        break missingId;
      }

      id = R.id.ed_money;
      EditText edMoney = rootView.findViewById(id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.image_view;
      // Declared as RoundImageView, so a view with this id of another class fails the cast here.
      RoundImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as plain View; only its presence is checked before it is handed to
      // LayoutTitleBarBinding.bind.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws propagates unchanged and
      // comes ahead of any report for line_part_one and the ids after it. id still holds
      // R.id.include_title while it runs.
      LayoutTitleBarBinding binding_includeTitle = LayoutTitleBarBinding.bind(includeTitle);

      id = R.id.line_part_one;
      LinearLayout linePartOne = rootView.findViewById(id);
      if (linePartOne == null) {
        break missingId;
      }

      id = R.id.line_part_two;
      LinearLayout linePartTwo = rootView.findViewById(id);
      if (linePartTwo == null) {
        break missingId;
      }

      id = R.id.line_select_goods;
      LinearLayout lineSelectGoods = rootView.findViewById(id);
      if (lineSelectGoods == null) {
        break missingId;
      }

      id = R.id.line_test;
      LinearLayout lineTest = rootView.findViewById(id);
      if (lineTest == null) {
        break missingId;
      }

      id = R.id.rel_goods_content;
      RelativeLayout relGoodsContent = rootView.findViewById(id);
      if (relGoodsContent == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_good_notice;
      TextView tvGoodNotice = rootView.findViewById(id);
      if (tvGoodNotice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_ori;
      TextView tvPriceOri = rootView.findViewById(id);
      if (tvPriceOri == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // tv_symbol is the last check; reaching the return means all sixteen lookups found a view.
      id = R.id.tv_symbol;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ActivityIssuingCouponBinding((RelativeLayout) rootView, btnSendCoupon, edMoney,
          edPhone, imageView, binding_includeTitle, linePartOne, linePartTwo, lineSelectGoods,
          lineTest, relGoodsContent, tvData, tvGoodNotice, tvPrice, tvPriceOri, tvProductName,
          tvSymbol);
    }
    // Example: if btn_send_coupon and ed_money exist but ed_phone does not, id holds
    // R.id.ed_phone, and the message is the fixed prefix followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
