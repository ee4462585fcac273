/*
 * Keeps each label's data in mLabels at the same index as its TextView child, so taps find their
 * data through indexOfChild. Measuring counts rows with the same wrap rule as layout and stops
 * adding height after mMaxLines rows. Layout then collapses every label past that row. All
 * selection changes go through setLabelSelect, which updates the view, the list of selected
 * positions and the listener together. Long presses only report to OnDeleteListener and change
 * nothing themselves.
 */
package com.pelvomex.modulecommon.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvomex.modulecommon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels that flow into rows like LabelsView, of which only the first maxLines rows are shown
 * (3 unless set; Integer.MAX_VALUE shows all), so a long list can be folded and unfolded. A tap
 * selects or deselects a label by the select type; a long press asks OnDeleteListener to delete
 * the label's data.
 * <p>
 * XML: app:selectType (NONE, SINGLE, MULTI; NONE when absent) and android:maxLines.
 */
public class ExpandableLabelsView extends ViewGroup implements View.OnClickListener, View.OnLongClickListener {

    public enum SelectType {
        NONE, SINGLE, MULTI
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public interface OnDeleteListener {
        void onLabelDelete(Object data, int position);
    }

    private final ArrayList<Object> mLabels = new ArrayList<>();
    /**
     * Positions of the selected labels; setLabelSelect removes them by value, not by index.
     */
    private final ArrayList<Integer> mSelectLabels = new ArrayList<>();
    private SelectType mSelectType = SelectType.NONE;
    /**
     * Rows beyond this count are folded; the value stays when the XML attribute is absent.
     */
    private int mMaxLines = 3;
    private final int mWordMargin;
    private final int mLineMargin;

    private OnLabelSelectChangeListener mOnLabelSelectChangeListener;
    private OnDeleteListener mOnDelectListener;

    public ExpandableLabelsView(Context context) {
        this(context, null);
    }

