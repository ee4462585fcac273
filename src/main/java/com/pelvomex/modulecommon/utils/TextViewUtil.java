/*
 * Colours one character range of a string and shows it in a TextView, replacing the view's current
 * text.
 */
package com.pelvomex.modulecommon.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TextViewUtil {

    public static void applyTextColor(TextView tv, String content, int start, int end, int colorRes) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // The colour resource is resolved through the view's context, start and end form a
        // half-open range within content, and the exclusive flags leave text later inserted at
        // either edge uncoloured.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tv.getContext(), colorRes)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder);
    }
}
