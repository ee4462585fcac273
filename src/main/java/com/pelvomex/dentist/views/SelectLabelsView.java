/*
 * Titled label picker that inflates a title, a secondary info line and a LabelsView, with setters
 * that style them. In every setter a size of zero or less and a color of 0 leave the layout's
 * value unchanged. Colors are color resource ids resolved with ContextCompat, and title sizes are
 * applied in dip. Callers fill the labels and listen to them through getLabelsView.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public class SelectLabelsView extends FrameLayout {

    /**
     * Assigned once in the constructor right after inflation, so each setter can assume they
     * exist.
     */
    private final TextView labelTitle;
    private final TextView labelTitleMore;
    private final LabelsView labelsView;

    public SelectLabelsView(Context context) {
        this(context, null);
    }

    public SelectLabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectLabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_select_labels, this);
        labelTitle = findViewById(R.id.label_title);
        labelTitleMore = findViewById(R.id.label_info);
        labelsView = findViewById(R.id.labels_view);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title, int textSize, int color) {
        labelTitle.setText(title);
        // The size is applied in dip, not sp, so it does not follow the user's font scale.
        if (textSize > 0) {
            labelTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
        if (color != 0) {
            // The color argument must be a resource id, because it is resolved with
            // ContextCompat.getColor.
            labelTitle.setTextColor(ContextCompat.getColor(getContext(), color));
        }
    }

    /**
     * 设置顶部文本信息
     */
    public void setTitleMore(String str, int textSize, int color) {
        labelTitleMore.setText(str);
        if (textSize > 0) {
            labelTitleMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
        if (color != 0) {
            labelTitleMore.setTextColor(ContextCompat.getColor(getContext(), color));
        }
    }

    /**
     * 去掉标题旁边的剪头
     */
    public void cancelRightIcon() {
        // Clears all four relative compound drawables, which removes the arrow along with anything
        // else set there.
        labelTitleMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * 设置标签样式
     */
    public void setLabelStyle(int labelBackgroundResource, int paddingTopBottom, int paddingStartEnd, int wordMargin,
                              int labelTextSize, int labelTextColor) {
        labelsView.setLabelBackgroundResource(labelBackgroundResource);
        // Padding changes only when both values are positive; for example (8, 16) gives start 16,
        // top 8, end 16, bottom 8.
        if (paddingTopBottom > 0 && paddingStartEnd > 0) {
            labelsView.setLabelTextPadding(paddingStartEnd, paddingTopBottom, paddingStartEnd, paddingTopBottom);
        }
        if (wordMargin > 0) {
            labelsView.setWordMargin(wordMargin);
        }
        if (labelTextSize > 0) {
            labelsView.setLabelTextSize(labelTextSize);
        }
        if (labelTextColor != 0) {
            // As with the titles, the label color is a resource id and 0 keeps the current color.
            labelsView.setLabelTextColor(ContextCompat.getColor(getContext(), labelTextColor));
        }
    }

    public LabelsView getLabelsView() {
        return labelsView;
    }
}
