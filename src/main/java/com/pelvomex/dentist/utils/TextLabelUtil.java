/*
 * Styles TextViews as status labels. Each state code maps either to a text appearance style plus a
 * background drawable, or to literal display text plus a parsed color. applyLabel reuses the six
 * single-color helpers, while the bordered styles are applied inline with 4dp or 2dp border
 * drawables. A few methods return display strings for codes instead of styling a view. In most
 * methods an unmatched code leaves the view as it was; the two string-keyed applyLabel variants
 * instead fall back to gray.
 */
package com.pelvomex.dentist.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.dentist.R;

/**
 * @desc 文本省标签通用
 */
public class TextLabelUtil {
    /**
     * 蓝色文本
     */
    public static void applyBlueLabel(TextView textView) {
        TextViewCompat.setTextAppearance(textView, R.style.labelBlueLightBg);
        textView.setBackgroundResource(R.drawable.shape_label_bg_blue_light);
    }

    /**
     * 橘色文本
     */
    public static void applyOrangeLabel(TextView view) {
        TextViewCompat.setTextAppearance(view, R.style.labelOrangeLightBg);
        view.setBackgroundResource(R.drawable.shape_label_bg_orange_light);
    }

    /**
     * 黄色文本
     */
    public static void applyYellowLabel(TextView view) {
        TextViewCompat.setTextAppearance(view, R.style.labelYellowLightBg);
        view.setBackgroundResource(R.drawable.shape_label_bg_yellow_light);
    }

    /**
     * 灰色不透明
     */
    public static void applyGrayDarkLabel(TextView view) {
        TextViewCompat.setTextAppearance(view, R.style.labelGrayDarkBg);
        view.setBackgroundResource(R.drawable.shape_label_bg_gray_dark);
    }

    /**
     * 灰色透明
     */
    public static void applyGrayLightLabel(TextView view) {
        TextViewCompat.setTextAppearance(view, R.style.labelGrayLightBg);
        view.setBackgroundResource(R.drawable.shape_label_bg_gray_light);
    }

    /**
     * 绿色透明
     */
    public static void applyGreenLightLabel(TextView view) {
        TextViewCompat.setTextAppearance(view, R.style.labelGreenLightBg);
        view.setBackgroundResource(R.drawable.shape_label_bg_green_light);
    }

    /*
     * 应用对应标签
     */
    public static void applyLabel(TextView view, String labelType) {
        // A null view is ignored, but labelType must be non-null, because switching on a null
        // String throws NullPointerException.
        if (view == null) return;
        Context context = view.getContext();
        // Padding is applied before the switch, so every branch, including the default, gets it.
        // Vertical padding is half the horizontal value with integer division: if dp2px returns 18
        // px, the vertical padding is 9; if it returns 9, the vertical padding is 4.
        int paddingH = ScreenUtil.dp2px(6.0F);
        int paddingV = paddingH / 2;
        view.setPadding(paddingH, paddingV, paddingH, paddingV);
        // Two families of codes share each color, for example NIGHT_CONSULTATION and INAUDIT are
        // both blue. The last three groups use rounded-rectangle styles with 4dp border drawables.
        switch (labelType) {
            case "NIGHT_CONSULTATION":
            case "INAUDIT":
                applyBlueLabel(view);
                break;
            case "GENERAL_CONSULTATION":
            case "DRAFT":
                applyYellowLabel(view);
                break;
            case "TERMINATION":
            case "NOPASS":
                applyGrayDarkLabel(view);
                break;
            case "EMERGENCY_CONSULTATION":
            case "PASS":
                applyGreenLightLabel(view);
                break;
            case "IN_CONSULTATION":
            case "DEAL":
                applyOrangeLabel(view);
                break;
            case "UNDETERMINED":
            case "UNCONFIRMED":
            case "IN_TREATMENT":
                TextViewCompat.setTextAppearance(view, R.style.labelOrangeRectBorderLightBg);
                view.setBackgroundResource(R.drawable.shape_label_bg_rect_round_orange_border_4dp);
                break;
            case "CONFIRMED":
            case "REGISTERED":
            case "TREATMENT_COMPLETED":
            case "SETTLE_ACCOUNTS":
                TextViewCompat.setTextAppearance(view, R.style.labelGreenRectBorderLightBg);
                view.setBackgroundResource(R.drawable.shape_label_bg_rect_round_green_border_4dp);
                break;
            case "CANCEL":
            case "BROKE":
            case "LEFT":
                TextViewCompat.setTextAppearance(view, R.style.labelGrayRectBorderLightBg);
                view.setBackgroundResource(R.drawable.shape_label_bg_rect_round_gray_border_4dp);
                break;
            // The default sets only the text color and background, not a full text appearance, so
            // text size and other attributes already on the view stay as they were.
            default:
                view.setTextColor(ContextCompat.getColor(context, R.color.label_gray));
                view.setBackgroundResource(R.drawable.shape_label_bg_gray_light);
        }

    }

