/*
 * Renders a member's benefits: a default discount, a point ratio, and two optional lists of
 * per-item discounts and gifts. refreshData takes a MemberInfo and fills the fixed fields. For
 * each list it either hides the section or shows it and rebuilds the rows. Each row is inflated
 * from its own layout, and every label-value pair goes through TextUtil.spannableStringDouble with
 * separate colors for label and value. The two update methods are public and clear their
 * containers first, so they can also be called directly to replace a list.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvomex.baselibrary.utils.AFUtils;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.Gift;
import com.pelvomex.dentist.entity.ItemDiscount;
import com.pelvomex.dentist.entity.MemberInfo;
import com.pelvomex.dentist.utils.TextLabelUtil;
import com.pelvomex.dentist.utils.TextUtil;

import java.util.List;

/**
 * 会员权益
 */
public class MemberInterestsView extends FrameLayout {
    /**
     * Holds the return value of inflating with this view as the parent, which is this view itself,
     * so hiding root hides the whole component.
     */
    private View root;

    private TextView tv_default_discount, tv_integral_point;
    private ViewGroup item_discount_root, item_discount_content, item_gift_root, item_gift_content;
    /**
     * Kept so the update methods can inflate rows without looking up an inflater for every item.
     */
    private LayoutInflater inflater;


    public MemberInterestsView(@NonNull Context context) {
        this(context, null);
    }

