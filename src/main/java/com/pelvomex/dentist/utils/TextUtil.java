/*
 * Small TextView helpers: an orange required-field star, two-color spans built from string pairs,
 * a first-character avatar with a random background, and truncation of patient names. Each method
 * writes its result straight into the given view.
 */
package com.pelvomex.dentist.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.List;

public class TextUtil {

    /**
     * The current text is read before setText replaces it and is then appended after the orange
     * "*". Calling the method twice therefore adds two stars.
     */
    public static void markStar(TextView textView) {
        CharSequence text = textView.getText();
        SpannableString ss = new SpannableString("*");
        ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#FA6400"));
        ss.setSpan(color, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        textView.append(text);
    }

    /**
     * Does nothing if either string is null. With "Total:" and "12", the first color spans [0,6)
     * and the second spans [6,8).
     */
    public static void spannableStringDouble(TextView mTextView, String stringOne, int oneColor, String stringTwo, int twoColor) {
        if (stringOne != null && stringTwo != null) {
            SpannableString spannableString = new SpannableString(stringOne + stringTwo);
            ForegroundColorSpan oneSpan = new ForegroundColorSpan(oneColor);
            ForegroundColorSpan twoSpan = new ForegroundColorSpan(twoColor);
            spannableString.setSpan(oneSpan, 0, stringOne.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(twoSpan, stringOne.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextView.setText(spannableString);
        }
    }

    /**
     * 设置姓名首字母
     */

    public static void LogoString(String msg, TextView textView) {

        // substring(0,1) takes the first UTF-16 char, so a character outside the Basic
        // Multilingual Plane shows only half of its surrogate pair.
        if (!TextUtils.isEmpty(msg)) {
            textView.setText(msg.substring(0, 1));
        } else {
            textView.setText("");
        }
        // Math.random() lies in [0,1), so the cast gives 0, 1 or 2, and exactly one case always
        // matches. The background can therefore differ on every call for the same name.
        int num = (int) (Math.random() * 3);

        switch (num) {
            case 0:
                textView.setBackgroundColor(Color.parseColor("#9496FF"));
                break;
            case 1:
                textView.setBackgroundColor(Color.parseColor("#FF9D94"));
                break;
            case 2:
                textView.setBackgroundColor(Color.parseColor("#7DACF1"));
                break;
        }

    }

    /**
     * 逐项拼接左右两列文本，左右分别着色
     */
    public static void ipmtcStringDouble(TextView textView, List<String> leftStringList, int leftTextColor,
                                         List<String> rightStringList, int rightTextColor) {
        // Null or mismatched lists return before the view is cleared, so the old text stays. Each
        // pair i is appended as left+right with its own two colors.
        if (leftStringList == null || rightStringList == null || leftStringList.size() != rightStringList.size())
            return;
        textView.setText("");
        // If an element is null, its length() call throws and is caught here. Pairs appended
        // before that element stay in the view.
        try {
            for (int i = 0; i < leftStringList.size(); i++) {
                SpannableString spannableString = new SpannableString(leftStringList.get(i) + rightStringList.get(i));
                ForegroundColorSpan oneSpan = new ForegroundColorSpan(leftTextColor);
                ForegroundColorSpan twoSpan = new ForegroundColorSpan(rightTextColor);
                spannableString.setSpan(oneSpan, 0, leftStringList.get(i).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(twoSpan, leftStringList.get(i).length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.append(spannableString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //患者姓名显示 大于4显示 xxxx...
    public static void setPatientName(TextView name, String caseName) {
        if (TextUtils.isEmpty(caseName)) {
            name.setText("");
        } else {
            // A name longer than 4 characters is cut to 4 and gets "..." appended, for example
            // "ABCDEFG" becomes "ABCD..."; a name of exactly 4 characters is kept unchanged.
            name.setText(caseName.length() > 4 ? caseName.substring(0, 4) + "..." : caseName);
        }
    }
}