    public ExpandableLabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dp2px truncates: at density 2.75 the 8dp gaps are 22 pixels, while the 5dp label padding
        // (13.75) becomes 13.
        mWordMargin = dp2px(8);
        mLineMargin = dp2px(8);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLabelsView);
            // The attribute's integer is used as an index into SelectType, so its values must
            // follow the enum order NONE, SINGLE, MULTI; 0 when absent gives NONE.
            mSelectType = SelectType.values()[a.getInt(R.styleable.ExpandableLabelsView_selectType, 0)];
            mMaxLines = a.getInt(R.styleable.ExpandableLabelsView_android_maxLines, mMaxLines);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A label wraps only if its row already holds one, so a label wider than maxWidth
            // still gets a row of its own. Example: maxWidth 300, gap 20, widths 120, 120, 100:
            // the row grows to 120, then 260; 260 + 20 + 100 = 380 > 300, so the 100 opens the
            // next row.
            if (lineWidth > 0 && lineWidth + mWordMargin + child.getMeasuredWidth() > maxWidth) {
                // lines counts finished rows; once it reaches mMaxLines the remaining labels are
                // left unmeasured and add no height, and no line margin is added below the last
                // shown row.
                lines++;
                contentWidth = Math.max(contentWidth, lineWidth);
                contentHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
                if (lines >= mMaxLines) {
                    break;
                }
                contentHeight += mLineMargin;
            }
            lineWidth += (lineWidth > 0 ? mWordMargin : 0) + child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Closes the row still open, or adds nothing if the loop broke, since the reset left both
        // values at 0.
        contentWidth = Math.max(contentWidth, lineWidth);
        contentHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same wrap rule as onMeasure: x already carries the gap after the last label, so x +
        // childWidth > maxRight matches lineWidth + gap + width > maxWidth.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        // Here lines is the number of the current row, starting at 1, so the folded rows are those
        // with lines > mMaxLines.
        int lines = 1;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                lines++;
                x = getPaddingLeft();
                y += lineHeight + mLineMargin;
                lineHeight = 0;
            }
            // Folded labels get an empty rectangle at the origin so they take no space, and x is
            // not advanced for them.
            if (lines > mMaxLines) {
                // folded away
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            x += childWidth + mWordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    /**
     * Replaces all labels, and with them any selection.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // The selection is dropped before the views go, without deselect callbacks.
        mSelectLabels.clear();
        removeAllViews();
        mLabels.clear();
        if (labels == null) {
            return;
        }
        // mLabels is filled before the views are made, so each child i pairs with mLabels.get(i).
        mLabels.addAll(labels);
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // The selected state is listed first because a ColorStateList takes the first matching
            // entry, and the empty set matches every state.
            label.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{0xFF2A7EF5, 0xFF333333}));
            label.setPadding(dp2px(12), dp2px(5), dp2px(12), dp2px(5));
            label.setBackground(createBackground());
            label.setOnClickListener(this);
            label.setOnLongClickListener(this);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // The text is asked for after addView, so the provider gets a label already attached
            // as child i.
            label.setText(provider.getLabelText(label, i, labels.get(i)));
        }
    }

    private StateListDrawable createBackground() {
        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(dp2px(4));
        selected.setColor(0xFFEAF2FE);
        selected.setStroke(dp2px(1), 0xFF2A7EF5);
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(dp2px(4));
        normal.setColor(Color.WHITE);
        normal.setStroke(dp2px(1), 0xFFDDDDDD);
        StateListDrawable drawable = new StateListDrawable();
        // Order matters: the empty state set matches anything, so it must come after
        // state_selected.
        drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    @Override
    public void onClick(View v) {
        int position = indexOfChild(v);
        if (position < 0 || mSelectType == SelectType.NONE) {
            return;
        }
        // A tap on a selected label deselects it in both SINGLE and MULTI.
        if (v.isSelected()) {
            setLabelSelect(position, false);
        } else {
            if (mSelectType == SelectType.SINGLE) {
                // SINGLE first deselects the old label, iterating a copy because setLabelSelect
                // removes from mSelectLabels; the listener hears the deselect before the new
                // select.
                for (Integer selected : new ArrayList<>(mSelectLabels)) {
                    setLabelSelect(selected, false);
                }
            }
            setLabelSelect(position, true);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int position = indexOfChild(v);
        if (position < 0 || mOnDelectListener == null) {
            return false;
        }
        // The view removes nothing itself; returning true consumes the long press, so no click
        // follows it.
        mOnDelectListener.onLabelDelete(mLabels.get(position), position);
        return true;
    }

    /**
     * There is no check that the state actually changes, so the shown callers only pass a real
     * change: onClick selects unselected labels, and the deselect loops pass selected ones.
     */
    private void setLabelSelect(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(select);
        if (select) {
            mSelectLabels.add(position);
        } else {
            // Integer.valueOf picks remove(Object), so the position value is removed rather than
            // the entry at that index.
            mSelectLabels.remove(Integer.valueOf(position));
        }
        if (mOnLabelSelectChangeListener != null) {
            mOnLabelSelectChangeListener.onLabelSelectChange(label, mLabels.get(position), select, position);
        }
    }

    /**
     * Changing the type drops the current selection.
     */
    public void setSelectType(SelectType selectType) {
        if (selectType != mSelectType) {
            // null is stored as NONE; every selected label is then deselected with one callback
            // each.
            mSelectType = selectType == null ? SelectType.NONE : selectType;
            for (Integer selected : new ArrayList<>(mSelectLabels)) {
                setLabelSelect(selected, false);
            }
        }
    }

    public SelectType getSelectType() {
        return mSelectType;
    }

    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        // requestLayout reruns measuring and layout, so folded rows come back or go away.
        requestLayout();
    }

    public int getMaxLines() {
        return mMaxLines;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mOnLabelSelectChangeListener = listener;
    }

    public OnLabelSelectChangeListener getOnLabelSelectChangeListener() {
        return mOnLabelSelectChangeListener;
    }

    public void setOnDelectListener(OnDeleteListener listener) {
        mOnDelectListener = listener;
    }

    public OnDeleteListener getOnDelectListener() {
        return mOnDelectListener;
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
