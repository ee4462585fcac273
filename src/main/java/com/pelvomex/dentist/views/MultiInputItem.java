/*
 * Form row with a title and a value that is either an editable field or a read-only text,
 * depending on the input mode. The constructor reads the styled attributes once and applies them
 * to both value views, so switching mode keeps the same look. It then sets the mode, an optional
 * right icon and the highlight marker, in that order. setText writes to both value views, while
 * getText reads only from the one that matches the current mode.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public class MultiInputItem extends ConstraintLayout {
    private TextView titleView, contentView;
    private ClearEditText editView;

    private int highlightColor;

    private boolean highlightShow = false;

    /**
     * Records which value view is visible; getText and setRightIcon branch on it.
     */
    private boolean inputMode;

    public MultiInputItem(Context context) {
        this(context, null);
    }

    public MultiInputItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiInputItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Values are read by raw position in the MultiInputItem styleable array, so each index
        // must match where that attribute sits in it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiInputItem);
        // With the default of Integer.MAX_VALUE, the length filter sets no practical limit.
        int maxLength = typedArray.getInteger(0, Integer.MAX_VALUE);
        int inputType = typedArray.getInteger(1, InputType.TYPE_CLASS_TEXT);
        int rightDrawable = typedArray.getResourceId(2, 0);
        // This local value reaches the field only through setInputMode further down.
        boolean inputMode = typedArray.getBoolean(6, false);

        String title = typedArray.getString(11);
        String hint = typedArray.getString(5);

        int titleTextColor = typedArray.getColor(12, ContextCompat.getColor(context, R.color.black3));
        int contentTextColor = typedArray.getColor(9, ContextCompat.getColor(context, R.color.black1));

        float titleTextSize = typedArray.getDimension(13, ScreenUtil.dp2px(12));
        float contentTextSize = typedArray.getDimension(10, ScreenUtil.dp2px(14));

        int rightIcon = typedArray.getResourceId(8, 0);
        highlightColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.orange));
        highlightShow = typedArray.getBoolean(4, false);
        float labelMarginStart = typedArray.getDimension(7, ScreenUtil.dp2px(20));

        typedArray.recycle();

        View view = inflate(context, R.layout.item_multi_input, this);
        titleView = view.findViewById(R.id.tv_title);
        editView = view.findViewById(R.id.et_text);
        contentView = view.findViewById(R.id.tv_text);

        editView.setInputType(inputType);
        editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The drawable at index 2 always goes on the read-only text, whatever the mode, unlike the
        // icon at index 8, which setRightIcon places.
        contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0);

        titleView.setText(title);
        titleView.setTextColor(titleTextColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        contentView.setTextColor(contentTextColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        contentView.setHint(hint);

        editView.setTextColor(contentTextColor);
        editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        editView.setHint(hint);

        // The cast resolves to ConstraintLayout.LayoutParams; the edit field's left margin
        // defaults to 20 dp converted to pixels.
        LayoutParams layoutParams = (LayoutParams) editView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.leftMargin = (int) labelMarginStart;
            editView.setLayoutParams(layoutParams);
        }

        // Must run before setRightIcon, because that method picks its target view from the mode
        // field.
        setInputMode(inputMode);
        if (rightIcon != 0) {
            setRightIcon(rightIcon);
        }

        // Runs last so the asterisk is placed in front of the title already set from the
        // attributes.
        updateHighlightTitle();
    }

    public void clearHighlight(){
        highlightShow = false;
        // Every asterisk in the title text is removed, not only the leading marker; an empty title
        // is left as it is.
        String titleStr = titleView.getText().toString();
        if(!TextUtils.isEmpty(titleStr)){
            titleStr = titleStr.replace("*", "");
            titleView.setText(titleStr);
        }
    }

    private void updateHighlightTitle() {
        // Does nothing when the highlight is off, so after clearHighlight, later setTitle calls
        // show plain text.
        if (!highlightShow) return;
        String title = titleView.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("*").append(title);
        // The span covers only index 0, so just the asterisk takes the highlight color.
        builder.setSpan(new ForegroundColorSpan(highlightColor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(builder);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        updateHighlightTitle();
    }

    public String getTitle() {
        // Includes the leading asterisk when the title is highlighted.
        return titleView.getText().toString().trim();
    }

    public String getText() {
        if (inputMode) {
            return editView.getText().toString().trim();
        }
        return contentView.getText().toString().trim();
    }

    public void setText(String text) {
        // Both views get the text so it stays the same after a mode switch.
        editView.setText(text);
        contentView.setText(text);
    }

    public void setInputMode(boolean inputMode) {
        this.inputMode = inputMode;
        contentView.setVisibility(inputMode ? GONE : VISIBLE);
        editView.setVisibility(inputMode ? VISIBLE : GONE);
    }

    public void setRightIcon(int rightDrawable) {
        // The icon goes only on the view that is active now; a later mode change does not move it.
        if (inputMode) {
            editView.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0);
        } else {
            contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0);
        }
    }
}
