/*
 * Builds a vertical container with a header row (a bold title on the left and a "more" link with a
 * right arrow on the right) and an empty-state text, both created in code and placed ahead of
 * other children. XML attributes choose the texts, the title size and colour, and which of the
 * three parts start visible. The public methods change text, style and visibility afterwards.
 * Showing the empty text is the caller's decision through showNoData; nothing here reacts to the
 * other children.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.utils.ScreenUtil;

public class HeadLinearLayout extends LinearLayout {

    private LinearLayout headerLayout;
    private TextView titleView, moreView, noDataView;

    public HeadLinearLayout(Context context) {
        this(context, null);
    }

    public HeadLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // 16dp on every side, applied before attributes are read; padding() replaces it later with
        // dp values.
        int padding = ScreenUtil.dp2px(16);
        setPadding(padding, padding, padding, padding);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeadLinearLayout);
        String title = ta.getString(R.styleable.HeadLinearLayout_hll_title);
        // The title size is read in pixels (default 14sp converted), which is why it is applied
        // with COMPLEX_UNIT_PX below.
        int titleSize = ta.getDimensionPixelSize(R.styleable.HeadLinearLayout_hll_title_size, ScreenUtil.sp2px(14));
        int titleColor = ta.getColor(R.styleable.HeadLinearLayout_hll_title_color, ContextCompat.getColor(getContext(), R.color.black1));
        String more = ta.getString(R.styleable.HeadLinearLayout_hll_more);
        String empty = ta.getString(R.styleable.HeadLinearLayout_hll_empty_text);
        boolean showMore = ta.getBoolean(R.styleable.HeadLinearLayout_hll_show_more, true);
        boolean showHeader = ta.getBoolean(R.styleable.HeadLinearLayout_hll_show_header, true);
        boolean showEmpty = ta.getBoolean(R.styleable.HeadLinearLayout_hll_show_empty, true);
        ta.recycle();

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setTextColor(titleColor);
        titleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // Title and more views both use width 0 and weight 1, so each takes half of the header
        // row.
        titleView.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        moreView = new TextView(context);
        moreView.setTextSize(12);
        moreView.setTextColor(ContextCompat.getColor(getContext(), R.color.black1));
        moreView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black, 0);
        moreView.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        moreView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        noDataView = new TextView(context);
        noDataView.setTextSize(14);
        noDataView.setGravity(Gravity.CENTER);
        noDataView.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
        // The 200 height is in raw pixels, not dp.
        noDataView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, 200));

        headerLayout = new LinearLayout(context);
        headerLayout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        headerLayout.addView(titleView);
        headerLayout.addView(moreView);

        // Indexes 0 and 1 put the header and then the empty text first; the constructor runs
        // before the layout inflater adds the children declared in XML, so those follow after
        // them.
        addView(headerLayout, 0);
        addView(noDataView, 1);

        // Missing text attributes come back null and leave the views empty.
        setTitle(title);
        setMoreInfo(more);
        showMoreInfo(showMore);
        showHeader(showHeader);
        noDataView.setText(empty);
        showNoData(showEmpty);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Unlike the attribute path, titleSize here is in sp via setTextSize(float); 0 or less keeps
     * the current size. titleColor is treated as a colour resource id resolved through
     * ContextCompat, and 0 keeps the current colour. fakeBold false does not remove the fake bold
     * set in init.
     */
    public void setTitle(String title, int titleSize, int titleColor, boolean fakeBold) {
        titleView.setText(title);
        if (titleSize > 0) {
            titleView.setTextSize(titleSize);
        }
        if (titleColor > 0) {
            titleView.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        }
        if (fakeBold) {
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setEmptyInfo(String empty) {
        noDataView.setText(empty);
    }

    public void setMoreInfo(String more) {
        moreView.setText(more);
    }

    /**
     * Size, colour and bold follow the same rules as setTitle; moreDrawRight is always applied, so
     * passing 0 removes the arrow.
     */
    public void setMoreInfo(String more, int moreSize, int moreColor, boolean fakeBold, int moreDrawRight) {
        moreView.setText(more);
        if (moreSize > 0) {
            moreView.setTextSize(moreSize);
        }
        if (moreColor > 0) {
            moreView.setTextColor(ContextCompat.getColor(getContext(), moreColor));
        }
        if (fakeBold) {
            moreView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        moreView.setCompoundDrawablesWithIntrinsicBounds(0, 0, moreDrawRight, 0);
    }

    public void showMoreInfo(boolean show) {
        if (show) {
            moreView.setVisibility(VISIBLE);
        } else {
            moreView.setVisibility(GONE);
        }
    }

    public void showHeader(boolean show) {
        if (show) {
            headerLayout.setVisibility(VISIBLE);
        } else {
            headerLayout.setVisibility(GONE);
        }
    }

    public void showNoData(boolean show) {
        noDataView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setMoreViewClickEvent(OnClickListener onClickListener) {
        moreView.setOnClickListener(onClickListener);
    }

    /**
     * Arguments are dp, each converted through dp2px; for example padding(8, 0, 8, 0) gives 8dp on
     * the left and right only.
     */
    public void padding(int left, int top, int right, int bottom) {
        setPadding(ScreenUtil.dp2px(left), ScreenUtil.dp2px(top), ScreenUtil.dp2px(right), ScreenUtil.dp2px(bottom));
    }
}