    public MemberInterestsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberInterestsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MemberInterestsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflater = LayoutInflater.from(context);
        root = LayoutInflater.from(context).inflate(R.layout.layout_member_interests, this);
        tv_default_discount = root.findViewById(R.id.tv_default_discount);
        tv_integral_point = root.findViewById(R.id.tv_integral_point);
        item_discount_root = root.findViewById(R.id.item_discount_root);
        item_discount_content = root.findViewById(R.id.item_discount_content);
        item_gift_root = root.findViewById(R.id.item_gift_root);
        item_gift_content = root.findViewById(R.id.item_gift_content);
    }

    /**
     * 刷新数据
     */
    public void refreshData(MemberInfo info) {
        // root is assigned in the constructor, so this only returns early if initialization did
        // not complete.
        if (root == null) {
            return;
        }

        if (info == null) {
            // A null member hides the whole component and leaves the previously shown texts in
            // place.
            root.setVisibility(GONE);
            return;
        }

        float discount = info.getDiscount();
        // The discount is stored scaled by 100: for example, 85 becomes 0.85 before it is
        // formatted by AFUtils.saveTwoFloat.
        tv_default_discount.setText(AFUtils.saveTwoFloat(discount / 100f));
        tv_integral_point.setText(info.getPointRatio());
        // A null or empty list hides the section, so the update methods below are only reached
        // with at least one item.
        if (info.getItemDiscountList() == null || info.getItemDiscountList().isEmpty()) {
            item_discount_root.setVisibility(GONE);
        } else {
            item_discount_root.setVisibility(VISIBLE);
            updateItemDiscount(info.getItemDiscountList());
        }
        if (info.getGiftList() == null || info.getGiftList().isEmpty()) {
            item_gift_root.setVisibility(GONE);
        } else {
            item_gift_root.setVisibility(VISIBLE);
            updateGiftList(info.getGiftList());
        }
    }


    /**
     * 更新 项目专享折扣集合
     */
    public void updateItemDiscount(List<ItemDiscount> list) {
        if (list == null) {
            return;
        }
        // Clearing first makes a repeated call replace the rows rather than append to those from
        // an earlier refresh.
        item_discount_content.removeAllViews();
        for (ItemDiscount itemDiscount : list) {
            // Inflated without a parent, so layout_ attributes on the row's root are not applied,
            // and addView gives the row the container's default layout params.
            ViewGroup item_view = (ViewGroup) inflater.inflate(R.layout.item_discount, null);
            //项目名 项目：xxxx
            TextView tv_name = item_view.findViewById(R.id.tv_name);
            String str = "项目:";
            String str_sub = itemDiscount.getBizName();

            TextUtil.spannableStringDouble(tv_name, str, getResources().getColor(R.color.black3), str_sub, getResources().getColor(R.color.black2));

            //折扣 折扣：xxx
            TextView tv_discount = item_view.findViewById(R.id.tv_discount);
            str = "折扣:";
            // Uses the same scaling as the default discount: 90 becomes 0.9 before formatting.
            str_sub = AFUtils.saveTwoFloat(itemDiscount.getDiscount() / 100f);

            TextUtil.spannableStringDouble(tv_discount, str, getResources().getColor(R.color.black3), str_sub, getResources().getColor(R.color.label_orange));

            //折扣 频率：xxx
            TextView tv_frequency = item_view.findViewById(R.id.tv_frequency);
            str = "频率:";
            str_sub = TextLabelUtil.frequency(itemDiscount.getFrequency());

            TextUtil.spannableStringDouble(tv_frequency, str, getResources().getColor(R.color.black3), str_sub, getResources().getColor(R.color.black2));
            //折扣 类型：xxx
            TextView tv_type = item_view.findViewById(R.id.tv_type);
            str = "类型:";
            str_sub = TextLabelUtil.integralType(itemDiscount.getType());

            TextUtil.spannableStringDouble(tv_type, str, getResources().getColor(R.color.black3), str_sub, getResources().getColor(R.color.black2));
            //剩余 剩余：xxx
            TextView tv_remain = item_view.findViewById(R.id.tv_remain);
            str = "剩余:";
            str_sub = "" + itemDiscount.getRemain();
            // A remain of -1 is the unlimited marker and is shown as the unlimited label; any
            // other value, such as 3, is shown as its number.
            if (itemDiscount.getRemain() == -1) { //不限次
                str_sub = "不限次";
            }

            // The remaining value uses a fixed green given as a hex string rather than a color
            // resource.
            TextUtil.spannableStringDouble(tv_remain, str, getResources().getColor(R.color.black3), str_sub, Color.parseColor("#0EC060"));

            item_discount_content.addView(item_view);
        }
    }


    /**
     * 礼品
     */
    public void updateGiftList(List<Gift> list) {
        if (list == null) {
            return;
        }
        // Follows the same replace-not-append rule as the discount list.
        item_gift_content.removeAllViews();

        for (Gift gift : list) {
            ViewGroup item_view = (ViewGroup) inflater.inflate(R.layout.item_gift, null);
            //项目名 项目：xxxx
            TextView tv_name = item_view.findViewById(R.id.tv_name);
            String str = "项目:";
            String str_sub = gift.getCostItemName();

            TextUtil.spannableStringDouble(tv_name, str, getResources().getColor(R.color.black3), str_sub, getResources().getColor(R.color.black2));

            //赠送次数 赠送次数：xxx
            TextView tv_gift_count = item_view.findViewById(R.id.tv_gift_count);
            str = "赠送次数:";
            // Gift times and the remaining count both use -1 for unlimited; other values are
            // converted to text directly.
            str_sub = gift.getTimes() == -1 ? "不限次" : gift.getTimes() + "";

            // Unlike the other rows, the label and value here use the same color.
            TextUtil.spannableStringDouble(tv_gift_count, str, getResources().getColor(R.color.black1), str_sub, getResources().getColor(R.color.black1));

            //频率 频率：xxx
            TextView tv_frequency = item_view.findViewById(R.id.tv_frequency);
            str = "频率:";
            str_sub = TextLabelUtil.frequency(gift.getFrequency());

            TextUtil.spannableStringDouble(tv_frequency, str, getResources().getColor(R.color.black3), str_sub, getResources().getColor(R.color.black2));
            //剩余 剩余：xxx
            TextView tv_remain = item_view.findViewById(R.id.tv_remain);
            str = "剩余:";
            str_sub = gift.getRemain() == -1 ? "不限次" : gift.getRemain() + "";

            TextUtil.spannableStringDouble(tv_remain, str, getResources().getColor(R.color.black3), str_sub, Color.parseColor("#0EC060"));

            item_gift_content.addView(item_view);

        }
    }

}