    /**
     * Uses the same code groups as the bordered cases of applyLabel, but with 2dp border drawables
     * and 2dp padding. Padding and background change only when hasBorder is true; otherwise just
     * the text appearance or color changes, and any existing background and padding are kept.
     * labelType must be non-null.
     */
    public static void applyLabelBook(TextView view, String labelType, boolean hasBorder) {
        if (view == null) return;
        Context context = view.getContext();
        // With a border, vertical padding is half of this value; for example, 6 px horizontal
        // gives 3 px vertical.
        int paddingH = ScreenUtil.dp2px(2.0F);
        switch (labelType) {
            case "UNDETERMINED":
            case "UNCONFIRMED":
            case "IN_TREATMENT":
                TextViewCompat.setTextAppearance(view, R.style.labelOrangeRectBorderLightBg);
                if (hasBorder) {
                    int paddingV = paddingH / 2;
                    view.setPadding(paddingH, paddingV, paddingH, paddingV);
                    view.setBackgroundResource(R.drawable.shape_label_bg_rect_round_orange_border_2dp);
                }
                break;
            case "CONFIRMED":
            case "REGISTERED":
            case "TREATMENT_COMPLETED":
            case "SETTLE_ACCOUNTS":
                TextViewCompat.setTextAppearance(view, R.style.labelGreenRectBorderLightBg);
                if (hasBorder) {
                    int paddingV = paddingH / 2;
                    view.setPadding(paddingH, paddingV, paddingH, paddingV);
                    view.setBackgroundResource(R.drawable.shape_label_bg_rect_round_green_border_2dp);
                }
                break;
            case "CANCEL":
            case "BROKE":
            case "LEFT":
                TextViewCompat.setTextAppearance(view, R.style.labelGrayRectBorderLightBg);
                if (hasBorder) {
                    int paddingV = paddingH / 2;
                    view.setPadding(paddingH, paddingV, paddingH, paddingV);
                    view.setBackgroundResource(R.drawable.shape_label_bg_rect_round_gray_border_2dp);
                }
                break;
            default:
                view.setTextColor(ContextCompat.getColor(context, R.color.label_gray));
                if (hasBorder) {
                    int paddingV = paddingH / 2;
                    view.setPadding(paddingH, paddingV, paddingH, paddingV);
                    view.setBackgroundResource(R.drawable.shape_label_bg_gray_light);
                }
        }

    }

    /**
     * Maps 0, 1 and 2 to fixed text and color. Any other value clears the text but keeps the
     * previous text color. Unlike the String overloads, this one has no null check on the view.
     */
    public static void applyLabel(TextView lb_is_use, int servicesUsedState) {
        switch (servicesUsedState) {
            case 0:
                lb_is_use.setText("待使用");
                lb_is_use.setTextColor(Color.parseColor("#90C422"));
                break;
            case 1:
                lb_is_use.setText("已使用");
                lb_is_use.setTextColor(Color.parseColor("#74ADFF"));
                break;
            case 2:
                lb_is_use.setText("超期未使用");
                lb_is_use.setTextColor(Color.parseColor("#999999"));
                break;
            default:
                lb_is_use.setText("");
        }
    }

    /**
     * The text is always set to disposalType, even when it matches neither known value. Only the
     * two known values change the color and background.
     */
    public static void applyLabelDisposalType(TextView tv, String disposalType) {
        if (tv == null) return;
        tv.setText(disposalType);
        if ("初诊".equals(disposalType)) {
            tv.setTextColor(Color.parseColor("#90C422"));
            tv.setBackgroundResource(R.drawable.shape_label_bg_green_1dp);
        } else if ("复诊".equals(disposalType)) {
            tv.setTextColor(Color.parseColor("#F7B500"));
            tv.setBackgroundResource(R.drawable.shape_label_bg_yellow_dark_1dp);
        }
    }

    /**
     * Unmatched states leave the view unchanged, and a null disposalState throws at the switch.
     */
    public static void applyLabelDisposalState(TextView tv, String disposalState) {
        if (tv == null) return;
        switch (disposalState) {
            case "DOING":
                tv.setText("处置中");
                tv.setTextColor(Color.parseColor("#74ADFF"));
                break;
            case "PAYING":
                tv.setText("待缴费");
                tv.setTextColor(Color.parseColor("#F94848"));
                break;
            case "END":
                tv.setText("已完成");
                tv.setTextColor(Color.parseColor("#90C422"));
                break;
        }
    }

