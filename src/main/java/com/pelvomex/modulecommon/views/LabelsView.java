/*
 * Keeps each label's data in mLabels at the same index as its TextView child, and the selected
 * positions in mSelectLabels; setLabels, removeLabel and the selection methods keep these three in
 * step. Every select or deselect that should be heard goes through setLabelSelect, which updates
 * the view, the list and the listener together, while setLabels drops the old selection silently.
 * Style setters store the value for later labels and also apply it to the current ones. Measuring
 * and layout share one wrap rule, so the measured height matches the rows laid out.
 */
package com.pelvomex.modulecommon.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
 * Shows a list of labels as TextViews that flow left to right and wrap into rows. A label stands
 * for one data object; its text comes from a LabelTextProvider (or is the string itself). With a
 * select type of SINGLE or MULTI a tap selects or deselects the label (TextView.setSelected), and
 * OnLabelSelectChangeListener hears every change, also those made by setSelects and
 * clearAllSelect. With a delete icon set, the icon shows at the end of each label and a tap
 * removes that label.
 * <p>
 * XML: app:selectType (NONE, SINGLE, MULTI; NONE when absent) and app:deleteIcon.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    public enum SelectType {
        NONE, SINGLE, MULTI
    }

    /**
     * Gives the text of the label made for data.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    /**
     * Data of label i sits at index i; removeLabel removes from both this list and the children to
     * keep that pairing.
     */
    private final ArrayList<Object> mLabels = new ArrayList<>();
    /**
     * Positions of the selected labels, in the order they were selected.
     */
    private final ArrayList<Integer> mSelectLabels = new ArrayList<>();

    private SelectType mSelectType = SelectType.NONE;
    /**
     * A drawable resource id; when nonzero, every tap becomes a delete, so selection by tap and
     * OnLabelClickListener are skipped.
     */
    private int mDeleteIcon;

    private ColorStateList mTextColor;
    /**
     * In pixels; labels are set with COMPLEX_UNIT_PX so it is not scaled a second time. sp2px
     * keeps the fraction: 13sp at scaled density 2.75 is 35.75 px.
     */
    private float mTextSize;
    /**
     * 0 means the drawable from createDefaultBackground is used.
     */
    private int mLabelBgResId;
    private int mTextPaddingLeft, mTextPaddingTop, mTextPaddingRight, mTextPaddingBottom;
    private int mWordMargin;
    private int mLineMargin;

    private OnLabelClickListener mLabelClickListener;
    private OnLabelSelectChangeListener mLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextColor = new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xFF2A7EF5, 0xFF333333});
        mTextSize = sp2px(13);
        mTextPaddingLeft = mTextPaddingRight = dp2px(12);
        mTextPaddingTop = mTextPaddingBottom = dp2px(5);
        mWordMargin = dp2px(8);
        mLineMargin = dp2px(8);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
            mSelectType = SelectType.values()[a.getInt(R.styleable.LabelsView_selectType, 0)];
            mDeleteIcon = a.getResourceId(R.styleable.LabelsView_deleteIcon, 0);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width gives an unlimited row, so no label ever wraps.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // The lineWidth > 0 test keeps a label wider than maxWidth on a row of its own instead
            // of emitting an empty row.
            if (lineWidth > 0 && lineWidth + mWordMargin + childWidth > maxWidth) {
                // the label does not fit: start a new row
                contentWidth = Math.max(contentWidth, lineWidth);
                // The line margin is added only between rows; the last row's height is added after
                // the loop, without one.
                contentHeight += lineHeight + mLineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mWordMargin : 0) + childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        contentWidth = Math.max(contentWidth, lineWidth);
        contentHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            // Example: padding 0, width 300, gap 20, widths 120, 120, 100: the labels land at x 0
            // and 140, x becomes 280, and 280 + 100 > 300 moves the third label to x 0 of the next
            // row, lineHeight plus the line margin lower.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mLineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            x += childWidth + mWordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    /**
     * Shows the strings as labels; each string is also the label's data.
     */
    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    /**
     * Replaces all labels, and with them any selection. A null list leaves no labels.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Silent, since the old labels go away; it runs before removeAllViews because it finds the
        // views by position.
        innerClearAllSelect(false);
        removeAllViews();
        mLabels.clear();
        if (labels != null) {
            // The data list is filled before any label is made, so a select callback fired from
            // the provider can already read mLabels.get(position).
            mLabels.addAll(labels);
            for (int i = 0; i < labels.size(); i++) {
                addLabel(labels.get(i), i, provider);
            }
        }
    }

    private <T> void addLabel(T data, int position, LabelTextProvider<T> provider) {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        label.setTextColor(mTextColor);
        label.setPadding(mTextPaddingLeft, mTextPaddingTop, mTextPaddingRight, mTextPaddingBottom);
        applyBackground(label);
        // A mDeleteIcon of 0 sets no end drawable.
        label.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDeleteIcon, 0);
        label.setOnClickListener(this);
        // The label is added before its text is asked for, so the provider may already select it
        // through setSelects(position).
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        label.setText(provider.getLabelText(label, position, data));
    }

    private void applyBackground(TextView label) {
        if (mLabelBgResId != 0) {
            label.setBackgroundResource(mLabelBgResId);
        } else {
            label.setBackground(createDefaultBackground());
        }
    }

    /**
     * A rounded box: grey border, or a blue border on a light blue fill when selected.
     */
    private Drawable createDefaultBackground() {
        float radius = dp2px(4);
        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(radius);
        selected.setColor(0xFFEAF2FE);
        selected.setStroke(dp2px(1), 0xFF2A7EF5);
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(radius);
        normal.setColor(Color.WHITE);
        normal.setStroke(dp2px(1), 0xFFDDDDDD);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    /**
     * The data of all labels, in label order.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        // Returns a copy; the cast is unchecked, so a wrong T fails only where the caller uses an
        // element.
        return (List<T>) new ArrayList<>(mLabels);
    }

    /**
     * The data of the selected labels, in the order they were selected.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (Integer position : mSelectLabels) {
            list.add((T) mLabels.get(position));
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        // Only the TextViews made by addLabel get this listener, so the cast holds for them.
        TextView label = (TextView) v;
        int position = indexOfChild(label);
        if (position < 0) {
            return;
        }
        // Delete mode wins: the label is removed, and neither selection nor OnLabelClickListener
        // runs.
        if (mDeleteIcon != 0) {
            removeLabel(position);
            return;
        }
        if (mSelectType != SelectType.NONE) {
            if (label.isSelected()) {
                setLabelSelect(position, false);
            } else {
                // In SINGLE the old label is deselected, with its callback, before the new one is
                // selected.
                if (mSelectType == SelectType.SINGLE) {
                    innerClearAllSelect(true);
                }
                setLabelSelect(position, true);
            }
        }
        // Runs after the selection change, so the listener sees the label's new selected state.
        if (mLabelClickListener != null) {
            mLabelClickListener.onLabelClick(label, mLabels.get(position), position);
        }
    }

    private void removeLabel(int position) {
        // Deselects while the view and data are still at position, so the listener gets the right
        // data.
        if (mSelectLabels.contains(position)) {
            setLabelSelect(position, false);
        }
        mLabels.remove(position);
        removeViewAt(position);
        // labels after the removed one move up by one
        for (int i = 0; i < mSelectLabels.size(); i++) {
            // Example: selected [1, 4], removing 2 leaves [1, 3]; with [2, 4], the 2 is first
            // deselected, and then [4] becomes [3].
            int selected = mSelectLabels.get(i);
            if (selected > position) {
                mSelectLabels.set(i, selected - 1);
            }
        }
    }

    private void setLabelSelect(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        // Skips missing views and no-op changes, so mSelectLabels never holds a position twice and
        // the listener hears only real changes.
        if (label == null || label.isSelected() == select) {
            return;
        }
        label.setSelected(select);
        if (select) {
            mSelectLabels.add(position);
        } else {
            // Integer.valueOf picks remove(Object), so the position value is removed, not the
            // entry at that index.
            mSelectLabels.remove(Integer.valueOf(position));
        }
        if (mLabelSelectChangeListener != null) {
            mLabelSelectChangeListener.onLabelSelectChange(label, mLabels.get(position), select, position);
        }
    }

    /**
     * Selects exactly these labels; SINGLE keeps only the first, NONE selects nothing. Positions
     * outside the labels are ignored.
     */
    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int position : positions) {
            list.add(position);
        }
        setSelects(list);
    }

    public void setSelects(List<Integer> positions) {
        // With NONE or a null list, the current selection stays as it is.
        if (mSelectType == SelectType.NONE || positions == null) {
            return;
        }
        // Otherwise the old selection is cleared with callbacks first, and then positions are
        // selected in the given order.
        innerClearAllSelect(true);
        for (Integer position : positions) {
            if (position != null && position >= 0 && position < getChildCount()) {
                setLabelSelect(position, true);
                // Example in SINGLE: positions [-1, 3, 5] skip -1, select 3 and stop; repeated
                // positions are no-ops in setLabelSelect.
                if (mSelectType == SelectType.SINGLE) {
                    break;
                }
            }
        }
    }

    /**
     * Deselects every label; the select listener hears each one.
     */
    public void clearAllSelect() {
        innerClearAllSelect(true);
    }

    private void innerClearAllSelect(boolean notify) {
        // Iterates a copy because setLabelSelect removes from mSelectLabels.
        for (Integer position : new ArrayList<>(mSelectLabels)) {
            if (notify) {
                setLabelSelect(position, false);
            } else {
                View label = getChildAt(position);
                if (label != null) {
                    label.setSelected(false);
                }
            }
        }
        // Needed for the silent path, and for entries whose view is gone, which setLabelSelect
        // leaves in place.
        mSelectLabels.clear();
    }

    /**
     * Changing the type drops the current selection.
     */
    public void setSelectType(SelectType selectType) {
        if (selectType != mSelectType) {
            // null is stored as NONE.
            mSelectType = selectType == null ? SelectType.NONE : selectType;
            innerClearAllSelect(true);
        }
    }

    public SelectType getSelectType() {
        return mSelectType;
    }

    /**
     * 0 removes the icon and with it deleting by tap.
     */
    public void setDeleteIcon(int deleteIcon) {
        // Applied to existing labels too; 0 clears their end drawable.
        mDeleteIcon = deleteIcon;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, 0, mDeleteIcon, 0);
        }
    }

    public void setLabelBackgroundResource(int resId) {
        // 0 puts the default background back on every label.
        mLabelBgResId = resId;
        for (int i = 0; i < getChildCount(); i++) {
            applyBackground((TextView) getChildAt(i));
        }
    }

    public void setLabelTextPadding(int left, int top, int right, int bottom) {
        // In pixels, kept for labels made later.
        mTextPaddingLeft = left;
        mTextPaddingTop = top;
        mTextPaddingRight = right;
        mTextPaddingBottom = bottom;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPadding(left, top, right, bottom);
        }
    }

    /**
     * The gap between two labels of a row, in pixels.
     */
    public void setWordMargin(int margin) {
        mWordMargin = margin;
        // Only layout reads the gap, so the labels themselves are left unchanged.
        requestLayout();
    }

    /**
     * In pixels.
     */
    public void setLabelTextSize(float size) {
        mTextSize = size;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * One colour for every state, selected or not.
     */
    public void setLabelTextColor(int color) {
        // Replaces the selected and unselected colour list, so afterwards the selection shows only
        // through the background.
        mTextColor = ColorStateList.valueOf(color);
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(mTextColor);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mLabelSelectChangeListener = listener;
    }

    private int dp2px(float dp) {
        // Truncates to whole pixels: 5dp at density 2.75 is 13.75, giving 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