    /**
     * 积分记录标签    积分增减原因
     */
    public static void integralRecode(TextView integralChange, String integralReason, int num) {
        // num is shown after a sign chosen from the reason. For example, "RETURN" with 5 shows
        // "+5" in green, and "EXPIRE" with 5 shows "-5" in dark gray. Other reasons leave the view
        // untouched.
        if (integralReason == null) return;
        switch (integralReason) {
            case "MODIFY":
            case "RETURN":
            case "SHOPING_ADD":
                integralChange.setText("+" + num);
                integralChange.setTextColor(Color.parseColor("#0EC060"));
                break;
            case "REFUND":
            case "DEDUCTION":
            case "EXPIRE":
                integralChange.setText("-" + num);
                integralChange.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }

    /**
     * 积分记录标签   计次卡标签颜色变化
     */
    public static void cardRecodeColor(TextView status, String labelString) {
        if (labelString == null) return;
        // A hyphen anywhere in the text counts, so "-3" is gray and "+3" or "3" is orange.
        if (labelString.contains("-")) {
            //含 - 灰色
            status.setTextColor(Color.parseColor("#333333"));
        } else {
            //橘黄色
            status.setTextColor(Color.parseColor("#FA6400"));
        }
    }

    /**
     * 购买卡频率
     */
    public static String frequency(String frequencyType) {
        // A null type returns an empty string, and so does any code other than the two handled.
        if (frequencyType == null) return "";
        String frequency = "";
        switch (frequencyType) {
            case "TOTAL":
                frequency = "总共";
                break;
            case "ANNUALLY":
                frequency = "每年";
                break;
        }
        return frequency;
    }

    /**
     * Unlike frequency, there is no null check here, so a null type throws at the switch; unknown
     * codes return an empty string.
     */
    public static String integralType(String type) {
        String frequency = "";
        switch (type) {
            case "ITEM":
                frequency = "按项目";
                break;
            case "CATEGORY":
                frequency = "按类别";
                break;
        }
        return frequency;
    }

    /**
     * 门诊预约 实时回访 状态
     */
    public static void applyVisitState(TextView tv, int state, boolean isOverdue) {
        // State 0 splits on isOverdue into two labels. State 3 uses the 4dp gray border while the
        // others use 2dp borders. Any other state leaves the view unchanged.
        switch (state) {
            case 0: //待回访/已超时
                if (isOverdue) {
                    tv.setText("已超时");
                    TextViewCompat.setTextAppearance(tv, R.style.labelOrangeRectBorderLightBg);
                    tv.setBackgroundResource(R.drawable.shape_label_bg_rect_round_orange_border_2dp);
                } else {
                    tv.setText("待回访");
                    TextViewCompat.setTextAppearance(tv, R.style.labelGreenRectBorderLightBg);
                    tv.setBackgroundResource(R.drawable.shape_label_bg_rect_round_green_border_2dp);
                }
                break;
            case 1:
                tv.setText("已完成");
                TextViewCompat.setTextAppearance(tv, R.style.labelGreenRectBorderLightBg);
                tv.setBackgroundResource(R.drawable.shape_label_bg_rect_round_green_border_2dp);
                break;
            case 2:
                tv.setText("未成功");
                TextViewCompat.setTextAppearance(tv, R.style.labelOrangeRectBorderLightBg);
                tv.setBackgroundResource(R.drawable.shape_label_bg_rect_round_orange_border_2dp);
                break;
            case 3:
                tv.setText("已取消");
                TextViewCompat.setTextAppearance(tv, R.style.labelGrayRectBorderLightBg);
                tv.setBackgroundResource(R.drawable.shape_label_bg_rect_round_gray_border_4dp);
                break;
        }
    }


    /**
     * 短信发送结果  结果为FAIL  SUCCESS
     */
    public static void applySmsSendState(TextView tv, String state) {
        // Only "FAIL" and "SUCCESS" change the view. Other values leave it untouched, and null
        // throws at the switch.
        switch (state) {
            case "FAIL":
                tv.setText("发送失败");
                TextViewCompat.setTextAppearance(tv, R.style.labelOrangeRectBorderLightBg);
                tv.setBackgroundResource(R.drawable.shape_label_bg_rect_round_orange_border_2dp);
                break;
            case "SUCCESS":
                tv.setText("发送成功");
                TextViewCompat.setTextAppearance(tv, R.style.labelGreenRectBorderLightBg);
                tv.setBackgroundResource(R.drawable.shape_label_bg_rect_round_green_border_2dp);
                break;
        }
    }

}
